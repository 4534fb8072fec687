/*
 * Successful APIResult pairing the payload value with the Ktor HttpResponse.
 */
package com.priredor.kmm.networking

import io.ktor.client.statement.HttpResponse

data class APISuccessResult<Value>(val data: Value, val httpResponse: HttpResponse) : APIResult<Value>()
