/*
 * Wraps the ConstraintLayout root of layout_loading_rent for view binding. inflate builds the view
 * and passes it to bind, and an including layout's binding calls bind on the included view. Only
 * the root is held; no child view is referenced.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivelio.fastenergy.R;

/**
 * Binding for layout_loading_rent, the progress overlay that fragment_ongoing_rental includes with
 * the id layout_loading. Callers only toggle the visibility of its ConstraintLayout root.
 */
public final class LayoutLoadingRentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLoadingRentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so one path covers both
    // attachToParent values.
    View root = inflater.inflate(R.layout.layout_loading_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingRentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new LayoutLoadingRentBinding((ConstraintLayout) rootView);
  }
}
