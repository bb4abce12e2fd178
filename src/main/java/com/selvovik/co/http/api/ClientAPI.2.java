package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {

    private String TAG = "ClientAPI";

    // 【获取抵押品详情】
    public void getAssetSurveyDetail(String requestId, String assetId, final OnHttpBeanListener<AssetsDetailBean> listener) {
        String url = "http://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);
        params.put("asset_id", assetId);
        // params are left out of the log because they hold the session token
        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL", url);
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData bd) {
                if (httpCode == 200) {
                    String data = bd.getDATA();
                    if(bd.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            AssetsDetailBean bean = null;
                            if (JsonUtils.IsCanJsonObj(data)) {
                                bean = JsonUtils.getGson().fromJson(data, AssetsDetailBean.class);
                            }
                            listener.onSuccess(bean);
                        }
                    }else{
                        listener.onFailed(bd.getCODE(), bd.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "NetWork request error");
                }
            }
        });
    }

    // 【提交客户抵押品选择结果】
    public void submitAssetSelectResult(String requestId, List<String> asset_id_list, final OnHttpEmptyListener listener) {
        String url = "http://api.lender.example/microbank/api/v3/co/edit.credit.request.mortgage.asset.php";

        String txt = "";
        String splitStr = "";
        try {
            splitStr = java.net.URLEncoder.encode(",", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        for (String aid : asset_id_list) {
            if (aid != null) {
                txt += splitStr + aid;
            }
        }

        String assetIds = txt.replaceFirst(splitStr, "");

        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&request_id=" + requestId
                + "&mortgage_asset_list=" + assetIds;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData bd) {
                if (httpCode == 200) {
                    if(bd.getSTS()) {
                        listener.onSuccess();
                    }else{
                        listener.onFailed(bd.getCODE(), bd.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 【获取客户可抵押资产列表】
    public void getRequestAssetSelectList(String uid, String searchText, final OnHttpListListener<ClientRequestAssetSelectBean> listener) {

        String url = "http://api.lender.example/microbank/api/v3/co/get.member.asset.list.v3.php?";

        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", uid);
        params.put("search_text", searchText);
        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            String data = bd.getDATA();
                            if(bd.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        String strList = new JSONObject(data).optString("list");
                                        Logger.d(TAG, "---listStr---" + strList);
                                        if (JsonUtils.IsCanJsonArr(strList)) {
                                            List<ClientRequestAssetSelectBean> assetList = JsonUtils.getGson().fromJson(strList, new TypeToken<List<ClientRequestAssetSelectBean>>() {
                                            }.getType());
                                            listener.onSuccess(assetList);
                                        } else {
                                            listener.onSuccess(null);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "NetWork request error");
                        }
                    }
                }
        );

    }

    // 【获取客户已选抵押品列表】
    public void getRequestMortgageAsset(String requestId, final OnHttpListListener<ClientRequestAssetGroupBean> listener) {
        String url = "http://api.lender.example/microbank/api/v3/co/get.credit.request.mortgage.asset.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);

        // params are left out of the log because they hold the session token
        Logger.d("Constants.URL_GET_REQUEST_MORTGAGE_ASSET", url);
        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            String data = bd.getDATA();
                            if(bd.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        String strList = new JSONObject(data).optString("type_list");
                                        Logger.d(TAG, "---listStr---" + strList);
                                        if (JsonUtils.IsCanJsonArr(strList)) {
                                            List<ClientRequestAssetGroupBean> list = JsonUtils.getGson().fromJson(strList, new TypeToken<List<ClientRequestAssetGroupBean>>() {
                                            }.getType());
                                            listener.onSuccess(list);
                                        } else {
                                            listener.onSuccess(null);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "NetWork request error");
                        }
                    }
                }
        );

    }

    // 【推广机修改】
    public void submitPromotionEdit(String uid,
                                    String memberName,
                                    String phoneNationCode,
                                    String phoneNumber,
                                    String amount,
                                    String currencyOption,
                                    String diallingCode,
                                    String nationCode,
                                    String provinceCode,
                                    String districtCode,
                                    String addressGroup,
                                    String street,
                                    String houseNumber,
                                    String state,
                                    String promoteDetail,
                                    List<ImageListBean> imageList,
                                    final OnHttpEmptyListener listener) {

        String url = "http://api.lender.example/microbank/api/v3/co/client.promotion.edit.info.php?";
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("client_name", memberName);
        params.put("phone_country", phoneNationCode);
        params.put("phone_number", phoneNumber);

        params.put("loan_amount", amount);
        params.put("currency", currencyOption);

        params.put("id1", diallingCode);
        params.put("id2", nationCode);
        params.put("id3", provinceCode);
        params.put("id4", districtCode);

        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);

        params.put("state", state);
        params.put("promote_detail", promoteDetail);

        // image_list
        String imageJsonStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray arrimg = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(bean.getImageUrlPathValue()) &&
                            "-1".equals(bean.getUid())) {//新添加的图片
                        arrimg.put(bean.getUploadLibPictureJson());
                    }
                }
                imageJsonStr = java.net.URLEncoder.encode(arrimg.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", imageJsonStr);

        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            if(bd.getSTS()) {
                                listener.onSuccess();
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "Network request error");
                        }
                    }
                }
        );

    }

    // 【推广机申请详情】
    public void getPromotionDetailInfo(String uid, final OnHttpBeanListener<PromotionDetailBean> listener) {

        String url = "http://api.lender.example/microbank/api/v3/co/client.promotion.get.detail.info.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);

        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {

                            String data = bd.getDATA();
                            if(bd.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        String dataStr = new JSONObject(data).optString("detail");
                                        Logger.d(TAG, "---detailStr---" + dataStr);

                                        PromotionDetailBean bean = null;
                                        if (JsonUtils.IsCanJsonObj(dataStr)) {
                                            bean = JsonUtils.getGson().fromJson(dataStr, PromotionDetailBean.class);
                                        }

                                        listener.onSuccess(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "NetWork request error");
                        }
                    }
                }
        );
    }

    // 【推广机审批列表】
    public void getPromotionList(int type, final OnHttpListListener<PromotionListBean> listener) {

        String key = "";
        if (type == 1) {
            key = "pending";
        } else if (type == 2) {
            key = "approve";
        } else if (type == 3) {
            key = "reject";
        } else {
            return;
        }

        final String finalKey = key;

        String url = "http://api.lender.example/microbank/api/v3/co/client.promotion.get.list.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            String data = bd.getDATA();
                            if(bd.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject object = new JSONObject(data);
                                        String strList = object.optString(finalKey);
                                        Logger.d(TAG, "---listStr---" + strList);
                                        if (JsonUtils.IsCanJsonArr(strList)) {
                                            List<PromotionListBean> beanList = JsonUtils.getGson().fromJson(strList, new TypeToken<List<PromotionListBean>>() {
                                            }.getType());
                                            listener.onSuccess(beanList);
                                        } else {
                                            listener.onSuccess(null);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "NetWork request error");
                        }
                    }
                }
        );

    }

    // 【新增推广机申请】
    public void addNewPromotion(String member_name,
                                String phoneNationCode,
                                String phoneNumber,
                                String amount,
                                String currencyOption,
                                String diallingCode,
                                String nationCode,
                                String provinceCode,
                                String districtCode,
                                String addressGroup,
                                String street,
                                String houseNumber,
                                String state,
                                String promoteDetail,
                                List<ImageListBean> imageList,
                                final OnHttpEmptyListener listener) {
        String url = "http://api.lender.example/microbank/api/v3/co/client.promotion.add.new.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("client_name", member_name);
        params.put("phone_country", phoneNationCode);
        params.put("phone_number", phoneNumber);
        params.put("loan_amount", amount);
        params.put("currency", currencyOption);
        params.put("id1", diallingCode);
        params.put("id2", nationCode);
        params.put("id3", provinceCode);
        params.put("id4", districtCode);
        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);
        params.put("state", state);
        params.put("promote_detail", promoteDetail);

        // image_list
        String imageJsonStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray arrimg = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(bean.getImageUrlPathValue()) &&
                            "-1".equals(bean.getUid())) {//新添加的图片
                        arrimg.put(bean.getUploadLibPictureJson());
                    }
                }
                imageJsonStr = java.net.URLEncoder.encode(arrimg.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", imageJsonStr);

        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            if(bd.getSTS()) {
                                listener.onSuccess();
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "Network request error");
                        }
                    }
                });

    }

    // 【提交逾期日志】
    public void submitOverdueLog(String taskId, int type, String remark,
                                 List<ImageListBean> imageList,
                                 final OnHttpEmptyListener listener) {

        // image_list
        String imageStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray arrimg = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(bean.getImageUrlPathValue()) &&
                            "-1".equals(bean.getUid())) {//新添加的图片
                        arrimg.put(bean.getUploadLibPictureJson());
                    }
                }
                imageStr = "&image_list=" + java.net.URLEncoder.encode(arrimg.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String url = "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php";
        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + taskId
                + "&type=" + type
                + "&remark=" + remark
                + imageStr;

        // the session token is cut out of the logged url
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---"
                + url.replace("&token=" + GlobalModel.getInstance().getCurUser().getToken(), ""));
        HttpUtils.get(url,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            if(bd.getSTS()) {
                                listener.onSuccess();
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "Network request error");
                        }
                    }
                });
    }
    
    // 【提交逾期日志】
    public void submitOverdueLog(String taskId, int type, String remark,
                                 List<ImageListBean> imageList,
                                 double coord_x, double coord_y,
                                 final OnHttpEmptyListener listener) {

        // image_list
        String imageStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray arrimg = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(bean.getImageUrlPathValue()) &&
                            "-1".equals(bean.getUid())) {//新添加的图片
                        arrimg.put(bean.getUploadLibPictureJson());
                    }
                }
                imageStr = "&image_list=" + java.net.URLEncoder.encode(arrimg.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String url = "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php";
        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + taskId
                + "&type=" + type
                + "&remark=" + remark
                + "&coord_x=" + coord_x
                + "&coord_y=" + coord_y
                + imageStr;

        // the session token is cut out of the logged url
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---"
                + url.replace("&token=" + GlobalModel.getInstance().getCurUser().getToken(), ""));
        HttpUtils.get(url,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            if(bd.getSTS()) {
                                listener.onSuccess();
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "Network request error");
                        }
                    }
                });
    }

    // 【提交逾期日志】
    public void submitOverdueLog(String taskId, int type,
                                 String reasonLate, String clientPromise,
                                 String promisePaidAmount, String paidDate, String remark,
                                 List<ImageListBean> imageList, double coord_x, double coord_y,
                                 String possibility, String statusId, String resultId,
                                 String customCodeInfo, List<UploadFileBean> attachmentList,
                                 List<String> joinUserIds,
                                 final OnHttpEmptyListener listener) {

        // image_list
        String imageStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray arrimg = new JSONArray();
            try {

                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(bean.getImageUrlPathValue()) &&
                            "-1".equals(bean.getUid())) {//新添加的图片
                        String imgName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        arrimg.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), imgName));
                    }
                }
                imageStr = java.net.URLEncoder.encode(arrimg.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // attachment_files
        String attachmentStr = "";
        if (attachmentList != null && !attachmentList.isEmpty()) {
            JSONArray arrobj = new JSONArray();
            try {
                for (UploadFileBean bean : attachmentList) {
                    if(!TextUtils.isEmpty(bean.getFileOnlinePath())) {
                        arrobj.put(bean.getFileOnlinePath());
                    }
                }

                attachmentStr = java.net.URLEncoder.encode(arrobj.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }

        // join_user_id
        String userJoinStr = "";
        if (joinUserIds != null && !joinUserIds.isEmpty()) {
            JSONArray arr = new JSONArray();
            try {

                for (String uid : joinUserIds) {
                    if(!TextUtils.isEmpty(uid)) {
                        arr.put(uid);
                    }
                }
                userJoinStr = java.net.URLEncoder.encode(arr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }


        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("task_id", taskId);
        params.put("type", "" + type);
        params.put("remark", remark);
        params.put("image_list", imageStr);
        params.put("reason_late", reasonLate);
        params.put("client_promise", clientPromise);
        params.put("promise_paid_amount", promisePaidAmount);
        params.put("paid_date", paidDate);
        params.put("possibility", possibility);
        params.put("status_id", statusId);
        params.put("result_id", resultId);
        params.put("join_user_id", userJoinStr);
        params.put("attachment_files", attachmentStr);
        params.put("custom_code_info", customCodeInfo);
        params.put("coord_x", "" + coord_x);
        params.put("coord_y", "" + coord_y);

        String url = "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?";

        // params are left out of the log because they hold the session token
        Logger.d("ss", url);
        HttpUtils.post(url, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            if(bd.getSTS()) {
                                listener.onSuccess();
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "Network request error");
                        }
                    }
                });
    }

    // 【逾期侦测详情】
    public void getOverdueDetailData(String taskId,
                                     final OnHttpBeanAndListListener<OverdueDetailBean, OverdueLogBean> listener) {


        String url = "http://api.lender.example/microbank/api/v3/co/get.check.overdue.detail.php";
        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + taskId;


        // the session token is cut out of the logged url
        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_DETAIL---"
                + url.replace("&token=" + GlobalModel.getInstance().getCurUser().getToken(), ""));
        HttpUtils.get(url,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int httpCode, ResponseData bd) {
                        if (httpCode == 200) {
                            String data = bd.getDATA();
                            if(bd.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject jobj = new JSONObject(data);
                                        String detailStr = jobj.optString("detail");
                                        Logger.d(TAG, "---detailStr---" + detailStr);

                                        OverdueDetailBean bean = null;
                                        if (JsonUtils.IsCanJsonObj(detailStr)) {
                                            bean = JsonUtils.getGson().fromJson(detailStr, OverdueDetailBean.class);
                                        }

                                        String listStr = jobj.optString("list");
                                        Logger.d(TAG, "---listStr---" + listStr);
                                        List<OverdueLogBean> logList = null;
                                        if (JsonUtils.IsCanJsonObj(detailStr)) {
                                            logList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<OverdueLogBean>>() {
                                            }.getType());
                                        }
                                        listener.onSuccess(bean, logList);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                listener.onFailed(bd.getCODE(), bd.getMSG());
                            }
                        } else {
                            listener.onFailed(httpCode, "NetWork request error");
                        }
                    }
                });

    }
}
