/*
 * Binds the empty_state_view_v2 layout into an existing parent view. The layout holds a title and
 * a body text, a progress bar with its own body text, and a container for each part. Unlike the
 * other bindings here, inflation always attaches to the given parent and the binding's root is
 * that parent. The six children are therefore looked up within the parent.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

import java.util.Objects;

public final class EmptyStateViewV2Binding implements ViewBinding {
  /**
   * Typed as View, not as a layout class, because bind receives whatever parent was passed to
   * inflate and never casts it.
   */
  private final View rootView;

  public final TextView emptyStateBody;

  public final LinearLayout emptyStateContainer;

  public final ProgressBar emptyStateProgress;

  public final TextView emptyStateProgressBody;

  public final LinearLayout emptyStateProgressContainer;

  public final TextView emptyStateTitle;

  private EmptyStateViewV2Binding(View rootView, TextView emptyStateBody,
      LinearLayout emptyStateContainer, ProgressBar emptyStateProgress,
      TextView emptyStateProgressBody,
      LinearLayout emptyStateProgressContainer, TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateProgress = emptyStateProgress;
    this.emptyStateProgressBody = emptyStateProgressBody;
    this.emptyStateProgressContainer = emptyStateProgressContainer;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: requireNonNull throws NullPointerException with the
   * message "parent" before any inflation.
   */
  public static EmptyStateViewV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, so getRoot returns parent rather than a view from the layout.
    inflater.inflate(R.layout.empty_state_view_v2, parent);
    return bind(parent);
  }

  /**
   * No cast of rootView happens here, so any View type is accepted; only the six id lookups can
   * fail.
   */
  public static EmptyStateViewV2Binding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_state_body;
      TextView emptyStateBody = (TextView) rootView.findViewById(id);
      if (emptyStateBody == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_progress;
      ProgressBar emptyStateProgress = (ProgressBar) rootView.findViewById(id);
      if (emptyStateProgress == null) {
        break missingId;
      }

      id = R.id.empty_state_progress_body;
      TextView emptyStateProgressBody = (TextView) rootView.findViewById(id);
      if (emptyStateProgressBody == null) {
        break missingId;
      }

      id = R.id.empty_state_progress_container;
      LinearLayout emptyStateProgressContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyStateProgressContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = (TextView) rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptyStateViewV2Binding(rootView, emptyStateBody, emptyStateContainer,
          emptyStateProgress, emptyStateProgressBody, emptyStateProgressContainer,
          emptyStateTitle);
    }
    // Reached only through a break; id holds the last id tried, for example
    // R.id.empty_state_progress when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
