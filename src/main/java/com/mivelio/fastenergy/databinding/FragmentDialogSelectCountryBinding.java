/*
 * Holds typed references to the views of the fragment_dialog_select_country layout: a
 * ConstraintLayout root holding a RecyclerView and two TextViews. The inflate methods create the
 * layout and pass its root to bind, which finds the three children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;

public final class FragmentDialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFavorite;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentDialogSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFavorite, @NonNull TextView tvEmptyList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewFavorite = recyclerViewFavorite;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and can be bound;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_select_country, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break jumps to the error path after the block; only full success returns from inside it.
    missingId: {
      id = R.id.recyclerViewFavorite;
      RecyclerView recyclerViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavorite == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new FragmentDialogSelectCountryBinding((ConstraintLayout) rootView,
          recyclerViewFavorite, tvEmptyList, tvTitle);
    }
    // For example, if tvEmptyList is absent, id holds R.id.tvEmptyList and tvTitle is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
