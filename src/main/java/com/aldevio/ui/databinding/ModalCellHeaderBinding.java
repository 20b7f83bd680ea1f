/*
 * Wraps modal_cell_header, a layout made of one TextView, so heading and getRoot return the same
 * object. Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class ModalCellHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView heading;

  private ModalCellHeaderBinding(@NonNull TextView rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout params; it is
    // added to parent below only on request.
    View root = inflater.inflate(R.layout.modal_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCellHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labelled "rootView" rather than in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView heading = (TextView) rootView;

    return new ModalCellHeaderBinding((TextView) rootView, heading);
  }
}
