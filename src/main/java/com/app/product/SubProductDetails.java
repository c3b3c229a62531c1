/*
 * Holds one product of a category list as plain mutable state: the list's parser fills it through
 * setters, and list code reads back the brand name, image, name, package name, price and cart
 * quantity through the six getters. Nearly every value is kept as text, prices and counts
 * included, so any arithmetic or comparison is left to the caller. Nothing is checked or derived
 * on the way in. Each setter stores exactly what it is given, null included, and fields never set
 * stay null, false or 0.0.
 */
package com.app.product;

/** One product of a category list, as parsed by ProductsFragment. */
public class SubProductDetails {
    private String alternateQuantity;
    private String brand_name;
    private String categoryName;
    /**
     * date and start_date are separate fields, each set on its own; neither is parsed, so their
     * format is whatever the caller passes in.
     */
    private String date;
    private String fDayCount;
    private String in_stock;
    private String mDayCount;
    private String postpaid_charge;
    private String prepaid_charge;
    private String product_attributes;
    /**
     * product_package_id and productPackageId are two separate fields with their own setters;
     * setting one leaves the other untouched, so whoever fills this object must set the one its
     * reader expects.
     */
    private String product_package_id;
    private String product_package_id_sample;
    /**
     * The only numeric field: unset, it reads 0.0 rather than null, so a missing sample price
     * cannot be told apart from a price of zero.
     */
    private double product_price_sample;
    private String product_type;
    private String productConsumedType;
    private String productDescription;
    private String productDetailData;
    private String productId;
    private String productImage;
    private String productName;
    private String productPackageId;
    /**
     * The plain and New variants of the package MRP, and of the price below, are independent
     * strings; nothing here keeps them in step.
     */
    private String productPackageMrp;
    private String productPackageMrpNew;
    private String productPackageName;
    private String productPrice;
    private String productPriceNew;
    /**
     * Quantity held as text: getProductQuantityCart returns it unparsed, and it stays null until
     * setProductQuantityCart is called, so a reader wanting a number must handle null and
     * non-numeric text.
     */
    private String productQuantityCart;
    /**
     * Kept as raw JSON text without parsing or validation, so malformed text only shows up when
     * something parses it later.
     */
    private String productSingleJson;
    private String productThumbs;
    /**
     * qauntity, alternateQuantity and productQuantityCart are three unrelated fields, and only
     * productQuantityCart has a getter.
     */
    private String qauntity;
    /**
     * requested_status and sunBcription are boxed Booleans and start as null, unlike the primitive
     * flags below; unboxing an unset one into a boolean throws NullPointerException.
     */
    private Boolean requested_status;
    private String satDayCount;
    private String sDayCount;
    private String start_date;
    /**
     * Primitive flags: each is false until its setter is called, so an unset value cannot be told
     * apart from an explicit false.
     */
    private boolean subscription;
    private boolean subscriptionCheckBox;
    private boolean subscriptionLayoutVisiblity;
    private String subscriptionSetting;
    private Boolean sunBcription;
    private String tDayCount;
    private String thDayCount;
    private String to_be_consumed;
    private String vendor_id;
    private String vendor_name;
    private String vendor_product_price_id;
    private String wDayCount;

    public void setAlternateQuantity(String alternateQuantity) {
        this.alternateQuantity = alternateQuantity;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The day-count setters keep the field's lowercase first letter after set (setfDayCount,
     * setmDayCount, setsDayCount, settDayCount, setwDayCount), while setSatDayCount and
     * setThDayCount capitalise it, so callers must use these exact names.
     */
    public void setfDayCount(String fDayCount) {
        this.fDayCount = fDayCount;
    }

    public void setIn_stock(String in_stock) {
        this.in_stock = in_stock;
    }

    public void setmDayCount(String mDayCount) {
        this.mDayCount = mDayCount;
    }

    public void setPostpaid_charge(String postpaid_charge) {
        this.postpaid_charge = postpaid_charge;
    }

    public void setPrepaid_charge(String prepaid_charge) {
        this.prepaid_charge = prepaid_charge;
    }

    public void setProduct_attributes(String product_attributes) {
        this.product_attributes = product_attributes;
    }

    public void setProduct_package_id(String product_package_id) {
        this.product_package_id = product_package_id;
    }

    public void setProduct_package_id_sample(String product_package_id_sample) {
        this.product_package_id_sample = product_package_id_sample;
    }

    public void setProduct_price_sample(double product_price_sample) {
        this.product_price_sample = product_price_sample;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProductConsumedType(String productConsumedType) {
        this.productConsumedType = productConsumedType;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductDetailData(String productDetailData) {
        this.productDetailData = productDetailData;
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

    /**
     * Returns the price text exactly as stored; no currency sign or number formatting is applied
     * here.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceNew(String productPriceNew) {
        this.productPriceNew = productPriceNew;
    }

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

    public void setQauntity(String qauntity) {
        this.qauntity = qauntity;
    }

    public void setRequested_status(Boolean requested_status) {
        this.requested_status = requested_status;
    }

    public void setSatDayCount(String satDayCount) {
        this.satDayCount = satDayCount;
    }

    public void setsDayCount(String sDayCount) {
        this.sDayCount = sDayCount;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public void setSubscriptionCheckBox(boolean subscriptionCheckBox) {
        this.subscriptionCheckBox = subscriptionCheckBox;
    }

    public void setSubscriptionLayoutVisiblity(boolean subscriptionLayoutVisiblity) {
        this.subscriptionLayoutVisiblity = subscriptionLayoutVisiblity;
    }

    public void setSubscriptionSetting(String subscriptionSetting) {
        this.subscriptionSetting = subscriptionSetting;
    }

    public void setSunBcription(Boolean sunBcription) {
        this.sunBcription = sunBcription;
    }

    public void settDayCount(String tDayCount) {
        this.tDayCount = tDayCount;
    }

    public void setThDayCount(String thDayCount) {
        this.thDayCount = thDayCount;
    }

    public void setTo_be_consumed(String to_be_consumed) {
        this.to_be_consumed = to_be_consumed;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public void setVendor_product_price_id(String vendor_product_price_id) {
        this.vendor_product_price_id = vendor_product_price_id;
    }

    public void setwDayCount(String wDayCount) {
        this.wDayCount = wDayCount;
    }
}
