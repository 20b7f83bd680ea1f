/*
 * Binds one onboarding step layout the same way: inflate or bind yields a root ConstraintLayout
 * plus an image and two text views. bind fails rather than return a binding with a missing view.
 */
package com.aldevio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevio.login.R;

public final class LoginOnboardingStepFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  private LoginOnboardingStepFragmentBinding(ConstraintLayout rootView,
      ImageView image, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginOnboardingStepFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginOnboardingStepFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches there; the view is added
    // only by the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.login_onboarding_step_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginOnboardingStepFragmentBinding bind(View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // Lookups run image, subtitle, title; the first one that returns null leaves its id in id,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LoginOnboardingStepFragmentBinding((ConstraintLayout) rootView, image, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
