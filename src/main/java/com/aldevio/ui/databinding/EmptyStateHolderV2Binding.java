/*
 * Inflates or wraps the empty_state_holder_v2 layout, whose LinearLayout root holds an
 * EmptyStateV2 and two Divider views. bind finds the three children by id and returns a binding
 * only when all of them are present. Otherwise it throws an exception naming the missing id.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;
import com.aldevio.ui.atoms.Divider;
import com.aldevio.ui.molecule.EmptyStateV2;

public final class EmptyStateHolderV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Divider bottomDivider;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  public final LinearLayout cellLayout;

  public final EmptyStateV2 emptyState;

  public final Divider topDivider;

  private EmptyStateHolderV2Binding(LinearLayout rootView,
      Divider bottomDivider, LinearLayout cellLayout,
      EmptyStateV2 emptyState, Divider topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cellLayout = cellLayout;
    this.emptyState = emptyState;
    this.topDivider = topDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyStateHolderV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters during inflation; the view is added to it only when
   * attachToParent is true, which needs a non-null parent.
   */
  public static EmptyStateHolderV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_holder_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyStateHolderV2Binding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      Divider bottomDivider = (Divider) rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root cast comes after the bottom_divider lookup, so a missing bottom divider is
      // reported before a root of the wrong type would raise ClassCastException.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.empty_state;
      EmptyStateV2 emptyState = (EmptyStateV2) rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.top_divider;
      Divider topDivider = (Divider) rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      return new EmptyStateHolderV2Binding((LinearLayout) rootView, bottomDivider, cellLayout,
          emptyState, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
