/*
 * Holds typed references to the views of the invoice layout, so callers need no id lookups of
 * their own. Both inflate methods inflate R.layout.fragment_invoice and pass the result to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first id that cannot be found is turned into its resource name and thrown
 * as a NullPointerException, so a binding never holds a null view. The root must be a FrameLayout
 * and is stored twice, as rootView and as invoiceRoot.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances do not change: every view reference is final and is set once by the private
 * constructor, which only bind reaches.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as invoiceRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonUnderstand;

  @NonNull
  public final TextView invoiceDurationTextView;

  @NonNull
  public final TextView invoiceDurationTitleTextView;

  /**
   * Looked up as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View invoiceLocationDivider;

  @NonNull
  public final TextView invoiceLocationTitleTextView;

  @NonNull
  public final View invoiceOrderIdDivider;

  @NonNull
  public final TextView invoiceOrderIdTextView;

  @NonNull
  public final TextView invoiceOrderIdTitleTextView;

  @NonNull
  public final TextView invoicePowerBankIdTextView;

  @NonNull
  public final TextView invoicePowerBankIdTitleTextView;

  @NonNull
  public final TextView invoicePowerStationIdTextView;

  @NonNull
  public final TextView invoicePowerStationIdTitleTextView;

  @NonNull
  public final TextView invoiceReturnedTextView;

  @NonNull
  public final TextView invoiceReturnedTitleTextView;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout invoiceRoot;

  @NonNull
  public final TextView invoiceStartTimeTitleTextView;

  @NonNull
  public final TextView invoiceTakenFromTextView;

  @NonNull
  public final TextView invoiceTakenFromTitleTextView;

  @NonNull
  public final View invoiceTotalFeeDivider;

  @NonNull
  public final TextView invoiceTotalFeeTextView;

  @NonNull
  public final TextView invoiceTotalFeeTitleTextView;

  @NonNull
  public final TextView percentGet;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView textUGet;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonUnderstand, @NonNull TextView invoiceDurationTextView,
      @NonNull TextView invoiceDurationTitleTextView, @NonNull View invoiceLocationDivider,
      @NonNull TextView invoiceLocationTitleTextView, @NonNull View invoiceOrderIdDivider,
      @NonNull TextView invoiceOrderIdTextView, @NonNull TextView invoiceOrderIdTitleTextView,
      @NonNull TextView invoicePowerBankIdTextView,
      @NonNull TextView invoicePowerBankIdTitleTextView,
      @NonNull TextView invoicePowerStationIdTextView,
      @NonNull TextView invoicePowerStationIdTitleTextView,
      @NonNull TextView invoiceReturnedTextView, @NonNull TextView invoiceReturnedTitleTextView,
      @NonNull FrameLayout invoiceRoot, @NonNull TextView invoiceStartTimeTitleTextView,
      @NonNull TextView invoiceTakenFromTextView, @NonNull TextView invoiceTakenFromTitleTextView,
      @NonNull View invoiceTotalFeeDivider, @NonNull TextView invoiceTotalFeeTextView,
      @NonNull TextView invoiceTotalFeeTitleTextView, @NonNull TextView percentGet,
      @NonNull TextView startTimeTextView, @NonNull TextView textUGet,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.invoiceDurationTextView = invoiceDurationTextView;
    this.invoiceDurationTitleTextView = invoiceDurationTitleTextView;
    this.invoiceLocationDivider = invoiceLocationDivider;
    this.invoiceLocationTitleTextView = invoiceLocationTitleTextView;
    this.invoiceOrderIdDivider = invoiceOrderIdDivider;
    this.invoiceOrderIdTextView = invoiceOrderIdTextView;
    this.invoiceOrderIdTitleTextView = invoiceOrderIdTitleTextView;
    this.invoicePowerBankIdTextView = invoicePowerBankIdTextView;
    this.invoicePowerBankIdTitleTextView = invoicePowerBankIdTitleTextView;
    this.invoicePowerStationIdTextView = invoicePowerStationIdTextView;
    this.invoicePowerStationIdTitleTextView = invoicePowerStationIdTitleTextView;
    this.invoiceReturnedTextView = invoiceReturnedTextView;
    this.invoiceReturnedTitleTextView = invoiceReturnedTitleTextView;
    this.invoiceRoot = invoiceRoot;
    this.invoiceStartTimeTitleTextView = invoiceStartTimeTitleTextView;
    this.invoiceTakenFromTextView = invoiceTakenFromTextView;
    this.invoiceTakenFromTitleTextView = invoiceTakenFromTitleTextView;
    this.invoiceTotalFeeDivider = invoiceTotalFeeDivider;
    this.invoiceTotalFeeTextView = invoiceTotalFeeTextView;
    this.invoiceTotalFeeTitleTextView = invoiceTotalFeeTitleTextView;
    this.percentGet = percentGet;
    this.startTimeTextView = startTimeTextView;
    this.textUGet = textUGet;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but false stops it
    // from attaching. Attachment is then done by addView below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_invoice and a FrameLayout. If every lookup before the
   * root cast succeeds and the root is another type, the cast throws ClassCastException before any
   * binding is made.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, so when several views are absent, the error names the one
    // that comes first in this sequence.
    missingId: {
      id = R.id.buttonUnderstand;
      // findChildViewById searches the root's descendants, and its generic result takes the
      // declared type. A view with this id but of a different class therefore fails with
      // ClassCastException rather than returning null.
      MaterialButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.invoiceDurationTextView;
      TextView invoiceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDurationTextView == null) {
        break missingId;
      }

      id = R.id.invoiceDurationTitleTextView;
      TextView invoiceDurationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDurationTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoiceLocationDivider;
      View invoiceLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLocationDivider == null) {
        break missingId;
      }

      id = R.id.invoiceLocationTitleTextView;
      TextView invoiceLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoiceOrderIdDivider;
      View invoiceOrderIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderIdDivider == null) {
        break missingId;
      }

      id = R.id.invoiceOrderIdTextView;
      TextView invoiceOrderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderIdTextView == null) {
        break missingId;
      }

      id = R.id.invoiceOrderIdTitleTextView;
      TextView invoiceOrderIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOrderIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoicePowerBankIdTextView;
      TextView invoicePowerBankIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoicePowerBankIdTextView == null) {
        break missingId;
      }

      id = R.id.invoicePowerBankIdTitleTextView;
      TextView invoicePowerBankIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoicePowerBankIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoicePowerStationIdTextView;
      TextView invoicePowerStationIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoicePowerStationIdTextView == null) {
        break missingId;
      }

      id = R.id.invoicePowerStationIdTitleTextView;
      TextView invoicePowerStationIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoicePowerStationIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoiceReturnedTextView;
      TextView invoiceReturnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReturnedTextView == null) {
        break missingId;
      }

      id = R.id.invoiceReturnedTitleTextView;
      TextView invoiceReturnedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReturnedTitleTextView == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so this step can throw ClassCastException but
      // never breaks out of the block.
      FrameLayout invoiceRoot = (FrameLayout) rootView;

      id = R.id.invoiceStartTimeTitleTextView;
      TextView invoiceStartTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStartTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoiceTakenFromTextView;
      TextView invoiceTakenFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTakenFromTextView == null) {
        break missingId;
      }

      id = R.id.invoiceTakenFromTitleTextView;
      TextView invoiceTakenFromTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTakenFromTitleTextView == null) {
        break missingId;
      }

      id = R.id.invoiceTotalFeeDivider;
      View invoiceTotalFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalFeeDivider == null) {
        break missingId;
      }

      id = R.id.invoiceTotalFeeTextView;
      TextView invoiceTotalFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalFeeTextView == null) {
        break missingId;
      }

      id = R.id.invoiceTotalFeeTitleTextView;
      TextView invoiceTotalFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.percentGet;
      TextView percentGet = ViewBindings.findChildViewById(rootView, id);
      if (percentGet == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.textUGet;
      TextView textUGet = ViewBindings.findChildViewById(rootView, id);
      if (textUGet == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null views; rootView is passed twice, as
      // the private root and as invoiceRoot.
      return new FragmentInvoiceBinding((FrameLayout) rootView, buttonUnderstand,
          invoiceDurationTextView, invoiceDurationTitleTextView, invoiceLocationDivider,
          invoiceLocationTitleTextView, invoiceOrderIdDivider, invoiceOrderIdTextView,
          invoiceOrderIdTitleTextView, invoicePowerBankIdTextView, invoicePowerBankIdTitleTextView,
          invoicePowerStationIdTextView, invoicePowerStationIdTitleTextView,
          invoiceReturnedTextView, invoiceReturnedTitleTextView, invoiceRoot,
          invoiceStartTimeTitleTextView, invoiceTakenFromTextView, invoiceTakenFromTitleTextView,
          invoiceTotalFeeDivider, invoiceTotalFeeTextView, invoiceTotalFeeTitleTextView,
          percentGet, startTimeTextView, textUGet, titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Example: if invoiceDurationTextView is absent, id still holds R.id.invoiceDurationTextView
    // here, and that view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
