/*
 * Draws a thin horizontal line a quarter of a unit high, with optional four-unit side insets. The
 * color and margin flags come from the `AutoMargin` and `Divider` XML attributes.
 * `setLayoutParams` forces the height and adds margins, so the line plus each enabled margin takes
 * up three units.
 */
package com.aldevio.ui.atoms

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.res.use

import com.aldevio.ui.R
import com.aldevio.ui.color
import com.aldevio.ui.unit

class Divider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var topMarginEnabled = false
    var bottomMarginEnabled = false

    @get:ColorInt
    @setparam:ColorInt
    var color: Int
        get() = dividerColor
        set(value) {
            if (dividerColor != value) {
                dividerColor = value
                dividerPaint.color = value
                invalidate()
            }
        }
    /**
     * The paint starts with this same color, so the setter only has work to do when XML gives a
     * different one.
     */
    private var dividerColor = color(R.color.ui_divider)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = color(R.color.ui_divider) }
    private val dividerHeight = unit(.25f)
    private var sidePaddingEnabled = true

    init {
        var initialColor = dividerColor
        if (attrs != null) {
            // The `AutoMargin` attributes are resolved with `defStyleAttr`, but the `Divider`
            // attributes use no default style.
            context.theme.obtainStyledAttributes(attrs, R.styleable.AutoMargin, defStyleAttr, 0)
                .use { array: TypedArray ->
                    with(array) {
                        topMarginEnabled = getBoolean(R.styleable.AutoMargin_margin_top, topMarginEnabled)
                        bottomMarginEnabled = getBoolean(R.styleable.AutoMargin_margin_bottom, bottomMarginEnabled)
                    }
                }
            context.theme.obtainStyledAttributes(attrs, R.styleable.Divider, 0, 0)
                .use { array: TypedArray ->
                    with(array) {
                        initialColor = getColor(R.styleable.Divider_color, initialColor)
                        sidePaddingEnabled = getBoolean(R.styleable.Divider_side_padding_enabled, sidePaddingEnabled)
                    }
                }
        }
        // This goes through the setter, which keeps the field, the paint and redrawing in step.
        color = initialColor

        // Side padding is fixed here. Changing `sidePaddingEnabled` later has no effect, and it
        // cannot be changed from outside anyway.
        val sidePadding = if (sidePaddingEnabled) unit(4) else 0

        setPadding(sidePadding, 0, sidePadding, 0)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        (params as? ViewGroup.MarginLayoutParams)?.apply {
            height = dividerHeight.toInt()
            // The margin flags are read only here, so changing them takes effect at the next
            // `setLayoutParams`. For example, with a 4px unit the height is 1 and the margin is 12
            // - 1 = 11.
            topMargin = if (topMarginEnabled) unit(3) - height else 0
            bottomMargin = if (bottomMarginEnabled) unit(3) - height else 0
        }
        super.setLayoutParams(params)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fills the whole height, inset horizontally by the padding.
        canvas.drawRect(paddingLeft.toFloat(), 0f, width.toFloat() - paddingRight, height.toFloat(), dividerPaint)
    }
}
