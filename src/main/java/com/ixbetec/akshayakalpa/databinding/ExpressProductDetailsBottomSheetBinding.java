/*
 * Holds typed references to the twenty-one views of the express_product_details_bottom_sheet
 * layout, so callers can reach them without repeated id lookups. Both inflate methods create the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and then builds
 * the instance through the private constructor, with the root cast to LinearLayout. Since bind is
 * the only way to create an instance, every public field is set once and is non-null afterwards. A
 * missing child stops binding with a NullPointerException that names the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * The class is final and its constructor is private, so one of the static factories below is the
 * only way to get an instance.
 */
public final class ExpressProductDetailsBottomSheetBinding implements ViewBinding {
    /**
     * The top-level LinearLayout of the inflated layout. It stays private and is exposed only
     * through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addAddress;

    /**
     * Declared as a plain View, so bind accepts any widget class that carries the aspect_layout id
     * in the layout.
     */
    @NonNull
    public final View aspectLayout;

    @NonNull
    public final TextView changeAddress;

    @NonNull
    public final LinearLayout continueLayout;

    @NonNull
    public final TextView cutOffTime;

    @NonNull
    public final CardView cvSubscriptionOffer;

    @NonNull
    public final TextView deliveryAddress;

    @NonNull
    public final LinearLayout goToCart;

    /**
     * Typed as MediaView, and bind enforces that type at its assignment rather than checking it
     * separately.
     */
    @NonNull
    public final MediaView image;

    @NonNull
    public final TextView includingGst;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemQty;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productImage;

    /**
     * A second ImageView with its own id, product_image1, separate from productImage; the layout
     * must contain both ids.
     */
    @NonNull
    public final ImageView productImage1;

    /**
     * No adapter or layout manager is set on slotsList or variantList here, so the code holding
     * the binding has to supply them.
     */
    @NonNull
    public final RecyclerView slotsList;

    @NonNull
    public final TextView tvSubscriptionOfferDescription;

    @NonNull
    public final TextView tvSubscriptionOfferDescriptionTitle;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final RecyclerView variantList;

    private ExpressProductDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addAddress, @NonNull View aspectLayout,
            @NonNull TextView changeAddress, @NonNull LinearLayout continueLayout,
            @NonNull TextView cutOffTime, @NonNull CardView cvSubscriptionOffer,
            @NonNull TextView deliveryAddress, @NonNull LinearLayout goToCart,
            @NonNull MediaView image, @NonNull TextView includingGst,
            @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemQty,
            @NonNull TextView price, @NonNull ImageView productImage,
            @NonNull ImageView productImage1, @NonNull RecyclerView slotsList,
            @NonNull TextView tvSubscriptionOfferDescription,
            @NonNull TextView tvSubscriptionOfferDescriptionTitle, @NonNull TextView userAddress,
            @NonNull RecyclerView variantList) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.aspectLayout = aspectLayout;
        this.changeAddress = changeAddress;
        this.continueLayout = continueLayout;
        this.cutOffTime = cutOffTime;
        this.cvSubscriptionOffer = cvSubscriptionOffer;
        this.deliveryAddress = deliveryAddress;
        this.goToCart = goToCart;
        this.image = image;
        this.includingGst = includingGst;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemQty = itemQty;
        this.price = price;
        this.productImage = productImage;
        this.productImage1 = productImage1;
        this.slotsList = slotsList;
        this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
        this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
        this.userAddress = userAddress;
        this.variantList = variantList;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams from a
     * container, and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ExpressProductDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressProductDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so the inflater can build
        // LayoutParams for the root that suit that container. Attaching is done separately below
        // so that root is the layout's own LinearLayout and not parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.express_product_details_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because addView on a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView (not rootView itself) for each required id in the order
     * below, and the first lookup that returns null ends the search. Example: if add_address is
     * found but aspect_layout is not, id still holds R.id.aspect_layout when the block is left,
     * and the exception message names that resource.
     */
    @NonNull
    public static ExpressProductDetailsBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup, so at any break it holds exactly the id that
            // failed.
            id = R.id.add_address;
            TextView addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.aspect_layout;
            View aspectLayout = ViewBindings.findChildViewById(rootView, id);
            if (aspectLayout == null) {
                break missingId;
            }

            id = R.id.change_address;
            TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
            if (changeAddress == null) {
                break missingId;
            }

            id = R.id.continue_layout;
            LinearLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
            if (continueLayout == null) {
                break missingId;
            }

            id = R.id.cut_off_time;
            TextView cutOffTime = ViewBindings.findChildViewById(rootView, id);
            if (cutOffTime == null) {
                break missingId;
            }

            id = R.id.cv_subscription_offer;
            CardView cvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscriptionOffer == null) {
                break missingId;
            }

            id = R.id.delivery_address;
            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.go_to_cart;
            LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
            if (goToCart == null) {
                break missingId;
            }

            id = R.id.image;
            // If the view under this id is of another class, the generic result's cast fails at
            // this assignment with ClassCastException instead of breaking out of the block.
            MediaView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.including_gst;
            TextView includingGst = ViewBindings.findChildViewById(rootView, id);
            if (includingGst == null) {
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

            id = R.id.product_image1;
            ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
            if (productImage1 == null) {
                break missingId;
            }

            id = R.id.slots_list;
            RecyclerView slotsList = ViewBindings.findChildViewById(rootView, id);
            if (slotsList == null) {
                break missingId;
            }

            id = R.id.tv_subscription_offer_description;
            TextView tvSubscriptionOfferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionOfferDescription == null) {
                break missingId;
            }

            id = R.id.tv_subscription_offer_description_title;
            TextView tvSubscriptionOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionOfferDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.user_address;
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.variant_list;
            RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
            if (variantList == null) {
                break missingId;
            }

            // Reached only when all lookups have found a view. The cast requires the layout's root
            // to be a LinearLayout, and any other root type throws ClassCastException here.
            return new ExpressProductDetailsBottomSheetBinding((LinearLayout) rootView, addAddress,
                    aspectLayout, changeAddress, continueLayout, cutOffTime, cvSubscriptionOffer,
                    deliveryAddress, goToCart, image, includingGst, itemLayout, itemName, itemQty,
                    price, productImage, productImage1, slotsList, tvSubscriptionOfferDescription,
                    tvSubscriptionOfferDescriptionTitle, userAddress, variantList);
        }
        // Runs only after a break. getResourceName turns the int id into its package:type/entry
        // name so the message is readable, and it throws Resources.NotFoundException if the id has
        // no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
