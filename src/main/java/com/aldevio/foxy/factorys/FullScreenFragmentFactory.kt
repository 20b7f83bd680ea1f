/*
 * Creates the splash and login fragments by calling their constructors directly when a fragment
 * manager asks for them by class name, and hands every other class name to the default reflective
 * instantiation.
 */
package com.aldevio.foxy.factorys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.aldevio.login.LoginFragment
import com.aldevio.splash.SplashFragment
import javax.inject.Inject

class FullScreenFragmentFactory @Inject constructor() : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            SplashFragment::class.java.name -> SplashFragment()
            LoginFragment::class.java.name -> LoginFragment()
            else -> super.instantiate(classLoader, className)
        }
    }
}
