/*
 * Holds one item of today's delivery as read-only strings: amount, image, name and quantity.
 * Amount and quantity must be parsed before any arithmetic.
 */
package com.app.category;

/** One item of today's delivery. */
public class TodayDeliveryDetails {
    /**
     * Each field is null until given a value, since the class offers no setter.
     */
    private String item_amount;
    private String item_image;
    private String item_name;
    private String item_qty;

    public String getItem_amount() {
        return item_amount;
    }

    public String getItem_image() {
        return item_image;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_qty() {
        return item_qty;
    }
}
