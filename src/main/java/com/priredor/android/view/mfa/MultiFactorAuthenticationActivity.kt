/*
 * Hosts the multi-factor authentication screen. On first creation it reads the login details
 * passed in the launching intent and adds a MultiFactorAuthenticationFragment built from them into
 * the layout's container. Each resume reports the screen to SegmentManager as "MFA".
 */
package com.priredor.android.view.mfa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priredor.android.R
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.lockOrientation

class MultiFactorAuthenticationActivity : AppCompatActivity() {
    //
    // Lifecycle
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.multi_factor_authentication_activity)
        lockOrientation()

        if (savedInstanceState == null) {
            showFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        SegmentManager.getInstance().sendScreen(this, "MFA")
    }

    //
    // Private functions
    //

    private fun showFragment() {
        // Missing string extras come back as null and are passed on unchanged, while a missing
        // user id falls back to 0.
        val errorMessage = intent.getStringExtra("INTENT_ERROR_MESSAGE")
        val username = intent.getStringExtra("INTENT_USERNAME")
        val password = intent.getStringExtra("INTENT_PASSWORD")
        val userId = intent.getIntExtra("INTENT_LOGGED_USER_ID", 0)

        // The arguments go in this order: username, password, error message, a fixed false flag,
        // then the user id.
        val fragment = MultiFactorAuthenticationFragment.newInstance(
            username,
            password,
            errorMessage,
            false,
            userId
        )

        // The fragment is added only on first creation; a recreated activity keeps the restored one.
        supportFragmentManager.beginTransaction()
            .add(R.id.clMultiFactorAuthentication, fragment)
            .commit()
    }
}
