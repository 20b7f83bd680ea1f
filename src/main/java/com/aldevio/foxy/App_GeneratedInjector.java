package com.aldevio.foxy;

/**
 * SingletonC implements this interface, so App is injected from the root component.
 */
public interface App_GeneratedInjector {

  /**
   * Injects dependencies into the <a href="https://developer.android.com/reference/android/app/Application.html">Android Application</a> by {...}App.
   */
  void injectApp(App app);
}
