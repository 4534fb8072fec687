/*
 * Contract for loading a resource's text by path; AndroidResourceLoader implements it.
 */
package com.priredor.kmm

interface ResourceLoader {
    fun loadResource(path: String): String
}
