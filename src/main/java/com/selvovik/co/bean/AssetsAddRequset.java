/*
 * Read-only record of an asset on a credit request: its uid, type, name, serial number and
 * certificate type, size and evaluation, ids id1 to id4, address group, street, house number and
 * two coordinates. It has getters only and never assigns a field, so each getter returns null on
 * an instance built here.
 */
package com.selvovik.co.bean;

/**
 * An asset added to a credit request.
 */
public class AssetsAddRequset {
    private String uid;
    private String asset_type;
    private String asset_name;
    private String asset_sn;
    private String asset_cert_type;
    /**
     * size and evaluation are strings, so any numeric check or conversion is left to the callers.
     */
    private String size;
    private String evaluation;
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String address_group;
    private String street;
    private String house_no;
    /**
     * Coordinates are strings too; an unset one reads as null, not 0.
     */
    private String coord_x;
    private String coord_y;

    public String getUid() {
        return uid;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public String getSize() {
        return size;
    }

    public String getEvaluation() {
        return evaluation;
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

    public String getAddress_group() {
        return address_group;
    }

    public String getStreet() {
        return street;
    }

    public String getHouse_no() {
        return house_no;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }
}
