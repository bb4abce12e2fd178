/*
 * Pairs an attachment's local file path with its uploaded path; both are read-only strings.
 */
package com.selvovik.co.bean;

/**
 * An attachment: the local file and the path it was uploaded under.
 */
public class UploadFileBean {
    private String fileLocalPath;
    private String fileOnlinePath;

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getFileOnlinePath() {
        return fileOnlinePath;
    }
}
