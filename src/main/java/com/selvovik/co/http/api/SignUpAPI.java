/*
 * Wraps the member sign-up endpoints: each public method builds its parameters, sends them through
 * HttpUtils, and reports only through the listener it was given, never by return value. A non-200
 * result code becomes a network failure carrying that code, and a false STS flag passes the
 * server's CODE and MSG on. The methods that read DATA fail with local code 2 when it is empty or
 * "null" and with local code 1 when it cannot be parsed. isVerificationCode and userSignIn judge
 * by STS alone and never parse DATA. getVerificationCode reads a verify_id from its reply,
 * isVerificationCode posts a verify_id, and userSignIn posts the member's verify id as sms_id, so
 * these calls link through that id.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.co.bean.Industry;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnGetCodeListener;
import com.selvovik.co.http.listener.OnJudgeCodeListener;
import com.selvovik.co.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.co.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.Md5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>User registration</p>
 */

public class SignUpAPI {

    /**
     * Log tag shared by every callback here; the anonymous callbacks read it through the enclosing
     * SignUpAPI instance.
     */
    private String TAG = "SignUpAPI";

    /**
     * getIndustry List
     *
     * @param onHttpListListener
     */
    public void getIndustryList(final OnHttpListListener<Industry> onHttpListListener) {
        // No parameters are sent; the empty map is still passed because HttpUtils.post takes one.
        Map<String, String> map = new HashMap<>();
        HttpUtils.post("https://api.example/microbank/api/v3/system.industry.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                // Only an HTTP 200 reaches the body; any other code goes to onFailed unchanged,
                // with a fixed message.
                if (resultCode == 200) {
                    String result = data.getDATA();
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    // Return to success
                    if (data.getSTS()) {
                        // DATA counts as missing when it is empty or the text "null" in any case,
                        // and that ends in onFailed with local code 2 rather than an empty
                        // success.
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // optString gives an empty string for a missing key and the text
                                // "null" for a JSON null, which is why both are tested below;
                                // either way the listener gets onSuccess(null), so callers must
                                // accept a null list.
                                String arrayStr = jsonObject.optString("list");
                                // If the array is not empty
                                if (!TextUtils.isEmpty(arrayStr) && !"null".equalsIgnoreCase(arrayStr)) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<Industry> type at runtime, so Gson builds Industry
                                    // objects instead of generic maps; a malformed array throws
                                    // into the catch.
                                    List<Industry> list = gson.fromJson(arrayStr, new
                                            TypeToken<List<Industry>>() {
                                            }.getType());
                                    // callback data
                                    onHttpListListener.onSuccess(list);
                                } else {
                                    // Return to empty data
                                    onHttpListListener.onSuccess(null);
                                }
                            } catch (Exception ex) {
                                // Catching Exception covers both JSONException from the payload
                                // and Gson's runtime parse errors, and maps either to local code
                                // 1.
                                ex.printStackTrace();
                                // Back to data analysis failed
                                onHttpListListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            onHttpListListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // HTTP return failed
                        onHttpListListener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Network request failed
                    onHttpListListener.onFailed(resultCode, "Network request error");
                }
            }
        });

    }

    /**
     * Determine whether the login account exists interface
     *
     * @param signCode
     * @param listener
     */
    public void loginAccountIsExist(String signCode, final OnMemberAccountIsExistListener listener) {
        Map<String, String> map = new HashMap<>();
        // The only parameter is the account name, sent under login_code.
        map.put("login_code", signCode);
        // The map's text is appended to the URL only for this log line; the request receives the
        // map separately.
        Logger.d(TAG, "-----resultCode----" + "https://api.example/microbank/api/v3/member.login_account.is.exist.php?" + map);
        HttpUtils.post("https://api.example/microbank/api/v3/member.login_account.is.exist.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();
                    // Return to success
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // optInt returns 0 when is_exist is missing or not numeric, so a
                                // reply without the key is reported as 0 rather than as a parse
                                // failure; only malformed DATA reaches the catch.
                                int isExist = jsonObject.optInt("is_exist");
                                listener.onMemberAccountIsExistSuccess(isExist);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Return to analyze failed
                                listener.onMemberAccountIsExistFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            listener.onMemberAccountIsExistFailed(2, "Return to null data");
                        }
                    } else {
                        // Return to request failed
                        listener.onMemberAccountIsExistFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Network request failed
                    listener.onMemberAccountIsExistFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Determine whether the phone number is registered
     *
     * @param countryCode
     * @param phone
     * @param listener
     */
    public void phoneIsRegistered(String countryCode, String phone, final OnPhoneIsRegisteredListener listener) {
        Map<String, String> map = new HashMap<>();
        // Country code and number are sent as separate fields; no format check is done on the
        // client.
        map.put("country_code", countryCode);
        map.put("phone", phone);
        HttpUtils.post("https://api.example/microbank/api/v3/phone.is.registered.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();
                    // Return to success
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // As with is_exist above, a missing or non-numeric is_registered
                                // reads as 0 instead of failing.
                                int isRegistered = jsonObject.optInt("is_registered");
                                listener.onSuccess(isRegistered);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                //返回数据分析失败
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Return to null data
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // This is a refusal from the server: its own CODE and MSG pass straight
                        // through, unlike the fixed local codes 1 and 2.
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
     * Get the verification code
     *
     * @param phone
     * @param countryCode
     * @param account
     * @param listener
     */
    public void getVerificationCode(int isUseCurrency, String countryCode, String phone, String account, final OnGetCodeListener listener, int code) {
        // The sign comes from Md5Util over the country code and phone, and is sent only on the
        // phone path below.
        String sign = Md5Util.getMD5String(countryCode, phone);
        Map<String, String> map = new HashMap<>();
        String url;
        // Only the value 1 selects the ACE path, which sends just the account to the bind-start
        // endpoint; 0 and every other value take the phone path. For example, 1 posts {account},
        // while 0 posts country_code, phone, sign and type.
        if (isUseCurrency == 1) {  //ACEID get verification code
            map.put("account", account);
            url = "https://api.example/microbank/api/v3/ace.bind.account.start.php?";
        } else {  //common get verification code
            map.put("country_code", countryCode);
            map.put("phone", phone);
            map.put("sign", sign);
            // The trailing int code is sent as its decimal text under type, so 2 becomes "2"; the
            // ACE path ignores it.
            map.put("type", String.valueOf(code));
            url = "https://api.example/microbank/api/v3/phone.code.send.php?";
        }
        // Both paths share one callback, so the ACE bind reply and the phone send reply are parsed
        // the same way.
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == 200) {
                    String result = data.getDATA();
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    // Return to success
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Logger.d(TAG, "-----jsonObject----" + jsonObject);
                                // Both ids are read with optString, so a missing key gives an
                                // empty string; each then passes through AppUtil.nullif with
                                // "null", and a reply holding neither key still counts as success.
                                String verify_id = AppUtil.nullif(jsonObject.optString("verify_id"), "null");
                                String phoneId = AppUtil.nullif(jsonObject.optString("phone_id"), "null");
                                listener.onSuccess(verify_id, phoneId);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                //Return to data analysis failed
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            //返回空数据
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // Return to request failed
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Transport failure: the HTTP code is forwarded with a fixed message and DATA
                    // is not read.
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Judging the validity of the verification code
     * @param verifyId
     * @param verifyCode
     * @param listener
     */
    public void isVerificationCode(String verifyId, String verifyCode, int
            isCertificate, final OnJudgeCodeListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("verify_id", verifyId);
        map.put("verify_code", verifyCode);
        // The int flag is sent as its decimal text under is_certificate.
        map.put("is_certificate", String.valueOf(isCertificate));
        Logger.d(TAG, "-----Constants.URL_SIGN_UP_JUDGE_CODE----"
                + "https://api.example/microbank/api/v3/phone.code.verify.php?" + map);
        HttpUtils.post("https://api.example/microbank/api/v3/phone.code.verify.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                Logger.d(TAG, "-----resultCode----" + resultCode);
                // This runs before the status check, so the callback depends on data being
                // non-null even when the request failed.
                Logger.d(TAG, "-----result----" + data.toString());
                if (resultCode == 200) {
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    //Return to request success
                    if (data.getSTS()) {
                        // Return to the success of the verification code
                        listener.onSuccess();
                    } else {
                        // Return verification code failed
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Return network request failed
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Register on behalf of others
     *
     * @param user
     * @param listener
     */
    public void userSignIn(final SignUpMember user,final OnHttpEmptyListener listener) {
        // RequestParams is the type HttpUtils.uploadFile takes, so the member fields are gathered
        // here rather than in a map.
        RequestParams params = new RequestParams();
        // officer_id is the logged-in officer from GlobalModel, not the member being registered;
        // getCurUser must return a user, or this line throws before any request is made.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("country_code", user.getCountryCode());
        params.put("phone", user.getPhone());
        // sms_id and sms_code carry the member's verify id and code, the same pair that
        // isVerificationCode posts as verify_id and verify_code.
        params.put("sms_id", user.getVerifyId());
        params.put("sms_code", user.getVerifyCode());
        params.put("login_code", user.getLoginCode());
        params.put("password", user.getPassword());
        params.put("civil_status", user.getMaritalStatus());
        params.put("gender", user.getGender());
        params.put("birthday", user.getBirthday());
        params.put("work_type", user.getWorkTypeCode());
        params.put("member_image", user.getSignUpMemberImage());
        // Longitude goes to register_coord_x and latitude to register_coord_y.
        params.put("register_coord_x", user.getSignUpAddressLongitude());
        params.put("register_coord_y", user.getSignUpAdrressLatitude());
        params.put("register_location", user.getSignUpAddress());
        params.put("display_name", user.getEnglishName());
        params.put("id_sn", user.getIdNumber());
        params.put("id1", user.getId1());
        params.put("id2", user.getId2());
        params.put("id3", user.getId3());
        params.put("id4", user.getId4());
        params.put("address_group", user.getAddressGroup());
        params.put("street", user.getStreet());
        params.put("house_number", user.getHouseNumber());
        // The params hold the password, so only the URL is logged
        Logger.d(TAG, "---Constants.URL_SIGN_UP_MEMBER---" + "https://api.example/microbank/api/v3/officer.member.phone.register.php?");
        HttpUtils.uploadFile("https://api.example/microbank/api/v3/officer.member.phone.register.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                Logger.d(TAG, "-----resultCode----" + resultCode);
                Logger.d(TAG, "-----result----" + data.toString());
                if (resultCode == 200) {
                    // As in isVerificationCode, only STS decides; the reply's DATA is logged but
                    // not passed to the listener.
                    if (data.getSTS()) {
                        Logger.d(TAG, "-----data----" + data.getCODE());
                        Logger.d(TAG, "-----data----" + data.getMSG());
                        Logger.d(TAG, "-----data----" + data.getDATA());
                        Logger.d(TAG, "-----data----" + data.getSTS());
                        listener.onSuccess();
                    } else {
                        // Return failed
                        listener.onFailed(data.getCODE(),data.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
            // Upload progress is dropped, so callers learn only the final result through onResult.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        });
    }

}
