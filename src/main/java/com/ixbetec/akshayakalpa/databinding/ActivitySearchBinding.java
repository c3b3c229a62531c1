/*
 * Binds the search screen's layout to typed references for its text field, three RecyclerViews,
 * progress bar and other views. inflate creates R.layout.activity_search and hands its root to
 * bind, which can also be called on a root that already exists. bind resolves each id in a fixed
 * order and constructs the object only once all of them are found, so no public field is null. The
 * first missing id ends in a NullPointerException carrying its resource name. Nothing is shared or
 * changed after construction.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as a FrameLayout. bind casts the root it is given to
     * that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * cartLayout and cartLayout1 are bound to two different ids, R.id.cartLayout and
     * R.id.cart_layout1, so they are separate views.
     */
    @NonNull
    public final CardView cartLayout;

    @NonNull
    public final CardView cartLayout1;

    @NonNull
    public final AppCompatImageView close;

    /**
     * Likewise goToCart and goToCart1 come from the distinct ids R.id.goToCart and
     * R.id.go_to_cart1.
     */
    @NonNull
    public final LinearLayout goToCart;

    @NonNull
    public final LinearLayout goToCart1;

    @NonNull
    public final TextView noData;

    @NonNull
    public final LinearLayout popularCategoryLayout;

    @NonNull
    public final RecyclerView popularCategoryRecyclerView;

    @NonNull
    public final LinearLayout popularSearchLayout;

    @NonNull
    public final RecyclerView popularSearchRecyclerView;

    /**
     * bind sets no adapter on any of the three RecyclerViews; it only finds them.
     */
    @NonNull
    public final RecyclerView productsRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final LinearLayoutCompat searchLayout;

    /**
     * A NestedScrollView at R.id.search_layout1, distinct from searchLayout, which is a
     * LinearLayoutCompat at R.id.search_layout.
     */
    @NonNull
    public final NestedScrollView searchLayout1;

    /**
     * Paired with totalItems1, which is looked up by the separate id R.id.total_items1.
     */
    @NonNull
    public final TextView totalItems;

    @NonNull
    public final TextView totalItems1;

    /**
     * Private, so instances exist only after bind has found every view. The argument order matches
     * the lookup order in bind.
     */
    private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull CardView cartLayout, @NonNull CardView cartLayout1, @NonNull AppCompatImageView close,
            @NonNull LinearLayout goToCart, @NonNull LinearLayout goToCart1, @NonNull TextView noData,
            @NonNull LinearLayout popularCategoryLayout, @NonNull RecyclerView popularCategoryRecyclerView,
            @NonNull LinearLayout popularSearchLayout, @NonNull RecyclerView popularSearchRecyclerView,
            @NonNull RecyclerView productsRecycler, @NonNull ProgressBar progressBar, @NonNull EditText searchEditText,
            @NonNull AppCompatImageView searchIcon, @NonNull LinearLayoutCompat searchLayout,
            @NonNull NestedScrollView searchLayout1, @NonNull TextView totalItems, @NonNull TextView totalItems1) {
        this.rootView = rootView;
        this.back = back;
        this.cartLayout = cartLayout;
        this.cartLayout1 = cartLayout1;
        this.close = close;
        this.goToCart = goToCart;
        this.goToCart1 = goToCart1;
        this.noData = noData;
        this.popularCategoryLayout = popularCategoryLayout;
        this.popularCategoryRecyclerView = popularCategoryRecyclerView;
        this.popularSearchLayout = popularSearchLayout;
        this.popularSearchRecyclerView = popularSearchRecyclerView;
        this.productsRecycler = productsRecycler;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchLayout1 = searchLayout1;
        this.totalItems = totalItems;
        this.totalItems1 = totalItems1;
    }

    /**
     * Returns the root passed to bind, unchanged, on every call.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout parameters
        // at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root even when a
        // parent is given. Attaching is then done by addView, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must contain every id below and must be a FrameLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skips the return, and reaches the throw with
        // id set to the id that failed.
        missingId: {
            // Lookups run in a fixed order, so only the first missing view in that order is named
            // in the error.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The ids mix camelCase and snake_case. A field's name drops the underscores, as with
            // cart_layout1 becoming cartLayout1, and the code must use the id exactly as the
            // layout declares it.
            id = R.id.cartLayout;
            CardView cartLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartLayout == null) {
                break missingId;
            }

            id = R.id.cart_layout1;
            CardView cartLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (cartLayout1 == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.goToCart;
            LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
            if (goToCart == null) {
                break missingId;
            }

            id = R.id.go_to_cart1;
            LinearLayout goToCart1 = ViewBindings.findChildViewById(rootView, id);
            if (goToCart1 == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.popular_category_layout;
            LinearLayout popularCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (popularCategoryLayout == null) {
                break missingId;
            }

            id = R.id.popular_category_recycler_view;
            RecyclerView popularCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popularCategoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.popular_search_layout;
            LinearLayout popularSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (popularSearchLayout == null) {
                break missingId;
            }

            id = R.id.popular_search_recycler_view;
            RecyclerView popularSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popularSearchRecyclerView == null) {
                break missingId;
            }

            id = R.id.products_recycler;
            RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (productsRecycler == null) {
                break missingId;
            }

            // R.id constants are shared across the app's layouts, so this is the same progress_bar
            // constant the scheduled-orders binding uses. Each binding searches only its own root.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_icon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_layout1;
            NestedScrollView searchLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout1 == null) {
                break missingId;
            }

            id = R.id.totalItems;
            TextView totalItems = ViewBindings.findChildViewById(rootView, id);
            if (totalItems == null) {
                break missingId;
            }

            id = R.id.total_items1;
            TextView totalItems1 = ViewBindings.findChildViewById(rootView, id);
            if (totalItems1 == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new ActivitySearchBinding((FrameLayout) rootView, back, cartLayout, cartLayout1, close, goToCart,
                    goToCart1, noData, popularCategoryLayout, popularCategoryRecyclerView, popularSearchLayout,
                    popularSearchRecyclerView, productsRecycler, progressBar, searchEditText, searchIcon, searchLayout,
                    searchLayout1, totalItems, totalItems1);
        }
        // The id is turned back into its full name, such as com.ixbetec.akshayakalpa:id/no_data,
        // so the error names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
