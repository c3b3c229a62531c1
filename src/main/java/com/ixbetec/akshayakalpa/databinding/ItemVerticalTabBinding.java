/*
 * Binds the item_vertical_tab layout, a LinearLayout root with an ImageView, a TextView and two
 * plain views, to typed fields. inflate creates the layout detached and passes it to bind. bind
 * looks the children up in order and throws a NullPointerException naming the first absent id. The
 * root doubles as navTab, so navTab and getRoot return the same LinearLayout.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemVerticalTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Same object as rootView, because bind assigns the root here rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout navTab;

    /**
     * Typed as plain View, so any widget with the selected_view id satisfies bind, and the same
     * holds for unSelectedView.
     */
    @NonNull
    public final View selectedView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View unSelectedView;

    private ItemVerticalTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout navTab, @NonNull View selectedView, @NonNull TextView textView,
            @NonNull View unSelectedView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.navTab = navTab;
        this.selectedView = selectedView;
        this.textView = textView;
        this.unSelectedView = unSelectedView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the parent only as a source of layout params. With
        // attachToParent true the parent must be non-null, since the view is added to it by hand.
        View root = inflater.inflate(R.layout.item_vertical_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Skips both the lookup and the update of id, so navTab can never be the id named in a
            // failure. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout navTab = (LinearLayout) rootView;

            id = R.id.selected_view;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.un_selected_view;
            View unSelectedView = ViewBindings.findChildViewById(rootView, id);
            if (unSelectedView == null) {
                break missingId;
            }

            return new ItemVerticalTabBinding((LinearLayout) rootView, imageView, navTab,
                    selectedView, textView, unSelectedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
