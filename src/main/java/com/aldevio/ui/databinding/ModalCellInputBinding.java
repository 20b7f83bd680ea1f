/*
 * Holds the LinearLayout root of modal_cell_input with its button, its text field and the field's
 * container. Both inflate overloads end in bind, which looks up the three children and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the missing
 * id. Unlike ModalAddDeviceInputBinding, it has no second button.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldevio.ui.R;

public final class ModalCellInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputBox;

  private ModalCellInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputBox) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCellInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCellInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the parent's layout params; addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_cell_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCellInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups go button, input, input_box. The first null ends the search, so id always holds the
    // id of the view that is absent, e.g. R.id.input when only the button exists.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_box;
      TextInputLayout inputBox = rootView.findViewById(id);
      if (inputBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ModalCellInputBinding((LinearLayout) rootView, button, input, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
