package com.priredor.kmm.networking

import com.priredor.android.networking.APIClient
import com.priredor.android.testing.LocalServer
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A request the server refuses comes back as an APIErrorResult whose APIException carries the
 * status and the server's error body (error, error_description, message): the login screen picks
 * its path from `error` and shows `errorDescription`.
 */
@RunWith(RobolectricTestRunner::class)
class APIErrorResponseTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun refusedSignInCarriesTheServersErrorText() = runBlocking {
        val result = APIClient().apiService.login("blocked@example.com", "Blocked#2024", false, null, false, null)

        val exception = (result as APIErrorResult).throwable as APIException
        assertEquals(HttpStatusCode.BadRequest, exception.code)
        assertEquals("blocked_account", exception.error)
        assertEquals("This account is blocked.", exception.errorDescription)
        assertEquals("This account is blocked.", exception.message)
    }
}
