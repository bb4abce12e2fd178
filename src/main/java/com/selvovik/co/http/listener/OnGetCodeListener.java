/*
 * Returns the verifyId and phoneId on success, or a failure code and message.
 */
package com.selvovik.co.http.listener;

public interface OnGetCodeListener {
    void onSuccess(String verifyId, String phoneId);

    void onFailed(int code, String msg);
}
