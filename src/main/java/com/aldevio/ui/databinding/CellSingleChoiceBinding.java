/*
 * Inflates or wraps the cell_single_choice layout and holds typed references to its icon, radio
 * button, subtitle and title, with the root ConstraintLayout exposed as cellLayout. Both inflate
 * overloads pass through bind, so a binding exists only once all four children have been found.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class CellSingleChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  public final ConstraintLayout cellLayout;

  public final ImageView icon;

  public final RadioButton radio;

  public final TextView subtitle;

  public final TextView title;

  private CellSingleChoiceBinding(ConstraintLayout rootView,
      ConstraintLayout cellLayout, ImageView icon, RadioButton radio,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.icon = icon;
    this.radio = radio;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the view is inflated without a parent's layout parameters and is left
   * unattached.
   */
  public static CellSingleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellSingleChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so after a break that variable still holds
   * the id that failed; for example, a missing radio leaves id at R.id.radio and the message names
   * it.
   */
  public static CellSingleChoiceBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout cellLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = (RadioButton) rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CellSingleChoiceBinding((ConstraintLayout) rootView, cellLayout, icon, radio,
          subtitle, title);
    }
    // getResourceName turns the numeric id into its resource name for the message; the same
    // NullPointerException type is thrown whichever child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
