/*
 * Binds the item_product layout, whose root must be a LinearLayout, to typed references for its
 * text, image and layout children, so callers skip repeated findViewById calls. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up every required
 * child in a fixed order and builds the immutable binding only when all are found. The root also
 * serves as deliveryItemView, so that field and getRoot return the same object. Any absent child
 * makes bind throw a NullPointerException naming the first missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Holds only final references set once in the private constructor, so a binding stays tied to the
 * view tree it was built from, and a newly inflated tree needs its own bind.
 */
public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView NeedHelp;

    @NonNull
    public final TextView alertButton;

    @NonNull
    public final TextView deliveryInfo;

    /**
     * Refers to the same LinearLayout as rootView, since bind assigns the root here instead of
     * looking up a child.
     */
    @NonNull
    public final LinearLayout deliveryItemView;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView minQty;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final LinearLayout pause;

    @NonNull
    public final ImageView pauseResumeImage;

    @NonNull
    public final TextView pauseResumeTxt;

    @NonNull
    public final TextView portionSize;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView qty;

    @NonNull
    public final TextView singleViewCounter;

    @NonNull
    public final ImageView singleViewDelete;

    @NonNull
    public final ImageView singleViewMinus;

    @NonNull
    public final ImageView singleViewPlus;

    @NonNull
    public final LinearLayout toAddPlusMinus;

    @NonNull
    public final TextView tvAlertTitle;

    /**
     * Typed as plain View, so bind accepts whatever widget carries the id view.
     */
    @NonNull
    public final View view;

    /**
     * Takes its arguments in the same order bind passes them. Many of them share a type, so
     * swapping two TextView parameters would compile but wire the wrong widgets.
     */
    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView NeedHelp,
            @NonNull TextView alertButton, @NonNull TextView deliveryInfo,
            @NonNull LinearLayout deliveryItemView, @NonNull RelativeLayout imageLayout,
            @NonNull TextView minQty, @NonNull TextView orderId, @NonNull TextView orderType,
            @NonNull TextView originalPrice, @NonNull LinearLayout pause,
            @NonNull ImageView pauseResumeImage, @NonNull TextView pauseResumeTxt,
            @NonNull TextView portionSize, @NonNull TextView price, @NonNull ImageView productImage,
            @NonNull TextView productName, @NonNull TextView qty,
            @NonNull TextView singleViewCounter, @NonNull ImageView singleViewDelete,
            @NonNull ImageView singleViewMinus, @NonNull ImageView singleViewPlus,
            @NonNull LinearLayout toAddPlusMinus, @NonNull TextView tvAlertTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.NeedHelp = NeedHelp;
        this.alertButton = alertButton;
        this.deliveryInfo = deliveryInfo;
        this.deliveryItemView = deliveryItemView;
        this.imageLayout = imageLayout;
        this.minQty = minQty;
        this.orderId = orderId;
        this.orderType = orderType;
        this.originalPrice = originalPrice;
        this.pause = pause;
        this.pauseResumeImage = pauseResumeImage;
        this.pauseResumeTxt = pauseResumeTxt;
        this.portionSize = portionSize;
        this.price = price;
        this.productImage = productImage;
        this.productName = productName;
        this.qty = qty;
        this.singleViewCounter = singleViewCounter;
        this.singleViewDelete = singleViewDelete;
        this.singleViewMinus = singleViewMinus;
        this.singleViewPlus = singleViewPlus;
        this.toAddPlusMinus = toAddPlusMinus;
        this.tvAlertTitle = tvAlertTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params on the root are not applied until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so the parent only supplies layout
        // params. Attaching is done separately, which means a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout missing a required id fails here rather
        // than on the first use of a field.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, such as a row view, but the root must be a LinearLayout
     * or the casts below throw ClassCastException.
     */
    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id into id before searching, so after a break id still names the
        // lookup that failed. The return at the end of the block is reached only if nothing
        // breaks.
        missingId: {
            id = R.id._need_help;
            // findChildViewById searches the root's descendants and returns null when the id is
            // absent. Because its result type is inferred, a view of another class with this id
            // throws ClassCastException at the assignment instead of breaking out. This field is
            // filled from the view whose id is _need_help.
            TextView NeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (NeedHelp == null) {
                break missingId;
            }

            id = R.id.alert_button;
            TextView alertButton = ViewBindings.findChildViewById(rootView, id);
            if (alertButton == null) {
                break missingId;
            }

            id = R.id.delivery_info;
            TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfo == null) {
                break missingId;
            }

            // No lookup happens here and id is not updated, so a failure message can never name
            // this field. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout deliveryItemView = (LinearLayout) rootView;

            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.min_qty;
            TextView minQty = ViewBindings.findChildViewById(rootView, id);
            if (minQty == null) {
                break missingId;
            }

            id = R.id.orderId;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.pause;
            LinearLayout pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.pause_resume_image;
            ImageView pauseResumeImage = ViewBindings.findChildViewById(rootView, id);
            if (pauseResumeImage == null) {
                break missingId;
            }

            id = R.id.pause_resume_txt;
            TextView pauseResumeTxt = ViewBindings.findChildViewById(rootView, id);
            if (pauseResumeTxt == null) {
                break missingId;
            }

            id = R.id.portion_size;
            TextView portionSize = ViewBindings.findChildViewById(rootView, id);
            if (portionSize == null) {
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

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            // The id carries a trailing underscore while the field is qty, so renaming either side
            // must keep this pairing.
            id = R.id.qty_;
            TextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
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

            id = R.id.to_add_plus_minus;
            LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
            if (toAddPlusMinus == null) {
                break missingId;
            }

            id = R.id.tv_alert_title;
            TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertTitle == null) {
                break missingId;
            }

            // Typed View, so this check only tests that some view carries the id, not its class.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after every lookup above found a view. rootView is cast again for the
            // root field and also stands as deliveryItemView.
            return new ItemProductBinding((LinearLayout) rootView, NeedHelp, alertButton,
                    deliveryInfo, deliveryItemView, imageLayout, minQty, orderId, orderType,
                    originalPrice, pause, pauseResumeImage, pauseResumeTxt, portionSize, price,
                    productImage, productName, qty, singleViewCounter, singleViewDelete,
                    singleViewMinus, singleViewPlus, toAddPlusMinus, tvAlertTitle, view);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a layout
        // lacking price yields a message ending in id/price. The name lookup itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
