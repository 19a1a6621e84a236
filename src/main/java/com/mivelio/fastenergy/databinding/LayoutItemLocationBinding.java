/*
 * Binds the location card item: it inflates R.layout.layout_item_location and resolves its
 * barrier, six text views and two images by id. The root MaterialCardView itself fills
 * locationMaterialCardView. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one not found. Callers read the views through the public final fields and the
 * root through getRoot.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemLocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView batteryTextView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView distanceTextView;

  /**
   * Refers to the same object as the root view; it is not a separate child.
   */
  @NonNull
  public final MaterialCardView locationMaterialCardView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final TextView returnTextView;

  @NonNull
  public final TextView socketTextView;

  private LayoutItemLocationBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull TextView batteryTextView, @NonNull TextView categoryTextView,
      @NonNull TextView distanceTextView, @NonNull MaterialCardView locationMaterialCardView,
      @NonNull ImageView logoImageView, @NonNull TextView nameTextView,
      @NonNull ImageView navigationImageView, @NonNull TextView returnTextView,
      @NonNull TextView socketTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.batteryTextView = batteryTextView;
    this.categoryTextView = categoryTextView;
    this.distanceTextView = distanceTextView;
    this.locationMaterialCardView = locationMaterialCardView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.navigationImageView = navigationImageView;
    this.returnTextView = returnTextView;
    this.socketTextView = socketTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.batteryTextView;
      TextView batteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root that is
      // not a MaterialCardView throws ClassCastException.
      MaterialCardView locationMaterialCardView = (MaterialCardView) rootView;

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.navigationImageView;
      ImageView navigationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.returnTextView;
      TextView returnTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnTextView == null) {
        break missingId;
      }

      id = R.id.socketTextView;
      TextView socketTextView = ViewBindings.findChildViewById(rootView, id);
      if (socketTextView == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as locationMaterialCardView.
      return new LayoutItemLocationBinding((MaterialCardView) rootView, barrier, batteryTextView,
          categoryTextView, distanceTextView, locationMaterialCardView, logoImageView, nameTextView,
          navigationImageView, returnTextView, socketTextView);
    }
    // Runs only after a break; a complete lookup returns before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
