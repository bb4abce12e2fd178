/*
 * Small helpers for screens: a toast for failed requests, amount and time formatting, and a
 * null-if-equal string check.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtil {

    /**
     * Shows a failed request's message to the officer
     */
    public static void errorHint(Context context, int code, String msg, View view) {
        if (context == null) {
            return;
        }
        // A null or empty msg falls back to the code; for example, code 500 with no message shows
        // "Error 500".
        Toast.makeText(context, TextUtils.isEmpty(msg) ? "Error " + code : msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An amount with thousands separators and two decimals; text that is no number stays as it is
     */
    public static String formatAmountString(String amount) {
        try {
            // Uses the default locale's separators and HALF_EVEN rounding, so "1234567.5" gives
            // "1,234,567.50" under a US-style locale; null or "abc" fails to parse and comes back
            // unchanged.
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    public static String currentTime(String pattern) {
        // Locale.US keeps digits and names fixed whatever the device language; the time zone is
        // the device default.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * null where the value equals the given one (as SQL's NULLIF), else the value
     */
    public static String nullif(String value, String nullValue) {
        return TextUtils.equals(value, nullValue) ? null : value;
    }
}
