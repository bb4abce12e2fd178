package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = ClientAPI.class.getSimpleName();

    /**
     * 编辑建议资产
     * /api/v3/co/edit.asset.rental.research.v2.php?
     * officer_id：业务员ID
     * delete_image_ids：删除照片的ID
     * image_list：上传的新的图片，URL encode后的JSON格式
     * uid：建议资产ID
     * request_id：会员提单ID
     * asset_id：资产ID
     * renter：租赁人
     * monthly_rent：月租
     * remark：其他描述
     * token：令牌
     */
    public void editClientAssetsRental(String requestId, String delImageIds,
                                       String uid,
                                       String assetId,
                                       String renter,
                                       String monthRent,
                                       String remark,
                                       List<ImageListBean> list,
                                       OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("delete_image_ids", delImageIds);

        param.put("uid", uid);
        param.put("request_id", requestId);
        param.put("asset_id", assetId);
        param.put("renter", renter);
        param.put("monthly_rent", monthRent);
        param.put("remark", remark);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                UploadBean uploadBean = list.get(i);
                String imageName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                jsonArray.put(uploadBean.getUploadPictureJson(uploadBean.getImageUrlPathValue(), imageName));
            }
            param.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---123456---http://srv.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?" + logParam);

        HttpUtils.post("http://srv.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 删除建议资产
     * /api/v3/officer.delete.member.asset.rental.research.php
     * officer_id：业务员ID
     * uid：建议资产ID
     * token：令牌
     */

    public void deleteClientAssetsRental(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("uid", uid);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---123456---http://srv.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 提交建议资产
     * /api/v3/co/submit.asset.rental.research.v2.php?
     * officer_id：业务员ID
     * request_id：会员提单ID
     * asset_id：资产ID
     * renter：租赁人
     * monthly_rent：月租
     * remark：其他描述
     * image_list：上传的图片
     * token：令牌
     */
    public void subClientAssetsRental(String requestId, String assetId, String renter, String monthRent, String remark, List<ImageListBean> list, OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("request_id", requestId);
        param.put("asset_id", assetId);
        param.put("renter", renter);
        param.put("monthly_rent", monthRent);
        param.put("remark", remark);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                UploadBean uploadBean = list.get(i);
                String imageName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                jsonArray.put(uploadBean.getUploadPictureJson(uploadBean.getImageUrlPathValue(), imageName));
            }
            param.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---123456---http://srv.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户最后次所提建议资产信息
     * /api/v3/officer.get.last.member.asset.rental.research.php
     * officer_id：业务员ID
     * asset_id：资产ID
     * token：令牌
     */
    public void getClientAssetsRental(
            String assetId, final OnHttpBeanListener<AssetsRental> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("asset_id", assetId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_ASSETS_RENTAL---http://srv.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            AssetsRental bean = null;
                            try {
                                JSONObject dataObject = new JSONObject(data);
                                String detailData = dataObject.optString("detail");
                                if (!TextUtils.isEmpty(detailData) && !"null".equalsIgnoreCase(detailData)) {
                                    detailData = detailData.replaceAll("image_path", "image_url");
                                    bean = JsonUtils.getGson().fromJson(detailData, AssetsRental.class);
                                    listener.onSuccess(bean);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 更新会员资产状态
     * /api/v3/officer.update.member.asset.state.php
     * officer_id：业务员ID
     * asset_id：资产ID
     * is_invalid：是否无效
     * token：令牌
     */
    public void updateMemberAssetsState(String assetId, int state, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("asset_id", assetId);
        param.put("is_invalid", state + "");
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---Constants.URL_UPDATE_MEMBER_ASSETS_STATE---http://srv.example/microbank/api/v3/officer.update.member.asset.state.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/officer.update.member.asset.state.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 复制会员资产信息
     * /api/v3/co/member.asset.copy.php?
     * officer_id：业务员ID
     * asset_id：复制的资产ID
     * token：令牌
     */
    public void copyMemberAssets(String assetsId, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("asset_id", assetsId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://srv.example/microbank/api/v3/co/member.asset.copy.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    Logger.d(TAG, "--getSTS--" + result.getSTS());
                    Logger.d(TAG, "--getCODE--" + result.getCODE());
                    Logger.d(TAG, "--getMSG--" + result.getMSG());
                    Logger.d(TAG, "--getDATA--" + result.getDATA());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }


    /**
     * 编辑会员资产地址
     * /api/v3/co/edit.member.asset.address.php?
     * officer_id：业务员ID
     * asset_id：资产ID
     * coord_x：经度
     * coord_y：纬度
     * address_detail：地址描述
     * token：令牌
     */
    public void editAssetsAddress(String assetId, double coord_x, double coord_y, String addressDetail, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("asset_id", assetId);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        param.put("coord_x", coord_x + "");
        param.put("coord_y", coord_y + "");
        param.put("address_detail", addressDetail);
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---URL_EDIT_ASSETS_ADDRESS----http://srv.example/microbank/api/v3/co/edit.member.asset.address.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/edit.member.asset.address.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }


    /**
     * 删除资产上传的图片
     * /api/v3/co/member.asset.image.delete.php?
     * officer_id：业务员ID
     * asset_id：资产ID
     * image_ids：需要删除的图片ID
     * token：令牌
     */
    public void deleteAssetsImg(String assetId, String imageIds, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("asset_id", assetId);
        param.put("image_ids", imageIds);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("http://srv.example/microbank/api/v3/co/member.asset.image.delete.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 查询会员提单配置信息
     * /api/v3/co/get.member.credit.request.setting.info.php
     * officer_id：业务员ID
     * member_id: 会员ID
     * request_id：申请ID
     * token：令牌
     */
    public void getClientRequest(String requestId, String memberId, final OnHttpListRelativeListenerV2<ClientRequest> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("request_id", requestId);
        param.put("member_id", memberId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d("Constants.URL_GET_CLIENT_REQUEST", "http://srv.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject dataObject = new JSONObject(data);
                                String lastRequest = dataObject.optString("last_request");
                                int isShowOtherMenu = dataObject.optInt("is_show_other_menu", 0);
                                int isAdvanceShowMenu = dataObject.optInt("is_advance_show_menu", 0);
                                int isShowSuggestMenu = dataObject.optInt("is_show_suggest_menu", 0);
                                int isShowToApproverMenu = dataObject.optInt("is_show_to_approver_menu", 0);
                                int lockForCoRequest = dataObject.optInt("is_lock_for_co_edit_request", 0);
                                int isShowMenu = (isShowOtherMenu << 1) + isAdvanceShowMenu;
                                String showRemark = dataObject.optString("show_remark");
                                JSONObject clientJSONObject = dataObject.optJSONObject("client_info");
                                ClientBaseInfoBean clientBaseInfoBean;
                                if (clientJSONObject != null) {
                                    clientBaseInfoBean = JsonUtils.getGson().fromJson(clientJSONObject.toString(), ClientBaseInfoBean.class);
                                } else {
                                    clientBaseInfoBean = null;
                                }
                                List<ClientRequest> dataList = new ArrayList<>();
                                if (!TextUtils.isEmpty(lastRequest) && !"null".equalsIgnoreCase(lastRequest)) {
                                    ClientRequest clientRequest = JsonUtils.getGson().fromJson(lastRequest, ClientRequest.class);
                                    dataList.add(clientRequest);
                                    listener.onSuccess(lockForCoRequest, isShowMenu, isShowSuggestMenu, isShowToApproverMenu, showRemark, dataList, clientBaseInfoBean);
                                } else {
                                    listener.onSuccess(lockForCoRequest, isShowMenu, isShowSuggestMenu, isShowToApproverMenu, showRemark, null, clientBaseInfoBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 查询分页会员申请单列表
     * {api}/api/v3/co/get.member.credit.request.page.list.php?
     * officer_id：业务员ID
     * member_id：会员ID
     * state：申请单状态
     * request_remark 申请备注
     * is_only_quick：是否只加载基础信息
     * page_number：页码
     * page_size: 每页大小
     * token：令牌
     */
    public void getClientRequestPageList(String clientId,
                                         String state,
                                         String remark,
                                         int isOnlyQuick,
                                         int pageNumber,
                                         int pageSize,
                                         OnHttpBeanListener<ClientRequestPageWrapper> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("member_id", clientId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        param.put("state", state);
        param.put("request_remark", TextUtils.isEmpty(remark) ? "" : remark);
        param.put("is_only_quick", String.valueOf(isOnlyQuick));
        param.put("page_number", String.valueOf(pageNumber));
        param.put("page_size", String.valueOf(pageSize));

        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_PAGE_LIST---http://srv.example/microbank/api/v3/co/get.member.credit.request.page.list.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/get.member.credit.request.page.list.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {
                                ClientRequestPageWrapper wrapper = JsonUtils.getGson().fromJson(data, ClientRequestPageWrapper.class);
                                listener.onSuccess(wrapper);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }

                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 更新关系人列表
     * /api/v3/co/member.credit.request.add.relative.v3.php?
     * officer_id：业务员ID
     * request_id：申请ID
     * relative_ids：更新的关系人ID，以逗号分隔
     * token：令牌
     */
    public void updateGuaranteeRelativeList(String requestId,
                                            List<String> uids,
                                            final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        param.put("request_id", requestId);
        String relativeIds = "";
        for (String id : uids) {
            relativeIds = "," + id + relativeIds;
        }
        relativeIds = relativeIds.replaceFirst(",", "").trim();
        Logger.d(TAG, "---relative_ids---" + relativeIds);
        param.put("relative_ids", relativeIds);
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---Constants.URL_UPDATE_GUARANTEE_RELATIVE_LIST---http://srv.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "network failed");
                }

            }
        });
    }


    /**
     * 获取会员提单详情
     * /api/v3/co/get.member.credit.request.detail.v2.php
     * officer_id：业务员ID
     * request_id：申请ID
     * token：令牌
     */
    public void getClientRequestDetail(String requestId, final OnHttpClientRequestListenerV2 listener) {
        Map<String, String> param = new HashMap<>();
        param.put("request_id", requestId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logParam = new HashMap<>(param);
        logParam.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_DETAIL---http://srv.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?" + logParam);
        HttpUtils.post("http://srv.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject dataObject = new JSONObject(data);
                                String requestString = dataObject.optString("detail_info");
                                JSONObject detailObj = dataObject.getJSONObject("detail_info");
                                ClientRequestV2 clientRequest = null;
                                if (!TextUtils.isEmpty(requestString) && !"null".equalsIgnoreCase(requestString)) {
                                    clientRequest = JsonUtils.getGson().fromJson(requestString, ClientRequestV2.class);
                                }
                                String categoryGroupString = dataObject.optString("category_list");
                                List<LoanProductBean> cgList = null;
                                if (!TextUtils.isEmpty(categoryGroupString) && !"null".equalsIgnoreCase(categoryGroupString)) {
                                    cgList = JsonUtils.getGson().fromJson(categoryGroupString, new TypeToken<List<LoanProductBean>>() {
                                    }.getType());
                                }
                                String selectedProductString = dataObject.optString("slave_list");
                                List<LoanProductBean> spList = null;
                                if (!TextUtils.isEmpty(selectedProductString) && !"null".equalsIgnoreCase(selectedProductString)) {
                                    spList = JsonUtils.getGson().fromJson(selectedProductString, new TypeToken<List<LoanProductBean>>() {
                                    }.getType());
                                }
                                String selectedLoanString = dataObject.optString("selected_old_loan_list");
                                List<OldLoanContractBean> olList = null;
                                if (!TextUtils.isEmpty(selectedLoanString) && !"null".equalsIgnoreCase(selectedLoanString)) {
                                    olList = JsonUtils.getGson().fromJson(selectedLoanString, new TypeToken<List<OldLoanContractBean>>() {
                                    }.getType());
                                }
                                String assetListString = detailObj.optString("asset_list");
                                Logger.d(TAG, "---assetListStr---" + assetListString);
                                String selectedAssetListString = detailObj.optString("mortgage_asset_list");
                                Logger.d(TAG, "---selectedAssetListStr---" + selectedAssetListString);
                                String incomeListString = detailObj.optString("business_list");
                                Logger.d(TAG, "---incomeListStr---" + incomeListString);
                                List<AssetsAddRequset> assetsList = null;
                                if (!TextUtils.isEmpty(assetListString) && !"null".equalsIgnoreCase(assetListString)) {
                                    assetsList = JsonUtils.getGson().fromJson(assetListString, new TypeToken<List<AssetsAddRequset>>() {
                                    }.getType());
                                }

                                List<ClientRequestAssetsBean> selectedAssetsList = null;
                                if (!TextUtils.isEmpty(selectedAssetListString) && !"null".equalsIgnoreCase(selectedAssetListString)) {
                                    selectedAssetsList = JsonUtils.getGson().fromJson(selectedAssetListString, new TypeToken<List<ClientRequestAssetsBean>>() {
                                    }.getType());
                                }
                                List<IncomeExpenseBean> incomeList = null;
                                if (!TextUtils.isEmpty(incomeListString) && !"null".equalsIgnoreCase(incomeListString)) {
                                    incomeList = JsonUtils.getGson().fromJson(incomeListString, new TypeToken<List<IncomeExpenseBean>>() {
                                    }.getType());
                                }
                                List<ClientSuggestProductBean> suggestProductList = null;
                                JSONObject suggestObject = detailObj.getJSONObject("suggest");
                                String suggestProductString = suggestObject.optString("suggest_product");
                                if (!TextUtils.isEmpty(suggestProductString)) {
                                    suggestProductList = JsonUtils.getGson().fromJson(suggestProductString, new TypeToken<List<ClientSuggestProductBean>>() {
                                    }.getType());
                                }
                                listener.onSuccess(clientRequest, cgList, spList, olList, assetsList, selectedAssetsList, incomeList, suggestProductList);
                            } catch (NumberFormatException | JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }
}
