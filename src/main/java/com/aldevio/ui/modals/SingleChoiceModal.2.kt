package com.aldevio.ui.modals

/**
 * Null or -1 selectedIndex skips scrolling. Otherwise index 2 scrolls to adapter position 3.
 */
fun ModalFragment.scrollToSelection(data: SingleChoiceModalData) {
    data.selectedIndex?.let { index ->
        if (index != -1) {
            scrollToPosition(index + 1)
        }
    }
}
