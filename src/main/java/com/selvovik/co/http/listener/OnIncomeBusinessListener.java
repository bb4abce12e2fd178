/*
 * Delivers a business's base info, its last research result, related persons, business places and
 * label info in one success call. onFailed carries a code and message instead.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.Relative;

import java.util.List;

public interface OnIncomeBusinessListener {
    void onSuccess(IncomeBusiness baseInfo, IncomeBusinessResult lastResearchInfo, List<Relative> relatives,
                   List<IncomeBusinessPlace> businessPlaces, IncomeBusinessLabel labelInfo);

    void onFailed(int code, String msg);
}
