/*
 * Holds direct references to the views of the intro layout without data binding. inflate creates
 * the layout and passes its root to bind. bind looks up each required child by id and builds the
 * holder, or throws when a child is missing. introRoot and getRoot both refer to the root view
 * itself.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ConstraintLayout introRoot;

  @NonNull
  public final ExtendedFloatingActionButton loginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull ConstraintLayout introRoot,
      @NonNull ExtendedFloatingActionButton loginButton, @NonNull ImageView logoImageView,
      @NonNull MaterialButton skipButton, @NonNull FrameLayout toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.introRoot = introRoot;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.skipButton = skipButton;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand. When attachToParent is true,
    // parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view for the error below. The lookup order is circleIndicator,
    // loginButton, logoImageView, skipButton, toolbarLayout, viewPager.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // Not searched by id: the root itself serves as the intro root. A root of any type other
      // than ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout introRoot = (ConstraintLayout) rootView;

      id = R.id.loginButton;
      ExtendedFloatingActionButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, circleIndicator, introRoot,
          loginButton, logoImageView, skipButton, toolbarLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the missing id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
