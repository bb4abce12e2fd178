/*
 * Delivers one bean together with a list of E or its subtypes, or a failure.
 */
package com.selvovik.co.http.listener;

import java.util.List;

public interface OnHttpBeanAndListListener<T, E> {
    void onSuccess(T bean, List<? extends E> list);

    void onFailed(int code, String msg);
}
