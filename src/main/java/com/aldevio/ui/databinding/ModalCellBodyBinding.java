/*
 * Wraps the modal_cell_body layout, whose root is a single TextView, so getRoot and body return
 * the same view. inflate builds the view and hands it to bind, which only checks for null and
 * casts.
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

public final class ModalCellBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView body;

  private ModalCellBodyBinding(@NonNull TextView rootView, @NonNull TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCellBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCellBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the view is added to it below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_cell_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCellBodyBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null root throws here with the label
    // "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView body = (TextView) rootView;

    return new ModalCellBodyBinding((TextView) rootView, body);
  }
}
