/*
 * Delivers two lists of the same type T, the active contract count with those contracts, the
 * setting details and the guarantee relatives. onFailed carries a code and message instead.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

public interface OnHttpLoanCategoryListListener<T> {
    void onSuccess(List<T> list, List<T> slaveList, int activeContractNum, List<OldLoanContractBean> activeContractList,
                   ClientRequestSettingInfoBean detailInfo, List<GuaranteeRelativeV2> relativeList);

    void onFailed(int code, String msg);
}
