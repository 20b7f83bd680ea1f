/*
 * Shows or hides a view's soft keyboard through InputMethodManager; showing is posted so focus is
 * requested first, returning whether posting succeeded.
 */
package com.aldevio.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private fun View.inputMethodManager(): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.showKeyboard(): Boolean = post {
    requestFocus()
    inputMethodManager().showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    clearFocus()
    inputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}
