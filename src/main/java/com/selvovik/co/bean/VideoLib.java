/*
 * Holds one library video's owner uid, id, preview image and url as strings, readable only through
 * getters.
 */
package com.selvovik.co.bean;

/**
 * A video of a member's video library
 */
public class VideoLib {
    private String uid;
    private String video_id;
    private String video_image;
    private String video_url;

    public String getUid() {
        return uid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getVideo_url() {
        return video_url;
    }
}
