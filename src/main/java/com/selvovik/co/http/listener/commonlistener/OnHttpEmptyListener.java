/*
 * Signals success without data, or a failure code and message.
 */
package com.selvovik.co.http.listener.commonlistener;

public interface OnHttpEmptyListener {
    void onSuccess();

    void onFailed(int code, String msg);
}
