package com.priredor.android.datasource.seating

/**
 * when you are separately managing the network and list state.
 */
data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    /**
     * LOADED and LOADING are shared instances; only error states carry a message.
     */
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
