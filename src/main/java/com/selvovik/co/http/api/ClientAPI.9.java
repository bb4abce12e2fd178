package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.task.OfficerBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientAPI {

    /**
     * Get CO list by user ID and token
     */
    public void getCoList(final OnHttpListListener<CoListBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://coapp.example/microbank/api/v3/co/get.co.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        String strData = response.getDATA();
                        try {
                            List<CoListBean> result = JsonUtils.getGson().fromJson(strData, new
                                    TypeToken<List<CoListBean>>() {
                                    }.getType());
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }

            }
        });
    }

    /**
     * Search officers by text, positions, branches and users
     */
    public void searchOfficer(String search_text, List<String> user_position,
                              List<String> branch_id,
                              List<String> user_id, final OnHttpListListener<OfficerBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        map.put("search_text", search_text == null ? "" : search_text);
        map.put("user_position", JsonUtils.stringListToArray(user_position));
        map.put("branch_id", JsonUtils.stringListToArray(branch_id));
        map.put("user_id", JsonUtils.stringListToArray(user_id));

        HttpUtils.post("http://coapp.example/microbank/api/v3/co/search.officer.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        String strData = response.getDATA();
                        try {
                            List<OfficerBean> result = JsonUtils.getGson().fromJson(strData, new
                                    TypeToken<List<OfficerBean>>() {
                                    }.getType());
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }

            }
        });
    }

    public void getStaffList(final OnHttpListListener<CoListBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://coapp.example/microbank/api/v3/co/get.co.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        String strData = response.getDATA();
                        try {
                            List<CoListBean> result = JsonUtils.getGson().fromJson(strData, new
                                    TypeToken<List<CoListBean>>() {
                                    }.getType());
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }

            }
        });
    }

    /**
     * Description: Get member codes
     *
     * @param member_id member's ID
     */
    public void getCustomCodeInfo(String member_id, final OnHttpBeanListener<String> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", member_id);

        HttpUtils.post("http://coapp.example/microbank/api/v3/co/officer.get.member.custom.code.info.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess(response.getDATA());
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }
            }
        });
    }

    /**
     * Description: submit member codes
     */
    public void submitCustomCodeEdit(String member_id, String member_code_info, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", member_id);
        map.put("member_code_info", member_code_info);

        HttpUtils.post("http://coapp.example/microbank/api/v3/co/officer.submit.member.custom.code.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }
            }
        });
    }

    /**
     * Description: Get asset address detail by business
     */
    public void getAssetsBusinessAddressList(String assetId, String assetAddressId, final OnHttpBeanListener<AssetBusinessAddressBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("asset_id", assetId);
        map.put("asset_address_id", assetAddressId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://coapp.example/microbank/api/v3/co/co.get.asset.address.detail.by.business.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        String strData = response.getDATA();
                        if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            AssetBusinessAddressBean result = JsonUtils.getGson().fromJson(strData, AssetBusinessAddressBean.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }
            }
        });
    }

    /**
     * Description: Submit edit of asset business address
     */
    public void submitAssetBusinessAddress(String assetId, String asset_business_id, String asset_address_id, String asset_extend_location, List<ImageListBean> image_list, final OnHttpEmptyListener listener) {
        Map map = new HashMap();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("asset_id", assetId);
        map.put("asset_address_id", asset_address_id);
        map.put("business_id", asset_business_id);
        map.put("asset_extend_location", asset_extend_location);
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < image_list.size(); i++) {
                ImageListBean bean = image_list.get(i);
                String image_key = bean.getImage_key();
                if (TextUtils.isEmpty(image_key)) {
                    image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                }
                String imageUrlPathValue = bean.getImageUrlPathValue();

                if (TextUtils.isEmpty(imageUrlPathValue)) {
                    imageUrlPathValue = bean.getImage_url();
                }
                array.put(bean.getUploadPictureJson(imageUrlPathValue, image_key));
            }
            String jsonStr = URLEncoder.encode(array.toString(), "UTF-8");
            map.put("image_list", jsonStr);
        } catch (Exception e) {

        }
        // the token is kept out of the log
        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL",
                "http://coapp.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?" + logMap);
        HttpUtils.post("http://coapp.example/microbank/api/v3/co/co.edit.asset.address.by.business.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }
            }
        });
    }

    /**
     * Description: Get list of asset address additional history extend
     */
    public void getAssetsBusinessAddressHistoryList(String assetId, String page_number, final OnHttpBeanListener<AssetAddressAdditionalWrapper> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("asset_id", assetId);
        map.put("page_number", page_number);
        map.put("page_size", "20");
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://coapp.example/microbank/api/v3/co/co.get.asset.address.extend.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode == 200) {
                    if (response.getSTS()) {
                        try {
                            String strData = response.getDATA();
                            AssetAddressAdditionalWrapper result = JsonUtils.getGson().fromJson(strData, AssetAddressAdditionalWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(stateCode, "Network request error");
                }
            }
        });
    }

    public void getMouList(String branch_id,
                           String user_id,
                           String contractDateState,
                           String mouState,
                           String searchText,
                           int pageSize,
                           int pageNumber,
                           final OnHttpBeanListener<MouListWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("branch_id", TextUtils.isEmpty(branch_id) ? "" : branch_id);
        map.put("user_id", TextUtils.isEmpty(user_id) ? "" : user_id);
        map.put("contract_date_state", TextUtils.isEmpty(contractDateState) ? "" : contractDateState);
        map.put("mou_state", TextUtils.isEmpty(mouState) ? "" : mouState);
        map.put("search_text", TextUtils.isEmpty(searchText) ? "" : searchText);
        map.put("page_size", String.valueOf(pageSize));
        map.put("page_number", String.valueOf(pageNumber));
        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onSuccess(new MouListWrapper());
                        return;
                    }

                    // Check inner status (inner sts=false)
                    JSONObject rootObj = new JSONObject(strData);
                    boolean innerSts = rootObj.optBoolean("sts", true);
                    if (!innerSts) {
                        String innerMsg = rootObj.optString("msg", "MOU list load failed");
                        listener.onFailed(-1, innerMsg);
                        return;
                    }

                    MouListWrapper result = JsonUtils.getGson().fromJson(strData,
                            MouListWrapper.class);
                    listener.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Get MOU list total count/summary by request parameters.
     */
    public void getMouListTotal(String branch_id,
                                String user_id,
                                String contractDateState,
                                String mouState,
                                String searchText,
                                final OnHttpBeanListener<MouListTotalBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("branch_id", TextUtils.isEmpty(branch_id) ? "" : branch_id);
        map.put("user_id", TextUtils.isEmpty(user_id) ? "" : user_id);
        map.put("contract_date_state", TextUtils.isEmpty(contractDateState) ? "" : contractDateState);
        map.put("mou_state", TextUtils.isEmpty(mouState) ? "" : mouState);
        map.put("search_text", TextUtils.isEmpty(searchText) ? "" : searchText);

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.list.total.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onSuccess(new MouListTotalBean());
                        return;
                    }

                    // Check inner status (inner sts=false)
                    JSONObject rootObj = new JSONObject(strData);
                    boolean innerSts = rootObj.optBoolean("STS",
                            rootObj.optBoolean("sts", true));
                    if (!innerSts) {
                        String innerMsg = rootObj.optString("MSG",
                                rootObj.optString("msg", "MOU list total load failed"));
                        listener.onFailed(-1, innerMsg);
                        return;
                    }

                    MouListTotalBean total = JsonUtils.getGson().fromJson(strData, MouListTotalBean.class);
                    listener.onSuccess(total);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Get index data for MOU management.
     * API: get.mou.index.data.php
     */
    public void getMouIndexData(final OnHttpBeanListener<MouIndexDataWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.index.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onSuccess(new MouIndexDataWrapper());
                        return;
                    }

                    // Check inner status (inner sts=false)
                    JSONObject rootObj = new JSONObject(strData);
                    boolean innerSts = rootObj.optBoolean("STS",
                            rootObj.optBoolean("sts", true));
                    if (!innerSts) {
                        String innerMsg = rootObj.optString("MSG",
                                rootObj.optString("msg", "MOU index data load failed"));
                        listener.onFailed(-1, innerMsg);
                        return;
                    }

                    MouIndexDataWrapper wrapper = JsonUtils.getGson().fromJson(strData,
                            MouIndexDataWrapper.class);
                    listener.onSuccess(wrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Description: Get MOU detail
     * API: get.mou.detail.php
     * Params: officer_id, token, mou_contract_id
     */
    public void getMouDetail(String mouContractId, final OnHttpBeanListener<MouDetailWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onFailed(-1, "No detail data");
                        return;
                    }

                    // Check inner status (inner sts)
                    JSONObject rootObj = new JSONObject(strData);
                    boolean innerSts = rootObj.optBoolean("STS",
                            rootObj.optBoolean("sts", true));
                    if (!innerSts) {
                        String innerMsg = rootObj.optString("MSG",
                                rootObj.optString("msg", "MOU detail load failed"));
                        listener.onFailed(-1, innerMsg);
                        return;
                    }

                    MouDetailWrapper result = JsonUtils.getGson().fromJson(strData, MouDetailWrapper.class);
                    listener.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Get MOU main edit data.
     * API: get.mou.main.edit.data.php
     */
    public void getMouMainEditData(String mouId, final OnHttpBeanListener<MouMainEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.main.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onSuccess(new MouMainEditWrapper());
                        return;
                    }

                    MouMainEditWrapper wrapper = JsonUtils.getGson().fromJson(strData,
                            MouMainEditWrapper.class);
                    listener.onSuccess(wrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Submit MOU main info.
     * API: submit.mou.main.info.php
     */
    public void submitMouMainInfo(String mouId,
                                  String mouLogo,
                                  final OnHttpBeanListener<Object> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
        map.put("mou_logo", TextUtils.isEmpty(mouLogo) ? "" : mouLogo);

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/submit.mou.main.info.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    listener.onSuccess(strData);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Get MOU contract edit data by MOU ID and contract ID.
     * API: get.mou.contract.edit.data.php
     */
    public void getMouContractEditData(String mouId,
                                       String mouContractId,
                                       final OnHttpBeanListener<MouContractEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
        map.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);

        HttpUtils.post("http://coapp.example/microbank/api/v3/member_co/get.mou.contract.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int stateCode, ResponseData response) {
                if (stateCode != 200) {
                    listener.onFailed(stateCode, "Network request error");
                    return;
                }
                if (!response.getSTS()) {
                    listener.onFailed(response.getCODE(), response.getMSG());
                    return;
                }
                try {
                    String strData = response.getDATA();
                    if (TextUtils.isEmpty(strData) || "null".equalsIgnoreCase(strData)) {
                        listener.onSuccess(new MouContractEditWrapper());
                        return;
                    }

                    MouContractEditWrapper wrapper = JsonUtils.getGson().fromJson(strData,
                            MouContractEditWrapper.class);
                    listener.onSuccess(wrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(-1, e.getMessage());
                }
            }
        });
    }
}
