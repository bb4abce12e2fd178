/*
 * Wraps the officer's transfer-to-teller endpoints: fetching a page of past transfers, submitting
 * a transfer, and listing the branch's tellers. Each method posts a map holding the current
 * officer's uid from GlobalModel and a token, then answers through its listener. A non-200 code
 * fails with that code, and a false STS passes the server's CODE and MSG. Empty or "null" DATA
 * fails with local code 2, and a parse error fails with local code 1. getHistoryList reads the
 * token from GlobalModel's current user, while the other two methods read it from the user stored
 * by PreferenceUtil.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.Teller;
import com.selvovik.co.bean.TellerHistory;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>transfer</p>
 */

public class TransferAPI {

    /**
     * Log tag for this class's debug output.
     */
    private String TAG = "TransferAPI";

    /**
     * The transfer history list
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    public void getHistoryList(int pageNum, int pageSize, final OnHttpListPageListener<TellerHistory> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Page number and size are sent as decimal text built by string concatenation; no range
        // check is made here, so values such as 0 or negatives reach the server unchanged.
        map.put("page_num", pageNum + "");
        map.put("page_size", pageSize + "");
        // The map holds the token, so only the URL is logged
        Logger.d(TAG, "-------" + "https://api.example/microbank/api/v3/officer.get.transfer.to.teller.list.php?");
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.transfer.to.teller.list.php?", map, new HttpUtils
                .OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();
                    // Return to success
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The list is read as raw text and handed to Gson; optString gives
                                // an empty string when the key is absent and the text "null" for
                                // JSON null, and both lead to onSuccess with the page counters and
                                // a null list.
                                String historyStr = jsonObject.optString("list");
                                // A missing key yields 0.
                                int totalPages = jsonObject.optInt("total_pages");
                                // The listener gets current_page as the server states it, not the
                                // pageNum that was sent; a missing key gives 0.
                                int currentPage = jsonObject.optInt("current_page");
                                // If the array is not empty
                                if (!TextUtils.isEmpty(historyStr) && !"null".equalsIgnoreCase
                                        (historyStr)) {
                                    Gson gson = new Gson();
                                    // TypeToken keeps the List<TellerHistory> element type, so
                                    // Gson builds TellerHistory objects; a malformed array throws
                                    // into the catch and becomes local code 1.
                                    List<TellerHistory> list = gson.fromJson(historyStr, new
                                            TypeToken<List<TellerHistory>>() {
                                            }.getType());
                                    // callback data
                                    listener.onSuccess(totalPages, currentPage, list);
                                } else {
                                    // Return to empty data
                                    listener.onSuccess(totalPages, currentPage, null);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Back to data analysis failed
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // HTTP return failed
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Network request failed
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }


    /**
     * transfer to teller
     * @param tradingPassword
     * @param tellerId
     * @param amount
     * @param currency
     * @param remark
     * @param listener
     */
    public void transferToTeller(String tradingPassword, String tellerId, String amount, String currency, String remark, final OnHttpBeanListener<String> listener){
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // The token comes from the user held by PreferenceUtil, while officer_id comes from
        // GlobalModel; both lookups must yield a user, or this method throws before posting.
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("trading_password", tradingPassword);
        map.put("teller_id", tellerId);
        // Amount and currency are forwarded as the given strings, without parsing or validation on
        // the client.
        map.put("amount", amount);
        map.put("currency", currency);
        map.put("remark", remark);
        // The map holds the trading password and token, so only the URL is logged
        Logger.d(TAG, "----Constants.URL_TRANSFER_TO_TELLER----" + "https://api.example/microbank/api/v3/officer.transfer.to.teller.submit.php?");
        HttpUtils.post("https://api.example/microbank/api/v3/officer.transfer.to.teller.submit.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();
                    // Return to success
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // optString yields an empty string when qrcode_content is missing,
                                // and that still counts as success.
                                String qrCodeContent = jsonObject.optString("qrcode_content");
                                listener.onSuccess(qrCodeContent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                //Return to data analysis failed
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // Return to request failed
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    //Network request failed
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * get Branch Teller List
     * @param onHttpListListener
     */
    public void getBranchTellerList(final OnHttpListListener<Teller> onHttpListListener) {
        Map<String, String> map = new HashMap<>();
        // Same officer_id and token pair as transferToTeller, with no other parameters.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.branch.teller.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();

                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String arrayStr = jsonObject.optString("list");
                                // If the array is not empty
                                if (!TextUtils.isEmpty(arrayStr) && !"null".equalsIgnoreCase(arrayStr)) {
                                    Gson gson = new Gson();
                                    // Teller objects are built through the TypeToken; an empty or
                                    // "null" list instead gives onSuccess(null).
                                    List<Teller> list = gson.fromJson(arrayStr, new TypeToken<List<Teller>>() {
                                    }.getType());
                                    onHttpListListener.onSuccess(list);
                                } else {
                                    // Return to empty data
                                    onHttpListListener.onSuccess(null);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Return to data analysis failed
                                onHttpListListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            onHttpListListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // Return failed
                        onHttpListListener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Network request failed
                    onHttpListListener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

}
