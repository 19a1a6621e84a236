/*
 * View binding for the wallet screen, with a ScrollView root and four required children: an add
 * button, the cards RecyclerView, an empty-state text and a title text. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and builds the
 * binding only if all four are found; otherwise it fails with the resource name of the first
 * missing view.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final TextView walletEmptyText;

  @NonNull
  public final TextView walletTitleTextView;

  private FragmentWalletBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonAdd,
      @NonNull RecyclerView recyclerCards, @NonNull TextView walletEmptyText,
      @NonNull TextView walletTitleTextView) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.recyclerCards = recyclerCards;
    this.walletEmptyText = walletEmptyText;
    this.walletTitleTextView = walletTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind receives the layout root itself;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks out, skipping the
    // constructor, and reaches the error below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.buttonAdd;
      // findChildViewById searches only below rootView, so ids that live elsewhere in the
      // hierarchy are not found.
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.recyclerCards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.walletEmptyText;
      TextView walletEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (walletEmptyText == null) {
        break missingId;
      }

      id = R.id.walletTitleTextView;
      TextView walletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentWalletBinding((ScrollView) rootView, buttonAdd, recyclerCards,
          walletEmptyText, walletTitleTextView);
    }
    // Lookups run in a fixed order (button, list, empty text, title), so when several views are
    // missing, only the first one is named; getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
