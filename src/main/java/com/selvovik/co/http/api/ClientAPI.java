package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetSocialSurveyBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.DocumentDetail;
import com.selvovik.co.bean.FollowUp;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端接口
 */

public class ClientAPI {
    private String TAG = "ClientAPI";

    public void deleteBusinessPicture(String businessSceneUid, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/officer.delete.business.scene.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", businessSceneUid);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void deleteFollowUpPic(String imageId, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/loan.follow.up.log.image.delete.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("image_id", imageId);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void submitFollowUp(String id, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/loan.follow.up.log.submit.audit.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", id);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void getFollowUpDetail(String followUpId, final OnHttpBeanListener<FollowUpDetail> listener) {
        String apiName = "http://api.example/microbank/api/v3/co/get.loan.follow.up.log.detail.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", followUpId);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, dataStr);
                    if (responseData.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String detailStr = jsonObject.optString("detail_info");
                                FollowUpDetail detail = JsonUtils.getGson().fromJson(detailStr, FollowUpDetail.class);
                                listener.onSuccess(detail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void editFollowUp(String id, String contractId, String typeId, String familyId, String loanId, String collateralId,
                             String incomeId, String coord_x, String coord_y, String detailAddress, String remark, List<ImageListBean> imageList,
                             String interviewedName, String interviewedType,
                             String otherFamilyRemark, String otherLoanRemark, String otherCollateralRemark, String otherIncomeRemark,
                             final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/loan.follow.up.log.add.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_sn", contractId);
        params.put("follow_up_type_id", typeId);
        params.put("family_situation_id", familyId);
        params.put("debt_situation_id", loanId);
        params.put("collateral_situation_id", collateralId);
        params.put("income_situation_id", incomeId);
        params.put("coord_x", coord_x);
        params.put("coord_y", coord_y);
        params.put("address_detail", detailAddress);
        params.put("uid", id);
        params.put("remark", remark);
        params.put("interviewer_name", interviewedName);
        params.put("interviewed_type", interviewedType);
        params.put("fs_other", otherFamilyRemark);
        params.put("ds_other", otherLoanRemark);
        params.put("cs_other", otherCollateralRemark);
        params.put("inc_other", otherIncomeRemark);
        String imageStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(bean.getImageUrlPathValue())
                            && (bean.getUid() == null || bean.getUid().equals("null") || bean.getUid().isEmpty())) {
                        JSONObject jsonObject = bean.getUploadLibPictureJson();
                        jsonObject.put("image_key", "follow_up");
                        jsonArray.put(jsonObject);
                    }
                }
                imageStr = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", imageStr);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void addFollowUp(String contractId, String typeId, String familyId, String loanId, String collateralId,
                            String incomeId, String coord_x, String coord_y, String detailAddress, String remark, List<ImageListBean> imageList,
                            String interviewedName, String interviewedType,
                            String otherFamilyRemark, String otherLoanRemark, String otherCollateralRemark, String otherIncomeRemark,
                            final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/loan.follow.up.log.add.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_sn", contractId);
        params.put("follow_up_type_id", typeId);
        params.put("family_situation_id", familyId);
        params.put("debt_situation_id", loanId);
        params.put("collateral_situation_id", collateralId);
        params.put("income_situation_id", incomeId);
        params.put("coord_x", coord_x);
        params.put("coord_y", coord_y);
        params.put("address_detail", detailAddress);
        params.put("remark", remark);
        params.put("interviewer_name", interviewedName);
        params.put("interviewed_type", interviewedType);
        params.put("fs_other", otherFamilyRemark);
        params.put("ds_other", otherLoanRemark);
        params.put("cs_other", otherCollateralRemark);
        params.put("inc_other", otherIncomeRemark);
        String imageStr = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(bean.getImageUrlPathValue())
                            && (bean.getUid() == null || bean.getUid().equals("null") || bean.getUid().isEmpty())) {
                        JSONObject jsonObject = bean.getUploadLibPictureJson();
                        jsonArray.put(jsonObject);
                    }
                }
                imageStr = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", imageStr);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void getFollowUpList(int type, final OnHttpListListener<IFollowUp> listener) {
        String apiName = "http://api.example/microbank/api/v3/co/get.loan.follow.up.log.list.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, dataStr);
                    if (responseData.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                List<IFollowUp> followUpList = new ArrayList<>();
                                String listStr;
                                List<FollowUp> list;
                                switch (type) {
                                    case 1:
                                        listStr = jsonObject.optString("new");
                                        list = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                        }.getType());
                                        if (list != null) {
                                            followUpList.addAll(list);
                                        }
                                        break;
                                    case 2:
                                        listStr = jsonObject.optString("pending");
                                        list = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                        }.getType());
                                        if (list != null) {
                                            followUpList.addAll(list);
                                        }
                                        break;
                                    case 3:
                                        listStr = jsonObject.optString("agree");
                                        list = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                        }.getType());
                                        if (list != null) {
                                            followUpList.addAll(list);
                                        }
                                        break;
                                    default:
                                        listener.onFailed(-1, "json error");
                                        break;
                                }
                                listener.onSuccess(followUpList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void getDocumentList(final OnHttpListListener<IDocumentDetail> listener) {
        String apiName = "http://api.example/microbank/api/v3/co/get.client.document.required.help.php?";
        HttpUtils.get(apiName, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, dataStr);
                    if (responseData.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String documentListStr = jsonObject.optString("list");
                                Logger.d(TAG,"---documentListStr---"+documentListStr);
                                List<DocumentDetail> documentList = JsonUtils.getGson().fromJson(documentListStr, new TypeToken<List<DocumentDetail>>() {
                                }.getType());
                                List<IDocumentDetail> followUpList = new ArrayList<>();
                                if (documentList != null) {
                                    followUpList.addAll(documentList);
                                }
                                listener.onSuccess(followUpList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void getAssetSimpleInfo(String assetId, final OnHttpBeanListener<AssetSimpleInfoBean> listener) {
        String apiName = "http://api.example/microbank/api/v3/officer.get.member.asset.simple.info.php";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            AssetSimpleInfoBean bean = JsonUtils.getGson().fromJson(dataStr, AssetSimpleInfoBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "NetWork request error");
                }
            }
        });
    }

    //删除 survey
    public void deleteAssetSurvey(String uid, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/member.asset.social.survey.delete.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    //获取 assetSurvey 清单
    public void getAssetSurveyList(String assetId, final OnHttpListListener<IAssetSocialSurvey> listener) {
        String apiName = "http://api.example/microbank/api/v3/co/member.asset.social.survey.list.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, dataStr);
                    if (responseData.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String surveyListStr = jsonObject.optString("list");
                                Logger.d(TAG,"---surveyListStr---"+surveyListStr);
                                List<AssetSocialSurveyBean> surveyList = JsonUtils.getGson().fromJson(surveyListStr, new TypeToken<List<AssetSocialSurveyBean>>() {
                                }.getType());
                                List<IAssetSocialSurvey> socialSurveyList = new ArrayList<>();
                                if (surveyList != null) {
                                    socialSurveyList.addAll(surveyList);
                                }
                                listener.onSuccess(socialSurveyList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "NetWork request error");
                }
            }
        });
    }

    //update survey
    public void updateAssetSurvey(String assetId, String respondentName, String respondentType,
                                  String evaluation, String remark, String uid, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/member.asset.social.survey.add.php?";
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        params.put("respondent_name", respondentName);
        params.put("respondent_type", respondentType);
        params.put("evaluation", evaluation);
        params.put("remark", remark);
        params.put("uid", uid);
        HttpUtils.post(apiName, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    //获得资产添加的默认资产列表
    public void getMemberAddRequestAssetPageData(String memberId,
                                                 final OnHttpListListener<ClientRequestAssetSelectBean> listener) {
        String apiName = "http://api.example/microbank/api/v3/officer.get.member.add.request.asset.page.data.php?";
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("repay_contract_id", memberId);
        HttpUtils.post(apiName, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String defaultAssetListStr = jsonObject.optString("default_asset_list");
                                List<ClientRequestAssetSelectBean> assetSelectBeanList = JsonUtils.getGson().fromJson(
                                        defaultAssetListStr, new TypeToken<List<ClientRequestAssetSelectBean>>() {}.getType());
                                listener.onSuccess(assetSelectBeanList);
                            } catch (JSONException e) {
                                listener.onFailed(responseData.getCODE(), e.getMessage());
                            }
                        } else {
                            listener.onSuccess(new ArrayList<>());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "NetWork request error");
                }
            }
        });
    }

    //获得资产添加的默认关系 id 列表
    public void getMemberAddRequestRelativePageData(String repayContractId,
                                                    final OnHttpListListener<String> listener) {
        String apiName = "http://api.example/microbank/api/v3/credit_request/get.member.add.request.relative.page.data.php?";
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("repay_contract_id", repayContractId);
        HttpUtils.post(apiName, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String defaultIdList = jsonObject.optString("default_relative_id_arr");
                                List<String> assetSelectBeanList = JsonUtils.getGson().fromJson(
                                        defaultIdList, new TypeToken<List<String>>() {}.getType());
                                listener.onSuccess(assetSelectBeanList);
                            } catch (JSONException e) {
                                listener.onFailed(responseData.getCODE(), e.getMessage());
                            }
                        } else {
                            listener.onSuccess(new ArrayList<>());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "NetWork request error");
                }
            }
        });
    }

    //获得全部资产  listPage
    public void getMemberAssetListPage(String contract_id, String Search, int pageNum, int page_size,
                                       final OnHttpBeanListener<ClientRequestAssetPageWrapper> listener) {
        String apiName = "http://api.example/microbank/api/v3/officer.get.member.asset.list.page.php?";
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", contract_id);
        map.put("search_text", Search);
        map.put("page_number", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(page_size));
        HttpUtils.post(apiName, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            ClientRequestAssetPageWrapper assetPage = JsonUtils.getGson().fromJson(
                                    dataStr, ClientRequestAssetPageWrapper.class);
                            listener.onSuccess(assetPage);
                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "NetWork request error");
                }
            }
        });
    }

    //删除一张图片
    public void deleteAssetSurveyImage(String assetId, String imageUid, final OnHttpEmptyListener listener) {
        String apiName = "http://api.example/microbank/api/v3/co/delete.credit.request.asset.research.image.php?";
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("uid", imageUid);
        map.put("asset_id", assetId);
        HttpUtils.post(apiName, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

}
