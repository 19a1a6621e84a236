/*
 * Wraps the activity_stripe layout and exposes only its ConstraintLayout root. inflate passes the
 * inflated root to bind, which checks it and wraps it without looking up any children.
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

import java.util.Objects;

public final class ActivityStripeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStripeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripeBinding bind(@NonNull View rootView) {
    // No child views are required, so the only check is that the root is non-null; a null root
    // throws a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityStripeBinding((ConstraintLayout) rootView);
  }
}
