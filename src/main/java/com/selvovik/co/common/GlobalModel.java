/*
 * Keeps one lazily created GlobalModel and a public, mutable LANGMODEL string that starts as "en".
 * getCurUser holds no officer itself; it asks PreferenceUtil on every call.
 */
package com.selvovik.co.common;

import com.selvovik.co.bean.User;
import com.selvovik.co.utils.PreferenceUtil;

/**
 * The app's shared state: the logged-in officer and the language put in URLs.
 */
public class GlobalModel {
    public static String LANGMODEL = "en";

    private static GlobalModel instance;

    /**
     * Synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized GlobalModel getInstance() {
        if (instance == null) {
            instance = new GlobalModel();
        }
        return instance;
    }

    /**
     * The logged-in officer, as PreferenceUtil saved it
     */
    public User getCurUser() {
        return PreferenceUtil.getInstance().getUser();
    }
}
