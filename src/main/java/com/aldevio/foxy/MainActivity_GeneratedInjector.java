package com.aldevio.foxy;

/**
 * ActivityC implements this interface, so MainActivity is injected with activity-level bindings.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Injects dependencies into the <a href="https://developer.android.com/reference/android/app/Activity.html">Android Activity</a> by {...}MainActivity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
