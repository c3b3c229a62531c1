package com.app.calander;

/** One row of the calendar list: a category and a package with an image. */
public class CalendarDetails {
    private String category_image;
    private String category_name;
    private String product_package_name;

    public String getCategory_image() {
        return category_image;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getProduct_package_name() {
        return product_package_name;
    }
}
