/*
 * Shows a fixed progress row; with no bind method, every such row looks alike.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate

internal class CellModalProgressViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_progress))
