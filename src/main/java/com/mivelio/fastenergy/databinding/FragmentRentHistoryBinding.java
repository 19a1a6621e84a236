/*
 * Binds the rental history layout: a frame holding a list view and a text view for the empty case.
 * inflate builds the layout and passes its root to bind. bind requires both children and throws
 * with the name of the first id it cannot find.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;

public final class FragmentRentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView rentalHistoryEmptyText;

  private FragmentRentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView rentalHistoryEmptyText) {
    this.rootView = rootView;
    this.recyclerHistory = recyclerHistory;
    this.rentalHistoryEmptyText = rentalHistoryEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the view is added by hand when asked, so bind always receives
    // the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // recyclerHistory is checked first, so when both views are missing the error names it.
    missingId: {
      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.rentalHistoryEmptyText;
      TextView rentalHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (rentalHistoryEmptyText == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new FragmentRentHistoryBinding((FrameLayout) rootView, recyclerHistory,
          rentalHistoryEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
