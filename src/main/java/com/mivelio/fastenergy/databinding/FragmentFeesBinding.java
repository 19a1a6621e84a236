/*
 * Gives typed access to three views of the fees layout under a NestedScrollView root, with no data
 * binding or view model. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFeesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final RecyclerView recyclerFees;

  @NonNull
  public final TextView textFillRequest;

  private FragmentFeesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardHeader, @NonNull RecyclerView recyclerFees,
      @NonNull TextView textFillRequest) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.recyclerFees = recyclerFees;
    this.textFillRequest = textFillRequest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root itself, so bind receives
    // the layout's root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing. Example: if recycler_fees is absent, id equals R.id.recycler_fees when control
    // reaches the message.
    missingId: {
      id = R.id.card_header;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.recycler_fees;
      RecyclerView recyclerFees = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFees == null) {
        break missingId;
      }

      id = R.id.text_fill_request;
      TextView textFillRequest = ViewBindings.findChildViewById(rootView, id);
      if (textFillRequest == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, otherwise it throws
      // ClassCastException.
      return new FragmentFeesBinding((NestedScrollView) rootView, cardHeader, recyclerFees,
          textFillRequest);
    }
    // getResourceName turns the int id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
