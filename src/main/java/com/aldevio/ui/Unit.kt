/*
 * Turns multiples of the `unit1` dimension into pixels for contexts, fragments and views,
 * returning either truncated ints or exact floats.
 */
package com.aldevio.ui

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

/**
 * The Int versions truncate toward zero; for example, a 2.5px unit times 3 gives 7.
 */
fun Context.unit(multiplier: Int): Int = (resources.getDimension(R.dimen.unit1) * multiplier).toInt()

fun Context.unit(multiplier: Float): Float = resources.getDimension(R.dimen.unit1) * multiplier

fun Fragment.unit(multiplier: Int): Int = (resources.getDimension(R.dimen.unit1) * multiplier).toInt()

fun Fragment.unit(multiplier: Float): Float = resources.getDimension(R.dimen.unit1) * multiplier

/**
 * The JVM signatures of these top-level functions would clash with the `View` and `Context`
 * extensions, so they are renamed.
 */
@JvmName("unitOfView")
fun unit(view: View, multiplier: Int): Int = view.unit(multiplier)

@JvmName("unitOfContext")
fun unit(context: Context, multiplier: Int): Int = context.unit(multiplier)

fun View.unit(multiplier: Int): Int = (resources.getDimension(R.dimen.unit1) * multiplier).toInt()

fun View.unit(multiplier: Float): Float = resources.getDimension(R.dimen.unit1) * multiplier
