/*
 * Declares the single call that injects members into a SettingsFragment.
 */
package com.aldevio.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
