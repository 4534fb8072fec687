package com.priredor.kmm

/**
 * The Android resource loader; every call builds a new loader.
 */
internal fun getResourceLoader(): ResourceLoader = AndroidResourceLoader()
