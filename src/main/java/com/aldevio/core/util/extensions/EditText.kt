/*
 * Adapts a lambda taking the EditText and the CharSequence that SimpleTextWatcher reports into a
 * text listener.
 */
package com.aldevio.core.util.extensions

import android.widget.EditText
import com.aldevio.core.util.SimpleTextWatcher

inline fun EditText.addTextChangedListener(
        crossinline listener: (EditText, CharSequence) -> Unit
) {
    addTextChangedListener(SimpleTextWatcher { listener(this, it) })
}
