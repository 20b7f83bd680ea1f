/*
 * Inflates or wraps the loading_item layout, a ConstraintLayout root holding one ProgressBar, and
 * exposes both as typed fields.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class LoadingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, obtained by casting the root.
   */
  public final ConstraintLayout container;

  public final ProgressBar loadingProgress;

  private LoadingItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.container = container;
    this.loadingProgress = loadingProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the returned root.
   */
  public static LoadingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView runs only when attachToParent is true, and it would
   * throw on a null parent.
   */
  public static LoadingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast throws ClassCastException; a missing
   * loading_progress child throws NullPointerException whose message carries its resource name.
   */
  public static LoadingItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new LoadingItemBinding((ConstraintLayout) rootView, container, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
