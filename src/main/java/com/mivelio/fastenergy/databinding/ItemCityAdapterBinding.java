/*
 * Wraps the item_city_adapter layout as a ViewBinding. The ConstraintLayout root is exposed as
 * both the root and parentLayout, and the TextView tv_city_name is found among its children. bind
 * throws when that child is absent, so an instance always holds a non-null text view.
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

public final class ItemCityAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvCityName;

  private ItemCityAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityAdapterBinding bind(@NonNull View rootView) {
    // The root is cast and reused as parentLayout, so getRoot() and parentLayout are the same
    // object.
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets a missing child break out to the throw below, carrying its id in id.
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityAdapterBinding((ConstraintLayout) rootView, parentLayout, tvCityName);
    }
    // getResourceName gives the full resource name, for example
    // com.mivelio.fastenergy:id/tv_city_name, so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
