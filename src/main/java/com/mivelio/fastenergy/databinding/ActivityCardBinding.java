/*
 * Binds the views of the activity_card layout to typed fields, so calling code reaches them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or call bind on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent, naming that
 * id's resource. Only when every child is found does it build the binding, whose fields are all
 * final. The root must be a CoordinatorLayout, and the buttonGooglePay child is wrapped in its own
 * nested GooglepayButtonBinding.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloudipsp.android.CardInputView;
import com.cloudipsp.android.CloudipspWebView;
import com.mivelio.fastenergy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per required view, each set once in the private constructor, so a binding
 * always reflects the view tree it was built from.
 */
public final class ActivityCardBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding made by passing the found buttonGooglePay child to GooglepayButtonBinding.bind,
   * rather than the raw view.
   */
  @NonNull
  public final GooglepayButtonBinding buttonGooglePay;

  @NonNull
  public final MaterialButton cardAddCardButton;

  @NonNull
  public final MaterialButton cardCancelButton;

  @NonNull
  public final ImageView cardFondyImageView;

  @NonNull
  public final CardInputView cardInputView;

  @NonNull
  public final ImageView cardMasterCardImageView;

  @NonNull
  public final TextInputLayout cardNameTextField;

  @NonNull
  public final TextInputEditText cardNameTextInputEditText;

  @NonNull
  public final TextView cardNameTitleTextView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up among the
   * children.
   */
  @NonNull
  public final CoordinatorLayout cardRoot;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final ImageView cardVisaImageView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutContentFondy;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final MaterialTextView toolbarHeader;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppBarLayout toolbarMain;

  @NonNull
  public final CloudipspWebView webView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GooglepayButtonBinding buttonGooglePay, @NonNull MaterialButton cardAddCardButton,
      @NonNull MaterialButton cardCancelButton, @NonNull ImageView cardFondyImageView,
      @NonNull CardInputView cardInputView, @NonNull ImageView cardMasterCardImageView,
      @NonNull TextInputLayout cardNameTextField,
      @NonNull TextInputEditText cardNameTextInputEditText,
      @NonNull TextView cardNameTitleTextView, @NonNull CoordinatorLayout cardRoot,
      @NonNull TextView cardTypeTextView, @NonNull ImageView cardVisaImageView,
      @NonNull ImageView iconBack, @NonNull ConstraintLayout layoutContentFondy,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView termsAndConditionsTextView,
      @NonNull MaterialTextView toolbarHeader, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppBarLayout toolbarMain, @NonNull CloudipspWebView webView) {
    this.rootView = rootView;
    this.buttonGooglePay = buttonGooglePay;
    this.cardAddCardButton = cardAddCardButton;
    this.cardCancelButton = cardCancelButton;
    this.cardFondyImageView = cardFondyImageView;
    this.cardInputView = cardInputView;
    this.cardMasterCardImageView = cardMasterCardImageView;
    this.cardNameTextField = cardNameTextField;
    this.cardNameTextInputEditText = cardNameTextInputEditText;
    this.cardNameTitleTextView = cardNameTitleTextView;
    this.cardRoot = cardRoot;
    this.cardTypeTextView = cardTypeTextView;
    this.cardVisaImageView = cardVisaImageView;
    this.iconBack = iconBack;
    this.layoutContentFondy = layoutContentFondy;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbarHeader = toolbarHeader;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must place the returned root itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and attaching is done separately with addView
   * when attachToParent is true. The parent is still passed so the root's layout params are
   * resolved against it. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child. For example, if cardInputView is absent, the four lookups
   * before it succeed, id is left holding R.id.cardInputView, and the exception names that
   * resource. Lookups search beneath rootView rather than matching rootView itself.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and lands on the error path after the block, so
    // that path runs only when a view is missing.
    missingId: {
      id = R.id.buttonGooglePay;
      View buttonGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGooglePay == null) {
        break missingId;
      }
      GooglepayButtonBinding binding_buttonGooglePay = GooglepayButtonBinding.bind(buttonGooglePay);

      id = R.id.cardAddCardButton;
      MaterialButton cardAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCardButton == null) {
        break missingId;
      }

      id = R.id.cardCancelButton;
      MaterialButton cardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCancelButton == null) {
        break missingId;
      }

      id = R.id.cardFondyImageView;
      ImageView cardFondyImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardFondyImageView == null) {
        break missingId;
      }

      id = R.id.cardInputView;
      CardInputView cardInputView = ViewBindings.findChildViewById(rootView, id);
      if (cardInputView == null) {
        break missingId;
      }

      id = R.id.cardMasterCardImageView;
      ImageView cardMasterCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardMasterCardImageView == null) {
        break missingId;
      }

      id = R.id.cardNameTextField;
      TextInputLayout cardNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextField == null) {
        break missingId;
      }

      id = R.id.cardNameTextInputEditText;
      TextInputEditText cardNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cardNameTitleTextView;
      TextView cardNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTitleTextView == null) {
        break missingId;
      }

      // No lookup for cardRoot because it is the root itself. This cast throws ClassCastException
      // before the remaining children are checked if the layout root is not a CoordinatorLayout.
      CoordinatorLayout cardRoot = (CoordinatorLayout) rootView;

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.cardVisaImageView;
      ImageView cardVisaImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardVisaImageView == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.layoutContentFondy;
      ConstraintLayout layoutContentFondy = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFondy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // The toolbar ids are written with underscores in the layout, and the fields use the
      // camel-case forms; a rename in the layout must keep these ids in step.
      id = R.id.toolbar_header;
      MaterialTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      AppBarLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.webView;
      CloudipspWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as cardRoot.
      return new ActivityCardBinding((CoordinatorLayout) rootView, binding_buttonGooglePay,
          cardAddCardButton, cardCancelButton, cardFondyImageView, cardInputView,
          cardMasterCardImageView, cardNameTextField, cardNameTextInputEditText, cardNameTitleTextView,
          cardRoot, cardTypeTextView, cardVisaImageView, iconBack, layoutContentFondy,
          privacyPolicyTextView, termsAndConditionsTextView, toolbarHeader, toolbarLayout,
          toolbarMain, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time with an unchecked exception
    // that carries the missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
