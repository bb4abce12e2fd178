/*
 * Holds an app release as the server describes it: id, app name, version, download URL, a required
 * flag, remark and creator details. Being Serializable lets it travel in an Intent or Bundle
 * extra; only appName, version and downloadUrl have getters.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * The app version the server offers (app.version.php); handed to UpdateService as the extra "newBean".
 */
public class UpdateBean implements Serializable {
    /**
     * No serialVersionUID is declared, so one is computed from the class shape; adding or removing
     * fields changes it, and a copy serialized before such a change no longer deserializes.
     */
    private int uid;
    private String appName;
    /**
     * version is a string, so comparing it with the installed version needs parsing; compared as
     * text, "1.10" sorts before "1.9".
     */
    private String version;
    private String downloadUrl;
    /**
     * An int flag with a setter but no getter; nothing in this class reads it.
     */
    private int isRequired;
    private String remark;
    private int creatorId;
    private String creatorName;
    private String creatorTime;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }
}
