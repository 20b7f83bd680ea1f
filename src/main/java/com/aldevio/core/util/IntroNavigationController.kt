/*
 * Declares the callbacks that move navigation from the splash screen through login.
 */
package com.aldevio.core.util

interface IntroNavigationController {
    fun onSplashFinish()
    fun showLogin()
    fun onLoginFinish()
}
