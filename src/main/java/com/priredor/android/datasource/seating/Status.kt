/*
 * Three-valued status of a request: running, succeeded or failed.
 */
package com.priredor.android.datasource.seating

enum class Status{
    RUNNING,
    SUCCESS,
    FAILED
}
