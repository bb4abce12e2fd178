/*
 * Signals success with no data, or a failure code and message.
 */
package com.selvovik.co.http.listener;

public interface OnJudgeCodeListener {
    void onSuccess();

    void onFailed(int code, String msg);
}
