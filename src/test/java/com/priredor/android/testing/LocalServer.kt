// Test helper: starts the local stand-in for the app's server (stubs/server) in-process on free
// loopback ports and points the app at it through the system property priredor.server.
// As a JUnit rule: `@get:Rule val localServer = LocalServer()`; elsewhere: LocalServer.start().
package com.priredor.android.testing

import com.priredor.stubs.server.StandInServer
import org.junit.rules.ExternalResource

class LocalServer(private val seedPath: String? = null) : ExternalResource() {

    lateinit var server: StandInServer
        private set

    override fun before() {
        server = start(seedPath)
    }

    override fun after() {
        stop(server)
    }

    companion object {
        const val PROPERTY = "priredor.server"

        private var port = 0

        /** Starts a server with fresh seed data and sets priredor.server to its base URL. */
        @JvmStatic
        @JvmOverloads
        fun start(seedPath: String? = null): StandInServer {
            // the same port for every start in this JVM: the app builds some clients once per process
            // (BadgePrintingService.instance) from priredor.server
            val server = StandInServer(seedPath).start(port)
            port = server.httpPort
            System.setProperty(PROPERTY, server.baseUrl)
            return server
        }

        /** Stops the server and clears priredor.server if it still points at it. */
        @JvmStatic
        fun stop(server: StandInServer) {
            if (System.getProperty(PROPERTY) == server.baseUrl) System.clearProperty(PROPERTY)
            server.stop()
        }
    }
}
