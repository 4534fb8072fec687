package com.priredor.kmm

/**
 * Android side of the expect declaration; every call builds a new loader.
 */
internal actual fun getResourceLoader(): ResourceLoader = AndroidResourceLoader()
