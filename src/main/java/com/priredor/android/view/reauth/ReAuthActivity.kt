/*
 * Hosts the password re-entry screen. On creation it sets its layout, locks orientation and adds
 * an EnterPasswordFragment, and every resume reports a "Re-Auth" screen view to SegmentManager.
 */
package com.priredor.android.view.reauth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.lockOrientation
import com.priredor.android.utils.setSlideInToTopAnimation

class ReAuthActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.re_auth_activity)
        lockOrientation()
        showFragment()
    }

    override fun onResume() {
        super.onResume()
        SegmentManager.getInstance().sendScreen(this, "Re-Auth")
    }

    private fun showFragment(){
        val fragment = EnterPasswordFragment.newInstance()
        // Tablets show the fragment as a floating dialog. Other devices add it into the clReAuth
        // container through an animated transaction, so the layout must contain that view.
        if (resources.getBoolean(R.bool.isTablet)){
            fragment.show(supportFragmentManager, EnterPasswordFragment::class.java.name)
        }else{
            supportFragmentManager.beginTransaction().apply {
                setSlideInToTopAnimation()
                add(R.id.clReAuth, fragment)
                commit()
            }
        }
    }
}
