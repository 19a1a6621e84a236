/*
 * Gives typed access to the dialog_info layout: two card views, one of them named as a close
 * button, and an error text, all under a ConstraintLayout root. inflate builds the tree from the
 * layout resource and hands it to bind, which returns a binding only after every child is found by
 * ID and otherwise throws. The references are final, so one binding instance stays tied to the
 * view tree it was built from.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialCardView buttonClose;
    public final MaterialCardView cardBody;
    public final TextView textStartRentError;

    private DialogInfoBinding(ConstraintLayout rootView, MaterialCardView buttonClose, MaterialCardView cardBody, TextView textStartRentError) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.cardBody = cardBody;
        this.textStartRentError = textStartRentError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogInfoBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent the root gets no layout parameters from a container, and the root of
        // the returned binding is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static DialogInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_info, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. The root was inflated with attach false,
            // so it is added here exactly once, and viewGroup must not be null in that case.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so the thrown message gives the resource name of the first
     * child not found. No binding is returned with only some children found.
     */
    public static DialogInfoBinding bind(View view) {
        int id = R.id.button_close;
        MaterialCardView closeCardView = ViewBindings.findChildViewById(view, R.id.button_close);
        if (closeCardView != null) {
            id = R.id.card_body;
            MaterialCardView bodyCardView = ViewBindings.findChildViewById(view, R.id.card_body);
            if (bodyCardView != null) {
                id = R.id.text_start_rent_error;
                TextView textView = ViewBindings.findChildViewById(view, R.id.text_start_rent_error);
                if (textView != null) {
                    return new DialogInfoBinding((ConstraintLayout) view, closeCardView, bodyCardView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
