/*
 * Declares the one hook that fills a LoginFragment's injected fields.
 */
package com.aldevio.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
