// Start example (the README's start command): does the host's part and no more. It starts the local
// server of stubs/server, launches SplashActivity in Robolectric as a device's launcher would, follows
// each activity the app starts, and prints what each screen shows.
package com.priredor.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = LocalServer.start()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().visible().get()
                shadowOf(Looper.getMainLooper()).idle()
                println("== ${type.simpleName}")
                print(activity.window.decorView, "  ")
            }
        } finally {
            LocalServer.stop(server)
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val hint = if (view is EditText && view.text.isEmpty()) view.hint else null
            val text = (hint ?: view.text)?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: $text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
