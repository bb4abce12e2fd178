/*
 * Holds one picture's path value, source and library flag, and turns them into the JSON entry an
 * upload sends. getUploadLibPictureJson writes the three fields as image_url, image_source and
 * is_lib. getUploadPictureJson starts from that entry, then puts the given url over image_url and
 * adds image_key.
 */
package com.selvovik.co.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An image the officer adds: the path value it was uploaded under, where it came from
 * (image_source) and whether it was taken from the picture library (is_lib). Builds the
 * image_list entry the server takes.
 */
public class UploadBean {
    private String imageUrlPathValue;
    private String uploadSource;
    private int is_lib;

    public String getImageUrlPathValue() {
        return imageUrlPathValue;
    }

    public String getUploadSource() {
        return uploadSource;
    }

    public int getIs_lib() {
        return is_lib;
    }

    /**
     * The image_list entry of an image uploaded under the given url and key
     */
    public JSONObject getUploadPictureJson(String imageUrl, String imageKey) {
        // Built on the library entry, so the put of image_url below replaces the path value with
        // the given url.
        JSONObject json = getUploadLibPictureJson();
        try {
            json.put("image_key", imageKey);
            json.put("image_url", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The image_list entry of this image as it is: its path value, source and library flag
     */
    public JSONObject getUploadLibPictureJson() {
        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null path value or source
            // leaves that key out of the entry.
            json.put("image_url", imageUrlPathValue);
            json.put("image_source", uploadSource);
            json.put("is_lib", is_lib);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
