/*
 * Adds three getter-only strings to UploadBean; since this class never assigns them, an instance
 * built here returns null for each.
 */
package com.selvovik.co.bean;

/**
 * An image of a list the server gives (uid, image_url, image_key), or one the officer adds (no uid,
 * or uid "-1").
 */
public class ImageListBean extends UploadBean {
    private String uid;
    private String image_url;
    private String image_key;

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_key() {
        return image_key;
    }
}
