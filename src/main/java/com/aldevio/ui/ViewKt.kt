/*
 * Extension helpers for views: visibility toggles that all route through setVisibleIf, one-shot
 * and repeating layout callbacks that return Disposable handles, ripple backgrounds, resource
 * lookups and styled snackbars. onEveryHeightChange builds on afterLayout, and disposing its
 * handle removes both its layout listener and the latest pending pre-draw listener. The public
 * showSnackBar overloads all pass through the private Snackbar.show, which styles the snackbar's
 * views and only then displays it.
 */
package com.aldevio.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposable
import kotlin.math.roundToInt

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * The or action runs only when visible is false; by default it hides with GONE, while
 * setInvisibleIf passes INVISIBLE instead.
 */
fun View.setVisibleIf(visible: Boolean, or: (View) -> Unit = { it.setGone() }) {
    if (visible) setVisible() else or(this)
}

fun View.setInvisibleIf(invisible: Boolean) {
    setVisibleIf(!invisible) { it.setInvisible() }
}

fun View.setGoneIf(gone: Boolean) {
    setVisibleIf(!gone)
}

/**
 * Direction 1 checks downward and -1 checks upward, so this is false only when the content can
 * move neither way.
 */
fun View.isScrollableVertically() = canScrollVertically(1) || canScrollVertically(-1)

/**
 * Runs block once, on the next pre-draw pass after layout has given the view its size. Returning
 * false from onPreDraw cancels that frame's draw. The returned handle removes the listener if it
 * has not fired yet.
 */
fun <T : View> T.afterLayout(drawFrame: Boolean = true, block: (T) -> Unit): Disposable {
    val viewTreeObserver = viewTreeObserver
    // The captured observer may no longer be alive, so the listener is also removed from the
    // view's current observer.
    val dispose = { listener: ViewTreeObserver.OnPreDrawListener ->
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(listener)
        this@afterLayout.viewTreeObserver.removeOnPreDrawListener(listener)
    }
    val listener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself before calling block, so it fires only once even if
            // block causes another layout.
            dispose(this)
            block(this@afterLayout)
            return drawFrame
        }
    }

    viewTreeObserver.addOnPreDrawListener(listener)
    return disposable { dispose(listener) }
}

fun View.onEveryHeightChange(block: (View) -> Unit): Disposable {
    var afterLayoutDisposable: Disposable? = null
    val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        val heightChanged = (bottom - top != oldBottom - oldTop)
        if (heightChanged) {
            // Only the latest handle is kept, so dispose cancels only the most recent pending
            // callback. Because drawFrame is false, the frame is skipped, which lets block adjust
            // views before they draw.
            afterLayoutDisposable = afterLayout(drawFrame = false, block = block)
        }
    }
    addOnLayoutChangeListener(listener)
    return disposable {
        afterLayoutDisposable?.dispose()
        removeOnLayoutChangeListener(listener)
    }
}

fun View.setStatefulBackground(
    normalColor: Int,
    borderColor: Int = 0,
    cornerRadiusPixels: Float,
    buildDrawable: () -> GradientDrawable = { GradientDrawable() },
) {
    // When normalColor has an alpha() of 0, white is used as the base for the ripple color.
    val rippleColor = ColorStateList.valueOf(
        darker(
            if (normalColor.alpha() == 0) Color.WHITE else normalColor,
            0.94f,
        )
    )

    val contentDrawable = gradientDrawable(
        normalColor,
        borderColor,
        cornerRadiusPixels,
        buildDrawable,
    )
    // The eight radii are the x and y values for each corner. The mask therefore clips the ripple
    // to the same rounded rectangle as the content. With no inset, the shape is solid.
    val shape = RoundRectShape(
        FloatArray(8) { cornerRadiusPixels },
        null,
        null,
    )
    val shapeDrawable = ShapeDrawable(shape)
    background = RippleDrawable(
        rippleColor,
        contentDrawable,
        shapeDrawable,
    )
}

fun View.setBackgroundTint(@ColorRes colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

private fun View.gradientDrawable(
    @ColorInt fillColor: Int,
    @ColorInt strokeColor: Int = 0,
    cornerRadiusPixels: Float,
    buildDrawable: () -> GradientDrawable,
): Drawable = buildDrawable().apply {
    setColor(fillColor)
    // A strokeColor of 0 means no border, so a fully transparent border cannot be requested.
    if (strokeColor != 0) {
        setStroke(unit(0.25f).roundToInt(), strokeColor)
    }
    cornerRadius = cornerRadiusPixels
}

@ColorInt
fun View.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.drawable(@DrawableRes drawableRes: Int): Drawable {
    // Fails with IllegalArgumentException instead of returning null, so callers always get a
    // drawable.
    return ContextCompat.getDrawable(context, drawableRes)
        ?: throw IllegalArgumentException("Could not find $drawableRes in resources")
}

fun View.showSnackBar(@StringRes message: Int, duration: Int = Snackbar.LENGTH_LONG, onDismissed: (() -> Unit)? = null) {
    Snackbar.make(this, message, duration).show(onDismissed = onDismissed)
}

fun View.showSnackBar(message: String, duration: Int = Snackbar.LENGTH_LONG, onDismissed: (() -> Unit)? = null) {
    Snackbar.make(this, message, duration).show(onDismissed = onDismissed)
}

fun View.showSnackBar(message: String, @ColorRes snackbarBackground: Int, @ColorRes textColor: Int, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, message, duration).apply {
        // A single-space action text makes the snackbar show its action view. show() then puts a
        // close icon in it, and tapping the action dismisses the snackbar.
        setAction(" ") { }
        setActionTextColor(color(textColor))
    }.show(textColor = textColor, backgroundColor = snackbarBackground, onDismissed = null)
}

private fun Snackbar.show(
    @ColorRes textColor: Int = R.color.ui_light1,
    @ColorRes backgroundColor: Int? = null,
    onDismissed: (() -> Unit)? = null,
) {
    // Both views are looked up as nullable, so styling is skipped if either is absent.
    view.findViewById<TextView?>(R.id.snackbar_text)?.let {
        TextViewCompat.setTextAppearance(it, R.style.Text_Subtitle)
        it.setTextColor(it.color(textColor))
    }

    view.findViewById<TextView?>(R.id.snackbar_action)?.let {
        val icon = DrawableCompat.wrap(it.drawable(R.drawable.ic_close))
        DrawableCompat.setTint(icon, it.color(textColor))
        DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN)
        it.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    backgroundColor?.let {
        view.setBackgroundColor(ContextCompat.getColor(context, it))
    }

    // Whenever insets are applied, the snackbar's bottom margin is set back to 0.
    view.doOnApplyWindowInsets { v, _, _ ->
        (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = 0
        }
    }

    onDismissed?.let {
        // The callback is added only when onDismissed is given, and it runs for every dismiss
        // event.
        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onDismissed()
            }
        })
    }

    // Shown last, so the text, icon and background are styled before the snackbar appears.
    show()
}

@Suppress("Unused")
fun TextView.updateCompoundDrawables(
    start: Drawable? = compoundDrawablesRelative[0],
    top: Drawable? = compoundDrawablesRelative[1],
    end: Drawable? = compoundDrawablesRelative[2],
    bottom: Drawable? = compoundDrawablesRelative[3],
) {
    // Each omitted side keeps its current relative drawable.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setupInputForLargeFontsIfNeeded() {
    // Ensure we do not break text fields when user has set large font in OS settings
    this.setHorizontallyScrolling(false)
    // More lines are allowed as the font grows: HUGE gives 3, LARGE gives 2 and NORMAL gives 1.
    maxLines = when (context.fontSize) {
        FontSize.HUGE -> 3
        FontSize.LARGE -> 2
        FontSize.NORMAL -> 1
    }
}

/**
 * Extension method to update padding in relative terms - [View.setPaddingRelative]
 * */
fun View.updatePadding(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom,
) {
    // Each omitted side keeps its current relative padding, so only the named sides change.
    setPaddingRelative(start, top, end, bottom)
}
