/*
 * Holds one video's owner uid, id, preview image, url and source as strings, with getters only.
 * Apart from video_source, it carries the same values as VideoLib.
 */
package com.selvovik.co.bean;

/**
 * A video of a list the server gives, or one the officer adds (uid "-1").
 */
public class VideoListBean {
    private String uid;
    private String video_id;
    private String video_image;
    private String video_url;
    private String video_source;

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

    public String getVideo_source() {
        return video_source;
    }
}
