// Test helper: waits for the app's background work (real threads, the local
// server) while running the main looper, and follows the activities the app starts, as Android
// would, by building the started activity from the app's own intent.
package com.priredor.android.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.priredor.android.R
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

object Screens {

    /** Runs the main looper (and its delayed tasks up to [step]) until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, step: Duration = Duration.ofMillis(100), condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for: $what")
            Thread.sleep(20)
        }
    }

    /** Runs [block] on a worker thread (Room refuses queries on the main thread) and returns its result. */
    fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try { executor.submit(Callable { block() }).get() } finally { executor.shutdown() }
    }

    /** The next activity the app started (from any activity or the application). */
    fun nextStarted(timeoutMs: Long = 20_000): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        waitUntil("an activity to be started", timeoutMs) { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    /** Builds, creates, starts and resumes the activity an intent names. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the next started activity, checking it is [type]. */
    fun <T : Activity> follow(type: Class<T>, timeoutMs: Long = 20_000): T {
        val intent = nextStarted(timeoutMs)
        if (intent.component?.className != type.name) fail("Expected ${type.simpleName} to start, got ${intent.component?.className ?: intent}")
        return open(intent)
    }

    /** A user's start: Splash → Login → email and password → the Events screen. */
    fun logInFromSplash(username: String = "planner@example.com", password: String = "Planner#2024"): EventsActivity {
        submitLoginFromSplash(username, password)
        return follow(EventsActivity::class.java)
    }

    /** From the start screen to Login, where [username] and [password] are typed and Log in is tapped. */
    fun submitLoginFromSplash(username: String, password: String) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = follow(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUsername).setText(username)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<Button>(R.id.btLogin).performClick()
    }

    /** [root] and every view under it. */
    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** The text of [textViewId] in each row of the list, as its adapter binds the rows. */
    fun rowTexts(list: RecyclerView, textViewId: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(textViewId)?.text?.toString() ?: ""
        }
    }

    /** Taps the row at [position] as the list's adapter binds it (the row's own click listener). */
    fun clickRow(list: RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    /** What a pull on the list does once the finger lets go: the layout's refresh listener runs. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
