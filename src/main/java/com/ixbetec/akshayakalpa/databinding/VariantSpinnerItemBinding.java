/*
 * Wraps the variant spinner item layout, whose only view is a TextView root, so the binding needs
 * no child lookup: bind casts the given view and stores it as both the root and variantName.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.variant_spinner_item}. The layout is a single
 * text view, so the root and {@code variantName} are the same view.
 */
public final class VariantSpinnerItemBinding {

    private final TextView rootView;
    public final TextView variantName;

    private VariantSpinnerItemBinding(
            @NonNull TextView rootView,
            @NonNull TextView variantName) {
        this.rootView = rootView;
        this.variantName = variantName;
    }

    @NonNull
    public static VariantSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VariantSpinnerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.variant_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VariantSpinnerItemBinding bind(@NonNull View rootView) {
        // An explicit guard despite the NonNull annotation, which is not enforced at runtime; a
        // null view fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view passed in is not a TextView, for example a view
        // inflated from a different layout.
        TextView variantName = (TextView) rootView;
        return new VariantSpinnerItemBinding(variantName, variantName);
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
