/*
 * Wraps the item_post layout, whose root must be a ConstraintLayout, and exposes only that root
 * because no child views are looked up. Both inflate overloads funnel into bind, and bind can also
 * take a view that was inflated elsewhere.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbetec.akshayakalpa.R;

public final class ItemPostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPostBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params, since the view is inflated detached and
        // added by hand below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so null is rejected here. A root that is
        // not a ConstraintLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPostBinding((ConstraintLayout) rootView);
    }
}
