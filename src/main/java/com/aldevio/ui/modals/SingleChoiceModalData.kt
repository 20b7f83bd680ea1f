/*
 * Parcelable arguments for single-choice modals; a selectedIndex of -1 or null means no row is
 * preselected.
 */
package com.aldevio.ui.modals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoiceModalData(
    val title: String,
    val choices: List<SingleChoiceModalItem> = emptyList(),
    val actionButtons: List<ActionModalButtonItem> = emptyList(),
    val selectedIndex: Int? = -1
) : Parcelable
