/*
 * Forwards every refreshed Firebase messaging token to the Intercom push client together with the
 * application; a null token is skipped.
 */
package com.priredor.android.services

import com.google.firebase.messaging.FirebaseMessagingService
import io.intercom.android.sdk.push.IntercomPushClient

class FirebaseIDService : FirebaseMessagingService() {

  private val intercomPushClient = IntercomPushClient()

  override fun onNewToken(s: String) {
    super.onNewToken(s)
    sendRegistrationToServer(token = s)
  }

  private fun sendRegistrationToServer(token: String?) {
    token?.let { intercomPushClient.sendTokenToIntercom(application, it) }
  }

}
