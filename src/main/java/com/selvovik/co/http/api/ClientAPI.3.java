package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = "ClientAPI";

    public void getOverdueFallingDetail(String type, String searchType, final OnHttpBeanListener<OverdueFallingBean> listener){
        String url = "http://api.backend.example/microbank/api/v3/trace_log/get.falling.and.overdue.search.item.php?" +
                "token="+ GlobalModel.getInstance().getCurUser().getToken() +
                "&officer_id="+GlobalModel.getInstance().getCurUser().getUid()+
                "&type="+type+
                "&search_type="+searchType;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        String strData = mResponseData.getDATA();
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                Gson mGson = new Gson();
                                OverdueFallingBean mOverdueFallingBean = mGson.fromJson(strData, OverdueFallingBean.class);
                                listener.onSuccess(mOverdueFallingBean);
                            } catch (Exception e){
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    public void getOverdueLogDetail(String uid, final OnHttpBeanListener<OverdueLogBean> listener){
        String url = "http://api.backend.example/microbank/api/v3/co/get.overdue.dun.log.detail.php?" +
                "token="+ GlobalModel.getInstance().getCurUser().getToken() +
                "&officer_id="+GlobalModel.getInstance().getCurUser().getUid()+
                "&uid="+uid;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        String strData = mResponseData.getDATA();
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                Gson mGson = JsonUtils.getGson();
                                OverdueLogBean mOverdueLogBean = mGson.fromJson(strData, OverdueLogBean.class);
                                listener.onSuccess(mOverdueLogBean);
                            } catch (Exception e){
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    public void getOverdueLogListByDate(String taskId, String willPaidFrom, String willPaidTo,
                                        final OnHttpListListener<OverdueLogBean> listener){
        String url = "http://api.backend.example/microbank/api/v3/co/get.overdue.task.log.list.php?" +
                "token="+ GlobalModel.getInstance().getCurUser().getToken() +
                "&officer_id="+GlobalModel.getInstance().getCurUser().getUid()+
                "&task_id="+taskId+
                "&will_paid_from="+willPaidFrom+
                "&will_paid_to="+willPaidTo;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("list");
                                Logger.d(TAG, "---listStr---"+listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<OverdueLogBean> mList = mGson.fromJson(listStr,
                                            new TypeToken<List<OverdueLogBean>>(){}.getType());
                                    listener.onSuccess(mList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 滞纳客户列表
     * @param type        pending:待处理, done:已处理 , promise:承诺还款
     * @param pageNumber  页数
     * @param branchId    支行ID
     * @param clientName  客户名称
     * @param clientCid   身份证号
     * @param searchText  输入框内容
     */
    public void getOverdueListWithDate(String type, String pageNumber, String willPaidFrom, String willPaidTo,
                                       String dayLateType, String dayLateStart, String dayLateEnd,
                                       String branchId, String clientName, String coId, String phone,
                                       String clientCid, String contractNo, String searchText,
                                       String dayLateListType, String logAndPayState,
                                       final OnHttpBeanListener<OverdueListWrapper> listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("type", type);
        mMap.put("will_paid_from", willPaidFrom);
        mMap.put("will_paid_to", willPaidTo);
        mMap.put("day_late_type", dayLateType);
        mMap.put("day_late_start", dayLateStart);
        mMap.put("day_late_end", dayLateEnd);
        mMap.put("branch_id", branchId);
        mMap.put("client_name", clientName);
        mMap.put("co_id", coId);
        mMap.put("phone", phone);
        mMap.put("client_cid", clientCid);
        mMap.put("contract_no", contractNo);
        mMap.put("page_number", pageNumber);
        mMap.put("page_size", "20");
        mMap.put("search_text", searchText);
        mMap.put("day_late_list_type", dayLateListType);
        mMap.put("log_and_pay_state", logAndPayState);
        // the token is masked in the logged copy
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d("URL_GET_OVERDUE_LIST", "http://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        Gson mGson = JsonUtils.getGson();
                        OverdueListWrapper mWrapper = mGson.fromJson(strData, OverdueListWrapper.class);
                        listener.onSuccess(mWrapper);
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    /**
     *  CO 取得滞纳列表
     * @param type        1:待处理, 2:已处理 , 3:承诺还款
     * @param page        页数
     */
    public void getOverdueList(int type, int page,  final OnHttpListListener<OverdueListBean> listener){
        String typeName;
        if (type==1){
            typeName = "pending";

        } else if (type==2){
            typeName = "done";
        } else if (type==3){
            typeName = "promise";
        } else {
            typeName = "";
        }
        String token = GlobalModel.getInstance().getCurUser().getToken();
        String url = "http://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?" +
                "token="+ token +
                "&type="+typeName+
                "&officer_id="+ GlobalModel.getInstance().getCurUser().getUid()+
                "&page_number="+page;
        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_LIST---"+url.replace("token=" + token + "&", "token=***&"));
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("task_list");
                                Logger.d(TAG, "---listStr---"+listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<OverdueListBean> mList = mGson.fromJson(listStr,
                                            new TypeToken<List<OverdueListBean>>(){}.getType());
                                    listener.onSuccess(mList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    public void changeAssetAddress(String assetId, String storeProvinceId,
                                   String storeCityId, String storeDistrictId,
                                   String storeCommuneId, String storeVillage,
                                   String storeStreet, String storeAddress,
                                   final OnHttpEmptyListener listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("asset_id", assetId);
        mMap.put("id1", storeProvinceId);
        mMap.put("id2", storeCityId);
        mMap.put("id3", storeDistrictId);
        mMap.put("id4", storeCommuneId);
        mMap.put("street", storeStreet);
        mMap.put("house_number", storeAddress);
        mMap.put("address_group", storeVillage);
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_ADDRESS---http://api.backend.example/microbank/api/v3/co/co.edit.asset.address.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/co.edit.asset.address.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        listener.onSuccess();
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void changeAssetGrade(String assetId, String gradeId,
                                 final OnHttpEmptyListener listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("assets_id", assetId);
        mMap.put("asset_grade_id", gradeId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_STAR---http://api.backend.example/microbank/api/v3/co/edit.asset.grade.star.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/edit.asset.grade.star.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        listener.onSuccess();
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }


    public void submitMemberSocialSurvey(String requestId, String memberId, SurveyBean mSurveyBean,
                                         final OnHttpEmptyListener listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("request_id", requestId);
        mMap.put("respondent_name", mSurveyBean.getRespondent_name());
        mMap.put("respondent_type", mSurveyBean.getRespondent_type());
        mMap.put("country_code", mSurveyBean.getCountry_code());
        mMap.put("phone_number", mSurveyBean.getPhone_number());
        mMap.put("evaluation", mSurveyBean.getEvaluation());
        mMap.put("remark", mSurveyBean.getRemark());
        mMap.put("client_attitude", mSurveyBean.getClient_attitude());

        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "--- Constants.URL_MEMBER_ADD_SOCIAL_SURVEY ---http://api.backend.example/microbank/api/v3/co/member.social.survey.add.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.social.survey.add.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        listener.onSuccess();
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMemberSurveyList(String memberId, String requestId,
                                    final OnHttpListListener<SurveyBean> listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("request_id", requestId);

        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "------http://api.backend.example/microbank/api/v3/co/get.member.social.survey.list.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/get.member.social.survey.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("list");
                                Logger.d(TAG, "------listStr-----"+listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<SurveyBean> list = mGson.fromJson(listStr, new TypeToken<List<SurveyBean>>(){}.getType());
                                    listener.onSuccess(list);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * 取得担保人列表
     */
    public void getGuaranteeListV2(String memberId,
                                   final OnHttpListListener<GuaranteeRelativeV2> listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants.URL_GET_GUARANTEE_LIST---http://api.backend.example/microbank/api/v3/co/member.relative.get.list.v3.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.relative.get.list.v3.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("relative_list");
                                Logger.d(TAG, "---listStr---"+listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<GuaranteeRelativeV2> mList = mGson.fromJson(listStr,
                                            new TypeToken<List<GuaranteeRelativeV2>>(){}.getType());
                                    listener.onSuccess(mList);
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
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getRelativeList(String memberId,
                                final OnHttpListListener<Relative> listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants.URL_GET_RELATIVE_LIST---http://api.backend.example/microbank/api/v3/officer.get.member.relative.list.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/officer.get.member.relative.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("list");
                                Logger.d(TAG, "------listStr-----"+listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<Relative> list = mGson.fromJson(listStr, new TypeToken<List<Relative>>(){}.getType());
                                    listener.onSuccess(list);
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
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void subIncomeBusinessInfo(String requestId, String branchCode, double coordX, double coordY,
                                      String addressDetail, String relativeId, String researchId,
                                      String memberId, String industryId, String address,
                                      String averageIncome, String count, String totalExpense,
                                      String netProfit, String averageIncomeAge, String dailyIncome,
                                      String image, List<ImageListBean> list, String remarkImageIds,
                                      final OnHttpEmptyListener listener){
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("branch_code", branchCode);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("research_id", researchId);
        mMap.put("member_id", memberId);
        mMap.put("relative_id", relativeId);
        mMap.put("request_id", requestId);
        mMap.put("industry_id", industryId);
        mMap.put("business_income", averageIncome);
        mMap.put("business_employees", count);
        mMap.put("business_expense", totalExpense);
        mMap.put("business_profit", netProfit);
        mMap.put("business_term", averageIncomeAge);
        mMap.put("industry_research_json", dailyIncome);
        mMap.put("research_text_src", image);
        mMap.put("coord_x", coordX+"");
        mMap.put("coord_y", coordY+"");
        mMap.put("address_detail", addressDetail);
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("industry_place_text", address);
        mMap.put("delete_image_ids", remarkImageIds);

        // only new images (uid "-1") with a local path are uploaded
        JSONArray mJsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                ImageListBean mImageListBean = list.get(i);
                if (!TextUtils.isEmpty(mImageListBean.getImageUrlPathValue())
                        && !"null".equalsIgnoreCase(mImageListBean.getImageUrlPathValue())
                        && "-1".equals(mImageListBean.getUid())){
                    String imageName = "image_item_"+ AppUtil.currentTime("yyyyMMddHHmmss");
                    JSONObject mJsonObjectImage = mImageListBean.getUploadPictureJson(mImageListBean.getImageUrlPathValue(), imageName);
                    mJsonArray.put(mJsonObjectImage);
                }
            }
            mMap.put("image_list", URLEncoder.encode(mJsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) { }

        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants---http://api.backend.example/microbank/api/v3/co/submit.member.income.business.v2.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/submit.member.income.business.v2.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        listener.onSuccess();
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getIncomeBussinessList(String memberId, String requestId,
                                       final OnHttpListTypeListener<IncomeBusinessBean> listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("request_id", requestId);
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_INCOME_BUSINESS_LIST--http://api.backend.example/microbank/api/v3/officer.get.member.industry.list.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/officer.get.member.industry.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    String strData = mResponseData.getDATA();
                    if (mResponseData.getSTS()){
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)){
                            try {
                                JSONObject mJsonObject = new JSONObject(strData);
                                String listStr = mJsonObject.optString("industry_list");
                                String totalProfit = mJsonObject.optString("total_profit");
                                if (JsonUtils.IsCanJsonArr(listStr)){
                                    Gson mGson = JsonUtils.getGson();
                                    List<IncomeBusinessBean> list = mGson.fromJson(listStr, new TypeToken<List<IncomeBusinessBean>>()
                                    {}.getType());
                                    listener.onSuccess(list, totalProfit);
                                } else {
                                    listener.onSuccess(null, totalProfit);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void deleteIncomeBusiness(String memberId, String industryId, String researchId,
                                     final OnHttpEmptyListener listener){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("member_id", memberId);
        mMap.put("industry_id", industryId);
        mMap.put("research_id", researchId);
        mMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---------http://api.backend.example/microbank/api/v3/co/member.income.business.delete.php?"+logMap);
        HttpUtils.post("http://api.backend.example/microbank/api/v3/co/member.income.business.delete.php?", mMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData mResponseData) {
                if (statusCode==200){
                    if (mResponseData.getSTS()){
                        listener.onSuccess();
                    } else {
                        listener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }
}
