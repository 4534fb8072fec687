/*
 * Hosts the events screen: it places the events fragment in its container, ties the certificate
 * SDK to the activity lifecycle, and on every resume may ask for a Play in-app review. The review
 * check reads a saved first-install timestamp and the last prompted version from
 * PreferencesManager, and writes them back, so its state lasts across launches. A resume that
 * finds no install date saves the current date, and only later resumes can show the prompt.
 */
package com.priredor.android.view.events

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import ch.admin.bag.covidcertificate.sdk.android.CovidCertificateSdk
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.convertToDate
import com.priredor.android.utils.dayDifferenceBetweenDays
import com.priredor.android.utils.formatDate
import com.priredor.android.utils.getCurrentDate
import com.priredor.android.utils.lockOrientation

class EventsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.events_activity)

        lockOrientation()

        // After recreation the fragment manager already holds the fragment, so that instance is
        // reused instead of a new one being made.
        val fragment = supportFragmentManager.findFragmentById(R.id.flEventsFragment) ?: EventsFragment.newInstance()

        supportFragmentManager.beginTransaction().replace(R.id.flEventsFragment, fragment).commit()

        // Registration here is undone in onDestroy for the same lifecycle.
        CovidCertificateSdk.registerWithLifecycle(lifecycle)
    }

    override fun onResume() {
        super.onResume()

        showRatePopupIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()

        CovidCertificateSdk.unregisterWithLifecycle(lifecycle)
    }

    /**
     * Runs on each resume. If the stored install date or the current date cannot be obtained, it
     * saves now as the install date instead. Otherwise it requests review info and launches the
     * flow only when that request succeeds.
     */
    private fun showRatePopupIfNeeded() {
        val preferencesManager = PreferencesManager.getInstance(this)
        val formattedFirstInstall = preferencesManager.read("APP_FIRST_INSTALL_DATE")
        val firstInstallDate = formattedFirstInstall.convertToDate("yyyy-MM-dd'T'HH:mm:ssZ")
        val currentDate = getCurrentDate()

        if (firstInstallDate != null && currentDate != null) {
            val daysBetweenInstallAndNow = dayDifferenceBetweenDays(currentDate, firstInstallDate)

            val currentBuildVersion = ApplicationUtils.getVersionName()
            val lastVersionPrompted = preferencesManager.read("LAST_VERSION_PROMPTED_FOR_REVIEW")
            // Matches one or two digits, any one character, then one or two digits, so "3.12.4"
            // gives "3.12"; the stored and current versions are compared by this prefix only.
            val currentVersionRegex = "^\\d{1,2}(.)\\d{1,2}".toRegex()
            val currentVersionMatch = currentVersionRegex.find(currentBuildVersion)?.value
            val lastVersionMatch = currentVersionRegex.find(lastVersionPrompted ?: "")?.value

            // Prompt at most once per major.minor version, after 10 days since the first install
            if (daysBetweenInstallAndNow > 10 && currentVersionMatch != lastVersionMatch) {
                val manager = ReviewManagerFactory.create(applicationContext)
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        // The full version name is stored once the flow task completes, so the
                        // next prompt waits for a version whose prefix differs.
                        flow.addOnCompleteListener {
                            preferencesManager.write(
                                    "LAST_VERSION_PROMPTED_FOR_REVIEW",
                                    currentBuildVersion
                            )
                        }
                    } else {
                        Log.w(javaClass.simpleName, "Failed to prompt user rating")
                    }
                }
            }
        } else {
            val appInstallDate = currentDate.formatDate("yyyy-MM-dd'T'HH:mm:ssZ")

            if (appInstallDate != null) {
                preferencesManager.write("APP_FIRST_INSTALL_DATE", appInstallDate)
            }
        }
    }
}
