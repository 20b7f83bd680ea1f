/*
 * Binds the text input row of a modal: an edit field plus one action button that is enabled only
 * while the field holds non-blank text. A TextWatcher added once at construction keeps the button
 * state in step as the user types. bindData sets hint, lines, starting text and button label, and
 * on click passes the field's current text to the callback.
 */
package com.aldevio.ui.modals.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.modals.InputModalData

class InputModalV2ViewHolder(parent: ViewGroup, val onButtonClick: (newText: String?) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_input)) {

    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            itemView.findViewById<MaterialButton>(R.id.button).isEnabled = !text.isNullOrBlank()
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    init {
        itemView.findViewById<TextInputEditText>(R.id.input).addTextChangedListener(textChangeListener)
    }

    fun bindData(data: InputModalData) {
        // Asking the parent not to intercept lets the field keep its own drag gestures inside the
        // scrolling list; returning false leaves normal touch handling in place.
        itemView.findViewById<TextInputEditText>(R.id.input).setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        itemView.findViewById<TextInputEditText>(R.id.input).hint = data.inputFieldItem.hint
        itemView.findViewById<TextInputEditText>(R.id.input).setLines(data.inputFieldItem.lines)
        // A null text leaves the field's current content as it is, while the button state below
        // follows the item's text.
        data.inputFieldItem.text?.let {
            itemView.findViewById<TextInputEditText>(R.id.input).setText(it)
        }
        itemView.findViewById<MaterialButton>(R.id.button).isEnabled = !(data.inputFieldItem.text.isNullOrBlank())
        itemView.findViewById<MaterialButton>(R.id.button).text = data.actionButton.text ?: ""
        itemView.findViewById<MaterialButton>(R.id.button).setOnClickListener {
            onButtonClick(itemView.findViewById<TextInputEditText>(R.id.input).text.toString())
        }
    }

}
