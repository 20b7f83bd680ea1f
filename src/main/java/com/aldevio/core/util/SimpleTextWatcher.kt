/*
 * Adapts an optional lambda to TextWatcher, forwarding only the current text on each change; the
 * before and after callbacks do nothing.
 */
package com.aldevio.core.util

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] implementation carrying [onTextChangedListener].
 * @param onTextChangedListener callback for [TextWatcher.onTextChanged].
 */
class SimpleTextWatcher(
        private val onTextChangedListener: ((CharSequence) -> Unit)? = null
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Start, before and count are dropped, and a null listener ignores changes.
        onTextChangedListener?.invoke(text)
    }
}
