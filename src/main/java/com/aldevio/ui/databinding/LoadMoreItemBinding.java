/*
 * Inflates or wraps the load_more_item layout, a ConstraintLayout root with one text view, and
 * exposes both through typed fields.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class LoadMoreItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, obtained by casting the root in bind.
   */
  public final ConstraintLayout container;

  public final TextView text;

  private LoadMoreItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadMoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation; attaching is a separate addView
   * step, taken only when attachToParent is true.
   */
  public static LoadMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only error cases are a root that is not a ConstraintLayout, which
   * throws ClassCastException, and a missing R.id.text, which throws NullPointerException naming
   * that id.
   */
  public static LoadMoreItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LoadMoreItemBinding((ConstraintLayout) rootView, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
