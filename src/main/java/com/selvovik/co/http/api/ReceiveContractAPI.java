/*
 * Handles the officer's contract-collection requests: a paged history of collections already
 * received, the list of overdue contracts, and the call that records a repayment received from a
 * member. Each method posts officer_id and token from GlobalModel's current user through
 * HttpUtils.post and answers only through its listener. List payloads arrive as a JSON object
 * whose list field holds a JSON array. Gson turns that array into ReceiveContractHistory or
 * ReceiveContractItem beans using a TypeToken. Failures follow the same scheme as PasswordAPI: the
 * HTTP code on non-200, the server's CODE and MSG when STS is false, 2 for empty DATA and 1 for a
 * parse error.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ReceiveContractHistory;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReceiveContractAPI {
    /**
     * Log tag used by all three methods.
     */
    private String TAG="ReceiveContractAPI";

    /**
     *  获取已经收取过的会员合约列表
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    public void getHistoryList(int pageNum, int pageSize, final OnHttpListPageListener<ReceiveContractHistory> listener) {
        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Integers become strings by concatenation, so pageNum 3 is sent as "3". There is no range
        // check, so 0 or negative values are sent as given.
        map.put("page_num", pageNum + "");
        map.put("page_size", pageSize + "");

        String url = "https://api.example/microbank/api/v3/officer.get.receive.from.client.list.php?";
        Logger.d(TAG, "-------" + url);
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                String list = jsonObject.optString("list");
                                // optInt returns 0 for missing paging fields, so a payload without
                                // them still succeeds with total_pages 0 and current_page 0.
                                int total_pages = jsonObject.optInt("total_pages");
                                int current_page = jsonObject.optInt("current_page");

                                // A missing list key gives "" and an explicit JSON null gives
                                // "null"; both take the else branch.
                                if (!TextUtils.isEmpty(list) && !"null".equalsIgnoreCase(list)) {

                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the full
                                    // List<ReceiveContractHistory> type, which a plain List.class
                                    // would lose to erasure.
                                    Type type = new TypeToken<List<ReceiveContractHistory>>() {
                                    }.getType();
                                    // A Gson parse error is an Exception, so it is caught below
                                    // and reported as onFailed(1).
                                    List<ReceiveContractHistory> list1 = gson.fromJson(list, type);
                                    listener.onSuccess(total_pages, current_page, list1);
                                } else {
                                    // No list means null, not an empty list, so listeners must
                                    // handle a null third argument.
                                    listener.onSuccess(total_pages, current_page, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");     //解析异常
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");         //返回空数据
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());       //请求返回失败
                    }
                } else {
                    listener.onFailed(code, "Network request error");      //网络请求失败
                }
            }
        });
    }

    /**
     * 正式收取合约
     * @param contractId
     * @param tradingPW
     * @param sureSum
     * @param currency
     * @param listener
     */
    public void receiveLoanFromClient(String contractId, String tradingPW,String sureSum, String currency,final OnHttpEmptyListener listener){

        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The trading password is sent with the request. sureSum is sent as the amount exactly as
        // the caller formatted it, with no parsing or rounding here.
        map.put("trading_password",tradingPW);
        map.put("loan_contract_id", contractId);
        map.put("amount", sureSum);
        map.put("currency", currency);

        String url = "https://api.example/microbank/api/v3/officer.receive.loan.from.member.php?";
        // Only the URL is logged, not the map holding the trading password.
        Logger.d(TAG, "---Constants----" + url);
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                // MSG and CODE are logged before the HTTP code is checked, so they appear for
                // failed requests too.
                Logger.d(TAG, "-------" + responseData.getMSG());
                Logger.d(TAG, "-------" + responseData.getCODE());
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        // The DATA content is ignored, but it must be non-empty and not "null";
                        // otherwise a server success still ends in onFailed(2).
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            // Nothing is parsed here, so this method has no code 1 path.
                            listener.onSuccess();
                        }else {
                            listener.onFailed(2, "Return to null data");         //返回空数据
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());       //请求返回失败
                    }
                } else {
                    listener.onFailed(code, "Network request error");      //网络请求失败
                }
            }
        });
    }

    /**
     * 获取合约列表
     * @param listener
     */
    public void getContractList(final OnHttpListListener<ReceiveContractItem> listener) {
        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Unlike getHistoryList, no paging parameters are sent, so the whole list comes back in
        // one response.
        String url = "https://api.example/microbank/api/v3/officer.get.overdue.contract.list.info.php?";
        Logger.d(TAG, "-------" + url);
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String list = jsonObject.optString("list");
                                if (!TextUtils.isEmpty(list) && !"null".equalsIgnoreCase(list)) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<ReceiveContractItem>>() {
                                    }.getType();
                                    List<ReceiveContractItem> receiveContractItems = gson.fromJson(list, type);
                                    // The toString of the whole list is logged on every successful
                                    // load.
                                    Logger.d(TAG, "-------" + receiveContractItems.toString());
                                    listener.onSuccess(receiveContractItems);
                                } else {
                                    // Same convention as getHistoryList: a missing or null list
                                    // reaches the listener as null.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");     //解析异常
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");         //返回空数据
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());       //请求返回失败
                    }
                } else {
                    listener.onFailed(code, "Network request error");      //网络请求失败
                }
            }
        });
    }
}
