/*
 * Exposes a relative's record through getters only: uid, relation type, name and name code, a sort
 * index, name, gender, civil status, phone with country code, headshot, id_address1 to
 * id_address4, address group, street and house number. Every field, the sort index included, is a
 * String, and none is assigned in this class.
 */
package com.selvovik.co.bean;

/**
 * A member's relative (guarantor) as the server gives it.
 */
public class RelativeDetail {
    private String uid;
    private String relation_type;
    private String relation_name;
    private String relation_name_code;
    /**
     * Because sortIndex is text, any ordering that compares it as a string puts "10" before "9";
     * convert it to a number first for numeric order.
     */
    private String sortIndex;
    private String name;
    private String gender;
    private String civil_status;
    private String country_code;
    private String phone_number;
    /**
     * A plain string; this class does not load or check what it refers to.
     */
    private String headshot;
    private String id_address1;
    private String id_address2;
    private String id_address3;
    private String id_address4;
    private String address_group;
    private String street;
    private String house_number;

    public String getUid() {
        return uid;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getRelation_name_code() {
        return relation_name_code;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCivil_status() {
        return civil_status;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getHeadshot() {
        return headshot;
    }

    public String getId_address1() {
        return id_address1;
    }

    public String getId_address2() {
        return id_address2;
    }

    public String getId_address3() {
        return id_address3;
    }

    public String getId_address4() {
        return id_address4;
    }

    public String getAddress_group() {
        return address_group;
    }

    public String getStreet() {
        return street;
    }

    public String getHouse_number() {
        return house_number;
    }
}
