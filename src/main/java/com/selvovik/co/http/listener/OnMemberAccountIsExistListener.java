/*
 * Reports the isExist int on success, or a failure code and message.
 */
package com.selvovik.co.http.listener;

public interface OnMemberAccountIsExistListener {
    void onMemberAccountIsExistSuccess(int isExist);

    void onMemberAccountIsExistFailed(int code, String msg);
}
