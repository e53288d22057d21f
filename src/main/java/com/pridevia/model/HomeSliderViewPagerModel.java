package com.pridevia.model;

/**
 * One home slider entry: its image URL, its type and the id it refers to.
 */
public class HomeSliderViewPagerModel {
    String image, type, reference_id;

    public HomeSliderViewPagerModel(String image, String type, String reference_id) {
        this.image = image;
        this.type = type;
        this.reference_id = reference_id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getReference_id() {
        return reference_id;
    }
}
