/*
 * Failed APIResult variant carrying the throwable that caused the failure.
 */
package com.priredor.kmm.networking

data class APIErrorResult<Value>(val throwable: Throwable) : APIResult<Value>()
