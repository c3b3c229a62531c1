/*
 * Binds the variant item layout, a CardView root containing an aspect layout view, a MediaView
 * image, a product image, a delete icon, and texts for name, type, portion size and price. The
 * inflate methods build the tree and pass it to bind, which resolves eight children by id and
 * throws NullPointerException naming the first missing one. The root is stored twice, as rootView
 * and as variantItem, since bind fills variantItem from the root itself rather than by a child
 * lookup.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * View binding for {@code R.layout.variant_item_layout}; the root card doubles as
 * {@code variantItem}.
 */
public final class VariantItemLayoutBinding {

    private final CardView rootView;
    /**
     * Typed as plain View, so the layout may use any view class under aspect_layout without
     * changing this field.
     */
    public final View aspectLayout;
    public final ImageView deleteCartItem;
    /**
     * MediaView is the app's own view class from the utils package. The element with this id must
     * be that type or a subclass, or the assignment in bind fails with ClassCastException.
     */
    public final MediaView image;
    public final TextView itemName;
    public final TextView itemType;
    public final TextView portionSize;
    public final TextView price;
    public final ImageView productImage;
    /**
     * Same object as rootView; bind passes the root cast for both.
     */
    public final CardView variantItem;

    private VariantItemLayoutBinding(
            @NonNull CardView rootView,
            @NonNull View aspectLayout,
            @NonNull ImageView deleteCartItem,
            @NonNull MediaView image,
            @NonNull TextView itemName,
            @NonNull TextView itemType,
            @NonNull TextView portionSize,
            @NonNull TextView price,
            @NonNull ImageView productImage,
            @NonNull CardView variantItem) {
        this.rootView = rootView;
        this.aspectLayout = aspectLayout;
        this.deleteCartItem = deleteCartItem;
        this.image = image;
        this.itemName = itemName;
        this.itemType = itemType;
        this.portionSize = portionSize;
        this.price = price;
        this.productImage = productImage;
        this.variantItem = variantItem;
    }

    @NonNull
    public static VariantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VariantItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; the addView below attaches only when asked and then needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.variant_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VariantItemLayoutBinding bind(@NonNull View view) {
        // Eight children are checked; variantItem is not in this sequence because it is the root.
        int id = R.id.aspect_layout;
        View aspectLayout = ViewBindings.findChildViewById(view, id);
        if (aspectLayout == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.deleteCartItem;
        ImageView deleteCartItem = ViewBindings.findChildViewById(view, id);
        if (deleteCartItem == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.image;
        MediaView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.item_name;
        TextView itemName = ViewBindings.findChildViewById(view, id);
        if (itemName == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.item_type;
        TextView itemType = ViewBindings.findChildViewById(view, id);
        if (itemType == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.portion_size;
        TextView portionSize = ViewBindings.findChildViewById(view, id);
        if (portionSize == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.price;
        TextView price = ViewBindings.findChildViewById(view, id);
        if (price == null) {
            throw missingViewFailure(view, id);
        }
        id = R.id.product_image;
        ImageView productImage = ViewBindings.findChildViewById(view, id);
        if (productImage == null) {
            throw missingViewFailure(view, id);
        }
        // The root is cast to CardView twice, for rootView and variantItem; a top element of any
        // other type fails there.
        return new VariantItemLayoutBinding(
                (CardView) view,
                aspectLayout,
                deleteCartItem,
                image,
                itemName,
                itemType,
                portionSize,
                price,
                productImage,
                (CardView) view);
    }

    @NonNull
    private static NullPointerException missingViewFailure(@NonNull View view, int id) {
        // getResourceName turns the int id into a readable name such as
        // com.ixbetec.akshayakalpa:id/price for the message.
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
