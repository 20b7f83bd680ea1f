/*
 * Callback a parent fragment implements to receive text from InputModal.
 */
package com.aldevio.ui.modals

interface InputModalButtonClickListener {
    fun onInputModalActionButtonClick(inputText: String)
}
