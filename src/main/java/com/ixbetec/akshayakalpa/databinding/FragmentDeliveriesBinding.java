/*
 * Wraps the fragment_deliveries layout, whose root is itself a RecyclerView, so binding needs no
 * child lookup. bind checks for a null root and casts it. It then stores that single object as
 * both the private root and the public deliveriesListRecycler field.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbetec.akshayakalpa.R;

public final class FragmentDeliveriesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same instance as rootView, so setting an adapter on it changes the very view that
     * getRoot returns.
     */
    @NonNull
    public final RecyclerView deliveriesListRecycler;

    private FragmentDeliveriesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView deliveriesListRecycler) {
        this.rootView = rootView;
        this.deliveriesListRecycler = deliveriesListRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the RecyclerView itself and not parent; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_deliveries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveriesBinding bind(@NonNull View rootView) {
        // There is no id lookup here that would fail on a null argument, and casting null
        // succeeds, so without this check a binding holding null fields could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView deliveriesListRecycler = (RecyclerView) rootView;

        return new FragmentDeliveriesBinding((RecyclerView) rootView, deliveriesListRecycler);
    }
}
