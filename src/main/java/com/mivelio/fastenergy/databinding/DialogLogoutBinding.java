/*
 * Wraps the logout dialog layout, whose root must be a ConstraintLayout, and holds references to
 * its two action buttons and its title and body text views. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind. bind looks up
 * every child by id and fails with a NullPointerException naming the first id it cannot find.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are only built inside bind, after every lookup has succeeded, so each field is
 * non-null once a caller holds one.
 */
public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAction;

  @NonNull
  public final MaterialButton logOutAction;

  @NonNull
  public final TextView logOutBody;

  @NonNull
  public final TextView logOutTitle;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAction, @NonNull MaterialButton logOutAction,
      @NonNull TextView logOutBody, @NonNull TextView logOutTitle) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.logOutAction = logOutAction;
    this.logOutBody = logOutBody;
    this.logOutTitle = logOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params; the attach happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the view that failed.
    missingId: {
      id = R.id.deleteAction;
      MaterialButton deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.logOutAction;
      MaterialButton logOutAction = ViewBindings.findChildViewById(rootView, id);
      if (logOutAction == null) {
        break missingId;
      }

      id = R.id.logOutBody;
      TextView logOutBody = ViewBindings.findChildViewById(rootView, id);
      if (logOutBody == null) {
        break missingId;
      }

      id = R.id.logOutTitle;
      TextView logOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logOutTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLogoutBinding((ConstraintLayout) rootView, deleteAction, logOutAction,
          logOutBody, logOutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
