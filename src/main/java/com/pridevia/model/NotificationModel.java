/*
 * Holds one notification's fields as strings, set once in the constructor.
 */
package com.pridevia.model;

/**
 * One notification as received from dashboard/notification.
 */
public class NotificationModel {
    /**
     * id, read and urlCode are stored but have no getter in this class.
     */
    String id, title, description, image, read, urlCode, created_at;

    /**
     * Every parameter is a String, so passing two of them in swapped order still compiles; the
     * order must match this list.
     */
    public NotificationModel(String id, String title, String description, String image, String read, String urlCode, String created_at) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.read = read;
        this.urlCode = urlCode;
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCreated_at() {
        return created_at;
    }
}
