/*
 * Delivers one page of old loan contracts with the total, page count and page number.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

public interface OnHttpOldLoanPageListener {
    void onSuccess(List<OldLoanContractBean> list, int total, int pageTotal, int pageNumber);

    void onFailed(int code, String msg);
}
