package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.bean.OfficerResearchResult;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpResidentListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTP calls that read and change client, member residence, business scene and
 * address data; each result is reported to the listener it was given.
 */
public class ClientAPI {

    private String TAG = "ClientAPI";


    /**
     * 修改客户居住地图片
     */
    public void editMemberResidenceImage(String address_id,
                                         List<ImageListBean> personalImageList,
                                         final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("address_id", address_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray personalJSONArray = new JSONArray();
        try {
            for (int i = 0; i < personalImageList.size(); i++) {
                ImageListBean mModel = personalImageList.get(i);
                String image_url = mModel.getImage_url();
                if (TextUtils.isEmpty(image_url) || "null".equalsIgnoreCase(image_url)) {
                    continue;
                }
                String image_key = mModel.getImage_key() + "";
                if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)) {
                    image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                }
                personalJSONArray.put(mModel.getUploadPictureJson(mModel.getImage_url(), image_key));
            }
            params.put("image_list", URLEncoder.encode(personalJSONArray.toString(), "UTF-8"));
        } catch (Exception e) {
            Logger.d("image_list error",e.getMessage());
            e.getStackTrace();
        }
        // the session token is left out of the logged parameters
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---http://backend.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/co/edit.member.residence.place.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户居住地
     */
    public void getMemberResidence(String member_id, final OnHttpResidentListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("lang", GlobalModel.LANGMODEL);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---http://backend.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.get.member.residence.place.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    String dataString = t.getDATA();
                    if (t.getSTS()) {
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(dataString);
                            String addressInfoStr = object.optString("address_info");
                            String addressMapInfoStr = object.optString("address_map_info");
                            MemberResidence addressInfo = null;
                            MemberResidenceLocation addressMapInfo = null;
                            if (!TextUtils.isEmpty(addressInfoStr) && !"null".equalsIgnoreCase(addressInfoStr)) {
                                addressInfo = JsonUtils.getGson().fromJson(addressInfoStr, MemberResidence.class);
                            }
                            if (!TextUtils.isEmpty(addressMapInfoStr) && !"null".equalsIgnoreCase(addressMapInfoStr)) {
                                addressMapInfo = JsonUtils.getGson().fromJson(addressMapInfoStr, MemberResidenceLocation.class);
                            }
                            listener.onSuccess(addressInfo, addressMapInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }


    /**
     * 删除客户的业务地点
     */
    public void deleteBusiness(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_DELETE_MEMBER_BUSINESS_SCENE---http://backend.example/microbank/api/v3/officer.delete.business.scene.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.delete.business.scene.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }


    /**
     * 获取客户业务地点列表信息
     */
    public void getBusinessList(String industry_id, String member_id, int page_num, int page_size, final OnHttpListPageListener<ImageListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("industry_id", industry_id);
        params.put("page_num", page_num + "");
        params.put("page_size", page_size + "");
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BUSINESS_SCENE---http://backend.example/microbank/api/v3/officer.get.member.business.scene.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.get.member.business.scene.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    String dataString = t.getDATA();
                    if (t.getSTS()) {
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(dataString);
                            int total_pages = object.optInt("total_pages", 0);
                            int current_page = object.optInt("current_page", 0);
                            String listString = object.optString("list");
                            Logger.d(TAG, "-----businessListStr-----" + listString);
                            if (TextUtils.isEmpty(listString) || "null".equalsIgnoreCase(listString)) {
                                listener.onSuccess(total_pages, current_page, null);
                                return;
                            }
                            List<ImageListBean> businessList = JsonUtils.getGson().fromJson(listString, new TypeToken<List<ImageListBean>>() {
                            }.getType());
                            Logger.d(TAG, "-----businessList-----" + businessList.toString());
                            listener.onSuccess(total_pages, current_page, businessList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }


    /**
     * 公串查询已存在的会员
     */
    public void searchMember(int type, String guid, String country_code, String phone_number, final OnHttpBeanListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("guid", guid);
        params.put("country_code", country_code);
        params.put("phone_number", phone_number);
        Logger.d(TAG, "------Constants.URL_SEARCH_MEMBER------http://backend.example/microbank/api/v3/officer.search.member.php?" + params);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.search.member.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code != 200) {
                    listener.onFailed(code, "Network request error");
                    return;
                }
                Logger.d(TAG, "------------" + t.getDATA());
                Logger.d(TAG, "------------" + t.getDATA());
                String dataString = t.getDATA();
                if (t.getSTS()) {
                    if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                        listener.onFailed(2, "Return to null data");
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(dataString);
                        String member_id = object.optString("uid");
                        Logger.d(TAG, "------------" + member_id);
                        listener.onSuccess(member_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(1, "Failed to data analysis");
                    }
                } else {
                    listener.onFailed(t.getCODE(), t.getMSG());
                }
            }
        });
    }

    /**
     * 获取客戶信息基本信息
     */
    public void getClientInfo(String member_id, final OnHttpBeanListener<ClientBaseInfoBean> listener,final OnHttpListListener<ContactBean> contactListener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("member_id", member_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BASE_INFO---http://backend.example/microbank/api/v3/officer.get.member.detail.info.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.get.member.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    String dataString = t.getDATA();
                    if (t.getSTS()) {
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(dataString);

                            String memberDetailStr = object.optString("member_detail");//客户信息
                            String officerResearchResultStr = object.optString("officer_research_result");//家访结果
                            String activeContractListStr = object.optString("active_contract_list");//合同信息

                            ClientBaseInfoBean clientBaseInfoBean = JsonUtils.getObj(memberDetailStr, ClientBaseInfoBean.class);
                            OfficerResearchResult officerResearchResult=JsonUtils.getObj(officerResearchResultStr, OfficerResearchResult.class);
                            List<ContactBean> activeContractList=JsonUtils.getGson().fromJson(activeContractListStr, new TypeToken<List<ContactBean>>() {
                            }.getType());
                            clientBaseInfoBean.setOfficerResearchResult(officerResearchResult);

                            listener.onSuccess(clientBaseInfoBean);
                            contactListener.onSuccess(activeContractList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客戶列表信息
     */
    public void getClientHomeList(String page_number, String phone_country, String phone_number,
                                  String obj_guid, String login_code, String search_branch_id, final OnHttpBeanListener<ClientWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("page_number", page_number);
        params.put("page_size", "20");
        params.put("phone_country", phone_country);
        params.put("phone_number", phone_number);
        params.put("obj_guid", obj_guid);
        params.put("login_code", login_code);
        params.put("search_branch_id", search_branch_id);

        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_HOME_LIST---http://backend.example/microbank/api/v3/officer.followed.member.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.followed.member.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        try {
                            String data = t.getDATA();
                            ClientWrapper data1 = JsonUtils.getGson().fromJson(data, ClientWrapper.class);
                            listener.onSuccess(data1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }
    /**
     * 获取客戶居住地管理轨迹
     */
    public void getPlaceOfResidenceHistory(String member_id, final OnHttpListListener<PlaceOfResidenceHistory> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY---http://backend.example/microbank/api/v3/co/get.client.residence.address.history.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/co/get.client.residence.address.history.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    String dataString = t.getDATA();
                    if (t.getSTS()) {
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(dataString);

                            String listString = object.optString("list");
                            if (TextUtils.isEmpty(listString) || "null".equalsIgnoreCase(listString)) {
                                listener.onSuccess(null);
                                return;
                            }
                            List<PlaceOfResidenceHistory> placeOfResidenceHistoryList = JsonUtils.getGson().fromJson(listString, new TypeToken<List<PlaceOfResidenceHistory>>() {
                            }.getType());

                            listener.onSuccess(placeOfResidenceHistoryList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }
    /**
     * 上传地址的位置
     */
    public void uploadMemberResidenceAddressLocation(String address_id, String full_text, String cord_x, String cord_y, final OnHttpEmptyListener listener) {

        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("address_id", address_id);
        params.put("cord_x", cord_x);
        params.put("cord_y", cord_y);
        params.put("location", full_text);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION---http://backend.example/microbank/api/v3/co/edit.client.address.map.info.php?" + logParams);
        HttpUtils.post("http://backend.example/microbank/api/v3/co/edit.client.address.map.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 上传地址
     */
    public void uploadMemberResidenceAddress(String member_id, String address_id,
                                             String id1, String id2, String id3, String id4,
                                             String full_text, String addreaa_detail, String cord_x, String cord_y,
                                             String street, String building, String house_number,
                                             List<ImageListBean> mListPic,
                                             final OnHttpEmptyListener listener) {

        Map<String, String> params2 = new HashMap<>();
        params2.put("member_id", member_id);
        params2.put("address_id", address_id);
        params2.put("id1", id1);
        params2.put("id2", id2);
        params2.put("id3", id3);
        params2.put("id4", id4);
        params2.put("address_detail", addreaa_detail);
        params2.put("full_text", full_text);
        params2.put("cord_x", cord_x);
        params2.put("cord_y", cord_y);
        params2.put("street", street);
        params2.put("address_group", building);
        params2.put("house_number", house_number);
        params2.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray personalJSONArray = new JSONArray();
        try {
            for (int i = 0; i < mListPic.size(); i++) {
                ImageListBean mModel = mListPic.get(i);
                // uid "-1" marks a picture that has not been uploaded yet
                String image_url = ("-1".equals(mModel.getUid()) ? mModel.getImageUrlPathValue() : mModel.getImage_url());
                personalJSONArray.put(mModel.getUploadPictureJson(image_url, "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss")));
            }
            params2.put("image_list", URLEncoder.encode(personalJSONArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.edit.member.residence.place.php?", params2, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getSelectAddress(String pid, final OnHttpListListener<AddressSelect> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        HttpUtils.post("http://backend.example/microbank/api/v3/system.address.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    String dataString = t.getDATA();
                    List<AddressSelect> resultList = new ArrayList<>();
                    if (t.getSTS()) {
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONArray array = new JSONArray(dataString);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                AddressSelect model = new AddressSelect();
                                model.setUid(object.optString("uid"));
                                model.setPid(object.optString("uid"));
                                model.setNodeTextAlias(object.optString("node_text_alias"));
                                resultList.add(model);
                            }
                            listener.onSuccess(resultList);

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getSelectAddress1(String pid, final OnHttpListListener<AddressSelectBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        HttpUtils.post("http://backend.example/microbank/api/v3/system.address.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        String dataString = t.getDATA();
                        if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        List<AddressSelectBean> mList = new ArrayList<>();
                        try {
                            JSONArray array = new JSONArray(dataString);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                AddressSelectBean model = new AddressSelectBean();
                                model.setUid(object.optString("uid"));
                                model.setNodeText(object.optString("node_text"));
                                String node_text_alias = object.optString("node_text_alias");
                                model.setNodeTextAlias(node_text_alias);
                                if (!TextUtils.isEmpty(node_text_alias)) {
                                    JSONObject nodeObj = new JSONObject(node_text_alias);
                                    Iterator it = nodeObj.keys();
                                    while (it.hasNext()) {
                                        String key = "" + it.next();
                                        switch (key) {
                                            case "en":
                                                model.setEn("" + nodeObj.get(key));
                                                break;
                                            case "zh_cn":
                                                model.setZh_cn("" + nodeObj.get(key));
                                                break;
                                            case "kh":
                                                model.setKh("" + nodeObj.get(key));
                                                break;
                                        }
                                    }
                                }


                                mList.add(model);
                            }
                            listener.onSuccess(mList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void deleteClientIncomeSalary(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://backend.example/microbank/api/v3/officer.delete.member.income.salary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(t.getCODE(), t.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }


}
