/*
 * Inflates or wraps the cell_heading layout and holds typed references to its filter button,
 * heading and subtitle. Both inflate overloads end in bind. bind looks up each child by id and
 * either returns a complete binding or throws an exception naming the first id it could not find.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class CellHeadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView: bind casts the root itself rather than looking up a child.
   */
  public final ConstraintLayout container;

  public final ImageButton filterButton;

  public final TextView heading;

  public final TextView subtitle;

  private CellHeadingBinding(ConstraintLayout rootView, ConstraintLayout container,
      ImageButton filterButton, TextView heading, TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.filterButton = filterButton;
    this.heading = heading;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellHeadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked; passing attachToParent true with a null parent throws from addView.
   */
  public static CellHeadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order filter_button, heading, subtitle; if both heading and subtitle are
   * missing, the message names heading, the first lookup to fail.
   */
  public static CellHeadingBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.filter_button;
      ImageButton filterButton = (ImageButton) rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new CellHeadingBinding((ConstraintLayout) rootView, container, filterButton, heading,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
