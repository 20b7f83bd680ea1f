/*
 * Shows one onboarding slide. newInstance stores the step through the argument-backed property,
 * and onViewCreated reads it back to fill the layout's image, title and subtitle views.
 */
package com.aldevio.login.slides

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aldevio.login.R
import com.aldevio.ui.argParcelableOrThrow

class OnboardingStepFragment : Fragment(R.layout.login_onboarding_step_fragment) {
    // Stored in the fragment arguments so it survives recreation
    private var step: OnboardingStep by argParcelableOrThrow()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.image).setImageResource(step.image)
        requireView().findViewById<TextView>(R.id.title).text = step.title
        requireView().findViewById<TextView>(R.id.subtitle).text = step.subtitle
    }

    companion object {
        fun newInstance(step: OnboardingStep): OnboardingStepFragment {
            // Uses the empty constructor, which the framework needs when it recreates fragments,
            // so the step travels through the property delegate instead.
            return OnboardingStepFragment().apply {
                this.step = step
            }
        }
    }
}
