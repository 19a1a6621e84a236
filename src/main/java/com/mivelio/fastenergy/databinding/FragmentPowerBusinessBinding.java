/*
 * Holds typed references to the power-business layout's root NestedScrollView and its fill-form
 * button, station image and three text views, all looked up once at bind time. inflate builds the
 * view tree and passes it to bind, which checks every required child and throws if one is absent.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPowerBusinessBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonFillForm;

    @NonNull
    public final ImageView imageStation;

    @NonNull
    public final TextView textFill;

    @NonNull
    public final TextView textJoin;

    @NonNull
    public final TextView textNeed;

    private FragmentPowerBusinessBinding(@NonNull NestedScrollView rootView,
        @NonNull MaterialButton buttonFillForm, @NonNull ImageView imageStation,
        @NonNull TextView textFill, @NonNull TextView textJoin, @NonNull TextView textNeed) {
        this.rootView = rootView;
        this.buttonFillForm = buttonFillForm;
        this.imageStation = imageStation;
        this.textFill = textFill;
        this.textJoin = textJoin;
        this.textNeed = textNeed;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPowerBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root manually when asked. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_power_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPowerBusinessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. At the first child not found, breaking out
        // of the labeled block leaves that id for the error message; the block returns only when
        // all five children are found.
        missingId: {
            id = R.id.button_fill_form;
            MaterialButton buttonFillForm = ViewBindings.findChildViewById(rootView, id);
            if (buttonFillForm == null) {
                break missingId;
            }

            id = R.id.image_station;
            ImageView imageStation = ViewBindings.findChildViewById(rootView, id);
            if (imageStation == null) {
                break missingId;
            }

            id = R.id.text_fill;
            TextView textFill = ViewBindings.findChildViewById(rootView, id);
            if (textFill == null) {
                break missingId;
            }

            id = R.id.text_join;
            TextView textJoin = ViewBindings.findChildViewById(rootView, id);
            if (textJoin == null) {
                break missingId;
            }

            id = R.id.text_need;
            TextView textNeed = ViewBindings.findChildViewById(rootView, id);
            if (textNeed == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so binding a root of any other type throws
            // ClassCastException.
            return new FragmentPowerBusinessBinding((NestedScrollView) rootView, buttonFillForm,
                imageStation, textFill, textJoin, textNeed);
        }
        // Turns the missing id into its resource name, of the form package:id/entry, and throws
        // NullPointerException naming it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
