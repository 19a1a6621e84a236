/*
 * Binds a layout whose root view is itself the location photo ShapeableImageView. inflate creates
 * it from R.layout.layout_item_location_photo, and bind wraps it with no child lookups, so getRoot
 * and locationPhotoImageView return the same view.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivelio.fastenergy.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemLocationPhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView locationPhotoImageView;

  private LayoutItemLocationPhotoBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView locationPhotoImageView) {
    this.rootView = rootView;
    this.locationPhotoImageView = locationPhotoImageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLocationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_location_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocationPhotoBinding bind(@NonNull View rootView) {
    // With no child ids to search, a null root is the only missing view this method can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ShapeableImageView; both fields
    // then hold this one view.
    ShapeableImageView locationPhotoImageView = (ShapeableImageView) rootView;

    return new LayoutItemLocationPhotoBinding((ShapeableImageView) rootView,
          locationPhotoImageView);
  }
}
