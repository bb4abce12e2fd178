/*
 * Reports the isRegistered int on success, or a failure code and message.
 */
package com.selvovik.co.http.listener;

public interface OnPhoneIsRegisteredListener {
    void onSuccess(int isRegistered);

    void onFailed(int code, String msg);
}
