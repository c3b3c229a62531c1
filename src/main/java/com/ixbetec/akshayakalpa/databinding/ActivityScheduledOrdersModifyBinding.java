/*
 * Binds the scheduled-order modify screen's layout to typed view references, so callers reach its
 * widgets through fields instead of repeated findViewById calls. A caller either uses one of the
 * inflate methods, which create R.layout.activity_scheduled_orders_modify and pass its root to
 * bind, or calls bind on a root it already has. bind looks up twenty-six child ids in a fixed
 * order and builds the object only after every lookup has succeeded, so no public field is ever
 * null. The first id not found stops the lookups and ends in a NullPointerException that names it.
 * Once built, the object holds only final references and changes nothing.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class ActivityScheduledOrdersModifyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root it is given to
     * CoordinatorLayout before storing it here.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as a plain View, so any widget class at R.id.aspect_layout satisfies the lookup. The
     * other fields need a view of their declared class.
     */
    @NonNull
    public final View aspectLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout everydayLayouts;

    /**
     * Uses the app's MediaView class. The view at R.id.image must be that class, or the assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final MediaView image;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemQty;

    @NonNull
    public final TextView minQty;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView qtylabel;

    @NonNull
    public final TextView removeProduct;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView singleViewCounter;

    @NonNull
    public final ImageView singleViewDelete;

    @NonNull
    public final ImageView singleViewMinus;

    @NonNull
    public final ImageView singleViewPlus;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout toAddPlusMinus;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final LinearLayout updateCart;

    @NonNull
    public final TextView updateCartText;

    /**
     * Private, so bind is the only way to build an instance. bind calls it only after every lookup
     * returned a view, and the arguments follow the same order as the lookups.
     */
    private ActivityScheduledOrdersModifyBinding(@NonNull CoordinatorLayout rootView, @NonNull View aspectLayout,
            @NonNull ImageView back, @NonNull TextView date, @NonNull LinearLayout everydayLayouts,
            @NonNull MediaView image, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
            @NonNull TextView itemQty, @NonNull TextView minQty, @NonNull Toolbar myToolbar,
            @NonNull TextView orderType, @NonNull TextView price, @NonNull ImageView productImage,
            @NonNull ProgressBar progressBar, @NonNull TextView qtylabel, @NonNull TextView removeProduct,
            @NonNull ImageView share, @NonNull TextView singleViewCounter, @NonNull ImageView singleViewDelete,
            @NonNull ImageView singleViewMinus, @NonNull ImageView singleViewPlus, @NonNull TextView title,
            @NonNull LinearLayout toAddPlusMinus, @NonNull TextView totalAmount, @NonNull LinearLayout updateCart,
            @NonNull TextView updateCartText) {
        this.rootView = rootView;
        this.aspectLayout = aspectLayout;
        this.back = back;
        this.date = date;
        this.everydayLayouts = everydayLayouts;
        this.image = image;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemQty = itemQty;
        this.minQty = minQty;
        this.myToolbar = myToolbar;
        this.orderType = orderType;
        this.price = price;
        this.productImage = productImage;
        this.progressBar = progressBar;
        this.qtylabel = qtylabel;
        this.removeProduct = removeProduct;
        this.share = share;
        this.singleViewCounter = singleViewCounter;
        this.singleViewDelete = singleViewDelete;
        this.singleViewMinus = singleViewMinus;
        this.singleViewPlus = singleViewPlus;
        this.title = title;
        this.toAddPlusMinus = toAddPlusMinus;
        this.totalAmount = totalAmount;
        this.updateCart = updateCart;
        this.updateCartText = updateCartText;
    }

    /**
     * Returns the same root on every call: the view passed to bind, or the one created by inflate.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The inflater then has no container to build layout parameters from,
     * so the root's layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static ActivityScheduledOrdersModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduledOrdersModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand. With true,
        // LayoutInflater.inflate would return the parent rather than the layout's own root, and
        // bind needs that root. The parent is still passed so the root gets layout parameters
        // generated by it.
        View root = inflater.inflate(R.layout.activity_scheduled_orders_modify, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as it contains all these ids and is a
     * CoordinatorLayout.
     */
    @NonNull
    public static ActivityScheduledOrdersModifyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup one exit: each break skips the return and
        // falls through to the throw below, with id still holding the id that was just tried.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. For example, if both date and title are absent, the message
            // names date.
            id = R.id.aspect_layout;
            // findChildViewById searches the views under rootView and skips rootView itself, so
            // the root's own id never satisfies a lookup.
            View aspectLayout = ViewBindings.findChildViewById(rootView, id);
            if (aspectLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.everyday_layouts;
            LinearLayout everydayLayouts = ViewBindings.findChildViewById(rootView, id);
            if (everydayLayouts == null) {
                break missingId;
            }

            id = R.id.image;
            MediaView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_qty;
            TextView itemQty = ViewBindings.findChildViewById(rootView, id);
            if (itemQty == null) {
                break missingId;
            }

            id = R.id.min_qty;
            TextView minQty = ViewBindings.findChildViewById(rootView, id);
            if (minQty == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar at
            // this id would fail the assignment.
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qtylabel;
            TextView qtylabel = ViewBindings.findChildViewById(rootView, id);
            if (qtylabel == null) {
                break missingId;
            }

            id = R.id.remove_product;
            TextView removeProduct = ViewBindings.findChildViewById(rootView, id);
            if (removeProduct == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.single_view_counter;
            TextView singleViewCounter = ViewBindings.findChildViewById(rootView, id);
            if (singleViewCounter == null) {
                break missingId;
            }

            id = R.id.single_view_delete;
            ImageView singleViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (singleViewDelete == null) {
                break missingId;
            }

            id = R.id.single_view_minus;
            ImageView singleViewMinus = ViewBindings.findChildViewById(rootView, id);
            if (singleViewMinus == null) {
                break missingId;
            }

            id = R.id.single_view_plus;
            ImageView singleViewPlus = ViewBindings.findChildViewById(rootView, id);
            if (singleViewPlus == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_add_plus_minus;
            LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
            if (toAddPlusMinus == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.update_cart;
            LinearLayout updateCart = ViewBindings.findChildViewById(rootView, id);
            if (updateCart == null) {
                break missingId;
            }

            id = R.id.update_cart_text;
            TextView updateCartText = ViewBindings.findChildViewById(rootView, id);
            if (updateCartText == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new ActivityScheduledOrdersModifyBinding((CoordinatorLayout) rootView, aspectLayout, back, date,
                    everydayLayouts, image, itemLayout, itemName, itemQty, minQty, myToolbar, orderType, price,
                    productImage, progressBar, qtylabel, removeProduct, share, singleViewCounter, singleViewDelete,
                    singleViewMinus, singleViewPlus, title, toAddPlusMinus, totalAmount, updateCart, updateCartText);
        }
        // getResourceName turns the numeric id into package:type/name form. A missing date view,
        // for example, gives a message ending in com.ixbetec.akshayakalpa:id/date.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate and bind need not declare it. A layout
        // that lacks a view fails here at bind time rather than later when the field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
