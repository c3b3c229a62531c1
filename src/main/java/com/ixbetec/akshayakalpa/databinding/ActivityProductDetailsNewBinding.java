/*
 * Inflates or wraps the product details layout and exposes eighteen of its views as non-null typed
 * fields: an app bar, a toolbar and its title, three icon images plus a back image, a
 * MaterialButton, two LinearLayout containers, a ViewPager2 for images, and seven text views for
 * name, prices, tags, description and key features. The CoordinatorLayout root is returned only
 * through getRoot. Both inflate overloads funnel into bind, the sole caller of the private
 * constructor. bind checks each ID in a fixed order and throws on the first one it cannot find, so
 * callers either get a fully populated binding or an exception naming the first missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixbetec.akshayakalpa.R;

public final class ActivityProductDetailsNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    /**
     * bind casts this view to MaterialButton, so the layout must declare that class or a subclass
     * for btnAdd.
     */
    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final ImageView ivInfoArrow;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout layoutIndicators;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDiscountTag;

    @NonNull
    public final TextView tvKeyFeatures;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvQuantityTag;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * bind casts to ViewPager2, so a layout that declares the older ViewPager with this ID would
     * throw ClassCastException.
     */
    @NonNull
    public final ViewPager2 viewPagerImages;

    /**
     * Private, so every instance is built by bind after all its lookups have passed; each argument
     * is stored as given.
     */
    private ActivityProductDetailsNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
            @NonNull MaterialButton btnAdd, @NonNull ImageView ivInfoArrow,
            @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
            @NonNull LinearLayout layoutIndicators, @NonNull LinearLayout layoutInfo,
            @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvDescription, @NonNull TextView tvDiscountTag,
            @NonNull TextView tvKeyFeatures, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvProductName, @NonNull TextView tvQuantityTag,
            @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 viewPagerImages) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.btnAdd = btnAdd;
        this.ivInfoArrow = ivInfoArrow;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.layoutIndicators = layoutIndicators;
        this.layoutInfo = layoutInfo;
        this.toolbar = toolbar;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDescription = tvDescription;
        this.tvDiscountTag = tvDiscountTag;
        this.tvKeyFeatures = tvKeyFeatures;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductName = tvProductName;
        this.tvQuantityTag = tvQuantityTag;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPagerImages = viewPagerImages;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with attachToParent false means the parent is never dereferenced, and the
        // root gets no LayoutParams generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to LayoutInflater only for LayoutParams; attachToRoot stays false so
        // inflate returns the layout root rather than the parent, which bind needs. Attachment
        // happens through addView, and a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_product_details_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailsNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break straight to the shared throw. id is
        // reassigned before every lookup, so at the throw it holds the ID whose lookup returned
        // null.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself. A view with the right ID but the wrong class throws ClassCastException here,
            // not the missing-view exception.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.ivInfoArrow;
            ImageView ivInfoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfoArrow == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layoutIndicators;
            LinearLayout layoutIndicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicators == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The ID here is toolbar, not my_toolbar as in the other screens, so renaming it in
            // the layout breaks this lookup.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDiscountTag;
            TextView tvDiscountTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTag == null) {
                break missingId;
            }

            id = R.id.tvKeyFeatures;
            TextView tvKeyFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKeyFeatures == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvQuantityTag;
            TextView tvQuantityTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityTag == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerImages;
            ViewPager2 viewPagerImages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImages == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The root is cast to
            // CoordinatorLayout, so a different top element throws ClassCastException.
            return new ActivityProductDetailsNewBinding((CoordinatorLayout) rootView, appBarLayout,
                    back, btnAdd, ivInfoArrow, ivSearch, ivShare, layoutIndicators, layoutInfo,
                    toolbar, tvCurrentPrice, tvDescription, tvDiscountTag, tvKeyFeatures,
                    tvOriginalPrice, tvProductName, tvQuantityTag, tvToolbarTitle, viewPagerImages);
        }
        // The message shows the qualified name, for example
        // "com.ixbetec.akshayakalpa:id/viewPagerImages".
        String missingId = rootView.getResources().getResourceName(id);
        // Checks run in field order and stop at the first failure. For example, if the layout
        // lacks both toolbar and tvDescription, toolbar is checked first and is the only name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
