/*
 * Show and dismiss helpers that do nothing when the fragment is already in the wanted state, and
 * avoid showing after the manager has saved its state.
 */
package com.aldevio.ui.modals

import androidx.fragment.app.FragmentManager

/**
 * Returns this when the fragment was already added or has just been shown; returns null only when
 * it is not added and the state is saved.
 */
fun <T : ModalFragment> T.showSafely(fragmentManager: FragmentManager, tag: String? = null): T? {
    if (!isAdded) {
        if (!fragmentManager.isStateSaved) {
            show(fragmentManager, tag)
        } else {
            return null
        }
    }
    return this
}

fun <T : ModalFragment> T.showNowSafely(
    fragmentManager: FragmentManager,
    tag: String? = null
): T? {
    if (!isAdded) {
        if (!fragmentManager.isStateSaved) {
            showNow(fragmentManager, tag)
        } else {
            return null
        }
    }
    return this
}

/**
 * Fragments that are not added are skipped; added ones are dismissed allowing state loss.
 */
fun <T : ModalFragment> T.dismissSafely() {
    if (isAdded) {
        dismissAllowingStateLoss()
    }
}

@JvmName("dismissModalSafely")
fun dismissSafely(modal: ModalFragment) = modal.dismissSafely()
