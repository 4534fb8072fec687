package com.priredor.android.login

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The demo button fills the database from the demo assets and the Events screen lists the
 * demo's upcoming events; the login, events and guests take no server call (the server setting
 * points at a socket that only records the requests).
 */
@RunWith(RobolectricTestRunner::class)
class DemoAccountTest {

    private val connections = Collections.synchronizedList(mutableListOf<String>())
    private lateinit var sockets: List<ServerSocket>

    @Before
    fun pointTheAppAtARecordingSocket() {
        val http = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        sockets = listOf(http, ServerSocket(http.localPort + 1, 50, InetAddress.getLoopbackAddress()))
        sockets.forEach { socket ->
            Thread {
                while (!socket.isClosed) runCatching {
                    socket.accept().use { connections += it.getInputStream().bufferedReader().readLine() ?: "" }
                }
            }.apply { isDaemon = true }.start()
        }
        System.setProperty("priredor.server", "http://127.0.0.1:${http.localPort}")
    }

    @After
    fun closeTheSocket() {
        System.clearProperty("priredor.server")
        sockets.forEach { it.close() }
    }

    @Test
    fun demoButtonShowsTheDemoEventsWithoutTheServer() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Screens.follow(LoginActivity::class.java)
        login.findViewById<Button>(R.id.btDemo).performClick()
        val events = Screens.follow(EventsActivity::class.java)

        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the demo events listed") { list.adapter?.itemCount == 3 }
        assertEquals(
            listOf("Annual Charity Gala", "Product Launch Conference", "Board Dinner"),
            Screens.rowTexts(list, R.id.eventNameTextView)
        )
        assertEquals("demo", Screens.onWorker { MainApplication.getDatabase().userDao().getCurrentUser()?.username })

        // The Events screen's own background calls (covid value sets, relationship types) go out
        // for every user; the demo's login, events and guests come from no server call, and with no
        // token stored no live-update socket (Pusher, /app/) is opened.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), connections.filter { Regex("^\\w+ /(token|api/events|api/guests|app/)").containsMatchIn(it) })
    }
}
