package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.InterestFeeBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.custom.CustomContractListItem;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = ClientAPI.class.getSimpleName();

    /**
     * Delete extend attachment.
     */
    public void deleteExtendAttachment(String uid, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("uid", uid);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/officer.delete.member.attachment.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void getGuaranteeCollectFingerprintList(String relativeId, OnHttpBeanListener<FingerprintBean> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("relative_id", relativeId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/get.member.relative.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonArr = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(jsonArr) && !"null".equalsIgnoreCase(jsonArr)) {
                                    FingerprintBean bean = JsonUtils.getGson().fromJson(jsonArr, FingerprintBean.class);
                                    listener.onSuccess(bean);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onSuccess(null);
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

    public void getCollectFingerprintList(String memberId, OnHttpBeanListener<FingerprintBean> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("member_id", memberId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/get.member.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonArr = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(jsonArr) && !"null".equalsIgnoreCase(jsonArr)) {
                                    FingerprintBean bean = JsonUtils.getGson().fromJson(jsonArr, FingerprintBean.class);
                                    listener.onSuccess(bean);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onSuccess(null);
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

    public void submitGuaranteeFingerprintData(String relativeId, String imageList, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("relative_id", relativeId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mapParam.put("finger_index", "0");
        try {
            mapParam.put("image_list", URLEncoder.encode(imageList, "utf-8"));
        } catch (Exception e) {
            listener.onFailed(1, "Failed to data analysis");
        }
        Logger.d(TAG, "---URL_GUARANTEE_SUBMIT_COLLECT_FINGERPRINT---http://api.backend.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?");
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void submitFingerprintData(String memberId, String imageList, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("member_id", memberId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mapParam.put("finger_index", "0");
        try {
            mapParam.put("image_list", URLEncoder.encode(imageList, "utf-8"));
        } catch (Exception e) {
            listener.onFailed(1, "Failed to data analysis");
        }
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/submit.member.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void getActivateData(String memberId, OnHttpBeanListener<ActivateBean> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("member_id", memberId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/get.member.activate.list.state.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                ActivateBean bean = new ActivateBean();
                                List<ActivateBean.ActivateListBean> list = new ArrayList<>();
                                JSONObject jsonObject1 = jsonObject.optJSONObject("activate_list");
                                for (Iterator iterator = jsonObject1.keys(); iterator.hasNext(); ) {
                                    String key = (String) iterator.next();
                                    String childObj = jsonObject1.optString(key);
                                    if (!TextUtils.isEmpty(childObj) && !"null".equalsIgnoreCase(childObj)) {
                                        JSONObject childJSON = new JSONObject(childObj);
                                        ActivateBean.ActivateListBean bean1 = new ActivateBean.ActivateListBean();
                                        bean1.setUid(AppUtil.nullif(childJSON.optString("uid"), "null"));
                                        bean1.setCheck_item(AppUtil.nullif(childJSON.optString("check_item"), "null"));
                                        bean1.setMember_id(AppUtil.nullif(childJSON.optString("member_id"), "null"));
                                        bean1.setState(childJSON.optInt("state"));
                                        bean1.setCreate_time(AppUtil.nullif(childJSON.optString("create_time"), "null"));
                                        bean1.setTarget_task_id(AppUtil.nullif(childJSON.optString("target_task_id"), "null"));
                                        bean1.setOperator_id(AppUtil.nullif(childJSON.optString("operator_id"), "null"));
                                        bean1.setOperator_name(AppUtil.nullif(childJSON.optString("operator_name"), "null"));
                                        bean1.setUpdate_time(AppUtil.nullif(childJSON.optString("update_time"), "null"));
                                        bean1.setRemark(AppUtil.nullif(childJSON.optString("remark"), "null"));
                                        list.add(bean1);
                                    }
                                }
                                bean.setActivate_list(list);
                                String cert_info = jsonObject.optString("cert_info");
                                if (!TextUtils.isEmpty(cert_info)) {
                                    bean.setCert_info(new Gson().fromJson(cert_info, ActivateBean.CertInfoBeam.class));
                                } else {
                                    bean.setCert_info(null);
                                }
                                listener.onSuccess(bean);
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

    public void submitClientRequestToAudit(String requestId, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.credit.request.submit.to.audit.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void cancelClientRequestToAudit(String requestId, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.credit.request.cancel.submit.to.audit.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void getInterestFeeList(String requestId, OnHttpBeanListener<InterestFeeMixtureBean> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/credit.request.ifc.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        Collection<FeeType> listIFC = null;
                        List<InterestFeeBean> listClient = null;
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String ifcListStr = jsonObject.optString("ifc_list");
                            Map<String ,FeeType> map = JsonUtils.getGson().fromJson(ifcListStr, new TypeToken<Map<String, FeeType>>(){}.getType());
                            listIFC = map.values();
                            String requestFeeListStr = jsonObject.optString("request_fee_list");
                            listClient = JsonUtils.getGson().fromJson(requestFeeListStr, new TypeToken<List<InterestFeeBean>>() {
                            }.getType());
                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(listIFC, listClient, null);
                            listener.onSuccess(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(1, e.getMessage());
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

    public void getInterestFeeCustomCodeList(String ifcSettingId, String requestIfcId, OnHttpBeanListener<InterestFeeMixtureBean> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("ifc_setting_id", ifcSettingId);
        if (requestIfcId != null && !requestIfcId.isEmpty() && !requestIfcId.equals("0"))
            mapParam.put("request_ifc_id", requestIfcId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/credit_request/credit.request.ifc.custom.code.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        List<CustomDataBean> customList = null;
                        try {
                            if(!TextUtils.isEmpty(data))
                            customList = JsonUtils.getGson().fromJson(data, new TypeToken<List<CustomDataBean>>(){}.getType());
                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(new ArrayList<>(), new ArrayList<>(), customList);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, e.getMessage());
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

    public void addInterestFee(String requestId, String ifcId, String currency, String amount, String remark, String customCodeInfo, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mapParam.put("ifc_id", ifcId);
        mapParam.put("currency", currency);
        mapParam.put("amount", amount);
        mapParam.put("remark", remark);
        mapParam.put("custom_code_info", customCodeInfo);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/credit.request.add.ifc.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void deleteInterestFee(String uid, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("uid", uid);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/credit.request.delete.ifc.php?", mapParam, (code, responseData) -> {
            if (code == 200) {
                if (responseData.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(responseData.getCODE(), responseData.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void editInterestFee(String uid, String ifcId, String currency, String amount, String remark, String customCodeInfo, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("uid", uid);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mapParam.put("ifc_id", ifcId);
        mapParam.put("currency", currency);
        mapParam.put("amount", amount);
        mapParam.put("remark", remark);
        mapParam.put("custom_code_info", customCodeInfo);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/credit.request.edit.ifc.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void submitAssetToRealEstate(String requestId, OnHttpBeanListener<String> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.credit.request.submit.real.estate.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            listener.onSuccess(jsonObject.optString("submit_time"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    public void changePassword(String loginCode, String oldPassword, String newPassword, String confirmNewPassword, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("login_code", loginCode);
        mapParam.put("old_password", oldPassword);
        mapParam.put("new_password", newPassword);
        mapParam.put("confirm_new_password", confirmNewPassword);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/change.login.password.by.account.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    public void getContractListData(String memberId, OnHttpListListener<ICustomContractListItem> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("member_id", memberId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        try {
                            List<ICustomContractListItem> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<CustomContractListItem>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    public void getContractDataDetail(String requestId, OnHttpBeanListener<String> listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.info.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        try {
                            listener.onSuccess(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    public void submitCustomContractEdit(String requestId, String contractCodeInfo, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("contract_code_info", contractCodeInfo);
        mapParam.put("request_id", requestId);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/officer.submit.credit.request.contract.code.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
