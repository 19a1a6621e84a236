/*
 * Gives typed access to the dialog_invoice layout: a continue button and body and title texts
 * under a ConstraintLayout root. The inflate overloads produce the view tree, optionally add it to
 * a parent, and end in bind, which either wires all three children or throws.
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
import com.google.android.material.button.MaterialButton;

public final class DialogInvoiceBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton buttonContinue;
    public final TextView textBody;
    public final TextView titleTextView;

    private DialogInvoiceBinding(ConstraintLayout rootView, MaterialButton buttonContinue, TextView textBody, TextView titleTextView) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.textBody = textBody;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogInvoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogInvoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout ID fixes which XML is inflated, and bind then checks that the result holds
        // the expected child IDs.
        View root = layoutInflater.inflate(R.layout.dialog_invoice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in the order button, body, title, and id is updated before each
     * lookup. A failure therefore reports the first missing child by resource name, and a partial
     * binding is never made.
     */
    public static DialogInvoiceBinding bind(View view) {
        int id = R.id.button_continue;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.button_continue);
        if (materialButton != null) {
            id = R.id.text_body;
            TextView bodyView = ViewBindings.findChildViewById(view, R.id.text_body);
            if (bodyView != null) {
                id = R.id.title_text_view;
                TextView titleView = ViewBindings.findChildViewById(view, R.id.title_text_view);
                if (titleView != null) {
                    // The root view itself must be a ConstraintLayout. Any other type makes this
                    // cast throw ClassCastException rather than the missing-view exception below.
                    return new DialogInvoiceBinding((ConstraintLayout) view, materialButton, bodyView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
