/*
 * Inflates the switch_with_title layout and keeps typed references to its LinearLayout root and
 * five children: two TextViews, a Material text input with its surrounding layout, and a Switch.
 * The inflate overloads build the tree without letting the inflater attach it, optionally add it
 * to the parent, and then call bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.aldevio.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldevio.alerts.R;

public final class SwitchWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputBox;

  @NonNull
  public final Switch optionSwitch;

  @NonNull
  public final TextView title;

  private SwitchWithTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputBox,
      @NonNull Switch optionSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.input = input;
    this.inputBox = inputBox;
    this.optionSwitch = optionSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.switch_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id at the first missing view;
    // views after it are not checked once one lookup fails.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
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

      id = R.id.optionSwitch;
      Switch optionSwitch = rootView.findViewById(id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new SwitchWithTitleBinding((LinearLayout) rootView, caption, input, inputBox,
          optionSwitch, title);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
