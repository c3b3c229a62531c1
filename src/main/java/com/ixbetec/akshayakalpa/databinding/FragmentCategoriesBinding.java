/*
 * Holds typed references to the twelve child views of the fragment_categories layout, whose root
 * is a FrameLayout. The two inflate methods create the layout and pass its root to bind. bind
 * finds each child by id in the same order as the fields and stops at the first missing one,
 * throwing NullPointerException with that id's resource name. Otherwise it builds the binding
 * through the private constructor, so every field is non-null once an instance exists.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class FragmentCategoriesBinding implements ViewBinding {
    /**
     * The layout's FrameLayout root; it is private and returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cartLayout;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final LinearLayout emptyProductLayout;

    /**
     * This is android.widget.Switch, so the element under express_delivery_switch must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Switch expressDeliverySwitch;

    @NonNull
    public final LinearLayout goToCart;

    /**
     * Neither productsListRecycler nor subCategoriesListRecycler gets an adapter or layout manager
     * here; the code holding the binding supplies them.
     */
    @NonNull
    public final RecyclerView productsListRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final RecyclerView subCategoriesListRecycler;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView totalItems;

    /**
     * Bound as a plain View, so any widget class with the id view is accepted.
     */
    @NonNull
    public final View view;

    private FragmentCategoriesBinding(@NonNull FrameLayout rootView, @NonNull CardView cartLayout,
            @NonNull TextView categoryName, @NonNull LinearLayout emptyProductLayout,
            @NonNull Switch expressDeliverySwitch, @NonNull LinearLayout goToCart,
            @NonNull RecyclerView productsListRecycler, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout share, @NonNull RecyclerView subCategoriesListRecycler,
            @NonNull LinearLayout toolbar, @NonNull TextView totalItems, @NonNull View view) {
        this.rootView = rootView;
        this.cartLayout = cartLayout;
        this.categoryName = categoryName;
        this.emptyProductLayout = emptyProductLayout;
        this.expressDeliverySwitch = expressDeliverySwitch;
        this.goToCart = goToCart;
        this.productsListRecycler = productsListRecycler;
        this.progressBar = progressBar;
        this.share = share;
        this.subCategoriesListRecycler = subCategoriesListRecycler;
        this.toolbar = toolbar;
        this.totalItems = totalItems;
        this.view = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root's layout_ attributes yield no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's FrameLayout rather than parent, which
        // would be returned if the inflater attached it.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched, and the order below decides which id is reported.
     * Example: if both cartLayout and toolbar are missing, the message names cartLayout.
     */
    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The ids mix naming styles (cartLayout, category_name, products_ListRecycler). Each
            // R.id constant follows the id string in the layout, so renaming an id there also
            // means changing the constant here.
            id = R.id.cartLayout;
            CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartLayout == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.emptyProductLayout;
            LinearLayout emptyProductLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyProductLayout == null) {
                break missingId;
            }

            id = R.id.express_delivery_switch;
            // A view of another class under this id fails at this assignment with
            // ClassCastException instead of breaking out.
            Switch expressDeliverySwitch = ViewBindings.findChildViewById(rootView, id);
            if (expressDeliverySwitch == null) {
                break missingId;
            }

            id = R.id.goToCart;
            LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
            if (goToCart == null) {
                break missingId;
            }

            id = R.id.products_ListRecycler;
            RecyclerView productsListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (productsListRecycler == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.sub_categories_ListRecycler;
            RecyclerView subCategoriesListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subCategoriesListRecycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalItems;
            TextView totalItems = ViewBindings.findChildViewById(rootView, id);
            if (totalItems == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all twelve lookups have succeeded. It throws ClassCastException
            // if the layout's root is not a FrameLayout.
            return new FragmentCategoriesBinding((FrameLayout) rootView, cartLayout, categoryName,
                    emptyProductLayout, expressDeliverySwitch, goToCart, productsListRecycler,
                    progressBar, share, subCategoriesListRecycler, toolbar, totalItems, view);
        }
        // Runs only after a break; getResourceName gives the readable package:type/entry name of
        // the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
