/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * a small view that draws a pie (or ring) chart from its data's slices and colors, with a hole
 * and a center text. Values, entry labels, legend and description are not drawn.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import kotlin.math.min

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()

    var isRotationEnabled = true
    var isDrawHoleEnabled = true
    var isTouchEnabled = true

    /** Hole radius in percent of the pie radius. */
    var holeRadius = 50f
    var centerText: CharSequence = ""
    var data: PieData? = null

    private var usePercentValues = false
    private var drawEntryLabels = true
    private var drawCenterText = true
    private var extraOffsets = FloatArray(4)

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val centerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
    }
    private val oval = RectF()

    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setDrawCenterText(enabled: Boolean) {
        drawCenterText = enabled
    }

    /** Text size in dp. */
    fun setCenterTextSize(size: Float) {
        centerTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.displayMetrics)
    }

    fun setCenterTextColor(color: Int) {
        centerTextPaint.color = color
    }

    fun setHoleColor(color: Int) {
        holePaint.color = color
    }

    /** Extra space around the pie in dp (left, top, right, bottom); negative values enlarge it. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraOffsets = floatArrayOf(left, top, right, bottom).map {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, resources.displayMetrics)
        }.toFloatArray()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSet = data?.dataSet ?: return
        val left = paddingLeft + extraOffsets[0]
        val top = paddingTop + extraOffsets[1]
        val right = width - paddingRight - extraOffsets[2]
        val bottom = height - paddingBottom - extraOffsets[3]
        val diameter = min(right - left, bottom - top)
        if (diameter <= 0f) return
        val centerX = (left + right) / 2f
        val centerY = (top + bottom) / 2f
        oval.set(centerX - diameter / 2f, centerY - diameter / 2f, centerX + diameter / 2f, centerY + diameter / 2f)

        // Slices are sized by their share of the sum, clockwise from the top.
        val total = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total > 0f) {
            var startAngle = -90f
            dataSet.entries.forEachIndexed { index, entry ->
                val sweep = entry.value / total * 360f
                if (dataSet.colors.isNotEmpty()) {
                    slicePaint.color = dataSet.colors[index % dataSet.colors.size]
                }
                canvas.drawArc(oval, startAngle, sweep, true, slicePaint)
                startAngle += sweep
            }
        }
        if (isDrawHoleEnabled) {
            canvas.drawCircle(centerX, centerY, diameter / 2f * holeRadius / 100f, holePaint)
        }
        if (drawCenterText && centerText.isNotEmpty()) {
            val baseline = centerY - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f
            canvas.drawText(centerText, 0, centerText.length, centerX, baseline, centerTextPaint)
        }
    }
}
