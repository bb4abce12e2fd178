/*
 * Write-only sign-in point: a long uid, coordX and coordY as doubles, and a location string; unset
 * coordinates stay 0.0 rather than null.
 */
package com.selvovik.co.bean;

/**
 * A place the officer signed in at (a point of the footprint map)
 */
public class SignInDetail {
    private long uid;
    private double coordX;
    private double coordY;
    private String location;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setCoordX(double coordX) {
        this.coordX = coordX;
    }

    public void setCoordY(double coordY) {
        this.coordY = coordY;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
