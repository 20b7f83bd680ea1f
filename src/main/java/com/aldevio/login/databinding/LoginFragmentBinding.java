/*
 * Wraps the login screen layout: it inflates or receives a view tree, looks up eleven child views
 * by id and keeps them as final public fields beside the root ConstraintLayout. The constructor is
 * private, so both inflate overloads end in bind. bind either returns a binding with every view
 * field set or throws; it never returns a partial one.
 */
package com.aldevio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldevio.login.R;

public final class LoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView getTracker;

  public final TabLayout indicators;

  public final TextInputEditText input;

  public final TextInputLayout inputBox;

  public final TextView language;

  public final MaterialButton login;

  public final TextView manual;

  public final TextView note;

  public final LinearLayout otherButtons;

  public final ViewPager2 pager;

  public final TextView support;

  private LoginFragmentBinding(ConstraintLayout rootView, TextView getTracker,
      TabLayout indicators, TextInputEditText input,
      TextInputLayout inputBox, TextView language, MaterialButton login,
      TextView manual, TextView note, LinearLayout otherButtons,
      ViewPager2 pager, TextView support) {
    this.rootView = rootView;
    this.getTracker = getTracker;
    this.indicators = indicators;
    this.input = input;
    this.inputBox = inputBox;
    this.language = language;
    this.login = login;
    this.manual = manual;
    this.note = note;
    this.otherButtons = otherButtons;
    this.pager = pager;
    this.support = support;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout parameters are not applied, so a caller adding
   * the view later must supply them.
   */
  public static LoginFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so parent still supplies layout parameters while the
    // view is added only when attachToParent is true; true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFragmentBinding bind(View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw after the block, skipping the return; lookups run in
    // field order, so only the first missing view is reported. Example: with get_tracker found and
    // indicators missing, id still holds R.id.indicators at the break.
    missingId: {
      id = R.id.get_tracker;
      TextView getTracker = rootView.findViewById(id);
      if (getTracker == null) {
        break missingId;
      }

      id = R.id.indicators;
      TabLayout indicators = rootView.findViewById(id);
      if (indicators == null) {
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

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.manual;
      TextView manual = rootView.findViewById(id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.other_buttons;
      LinearLayout otherButtons = rootView.findViewById(id);
      if (otherButtons == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, even if
      // all eleven views were found.
      return new LoginFragmentBinding((ConstraintLayout) rootView, getTracker, indicators, input,
          inputBox, language, login, manual, note, otherButtons, pager, support);
    }
    // getResourceName yields the full package:type/entry name, e.g. one ending in id/indicators,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
