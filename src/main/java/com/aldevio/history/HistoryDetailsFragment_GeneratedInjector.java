/*
 * Declares the one hook that fills a HistoryDetailsFragment's injected fields.
 */
package com.aldevio.history;

public interface HistoryDetailsFragment_GeneratedInjector {
  void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment);
}
