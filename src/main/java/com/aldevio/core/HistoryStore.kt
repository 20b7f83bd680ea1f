/*
 * Persists the history list's chosen filter in private shared preferences, serialized as JSON
 * through Moshi. It reads back ALL when nothing has been stored under the key.
 */
package com.aldevio.core

import android.content.Context
import com.aldevio.core.content.json
import com.aldevio.core.util.getValue
import com.aldevio.core.util.lazyMutableDelegated
import com.aldevio.core.util.setValue
import com.squareup.moshi.Moshi
import javax.inject.Inject

class HistoryStore @Inject constructor(
    context: Context,
    moshi: Moshi
) {
    /**
     * Its file name differs from APP_USER_STORE, so this key cannot clash with the other stores'
     * keys.
     */
    private val preferences = context.getSharedPreferences("history_store", Context.MODE_PRIVATE)
    var currentFilter: HistoryListFilterType? by lazyMutableDelegated(
        ::currentFilter,
        preferences.json(
            key = "filter",
            default = HistoryListFilterType.ALL,
            moshi = moshi
        )
    )
}
