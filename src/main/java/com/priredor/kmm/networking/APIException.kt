/*
 * Runtime exception holding an optional HTTP status plus error and description strings.
 */
package com.priredor.kmm.networking

import io.ktor.http.HttpStatusCode

class APIException(val code: HttpStatusCode? = null, val error: String?, val errorDescription: String?, message: String?) : RuntimeException(message)
