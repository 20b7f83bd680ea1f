/*
 * Creates the history list and details fragments through their no-argument constructors when the
 * requested class name matches, and leaves any other name to the default FragmentFactory.
 */
package com.aldevio.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject

class HistoryFragmentFactory @Inject constructor() : FragmentFactory() {
  override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
    when (className) {
      HistoryFragment::class.java.name -> HistoryFragment()
      HistoryDetailsFragment::class.java.name -> HistoryDetailsFragment()
      else -> super.instantiate(classLoader, className)
    }
}
