/*
 * ViewPager2 adapter that gives one OnboardingStepFragment per step, with the page count equal to
 * the list size, so each position indexes directly into steps.
 */
package com.aldevio.login.slides

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class OnboardingStepAdapter(parentFragment: Fragment, private val steps: List<OnboardingStep>) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): OnboardingStepFragment = OnboardingStepFragment.newInstance(steps[position])
}
