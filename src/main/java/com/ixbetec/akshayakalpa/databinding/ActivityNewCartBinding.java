/*
 * Wraps the views of the activity_new_cart layout in one object, so callers reach them through
 * typed fields instead of repeated id lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind finds every required child by id, and only
 * when all are present does it call the private constructor that stores them. A binding is
 * therefore obtained only through inflate or bind, and its view fields are non-null and fixed for
 * its lifetime. getRoot gives back the CoordinatorLayout at the top of the tree, which callers
 * attach or set as content themselves.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot; the
 * class is final and its constructor private, so bind is the single place an instance is built.
 */
public final class ActivityNewCartBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private so outside code reaches it only through getRoot,
     * which narrows the ViewBinding return type to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field below is a final reference set once by the constructor. Because bind
     * returns only after every lookup succeeded, none of them is null. Adding or renaming one
     * means changing the field, the constructor parameter and assignment, and the lookup and
     * argument in bind together.
     */
    @NonNull
    public final TextView addressAndCheckout;

    @NonNull
    public final LinearLayout addressAndCheckoutLayout;

    @NonNull
    public final TextView addressDetails;

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bottomCheckoutLayout;

    @NonNull
    public final TextView buyOnceAmount;

    @NonNull
    public final LinearLayout buyOnceAmountLayout;

    @NonNull
    public final TextView changeAddress;

    @NonNull
    public final TextView checkout;

    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final TextView clearCart;

    @NonNull
    public final LinearLayout creditAmountLayout;

    @NonNull
    public final TextView creditAmountTxt;

    @NonNull
    public final TextView creditLable;

    @NonNull
    public final LinearLayout emptyCartLayout;

    @NonNull
    public final LinearLayout infoIconBuyOnce;

    @NonNull
    public final LinearLayout infoIconCredit;

    @NonNull
    public final LinearLayout infoIconNextDelivery;

    @NonNull
    public final LinearLayout infoIconSubscription;

    @NonNull
    public final LinearLayout infoIconSubscriptionDiscount;

    /**
     * Typed as CardView, so bind's lookup for item_layout casts the found view to CardView; a view
     * of another class at that id fails with a ClassCastException inside bind rather than later at
     * use.
     */
    @NonNull
    public final CardView itemLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout minimumAmountLayout;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView newaddressAndCheckout;

    @NonNull
    public final LinearLayout newaddressAndCheckoutLayout;

    @NonNull
    public final TextView nextDayAmount;

    @NonNull
    public final ImageView nextDayInfo;

    @NonNull
    public final TextView nextDayLable;

    @NonNull
    public final LinearLayout nextDayLayout;

    @NonNull
    public final LinearLayout nextDeliveryAmountLayout;

    @NonNull
    public final TextView nextDeliveryAmountTxt;

    @NonNull
    public final TextView nextDeliveryLable;

    @NonNull
    public final LinearLayout offerLayout;

    @NonNull
    public final LinearLayout placeOrderLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind only locates this list; nothing here gives it an adapter or layout manager, so callers
     * must set those before it can show any rows.
     */
    @NonNull
    public final RecyclerView selectedItemRclrSubscription;

    @NonNull
    public final TextView startShopping;

    @NonNull
    public final LinearLayout subscriptionAmountLayout;

    @NonNull
    public final TextView subscriptionAmountTxt;

    @NonNull
    public final LinearLayout subscriptionDiscountAmountLayout;

    @NonNull
    public final TextView subscriptionDiscountAmountTxt;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toolbarSubTitle;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView totalCartAmount;

    @NonNull
    public final TextView unAvailableCheckout;

    @NonNull
    public final LinearLayout unAvailableCheckoutLayout;

    @NonNull
    public final TextView walletBalance;

    /**
     * Private, so only bind can create a binding, and only with views it has already checked for
     * null. The parameters follow the field order, and many share a type, so swapping two
     * arguments in the call would still compile and silently mismatch fields.
     */
    private ActivityNewCartBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressAndCheckout,
            @NonNull LinearLayout addressAndCheckoutLayout, @NonNull TextView addressDetails,
            @NonNull ImageView addressIcon, @NonNull ImageView back, @NonNull LinearLayout bottomCheckoutLayout,
            @NonNull TextView buyOnceAmount, @NonNull LinearLayout buyOnceAmountLayout,
            @NonNull TextView changeAddress, @NonNull TextView checkout, @NonNull LinearLayout checkoutLayout,
            @NonNull TextView clearCart, @NonNull LinearLayout creditAmountLayout, @NonNull TextView creditAmountTxt,
            @NonNull TextView creditLable, @NonNull LinearLayout emptyCartLayout,
            @NonNull LinearLayout infoIconBuyOnce, @NonNull LinearLayout infoIconCredit,
            @NonNull LinearLayout infoIconNextDelivery, @NonNull LinearLayout infoIconSubscription,
            @NonNull LinearLayout infoIconSubscriptionDiscount, @NonNull CardView itemLayout,
            @NonNull LinearLayout mainLayout, @NonNull LinearLayout minimumAmountLayout, @NonNull Toolbar myToolbar,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView newaddressAndCheckout,
            @NonNull LinearLayout newaddressAndCheckoutLayout, @NonNull TextView nextDayAmount,
            @NonNull ImageView nextDayInfo, @NonNull TextView nextDayLable, @NonNull LinearLayout nextDayLayout,
            @NonNull LinearLayout nextDeliveryAmountLayout, @NonNull TextView nextDeliveryAmountTxt,
            @NonNull TextView nextDeliveryLable, @NonNull LinearLayout offerLayout,
            @NonNull LinearLayout placeOrderLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView selectedItemRclrSubscription, @NonNull TextView startShopping,
            @NonNull LinearLayout subscriptionAmountLayout, @NonNull TextView subscriptionAmountTxt,
            @NonNull LinearLayout subscriptionDiscountAmountLayout, @NonNull TextView subscriptionDiscountAmountTxt,
            @NonNull TextView title, @NonNull ImageView toolbarSubTitle, @NonNull TextView totalAmount,
            @NonNull TextView totalCartAmount, @NonNull TextView unAvailableCheckout,
            @NonNull LinearLayout unAvailableCheckoutLayout, @NonNull TextView walletBalance) {
        // Plain assignments with no checks; the non-null guarantee for these references comes from
        // bind, not from here.
        this.rootView = rootView;
        this.addressAndCheckout = addressAndCheckout;
        this.addressAndCheckoutLayout = addressAndCheckoutLayout;
        this.addressDetails = addressDetails;
        this.addressIcon = addressIcon;
        this.back = back;
        this.bottomCheckoutLayout = bottomCheckoutLayout;
        this.buyOnceAmount = buyOnceAmount;
        this.buyOnceAmountLayout = buyOnceAmountLayout;
        this.changeAddress = changeAddress;
        this.checkout = checkout;
        this.checkoutLayout = checkoutLayout;
        this.clearCart = clearCart;
        this.creditAmountLayout = creditAmountLayout;
        this.creditAmountTxt = creditAmountTxt;
        this.creditLable = creditLable;
        this.emptyCartLayout = emptyCartLayout;
        this.infoIconBuyOnce = infoIconBuyOnce;
        this.infoIconCredit = infoIconCredit;
        this.infoIconNextDelivery = infoIconNextDelivery;
        this.infoIconSubscription = infoIconSubscription;
        this.infoIconSubscriptionDiscount = infoIconSubscriptionDiscount;
        this.itemLayout = itemLayout;
        this.mainLayout = mainLayout;
        this.minimumAmountLayout = minimumAmountLayout;
        this.myToolbar = myToolbar;
        this.nestedScrollView = nestedScrollView;
        this.newaddressAndCheckout = newaddressAndCheckout;
        this.newaddressAndCheckoutLayout = newaddressAndCheckoutLayout;
        this.nextDayAmount = nextDayAmount;
        this.nextDayInfo = nextDayInfo;
        this.nextDayLable = nextDayLable;
        this.nextDayLayout = nextDayLayout;
        this.nextDeliveryAmountLayout = nextDeliveryAmountLayout;
        this.nextDeliveryAmountTxt = nextDeliveryAmountTxt;
        this.nextDeliveryLable = nextDeliveryLable;
        this.offerLayout = offerLayout;
        this.placeOrderLayout = placeOrderLayout;
        this.progressBar = progressBar;
        this.selectedItemRclrSubscription = selectedItemRclrSubscription;
        this.startShopping = startShopping;
        this.subscriptionAmountLayout = subscriptionAmountLayout;
        this.subscriptionAmountTxt = subscriptionAmountTxt;
        this.subscriptionDiscountAmountLayout = subscriptionDiscountAmountLayout;
        this.subscriptionDiscountAmountTxt = subscriptionDiscountAmountTxt;
        this.title = title;
        this.toolbarSubTitle = toolbarSubTitle;
        this.totalAmount = totalAmount;
        this.totalCartAmount = totalCartAmount;
        this.unAvailableCheckout = unAvailableCheckout;
        this.unAvailableCheckoutLayout = unAvailableCheckoutLayout;
        this.walletBalance = walletBalance;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout reference that bind received, so it is the object to
        // pass to setContentView or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityNewCartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is built without a parent's layout parameters and
        // is not attached anywhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the inflater can build layout parameters for the root from it.
        View root = inflater.inflate(R.layout.activity_new_cart, parent, false);
        // Attaching is done here by hand, after inflation. A true attachToParent with a null
        // parent throws a NullPointerException at addView, so callers passing true must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a CoordinatorLayout and whose descendants carry all the
     * listed ids, whether it came from inflate or from a view already on screen. It never returns
     * null and fails by exception instead.
     */
    @NonNull
    public static ActivityNewCartBinding bind(@NonNull View rootView) {
        // Look up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call while
        // id still holds the identifier it was searching for. The label shares its name with the
        // later String local, but Java keeps labels and variables apart, so they do not clash.
        missingId: {
            // id is reassigned before each search so that, on any break, it names exactly the view
            // that was not found. For example, if address_and_checkout is found but
            // address_and_checkout_layout is not, the break at the second check leaves id equal to
            // R.id.address_and_checkout_layout.
            id = R.id.address_and_checkout;
            // findChildViewById returns the match as whatever view type the receiving variable
            // declares, so each of these lines also acts as a type check through the implicit
            // cast.
            TextView addressAndCheckout = ViewBindings.findChildViewById(rootView, id);
            if (addressAndCheckout == null) {
                break missingId;
            }

            // The checks run in this fixed order, so when several views are missing only the
            // earliest in the sequence is reported. The others surface one at a time as each
            // earlier one is restored.
            id = R.id.address_and_checkout_layout;
            LinearLayout addressAndCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressAndCheckoutLayout == null) {
                break missingId;
            }

            // R.id constants keep their resource names as they are, mixing camelCase such as
            // addressDetails with snake_case such as address_and_checkout, while the Java fields
            // use camelCase throughout. Renaming a resource id changes the constant that this line
            // must name.
            id = R.id.addressDetails;
            TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
            if (addressDetails == null) {
                break missingId;
            }

            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_checkout_layout;
            LinearLayout bottomCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomCheckoutLayout == null) {
                break missingId;
            }

            id = R.id.buy_once_amount;
            TextView buyOnceAmount = ViewBindings.findChildViewById(rootView, id);
            if (buyOnceAmount == null) {
                break missingId;
            }

            id = R.id.buy_once_amount_layout;
            LinearLayout buyOnceAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyOnceAmountLayout == null) {
                break missingId;
            }

            id = R.id.changeAddress;
            TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
            if (changeAddress == null) {
                break missingId;
            }

            id = R.id.checkout;
            TextView checkout = ViewBindings.findChildViewById(rootView, id);
            if (checkout == null) {
                break missingId;
            }

            id = R.id.checkout_layout;
            LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkoutLayout == null) {
                break missingId;
            }

            id = R.id.clear_cart;
            TextView clearCart = ViewBindings.findChildViewById(rootView, id);
            if (clearCart == null) {
                break missingId;
            }

            id = R.id.credit_amount_layout;
            LinearLayout creditAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditAmountLayout == null) {
                break missingId;
            }

            id = R.id.credit_amount_txt;
            TextView creditAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (creditAmountTxt == null) {
                break missingId;
            }

            id = R.id.credit_lable;
            TextView creditLable = ViewBindings.findChildViewById(rootView, id);
            if (creditLable == null) {
                break missingId;
            }

            id = R.id.emptyCartLayout;
            LinearLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyCartLayout == null) {
                break missingId;
            }

            id = R.id.info_icon_buy_once;
            LinearLayout infoIconBuyOnce = ViewBindings.findChildViewById(rootView, id);
            if (infoIconBuyOnce == null) {
                break missingId;
            }

            id = R.id.info_icon_credit;
            LinearLayout infoIconCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoIconCredit == null) {
                break missingId;
            }

            id = R.id.info_icon_next_delivery;
            LinearLayout infoIconNextDelivery = ViewBindings.findChildViewById(rootView, id);
            if (infoIconNextDelivery == null) {
                break missingId;
            }

            id = R.id.info_icon_subscription;
            LinearLayout infoIconSubscription = ViewBindings.findChildViewById(rootView, id);
            if (infoIconSubscription == null) {
                break missingId;
            }

            id = R.id.info_icon_subscription_discount;
            LinearLayout infoIconSubscriptionDiscount = ViewBindings.findChildViewById(rootView, id);
            if (infoIconSubscriptionDiscount == null) {
                break missingId;
            }

            id = R.id.item_layout;
            CardView itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.minimum_amount_layout;
            LinearLayout minimumAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (minimumAmountLayout == null) {
                break missingId;
            }

            // The Toolbar type here is the AppCompat one from the imports, so the view at
            // my_toolbar has to be that class or a subclass for the cast to succeed.
            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.newaddressAndCheckout;
            TextView newaddressAndCheckout = ViewBindings.findChildViewById(rootView, id);
            if (newaddressAndCheckout == null) {
                break missingId;
            }

            id = R.id.newaddressAndCheckoutLayout;
            LinearLayout newaddressAndCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (newaddressAndCheckoutLayout == null) {
                break missingId;
            }

            id = R.id.next_day_amount;
            TextView nextDayAmount = ViewBindings.findChildViewById(rootView, id);
            if (nextDayAmount == null) {
                break missingId;
            }

            id = R.id.next_day_info;
            ImageView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
            if (nextDayInfo == null) {
                break missingId;
            }

            id = R.id.next_day_lable;
            TextView nextDayLable = ViewBindings.findChildViewById(rootView, id);
            if (nextDayLable == null) {
                break missingId;
            }

            id = R.id.next_day_layout;
            LinearLayout nextDayLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextDayLayout == null) {
                break missingId;
            }

            id = R.id.next_delivery_amount_layout;
            LinearLayout nextDeliveryAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextDeliveryAmountLayout == null) {
                break missingId;
            }

            id = R.id.next_delivery_amount_txt;
            TextView nextDeliveryAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (nextDeliveryAmountTxt == null) {
                break missingId;
            }

            id = R.id.next_delivery_lable;
            TextView nextDeliveryLable = ViewBindings.findChildViewById(rootView, id);
            if (nextDeliveryLable == null) {
                break missingId;
            }

            id = R.id.offer_layout;
            LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.place_order_layout;
            LinearLayout placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selected_item_rclr_subscription;
            RecyclerView selectedItemRclrSubscription = ViewBindings.findChildViewById(rootView, id);
            if (selectedItemRclrSubscription == null) {
                break missingId;
            }

            id = R.id.startShopping;
            TextView startShopping = ViewBindings.findChildViewById(rootView, id);
            if (startShopping == null) {
                break missingId;
            }

            id = R.id.subscription_amount_layout;
            LinearLayout subscriptionAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAmountLayout == null) {
                break missingId;
            }

            id = R.id.subscription_amount_txt;
            TextView subscriptionAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAmountTxt == null) {
                break missingId;
            }

            id = R.id.subscription_discount_amount_layout;
            LinearLayout subscriptionDiscountAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDiscountAmountLayout == null) {
                break missingId;
            }

            id = R.id.subscription_discount_amount_txt;
            TextView subscriptionDiscountAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDiscountAmountTxt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_sub_title;
            ImageView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubTitle == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.totalCartAmount;
            TextView totalCartAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalCartAmount == null) {
                break missingId;
            }

            id = R.id.un_available_checkout;
            TextView unAvailableCheckout = ViewBindings.findChildViewById(rootView, id);
            if (unAvailableCheckout == null) {
                break missingId;
            }

            id = R.id.un_available_checkout_layout;
            LinearLayout unAvailableCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (unAvailableCheckoutLayout == null) {
                break missingId;
            }

            // Final lookup: getting past this check means every required view was found, so the
            // block ends in the return below and never falls through to the error path.
            id = R.id.wallet_balance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all children are found. A root of
            // another class passes every lookup and then fails here with a ClassCastException, not
            // with the missing-view message.
            return new ActivityNewCartBinding((CoordinatorLayout) rootView, addressAndCheckout,
                    addressAndCheckoutLayout, addressDetails, addressIcon, back, bottomCheckoutLayout, buyOnceAmount,
                    buyOnceAmountLayout, changeAddress, checkout, checkoutLayout, clearCart, creditAmountLayout,
                    creditAmountTxt, creditLable, emptyCartLayout, infoIconBuyOnce, infoIconCredit,
                    infoIconNextDelivery, infoIconSubscription, infoIconSubscriptionDiscount, itemLayout, mainLayout,
                    minimumAmountLayout, myToolbar, nestedScrollView, newaddressAndCheckout, newaddressAndCheckoutLayout,
                    nextDayAmount, nextDayInfo, nextDayLable, nextDayLayout, nextDeliveryAmountLayout,
                    nextDeliveryAmountTxt, nextDeliveryLable, offerLayout, placeOrderLayout, progressBar,
                    selectedItemRclrSubscription, startShopping, subscriptionAmountLayout, subscriptionAmountTxt,
                    subscriptionDiscountAmountLayout, subscriptionDiscountAmountTxt, title, toolbarSubTitle,
                    totalAmount, totalCartAmount, unAvailableCheckout, unAvailableCheckoutLayout, walletBalance);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name of the form package:id/entry, so the message identifies the view by its
        // layout name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException instead of returning null, which keeps bind's @NonNull
        // promise. The message is the fixed prefix joined with that name, for example ending in
        // id/wallet_balance when the last lookup is the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
