/*
 * Records and reads back a field officer's sign-ins. It posts a sign-in with coordinates, fetches
 * one day's coordinates for a footprint map, and pages through the sign-in list. Unlike
 * PasswordAPI and ReceiveContractAPI, these requests send only officer_id from the current user,
 * with no token. Responses are parsed by hand with org.json into SignInDetail and SignInListItem
 * beans instead of Gson. Every outcome goes to the listener using the same scheme: the HTTP code
 * on non-200, the server's CODE and MSG when STS is false, 2 for empty DATA and 1 for parse
 * errors.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.SignInDetail;
import com.selvovik.co.bean.SignInListItem;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignInAPI {
    /**
     * 获取足迹地图上坐标列表
     */
    public void signInDetail(String date, final OnHttpListListener<SignInDetail> listener) {
        // The date is passed through unchanged, so the caller must supply whatever format the
        // server expects.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("date", date);
        HttpUtils.post("https://api.example/microbank/api/v3/co.sign.in.footprint.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {

                if (code == 200) {
                    String data = responseData.getDATA();
                    // The list is created before the STS check; on the failure branches it is
                    // simply dropped.
                    List<SignInDetail> list = new ArrayList<SignInDetail>();

                    if (responseData.getSTS()) {

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // DATA here is a bare JSON array, not an object with a list field;
                                // an object payload throws JSONException and ends in onFailed(1).
                                JSONArray jsonArray = new JSONArray(data);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // optJSONObject returns null for an element that is not an
                                    // object. The next optLong call then throws
                                    // NullPointerException, which is caught, and the whole list is
                                    // reported as onFailed(1).
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    SignInDetail signInDetail = new SignInDetail();
                                    signInDetail.setUid(jsonObject.optLong("uid"));
                                    // optDouble gives NaN for a missing or non-numeric coordinate,
                                    // and optLong gives 0 for a missing uid; such items are still
                                    // added.
                                    signInDetail.setCoordX(jsonObject.optDouble("coord_x"));
                                    signInDetail.setCoordY(jsonObject.optDouble("coord_y"));
                                    signInDetail.setLocation(jsonObject.optString("location"));
                                    list.add(signInDetail);
                                }
                                // An empty array "[]" passes the DATA check and gives onSuccess
                                // with an empty list.
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 获取足迹列表
     *
     * @param listener
     */
    public void signInList(int pageNum, final OnHttpListPageListener<SignInListItem> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("page_num", pageNum + "");
        // The page size is fixed by Constants.PAGE_SIZE; callers choose only the page number.
        map.put("page_size", Constants.PAGE_SIZE + "");
        HttpUtils.post("https://api.example/microbank/api/v3/co.get.footprint.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {

                if (code == 200) {
                    String data = responseData.getDATA();
                    List<SignInListItem> list = new ArrayList<SignInListItem>();

                    if (responseData.getSTS()) {

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                int total_pages = jsonObject.optInt("total_pages");
                                int current_page = jsonObject.optInt("current_page");

                                String listString = jsonObject.optString("list");

                                // A missing or null list still leads to onSuccess with the empty
                                // list created above, unlike ReceiveContractAPI, which passes
                                // null.
                                if (!TextUtils.isEmpty(listString) && !"null".equalsIgnoreCase(listString)) {
                                    JSONArray jsonArray = new JSONArray(listString);

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.optJSONObject(i);
                                        SignInListItem signInListItem = new SignInListItem();
                                        // The three strings are copied as given; missing keys
                                        // become "".
                                        signInListItem.setSignInTime(object.optString("sign_time"));
                                        signInListItem.setSignInMonth(object.optString("sign_month"));
                                        signInListItem.setSignInDay(object.optString("sign_day"));
                                        list.add(signInListItem);
                                    }
                                }

                                listener.onSuccess(total_pages, current_page, list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 打卡签到
     *
     * @param x
     * @param y
     * @param listener
     */
    public void signIn(String address, double x, double y, String location, String remark, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // Coordinates become text through Double's string form. For example, 104.92 is sent as
        // "104.92", but very small or very large values use exponent form, such as 1.0E-4.
        map.put("coord_x", x + "");
        map.put("coord_y", y + "");
        // location and remark are sent as given, without any check for null or empty values.
        map.put("location", location);
        map.put("remark", remark);
        // Success depends only on STS; DATA is never read.
        HttpUtils.post("https://api.example/microbank/api/v3/co.sign.in.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }
}
