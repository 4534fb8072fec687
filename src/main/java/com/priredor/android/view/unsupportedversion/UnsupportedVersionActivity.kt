/*
 * Shows the screen that tells the user this app version is no longer supported and hosts the
 * fragment with the update button. onCreate sets the layout, locks orientation and then adds that
 * fragment, as a floating dialog on tablets or inside the activity's own layout on phones.
 * onResume reports the screen each time the activity returns to the foreground.
 */
package com.priredor.android.view.unsupportedversion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.lockOrientation
import com.priredor.android.utils.setSlideInToTopAnimation

class UnsupportedVersionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.unsupported_version_activity)
        lockOrientation()
        showFragment()

    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume rather than onCreate, so every return to this screen is reported, not
        // only its first creation.
        SegmentManager.getInstance().sendScreen(this, "App Update")
    }

    private fun showFragment() {
        val fragment = UnsupportedVersionFragment.newInstance()

        //use different approaches to show dialog fragments
        //based on device type
        if (resources.getBoolean(R.bool.isTablet)) {
            // Tablets show the fragment as a floating dialog, tagged with its class name.
            fragment.show(supportFragmentManager, UnsupportedVersionFragment::class.java.name)
        } else {
            // Phones embed the fragment in the clUnsupportedVersion container with a slide-in
            // animation, so it sits inside the activity layout instead of floating.
            val ft = supportFragmentManager.beginTransaction()
            ft.setSlideInToTopAnimation()
            ft.add(R.id.clUnsupportedVersion, fragment)
                .commit()
        }
    }

}
