/*
 * Delivers a page of T items with the total count and current page number.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

public interface OnHttpListPageListener<T> {
    void onSuccess(int total, int currentPage, List<? extends T> list);

    void onFailed(int code, String msg);
}
