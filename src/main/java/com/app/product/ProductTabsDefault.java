package com.app.product;

import java.util.ArrayList;

/**
 * What the product lists check each product against: the customer's subscriptions (product id,
 * package id and start date, index-aligned) and cart lines (product id, package id, quantity and
 * the line's JSON, index-aligned).
 */
public final class ProductTabsDefault {
    public static ArrayList<String> getPoductIDSubscription = new ArrayList<>();
    public static ArrayList<String> getProductPackageIdSubscription = new ArrayList<>();
    public static ArrayList<String> getProductDateSubscription = new ArrayList<>();
    public static ArrayList<String> getCartProductId = new ArrayList<>();
    public static ArrayList<String> getCartProductPackageId = new ArrayList<>();
    public static ArrayList<String> getCartProductQuantity = new ArrayList<>();
    public static ArrayList<String> getSingleJSONSubscription = new ArrayList<>();

    private ProductTabsDefault() {}
}
