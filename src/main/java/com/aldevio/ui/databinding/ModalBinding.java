/*
 * Gives typed access to the modal layout: a CoordinatorLayout root holding a bottom sheet, a drag
 * image, a cancel text with its container, and a RecyclerView. inflate and bind both finish in the
 * private constructor, so all six public fields are non-null once an instance exists. If any
 * looked-up child is absent, bind throws a NullPointerException naming its id instead of returning
 * a partly filled binding.
 */
package com.aldevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldevio.ui.R;

public final class ModalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout cancelButtonContainer;

  @NonNull
  public final ImageView layoutDrag;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout modalContainer;

  @NonNull
  public final RecyclerView modalRecyclerView;

  private ModalBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull TextView cancelButton, @NonNull FrameLayout cancelButtonContainer,
      @NonNull ImageView layoutDrag, @NonNull CoordinatorLayout modalContainer,
      @NonNull RecyclerView modalRecyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.cancelButtonContainer = cancelButtonContainer;
    this.layoutDrag = layoutDrag;
    this.modalContainer = modalContainer;
    this.modalRecyclerView = modalRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Children are found in the order bottom_sheet, cancel_button, cancel_button_container,
      // layout_drag, modal_recycler_view. The first missing one breaks out of the block, so no
      // later lookup runs and id names that child.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_container;
      FrameLayout cancelButtonContainer = rootView.findViewById(id);
      if (cancelButtonContainer == null) {
        break missingId;
      }

      id = R.id.layout_drag;
      ImageView layoutDrag = rootView.findViewById(id);
      if (layoutDrag == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as modalContainer. id therefore keeps
      // R.id.layout_drag until the next lookup, and the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      CoordinatorLayout modalContainer = (CoordinatorLayout) rootView;

      id = R.id.modal_recycler_view;
      RecyclerView modalRecyclerView = rootView.findViewById(id);
      if (modalRecyclerView == null) {
        break missingId;
      }

      return new ModalBinding((CoordinatorLayout) rootView, bottomSheet, cancelButton,
          cancelButtonContainer, layoutDrag, modalContainer, modalRecyclerView);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
