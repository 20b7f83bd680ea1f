/*
 * Callbacks for a button click or a chosen list position, each with an optional tag.
 */
package com.aldevio.ui.modals

interface OnItemSelectListener {

    fun onButtonClicked(tag: String? = null)

    fun onItemSelected(position: Int, tag: String? = null)
}
