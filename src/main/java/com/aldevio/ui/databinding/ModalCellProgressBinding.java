/*
 * Wraps modal_cell_progress, a FrameLayout with no child held in any field, so the binding exposes
 * only its root. inflate builds the view and passes it to bind.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class ModalCellProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ModalCellProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCellProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the layout params; attaching happens only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_cell_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCellProgressBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the label "rootView"; no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a FrameLayout throws
    // ClassCastException.
    return new ModalCellProgressBinding((FrameLayout) rootView);
  }
}
