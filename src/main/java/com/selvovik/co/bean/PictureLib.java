/*
 * Keeps a picture's uid, read through a getter and never assigned here.
 */
package com.selvovik.co.bean;

/**
 * A picture of a member's picture library
 */
public class PictureLib {
    private String uid;

    public String getUid() {
        return uid;
    }
}
