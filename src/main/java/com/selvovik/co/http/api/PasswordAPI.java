/*
 * Sends the current officer's password requests to the server: setting the trading and gesture
 * passwords, clearing a forgotten gesture password, checking the login password and changing it.
 * Every method builds a form map that starts with officer_id and token from the current user held
 * by GlobalModel, posts it through HttpUtils.post, and reports back only through the listener it
 * was given. All callbacks share one failure scheme. A non-200 HTTP code is passed on with a fixed
 * message, and a false STS flag passes on the server's own CODE and MSG. Code 2 means an empty or
 * literal "null" DATA payload, and code 1 means the payload could not be parsed. On success, some
 * methods also update PreferenceUtil so the locally stored flag or gesture value matches what the
 * server accepted.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PasswordAPI {
    /**
     * Used only as the log tag in resetLoginPassword.
     */
    private String TAG = "PasswordAPI";

    /**
     * 设置交易密码或修改交易密码
     *
     * @param loginPW
     * @param tradingPW
     * @param listener
     */
    public void setTradingPassword(String loginPW, String tradingPW, final OnHttpEmptyListener listener) {

        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        // getCurUser() is dereferenced directly, so a current user must already be set in
        // GlobalModel before this or any other method here is called.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("login_password", loginPW);
        map.put("trading_password", tradingPW);

        String url = "https://api.example/microbank/api/v3/officer.set.trading.password.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                // code is the HTTP-level result; only 200 goes on to read the STS, DATA, CODE and
                // MSG fields of the response.
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        // The DATA content is never read in this method; it only has to be
                        // non-empty and not the text null in any letter case, so a payload of
                        // "NULL" ends in onFailed(2).
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                // The flag is written before onSuccess, so the listener already
                                // sees a trading password recorded as set.
                                PreferenceUtil.getInstance().saveIsSetTradingPassword(1);
                                // Because onSuccess runs inside the try, an exception thrown by
                                // the listener itself is caught and turns into a further call to
                                // onFailed(1, ...).
                                listener.onSuccess();
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");     //解析异常
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");         //返回空数据
                        }
                    } else {
                        // A server-side rejection forwards the server's own code and message
                        // unchanged.
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());       //请求返回失败
                    }
                } else {
                    // For example, an HTTP 500 reaches the listener as onFailed(500, "Network
                    // request error").
                    listener.onFailed(code, "Network request error");      //网络请求失败
                }
            }
        });
    }

    /**
     * 设置手势密码或者修改密码
     * @param password
     * @param listener
     */
    public void setGesturePassword(String password, final OnHttpEmptyListener listener) {

        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("gesture_password", password);

        String url = "https://api.example/microbank/api/v3/officer.set.gesture.password.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // DATA must be a JSON object; a JSON array or plain text throws
                                // JSONException, which is caught below as onFailed(1).
                                JSONObject jsonObject = new JSONObject(data);
                                // optString returns "" when the key is missing, so a response
                                // without gesture_password still stores an empty value and reports
                                // success.
                                String gesturePassword = jsonObject.optString("gesture_password");
                                // The old value is removed before the server's value is saved, so
                                // the stored gesture password ends up as the one the server echoed
                                // back, not the one that was sent.
                                PreferenceUtil.getInstance().removeGesturePassword();
                                PreferenceUtil.getInstance().saveGesturePassword(gesturePassword);
                                listener.onSuccess();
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
     * 忘记手势密码了
     * @param listener
     */
    public void forgotGesturePassword(final OnHttpEmptyListener listener) {
        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.example/microbank/api/v3/officer.forgot.gesture.password.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    // No DATA check here: STS alone decides success, even with an empty payload.
                    if (responseData.getSTS()) {        //请求成功
                        // onSuccess runs before the stored gesture password is removed, so code
                        // inside the listener can still read the old value from PreferenceUtil.
                        listener.onSuccess();
                        PreferenceUtil.getInstance().removeGesturePassword();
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
     * 验证登录密码是否正确
     *
     * @param loginPW
     * @param listener
     */
    public void verifyLoginPassword(String loginPW, final OnHttpBeanListener<Boolean> listener) {
        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The login password goes under the key "password", unlike "login_password" in
        // setTradingPassword.
        map.put("password", loginPW);

        String url = "https://api.example/microbank/api/v3/officer.verify.login.password.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {        //请求成功
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject=new JSONObject(data);
                                // optInt returns 0 when is_ok is missing or not numeric, so only
                                // an explicit 1 reports true. For example, {"is_ok":1} gives
                                // onSuccess(true), while {"is_ok":0} or {} gives onSuccess(false).
                                // A wrong password is therefore a successful call carrying false,
                                // not onFailed.
                                int isOk=jsonObject.optInt("is_ok");
                                listener.onSuccess(isOk==1);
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
     * Success depends only on STS; DATA is not read and nothing is written to PreferenceUtil.
     */
    public void resetLoginPassword(String oldPw,String newPw,final OnHttpEmptyListener listener){
        //创建Map,添加请求参数
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("old_pwd", oldPw);
        map.put("new_pwd", newPw);

        String url = "https://api.example/microbank/api/v3/officer.edit.login.password.php?";
        // Only the URL is logged; the map holding both passwords is not.
        Logger.d(TAG, "-------" + url);
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {                      //网络访问成功
                    if (responseData.getSTS()) {        //请求成功
                        listener.onSuccess();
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
