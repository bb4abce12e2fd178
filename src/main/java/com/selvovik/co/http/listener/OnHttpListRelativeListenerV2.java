/*
 * Delivers a list with four int flags, a remark string and the client's base info, or a failure.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientBaseInfoBean;

import java.util.List;

public interface OnHttpListRelativeListenerV2<T> {
    void onSuccess(int lockForCoRequest, int isShowMenu, int isShowSuggestMenu, int isShowToApproverMenu, String showRemark,
                   List<T> list, ClientBaseInfoBean clientBaseInfoBean);

    void onFailed(int code, String msg);
}
