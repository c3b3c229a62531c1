/*
 * Holds one subscription as plain mutable state: the screen's parser fills it through setters, and
 * list code reads back what it shows, such as name, package, price, cart quantity and image,
 * through getters. Most values, including quantities, dates and prices, are kept as text exactly
 * as given, with no parsing, checks or derived fields, so a reader must handle null and
 * non-numeric strings. Only some fields have getters; the rest can be set but not read back
 * through this class.
 */
package com.app.subscription;

/** One subscription of the customer, as listed by the Subscription screen. */
public class SubscriptionProductDetails {
    /**
     * The four primitive flags (alternateDayCheckBox, countProcessSwitch, is_paused,
     * weeklyCheckBox) start as false, so an unset flag cannot be told apart from an explicit
     * false.
     */
    private boolean alternateDayCheckBox;
    private String alternateDayCount;
    private String alternateQuantity;
    private boolean countProcessSwitch;
    private String end_date;
    private String fDayCount;
    private boolean is_paused;
    private String mDayCount;
    /**
     * plan_total_quantity, plan_used_quantity and remaining_quantity are independent strings;
     * nothing here computes one from the others or keeps them consistent.
     */
    private String plan_total_quantity;
    private String plan_used_quantity;
    private String prepaid_charge;
    private String product_category_name;
    private String productDescription;
    private String productId;
    private String productImage;
    private String productName;
    private String productPackageId;
    private String productPackageMrp;
    private String productPackageMrpNew;
    private String productPackageName;
    /**
     * Price as text: SubscriptionProductAdapter puts the rupee sign in front of it, so a null
     * price is shown as that sign followed by "null".
     */
    private String productPrice;
    private String productPriceNew;
    private String productQty;
    /**
     * productQty and productQuantityCart are separate values; SubscriptionProductAdapter shows
     * productQuantityCart, not productQty.
     */
    private String productQuantityCart;
    /**
     * Raw JSON text, kept unparsed and unchecked; it has no getter, so it can only be written
     * through this class.
     */
    private String productSingleJson;
    private String productThumbs;
    private String remaining_days;
    private String remaining_quantity;
    private String satDayCount;
    private String sDayCount;
    /**
     * start_date, end_date and timestamp are stored as given, with no date parsing, so their
     * format is whatever the source supplied.
     */
    private String start_date;
    private String subscription_id;
    /**
     * Free text rather than an enum: any string the setter receives is kept, so readers comparing
     * it must match the exact spelling and case.
     */
    private String subscriptions_type;
    private String subscriptionSetting;
    private String tDayCount;
    private String thDayCount;
    private String timestamp;
    /**
     * unit_price and productPrice are separate strings; only productPrice can be read back, and
     * neither is derived from the other.
     */
    private String unit_price;
    private String vendor_id;
    private String vendor_name;
    private String wDayCount;
    private boolean weeklyCheckBox;

    public void setAlternateDayCheckBox(boolean alternateDayCheckBox) {
        this.alternateDayCheckBox = alternateDayCheckBox;
    }

    public String getAlternateDayCount() {
        return alternateDayCount;
    }

    public void setAlternateDayCount(String alternateDayCount) {
        this.alternateDayCount = alternateDayCount;
    }

    public void setAlternateQuantity(String alternateQuantity) {
        this.alternateQuantity = alternateQuantity;
    }

    public void setCountProcessSwitch(boolean countProcessSwitch) {
        this.countProcessSwitch = countProcessSwitch;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * The day-count getters and setters keep the field's lowercase first letter after get or set
     * (getfDayCount, getmDayCount, getsDayCount, gettDayCount, getwDayCount), unlike
     * getSatDayCount and getThDayCount; each returns null until its setter has run.
     */
    public String getfDayCount() {
        return fDayCount;
    }

    public void setfDayCount(String fDayCount) {
        this.fDayCount = fDayCount;
    }

    /**
     * Named is_paused(), after the field, rather than the bean-style isIs_paused(), so callers
     * must use this exact name.
     */
    public boolean is_paused() {
        return is_paused;
    }

    public void setIs_paused(boolean is_paused) {
        this.is_paused = is_paused;
    }

    public String getmDayCount() {
        return mDayCount;
    }

    public void setmDayCount(String mDayCount) {
        this.mDayCount = mDayCount;
    }

    public void setPlan_total_quantity(String plan_total_quantity) {
        this.plan_total_quantity = plan_total_quantity;
    }

    public void setPlan_used_quantity(String plan_used_quantity) {
        this.plan_used_quantity = plan_used_quantity;
    }

    public void setPrepaid_charge(String prepaid_charge) {
        this.prepaid_charge = prepaid_charge;
    }

    public void setProduct_category_name(String product_category_name) {
        this.product_category_name = product_category_name;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPackageId() {
        return productPackageId;
    }

    public void setProductPackageId(String productPackageId) {
        this.productPackageId = productPackageId;
    }

    public void setProductPackageMrp(String productPackageMrp) {
        this.productPackageMrp = productPackageMrp;
    }

    public void setProductPackageMrpNew(String productPackageMrpNew) {
        this.productPackageMrpNew = productPackageMrpNew;
    }

    public String getProductPackageName() {
        return productPackageName;
    }

    public void setProductPackageName(String productPackageName) {
        this.productPackageName = productPackageName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceNew(String productPriceNew) {
        this.productPriceNew = productPriceNew;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    /**
     * Returns the cart quantity text as stored, which SubscriptionProductAdapter shows unchanged;
     * it is null until setProductQuantityCart runs.
     */
    public String getProductQuantityCart() {
        return productQuantityCart;
    }

    public void setProductQuantityCart(String productQuantityCart) {
        this.productQuantityCart = productQuantityCart;
    }

    public void setProductSingleJson(String productSingleJson) {
        this.productSingleJson = productSingleJson;
    }

    public void setProductThumbs(String productThumbs) {
        this.productThumbs = productThumbs;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public void setRemaining_quantity(String remaining_quantity) {
        this.remaining_quantity = remaining_quantity;
    }

    public String getSatDayCount() {
        return satDayCount;
    }

    public void setSatDayCount(String satDayCount) {
        this.satDayCount = satDayCount;
    }

    public String getsDayCount() {
        return sDayCount;
    }

    public void setsDayCount(String sDayCount) {
        this.sDayCount = sDayCount;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    /**
     * Stored as text exactly as given; nothing here checks that it is present or unique.
     */
    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getSubscriptions_type() {
        return subscriptions_type;
    }

    public void setSubscriptions_type(String subscriptions_type) {
        this.subscriptions_type = subscriptions_type;
    }

    public void setSubscriptionSetting(String subscriptionSetting) {
        this.subscriptionSetting = subscriptionSetting;
    }

    public String gettDayCount() {
        return tDayCount;
    }

    public void settDayCount(String tDayCount) {
        this.tDayCount = tDayCount;
    }

    public String getThDayCount() {
        return thDayCount;
    }

    public void setThDayCount(String thDayCount) {
        this.thDayCount = thDayCount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getwDayCount() {
        return wDayCount;
    }

    public void setwDayCount(String wDayCount) {
        this.wDayCount = wDayCount;
    }

    /**
     * A boolean read through a get prefix rather than is; it returns false until
     * setWeeklyCheckBox(true) is called.
     */
    public boolean getWeeklyCheckBox() {
        return weeklyCheckBox;
    }

    public void setWeeklyCheckBox(boolean weeklyCheckBox) {
        this.weeklyCheckBox = weeklyCheckBox;
    }
}
