/*
 * Sealed base for API outcomes, such as APISuccessResult and APIErrorResult.
 */
package com.priredor.kmm.networking

sealed class APIResult<Value>
