/*
 * Holds one returnable bottle type: its balance, credit and debit totals, and brand, product and
 * package details. Every value is a String, set field by field, so a caller that does arithmetic
 * on the balance or totals must parse it first and handle null for any field not yet set.
 */
package com.app.ReverseLogistics;

/** One returnable bottle type and its balance. */
public class ReverseLogisticsDetails {
    /**
     * Kept as text rather than a number, so this class enforces no range or sign on it.
     */
    private String balance;
    private String brand_name;
    private String product_name;
    private String product_package_id;
    private String product_package_image;
    private String product_package_name;
    /**
     * The credit and debit totals are independent of balance here; setting either one leaves
     * balance unchanged.
     */
    private String total_credits;
    private String total_debits;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_package_id(String product_package_id) {
        this.product_package_id = product_package_id;
    }

    public String getProduct_package_image() {
        return product_package_image;
    }

    public void setProduct_package_image(String product_package_image) {
        this.product_package_image = product_package_image;
    }

    public void setProduct_package_name(String product_package_name) {
        this.product_package_name = product_package_name;
    }

    public void setTotal_credits(String total_credits) {
        this.total_credits = total_credits;
    }

    public void setTotal_debits(String total_debits) {
        this.total_debits = total_debits;
    }
}
