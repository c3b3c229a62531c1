/*
 * Holds the views of the variant item layout: a LinearLayout root with price, original price,
 * unit, quantity and count texts, an add text, images for sold, delete and plus, and three nested
 * LinearLayouts. Inflate creates the tree and optionally attaches it, then defers to bind. Bind
 * resolves twelve children by id, throws NullPointerException for the first absent one, and hands
 * the views with the root to the private constructor. Unlike the vacation bindings, the root type
 * here is LinearLayout, so getRoot and the cast in bind use that type.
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
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * View binding for {@code R.layout.variant_item}.
 */
public final class VariantItemBinding {

    private final LinearLayout rootView;
    public final TextView add;
    public final LinearLayout addLayout;
    public final LinearLayout buyOnce;
    public final TextView originalPrice;
    public final TextView qtyInfo;
    public final TextView singleViewCount;
    public final ImageView singleViewDelete;
    public final ImageView singleViwPlus;
    public final ImageView soldImage;
    /**
     * A container separate from addLayout and buyOnce; all three LinearLayouts are required in the
     * layout.
     */
    public final LinearLayout toAddPlusMinus;
    public final TextView variantPrice;
    public final TextView variantUnit;

    private VariantItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView add,
            @NonNull LinearLayout addLayout,
            @NonNull LinearLayout buyOnce,
            @NonNull TextView originalPrice,
            @NonNull TextView qtyInfo,
            @NonNull TextView singleViewCount,
            @NonNull ImageView singleViewDelete,
            @NonNull ImageView singleViwPlus,
            @NonNull ImageView soldImage,
            @NonNull LinearLayout toAddPlusMinus,
            @NonNull TextView variantPrice,
            @NonNull TextView variantUnit) {
        this.rootView = rootView;
        this.add = add;
        this.addLayout = addLayout;
        this.buyOnce = buyOnce;
        this.originalPrice = originalPrice;
        this.qtyInfo = qtyInfo;
        this.singleViewCount = singleViewCount;
        this.singleViewDelete = singleViewDelete;
        this.singleViwPlus = singleViwPlus;
        this.soldImage = soldImage;
        this.toAddPlusMinus = toAddPlusMinus;
        this.variantPrice = variantPrice;
        this.variantUnit = variantUnit;
    }

    @NonNull
    public static VariantItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container to derive
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VariantItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is marked Nullable, but when attachToParent is true a null parent makes addView
        // throw NullPointerException. With attachToParent false, a null parent is accepted.
        View root = inflater.inflate(R.layout.variant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VariantItemBinding bind(@NonNull View rootView) {
        // Each of the twelve lookups assigns id before searching, so missingViewFailure reports
        // the id that failed, not an earlier one.
        int id = R.id.add;
        TextView add = ViewBindings.findChildViewById(rootView, id);
        if (add == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.add_layout;
        LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
        if (addLayout == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.buy_once;
        LinearLayout buyOnce = ViewBindings.findChildViewById(rootView, id);
        if (buyOnce == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.qty_info;
        TextView qtyInfo = ViewBindings.findChildViewById(rootView, id);
        if (qtyInfo == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.single_view_count;
        TextView singleViewCount = ViewBindings.findChildViewById(rootView, id);
        if (singleViewCount == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.single_view_delete;
        ImageView singleViewDelete = ViewBindings.findChildViewById(rootView, id);
        if (singleViewDelete == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.single_viw_plus;
        ImageView singleViwPlus = ViewBindings.findChildViewById(rootView, id);
        if (singleViwPlus == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.sold_image;
        ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
        if (soldImage == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.to_add_plus_minus;
        LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
        if (toAddPlusMinus == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.variant_price;
        TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
        if (variantPrice == null) {
            throw missingViewFailure(rootView, id);
        }
        id = R.id.variant_unit;
        TextView variantUnit = ViewBindings.findChildViewById(rootView, id);
        if (variantUnit == null) {
            throw missingViewFailure(rootView, id);
        }
        // Six TextViews, three ImageViews and four LinearLayouts, counting the root, are passed by
        // position. The compiler cannot catch a swap between two of the same type, so this order
        // must mirror the constructor's. The cast fails with ClassCastException if the top element
        // is not a LinearLayout.
        return new VariantItemBinding(
                (LinearLayout) rootView,
                add,
                addLayout,
                buyOnce,
                originalPrice,
                qtyInfo,
                singleViewCount,
                singleViewDelete,
                singleViwPlus,
                soldImage,
                toAddPlusMinus,
                variantPrice,
                variantUnit);
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, cast once there, so repeated calls give the same
        // instance.
        return rootView;
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View rootView, int id) {
        // Converts the numeric id to its resource name for the message, so a missing sold_image
        // view reads as com.ixbetec.akshayakalpa:id/sold_image.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
