/*
 * Declares the one hook that fills a HistoryHostFragment's injected fields.
 */
package com.aldevio.history;

public interface HistoryHostFragment_GeneratedInjector {
  void injectHistoryHostFragment(HistoryHostFragment historyHostFragment);
}
