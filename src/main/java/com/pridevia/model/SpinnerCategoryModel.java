package com.pridevia.model;

/**
 * One spinner choice: the id sent to the server and the name shown, which toString returns because
 * an ArrayAdapter displays toString.
 */
public class SpinnerCategoryModel {
    String id, name;

    public SpinnerCategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
