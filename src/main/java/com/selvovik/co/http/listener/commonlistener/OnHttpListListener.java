/*
 * Delivers a list of T or its subtypes, or a failure.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

public interface OnHttpListListener<T> {
    void onSuccess(List<? extends T> list);

    void onFailed(int code, String msg);
}
