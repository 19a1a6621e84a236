/*
 * Declares the data-binding type for the fragment_contacts layout: final fields for its views plus
 * a bindable ContactsViewModel slot. The class is abstract; a subclass provides setViewModel and
 * the binding work. The static inflate and bind methods go through ViewDataBinding to build the
 * binding for R.layout.fragment_contacts. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.ContactsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final View containerTelegram;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageButton ivFacebook;

  @NonNull
  public final ImageButton ivInstagram;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final MaterialTextView tvClock;

  @NonNull
  public final MaterialTextView tvSupport;

  @NonNull
  public final MaterialTextView tvTelegram;

  /**
   * Written only through the subclass's setViewModel; it stays null until then, and click handling
   * must allow for that.
   */
  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerTelegram, View divider1, ImageButton ivFacebook, ImageButton ivInstagram,
      ImageView ivTelegram, RecyclerView rvContacts, MaterialTextView tvClock,
      MaterialTextView tvSupport, MaterialTextView tvTelegram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTelegram = containerTelegram;
    this.divider1 = divider1;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTelegram = ivTelegram;
    this.rvContacts = rvContacts;
    this.tvClock = tvClock;
    this.tvSupport = tvSupport;
    this.tvTelegram = tvTelegram;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so callers need not
   * request one.
   */
  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same call as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call, which also honors attachToRoot, so no
    // manual addView is needed.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_contacts layout.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
