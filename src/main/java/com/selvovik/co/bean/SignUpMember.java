/*
 * Read-only model of a member registration: login and verification values, password, marital
 * status, gender, birthday, work type, name and id number, ids id1 to id4 and an address with
 * coordinates. Every getter returns a stored string except getSignUpMemberImage, which hands the
 * stored photo path to FileUtils.getInputStream on each call. No setter or constructor assigns the
 * fields in this class.
 */
package com.selvovik.co.bean;

import com.selvovik.co.utils.FileUtils;

import java.io.InputStream;

/**
 * A member the officer registers: the sign-up form's fields and the path of the member's photo
 */
public class SignUpMember {
    private String countryCode;
    private String phone;
    private String verifyId;
    private String verifyCode;
    private String loginCode;
    private String password;
    private String maritalStatus;
    private String gender;
    private String birthday;
    private String workTypeCode;
    /**
     * Holds a file path, not image data; the getter turns it into a stream.
     */
    private String signUpMemberImage;
    /**
     * Longitude and latitude are strings, so no range check or parsing happens here.
     */
    private String signUpAddressLongitude;
    private String signUpAdrressLatitude;
    private String signUpAddress;
    private String englishName;
    private String idNumber;
    /**
     * id1 to id4 are independent strings; nothing checks that a lower one is set before a higher
     * one.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String addressGroup;
    private String street;
    private String houseNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getPassword() {
        return password;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    /**
     * The member's photo, read from its path, as a stream (RequestParams sends it as a file part and, unlike
     * a File, takes it without a checked exception); null when the file is not there
     */
    public InputStream getSignUpMemberImage() {
        // Nothing is cached: each call passes the stored path to FileUtils.getInputStream again,
        // so any stream it returns belongs to the caller to read and close.
        return FileUtils.getInputStream(signUpMemberImage);
    }

    public String getSignUpAddressLongitude() {
        return signUpAddressLongitude;
    }

    public String getSignUpAdrressLatitude() {
        return signUpAdrressLatitude;
    }

    public String getSignUpAddress() {
        return signUpAddress;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public String getId3() {
        return id3;
    }

    public String getId4() {
        return id4;
    }

    public String getAddressGroup() {
        return addressGroup;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }
}
