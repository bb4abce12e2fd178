/*
 * Delivers a single bean of type T, or a failure code and message.
 */
package com.selvovik.co.http.listener.commonlistener;

public interface OnHttpBeanListener<T> {
    void onSuccess(T bean);

    void onFailed(int code, String msg);
}
