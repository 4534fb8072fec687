/*
 * Finds every generated view binding class in this package by listing class files, then calls each
 * one's static inflate on a themed context. Failures are collected rather than thrown, so one run
 * reports all broken layouts at once. The class count is pinned, so adding or removing a binding
 * means updating it.
 */
package com.priredor.android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.priredor.android.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class inflates its layout: the layout exists, and holds each view the binding looks
 * up, with the id and class it expects.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied so layouts that read theme attributes can resolve them.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        assertEquals(266, bindings.size)

        // inflate(LayoutInflater, ViewGroup, boolean) is looked up by reflection on each class;
        // its exception arrives wrapped in InvocationTargetException, and the wrapped target is
        // what gets reported.
        val failures = bindings.mapNotNull { cls ->
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                // A parent is passed so layout parameters resolve, with attach false so the view
                // is not added to it.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                binding.root
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun bindingClasses(): List<Class<*>> {
        val pkg = BindingsInflateTest::class.java.`package`!!.name
        val loader = BindingsInflateTest::class.java.classLoader!!
        // The app's classes are compiled into a directory, which the class loader lists.
        val names = loader.getResources(pkg.replace('.', '/')).toList().flatMap { url ->
            File(url.toURI()).list()!!.toList()
        }
        // Names ending in Binding.class leave out inner classes, distinct drops names listed by
        // more than one directory, and classes load without running static initializers; only
        // those implementing ViewBinding are kept.
        return names.filter { it.endsWith("Binding.class") }
            .distinct()
            .sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }
}
