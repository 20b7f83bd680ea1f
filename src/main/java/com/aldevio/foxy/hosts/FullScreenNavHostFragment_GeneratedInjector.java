/*
 * Declares the hook through which a component injects a FullScreenNavHostFragment's fields.
 */
package com.aldevio.foxy.hosts;

public interface FullScreenNavHostFragment_GeneratedInjector {
  void injectFullScreenNavHostFragment(FullScreenNavHostFragment fragment);
}
