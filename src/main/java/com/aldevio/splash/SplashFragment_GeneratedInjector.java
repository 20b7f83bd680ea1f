/*
 * Declares the single method through which SplashFragment instances receive their dependencies.
 */
package com.aldevio.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
