/*
 * Carries the logged-in officer's id, token, code, name, position, gesture and fingerprint codes,
 * and a trading-password flag. The field names match the columns of UserTable's CREATE statement,
 * where uid is the primary key. GlobalModel hands out whatever User PreferenceUtil returns. Only
 * the first five fields have setters.
 */
package com.selvovik.co.bean;

/**
 * The logged-in officer; its fields are the columns of the User table.
 */
public class User {
    private String uid;
    private String token;
    private String userCode;
    private String userName;
    private String user_position;
    private String gesturePwdCode;
    private String fingerprintPwdCode;
    /**
     * An int, stored as INTEGER in UserTable, while every other column is TEXT.
     */
    private int isSetTradingPassword;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUser_position() {
        return user_position;
    }

    public void setUser_position(String user_position) {
        this.user_position = user_position;
    }

    public String getGesturePwdCode() {
        return gesturePwdCode;
    }

    public String getFingerprintPwdCode() {
        return fingerprintPwdCode;
    }

    public int getIsSetTradingPassword() {
        return isSetTradingPassword;
    }
}
