/*
 * Delivers a ClientRequestV2 and seven related lists in one success call. These are the category
 * and slave LoanProductBean lists, old loan contracts, assets to add, mortgage assets, income and
 * expense business entries, and suggested products. onFailed carries a code and message instead.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;

import java.util.List;

public interface OnHttpClientRequestListenerV2 {
    void onSuccess(ClientRequestV2 clientRequest, List<LoanProductBean> categoryList, List<LoanProductBean> slaveList,
                   List<OldLoanContractBean> oldLoanList, List<AssetsAddRequset> assetsList,
                   List<ClientRequestAssetsBean> mortgageAssetsList, List<IncomeExpenseBean> businessList,
                   List<ClientSuggestProductBean> suggestProductList);

    void onFailed(int code, String msg);
}
