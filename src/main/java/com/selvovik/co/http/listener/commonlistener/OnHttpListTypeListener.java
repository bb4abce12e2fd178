/*
 * The extra value arrives as a String, so a numeric total has to be parsed by the receiver.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

/**
 * A list together with one more value the server sends beside it (such as a total).
 */
public interface OnHttpListTypeListener<T> {
    void onSuccess(List<? extends T> list, String type);

    void onFailed(int code, String msg);
}
