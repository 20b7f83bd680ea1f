/*
 * Declares the one hook that fills a HistoryFragment's injected fields.
 */
package com.aldevio.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
