/*
 * Hilt fills fragmentFactory during super.onAttach, so it is set after that call and before
 * childFragmentManager creates or restores child fragments.
 */
package com.aldevio.history

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryHostFragment : Hilt_HistoryHostFragment() {

  @Inject
  lateinit var fragmentFactory: HistoryFragmentFactory
  override fun onAttach(context: Context) {
    super.onAttach(context)
    childFragmentManager.fragmentFactory = fragmentFactory
  }
}
