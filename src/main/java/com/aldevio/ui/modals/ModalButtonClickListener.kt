/*
 * Callback that receives the tag of a pressed modal action button.
 */
package com.aldevio.ui.modals

interface ModalButtonClickListener {
    fun onModalActionButtonClick(buttonTag: String)
}
