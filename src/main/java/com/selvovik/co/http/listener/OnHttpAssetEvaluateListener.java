/*
 * Delivers a total amount with its list of T, or a failure.
 */
package com.selvovik.co.http.listener;

import java.util.List;

public interface OnHttpAssetEvaluateListener<T> {
    void onSuccess(double totalAmount, List<T> list);

    void onFailed(int code, String msg);
}
