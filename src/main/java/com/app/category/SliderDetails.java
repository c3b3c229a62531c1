package com.app.category;

/** One home banner: its image, and where a tap leads (a web page or a category/brand). */
public class SliderDetails {
    private String banner_url;
    private String display_category_name;
    private String image_url;
    private String navigation_object_id;
    private String navigation_type;

    public String getBanner_url() {
        return banner_url;
    }

    public String getDisplay_category_name() {
        return display_category_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getNavigation_object_id() {
        return navigation_object_id;
    }

    public String getNavigation_type() {
        return navigation_type;
    }
}
