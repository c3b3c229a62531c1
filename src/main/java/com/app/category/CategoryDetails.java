package com.app.category;

/** A category or brand tile with its "Starting from" price and the view it is shown in. */
public class CategoryDetails {
    private String brand_name;
    private String brand_thumbnail;
    private String price;
    private String product_category_image;
    private String product_category_name;
    private String view;
    private String view_type;

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_thumbnail() {
        return brand_thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_category_image() {
        return product_category_image;
    }

    public String getProduct_category_name() {
        return product_category_name;
    }

    public String getView() {
        return view;
    }

    public String getView_type() {
        return view_type;
    }
}
