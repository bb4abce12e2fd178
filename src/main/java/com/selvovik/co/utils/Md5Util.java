/*
 * Hashes a country code joined to a phone number with MD5 and returns the digest as hex text.
 */
package com.selvovik.co.utils;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * The MD5 of countryCode followed by phone, as 32 lower-case hex digits
     */
    public static String getMD5String(String countryCode, String phone) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((countryCode + phone).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits, so byte 10 gives 0a and byte -1 gives ff,
                // keeping 32 characters for the 16 bytes.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
