/*
 * Builds content URIs under the app's file provider authority, and gives nested models their fixed
 * URI at class load.
 */
package com.selvovik.co.db;

import android.net.Uri;

import com.selvovik.co.BuildConfig;

public class MyDatabase {

    public static final String NAME = "MyDatabase";
    public static final String BASE_CONTENT_URI = "content://";
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".fileprovider";
    public static final int VERSION = 2;

    private static Uri buildUri(String... paths) {
        Uri.Builder builder = Uri.parse(BASE_CONTENT_URI + AUTHORITY).buildUpon();
        for (String path : paths) {
            builder.appendPath(path);
        }
        return builder.build();
    }

    public static class UserProviderModel {
        public static final String ENDPOINT = "User";
        public static final Uri CONTENT_URI = buildUri(ENDPOINT);
    }
}
