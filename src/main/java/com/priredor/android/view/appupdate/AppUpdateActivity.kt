/*
 * Hosts the app update flow and keeps the screen on while it runs. On first creation it passes the
 * intent's force-sync version to an AppUpdateFragment, which is shown as a dialog on tablets and
 * as a full-screen fragment on phones.
 */
package com.priredor.android.view.appupdate

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.priredor.android.R
import com.priredor.android.utils.setSlideInToTopAnimation

class AppUpdateActivity: AppCompatActivity() {

    companion object {
        private const val FORCE_SYNC_VERSION = "FORCE_SYNC_VERSION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showAppUpdateFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun showAppUpdateFragment() {
        // A missing extra gives null, which is passed on unchanged.
        val forceSyncVersion = intent.getStringExtra(FORCE_SYNC_VERSION)
        val fragment = AppUpdateFragment.newInstance(forceSyncVersion)

        if (resources.getBoolean(R.bool.isTablet)) {
            // Used on tablets
            fragment.show(supportFragmentManager, "javaClass")
        } else {
            supportFragmentManager
                .beginTransaction()
                    .apply { setSlideInToTopAnimation() }
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
        }
    }
}
