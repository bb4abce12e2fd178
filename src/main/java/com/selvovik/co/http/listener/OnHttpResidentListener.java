/*
 * Delivers a member's residence address together with its map location, or a failure code and
 * message.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;

public interface OnHttpResidentListener {
    void onSuccess(MemberResidence addressInfo, MemberResidenceLocation addressMapInfo);

    void onFailed(int code, String msg);
}
