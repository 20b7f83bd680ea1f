/*
 * Wraps modal_cell_note, a layout whose root is a single TextView, so note and getRoot return the
 * same view. inflate builds the view and passes it to bind, which only checks for null and casts.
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

public final class ModalCellNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView note;

  private ModalCellNoteBinding(@NonNull TextView rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCellNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCellNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.modal_cell_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCellNoteBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labelled "rootView", despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView note = (TextView) rootView;

    return new ModalCellNoteBinding((TextView) rootView, note);
  }
}
