/*
 * Loads classpath resources as UTF-8 text via the thread's context class loader.
 */
package com.priredor.kmm

class AndroidResourceLoader : ResourceLoader {
    override fun loadResource(path: String): String {
        val resource = Thread.currentThread().contextClassLoader?.getResource(path)
            ?: throw IllegalArgumentException("Resource not found: $path")
        return resource.readBytes().toString(Charsets.UTF_8)
    }
}
