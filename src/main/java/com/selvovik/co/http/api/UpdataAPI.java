/*
 * Asks the server about the app's version: the current version is posted to the version endpoint,
 * the app name is fixed in the query string, and an UpdateBean is filled field by field from the
 * reply.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Updata
 */

public class UpdataAPI {
    private String TAG = "UpdataAPI";

    /**
     * The listener receives a filled UpdateBean, or null when the reply has no DATA; failures pass
     * the transport code, the server's CODE and MSG, or local code 1 for a parse error.
     */
    public void checkAppVersion(String version, final OnHttpBeanListener<UpdateBean> listener){
        Map<String, String> map = new HashMap<>();
        // Only the version goes in the posted map; app_name is carried in the URL's query instead.
        map.put("version", version);
        Log.d(TAG, "--------" + "https://api.example/microbank/api/v3/app.version.php?app_name=credit_officer" + "&" + map);
        HttpUtils.post("https://api.example/microbank/api/v3/app.version.php?app_name=credit_officer", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                // These logs run before the 200 check, so data is dereferenced even on a network
                // failure.
                Log.d(TAG, "--------" + data.getSTS());
                Log.d(TAG, "--------" + data.getCODE());
                Log.d(TAG, "--------" + data.getMSG());
                Log.d(TAG, "--------" + data.getDATA());
                if (resultCode == 200){
                    String result = data.getDATA();
                    if (data.getSTS()) {
                        // Unlike the sign-up and transfer calls, an empty or "null" DATA here
                        // counts as success with a null bean rather than local code 2.
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try{
                                JSONObject json = new JSONObject(result);
                                Log.d(TAG, "--------" + json);
                                UpdateBean itemBean = new UpdateBean();

                                // Each field uses optInt or optString, so a missing key leaves 0
                                // or an empty string instead of failing; create_time is stored
                                // through setCreatorTime.
                                itemBean.setUid(json.optInt("uid"));
                                itemBean.setAppName(json.optString("app_name"));
                                itemBean.setVersion(json.optString("version"));
                                itemBean.setDownloadUrl(json.optString("download_url"));
                                itemBean.setIsRequired(json.optInt("is_required"));
                                itemBean.setRemark(json.optString("remark"));
                                itemBean.setCreatorId(json.optInt("creator_id"));
                                itemBean.setCreatorName(json.optString("creator_name"));
                                itemBean.setCreatorTime(json.optString("create_time"));

                                listener.onSuccess(itemBean);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Return to data analysis failed
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to empty data
                            listener.onSuccess(null);
                        }
                    } else {
                        // Return to request failed
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // HTTP return failed
                    listener.onFailed(resultCode, "Network request error");
                }

            }
        });
    }
}
