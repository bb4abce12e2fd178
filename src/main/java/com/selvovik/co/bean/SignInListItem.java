/*
 * Stores a sign-in entry's time, month and day as three separate strings through setters; nothing
 * here derives the month or day from the time.
 */
package com.selvovik.co.bean;

/**
 * A day of the officer's sign-in (footprint) list
 */
public class SignInListItem {
    private String signInTime;
    private String signInMonth;
    private String signInDay;

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignInMonth(String signInMonth) {
        this.signInMonth = signInMonth;
    }

    public void setSignInDay(String signInDay) {
        this.signInDay = signInDay;
    }
}
