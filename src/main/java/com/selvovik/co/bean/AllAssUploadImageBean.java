/*
 * Adds a getter-only field_name to UploadBean, tying an image to a field.
 */
package com.selvovik.co.bean;

/**
 * An image field of an asset type (field_name), with the image the officer adds to it.
 */
public class AllAssUploadImageBean extends UploadBean {
    private String field_name;

    public String getField_name() {
        return field_name;
    }
}
