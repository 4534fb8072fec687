/*
 * Computes the centroid and signed area of a closed polygon given as a list of points. The
 * centroid reuses the shoelace sum from signedArea and divides by it, and there are shortcuts for
 * one or two points.
 */
package com.priredor.android.utils

import android.graphics.PointF

/**
 * Returns a new point and leaves the receiver unchanged.
 */
fun PointF.divide(value: Float): PointF {
    return PointF(this.x / value, this.y / value)
}

// Centroid of the polygon formed by the knots (shoelace formula).
fun centroid(knots: List<PointF>): PointF {
    // One point is its own centroid, and two points give their midpoint. Larger lists use the
    // area-weighted formula.
    when (knots.size) {
        1 -> return knots.first()
        2 -> {
            val f = knots.first()
            val l = knots.last()
            return PointF((f.x + l.x) / 2, (f.y + l.y) / 2)
        }
    }

    var sigma: Float = signedArea(knots)
    val c = PointF(0f, 0f)
    for ((i, k) in knots.withIndex()) {
        // The last point pairs with the first, which closes the polygon.
        val k1 = if (i < knots.size - 1) knots[i + 1] else knots.first()
        val k0 = k
        val step = k0.x * k1.y - k1.x * k0.y
        c.x += (k0.x + k1.x) * step
        c.y += (k0.y + k1.y) * step
    }

    // Square (0,0),(2,0),(2,2),(0,2): the sums give 24 for each coordinate and sigma is 4, so
    // 24/6/4 = (1,1).
    return c.divide(6f).divide(sigma)
}

fun signedArea(knots: List<PointF>): Float {
    // An empty list has zero area.
    if (knots.isEmpty()) return 0f
    var sigma = 0f
    for ((i, k) in knots.withIndex()) {
        val k1 = if (i < knots.size - 1) knots[i + 1] else knots.first()
        val k0 = k
        sigma += k0.x * k1.y - k1.x * k0.y
    }
    // The sign follows winding order: counter-clockwise in standard y-up axes gives a positive
    // result. The square above sums to 8, giving 4.
    return 0.5f * sigma
}
