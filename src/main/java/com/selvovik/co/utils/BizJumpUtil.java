/*
 * Builds back-office page URLs for a client or a contract and opens them in WebViewActivity with
 * back type 1. Each public method returns quietly on an empty id, URI-encodes the id and appends
 * the current user's officer id and token from GlobalModel.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;

/**
 * 业务跳转统一入口：在 WebViewActivity 中打开 H5 URL。
 */
public final class BizJumpUtil {

    /**
     * Back type passed for every page opened here.
     */
    private static final int DEFAULT_BACK_TYPE = 1;

    private BizJumpUtil() {
    }

    public static void openClientDetail(Context context, String memberId) {
        // A null or empty id opens nothing.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        String url = "https://portal.example/microbank/wap_operator/index.php?act=redirect&op=getBackOfficeCreditClientPage&member_id="
                + Uri.encode(memberId) + appendOfficerAndToken();
        launch(context, url);
    }

    public static void openContractDetail(Context context, String contractId) {
        if (TextUtils.isEmpty(contractId)) {
            return;
        }
        String url = "https://portal.example/microbank/wap_operator/index.php?act=report&op=getReportContractDetail&contract_id="
                + Uri.encode(contractId) + appendOfficerAndToken();
        launch(context, url);
    }

    private static String appendOfficerAndToken() {
        // Both values are read from GlobalModel's current user at call time and URI-encoded, so a
        // token containing & or = stays a single parameter.
        return "&officer_id=" + Uri.encode(GlobalModel.getInstance().getCurUser().getUid())
                + "&token=" + Uri.encode(GlobalModel.getInstance().getCurUser().getToken());
    }

    /** default backType=1 */
    private static void launch(Context context, String url) {
        WebViewActivity.launch(context, url, "", "", DEFAULT_BACK_TYPE);
    }
}
