/*
 * Declares the single call that injects members into a SettingsHostFragment.
 */
package com.aldevio.settings;

public interface SettingsHostFragment_GeneratedInjector {
  void injectSettingsHostFragment(SettingsHostFragment settingsHostFragment);
}
