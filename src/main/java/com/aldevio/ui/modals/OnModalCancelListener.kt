/*
 * Callback that ModalFragment.onCancel invokes with the canceled modal's tag.
 */
package com.aldevio.ui.modals

interface OnModalCancelListener {
    fun onModalCanceled(tag: String)
}
