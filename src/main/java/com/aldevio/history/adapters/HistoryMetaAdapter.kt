/*
 * Wraps one HistoryMetaDelegateAdapter so a drive row can set its Meta details.
 */
package com.aldevio.history.adapters

import com.aldevio.core.models.Meta
import com.aldevio.ui.recyclerview.DelegatingAdapter

class HistoryMetaAdapter : DelegatingAdapter(HistoryMetaDelegateAdapter()) {

  fun bindItems(metas: List<Meta>) {
    setItems(metas)
  }
}
