/*
 * Holds the state of one row in the coming-tomorrow and calendar day lists, mixing UI flags,
 * dialog state, quantities, prices, day counts and subscription identifiers. Nothing here checks
 * or derives a value: each setter stores its argument as given, and no field changes when another
 * is set. Quantities, prices and counts are Strings, null until set, so callers must parse them
 * and handle null or non-numeric text themselves.
 */
package com.app.comingtmrw;

/** One row of the coming-tomorrow and calendar day lists: a subscription or sample on a date. */
public class ComingTmrwDetails {
    /**
     * afterTime and afterTimeNew are separate flags that default to false; setting one never
     * updates the other.
     */
    private boolean afterTime;
    private boolean afterTimeNew;
    private boolean alternateDayCheckBox;
    /**
     * alternateDaysQty, alternateQuantity and mainQuantity are three independent strings; none is
     * computed from another.
     */
    private String alternateDaysQty;
    private String alternateQuantity;
    private String date;
    /**
     * dialog and dialogAction are set separately, and nothing here keeps them consistent.
     */
    private boolean dialog;
    /**
     * Defaults to 0, and setDialogAction accepts any int without a range check.
     */
    private int dialogAction;
    /**
     * The seven day-count strings are stored independently. Their accessors keep the field's
     * lowercase first letter, as in getfDayCount, getmDayCount and settDayCount, so callers must
     * use those exact names.
     */
    private String fDayCount;
    private boolean flag;
    private boolean inDateRange;
    /**
     * Read through is_paused() and written through setIs_paused, so these accessors don't follow a
     * single naming pattern.
     */
    private boolean is_paused;
    private String mainQuantity;
    private String mDayCount;
    /**
     * An int that defaults to 0, with no check on which values are allowed.
     */
    private int order_status_show_text;
    /**
     * Stored as text, unparsed and unchecked.
     */
    private String prepaid_charge;
    private String product_category_name;
    private String productDescription;
    /**
     * productId together with productPackageId is the same pair that LibFunction uses to find a
     * stored subscription.
     */
    private String productId;
    private String productImage;
    private String productName;
    private String productPackageId;
    /**
     * The MRP fields and the two price fields come in plain and "New" pairs, and nothing here
     * relates one value of a pair to the other.
     */
    private String productPackageMrp;
    private String productPackageMrpNew;
    private String productPackageName;
    private String productPrice;
    private String productPriceNew;
    private String productQuantityCart;
    /**
     * Stored exactly as given; this class neither parses nor validates the JSON text.
     */
    private String productSingleJson;
    private String productThumbs;
    /**
     * Defaults to false, so a row counts as non-sample unless setSampleData(true) is called.
     */
    private boolean sampleData;
    private String satDayCount;
    private String sDayCount;
    /**
     * The date stays text in whatever format the caller supplies; no format is checked.
     */
    private String start_date;
    /**
     * subscription_id, subscriptions_type and subscriptionSetting are independent strings with no
     * allowed values enforced.
     */
    private String subscription_id;
    private String subscriptions_type;
    private String subscriptionSetting;
    private String tDayCount;
    private String thDayCount;
    /**
     * A string, so any ordering by time requires the caller to parse it.
     */
    private String timestamp;
    private String unit_price;
    private String wDayCount;
    /**
     * Read through getWeeklyCheckBox, with a get prefix rather than is, unlike the other boolean
     * accessors.
     */
    private boolean weeklyCheckBox;

    public boolean isAfterTime() {
        return afterTime;
    }

    public void setAfterTime(boolean afterTime) {
        this.afterTime = afterTime;
    }

    public boolean isAfterTimeNew() {
        return afterTimeNew;
    }

    public void setAlternateDayCheckBox(boolean alternateDayCheckBox) {
        this.alternateDayCheckBox = alternateDayCheckBox;
    }

    public String getAlternateDaysQty() {
        return alternateDaysQty;
    }

    public void setAlternateDaysQty(String alternateDaysQty) {
        this.alternateDaysQty = alternateDaysQty;
    }

    public String getAlternateQuantity() {
        return alternateQuantity;
    }

    public void setAlternateQuantity(String alternateQuantity) {
        this.alternateQuantity = alternateQuantity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isDialog() {
        return dialog;
    }

    public void setDialog(boolean dialog) {
        this.dialog = dialog;
    }

    public int getDialogAction() {
        return dialogAction;
    }

    public void setDialogAction(int dialogAction) {
        this.dialogAction = dialogAction;
    }

    public String getfDayCount() {
        return fDayCount;
    }

    public void setfDayCount(String fDayCount) {
        this.fDayCount = fDayCount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isInDateRange() {
        return inDateRange;
    }

    /**
     * The getter for is_paused, named after the field itself.
     */
    public boolean is_paused() {
        return is_paused;
    }

    public void setIs_paused(boolean is_paused) {
        this.is_paused = is_paused;
    }

    public String getMainQuantity() {
        return mainQuantity;
    }

    public void setMainQuantity(String mainQuantity) {
        this.mainQuantity = mainQuantity;
    }

    public String getmDayCount() {
        return mDayCount;
    }

    public void setmDayCount(String mDayCount) {
        this.mDayCount = mDayCount;
    }

    public int getOrder_status_show_text() {
        return order_status_show_text;
    }

    public String getPrepaid_charge() {
        return prepaid_charge;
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

    public String getProductPackageMrp() {
        return productPackageMrp;
    }

    public void setProductPackageMrp(String productPackageMrp) {
        this.productPackageMrp = productPackageMrp;
    }

    public String getProductPackageMrpNew() {
        return productPackageMrpNew;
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

    public String getProductPriceNew() {
        return productPriceNew;
    }

    public void setProductPriceNew(String productPriceNew) {
        this.productPriceNew = productPriceNew;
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

    public boolean isSampleData() {
        return sampleData;
    }

    public void setSampleData(boolean sampleData) {
        this.sampleData = sampleData;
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

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getSubscriptions_type() {
        return subscriptions_type;
    }

    public void setSubscriptions_type(String subscriptions_type) {
        this.subscriptions_type = subscriptions_type;
    }

    public String getSubscriptionSetting() {
        return subscriptionSetting;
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

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getwDayCount() {
        return wDayCount;
    }

    public void setwDayCount(String wDayCount) {
        this.wDayCount = wDayCount;
    }

    /**
     * Returns the stored flag as set, false by default.
     */
    public boolean getWeeklyCheckBox() {
        return weeklyCheckBox;
    }

    public void setWeeklyCheckBox(boolean weeklyCheckBox) {
        this.weeklyCheckBox = weeklyCheckBox;
    }
}
