/*
 * Holds typed references to the LinearLayout root of the modal_add_device_input layout and to its
 * two buttons, its text field and the field's container. A caller either inflates the layout,
 * which passes the new root to bind, or calls bind on a view tree it already has. Both paths end
 * in the private constructor, so once an instance exists every public field is set and non-null.
 * bind fails fast with a NullPointerException that names the first id it cannot find.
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

public final class ModalAddDeviceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputBox;

  private ModalAddDeviceInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton buttonSecondary, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputBox) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSecondary = buttonSecondary;
    this.input = input;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAddDeviceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAddDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view; the view is added below only when attachToParent is true,
    // and a null parent then makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.modal_add_device_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAddDeviceInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in field order. The first null breaks out of the labelled block with id still
    // set to that view; a layout without button_secondary, for example, ends with id equal to
    // R.id.button_secondary, and the message names it.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ModalAddDeviceInputBinding((LinearLayout) rootView, button, buttonSecondary,
          input, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
