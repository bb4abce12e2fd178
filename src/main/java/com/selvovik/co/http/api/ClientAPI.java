package com.selvovik.co.http.api;

import android.net.Uri;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.AssetSocialSurveyBean;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.DocumentDetail;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.FollowUp;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.InterestFeeBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.bean.OfficerResearchResult;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.bean.custom.CustomContractListItem;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.OnHttpResidentListener;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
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
        String apiName = "https://api.example/microbank/api/v3/officer.delete.business.scene.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/loan.follow.up.log.image.delete.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/loan.follow.up.log.submit.audit.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/get.loan.follow.up.log.detail.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/loan.follow.up.log.add.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/loan.follow.up.log.add.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/get.loan.follow.up.log.list.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/get.client.document.required.help.php?";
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
                                List<IDocumentDetail> documentDetailList = new ArrayList<>();
                                if (documentList != null) {
                                    documentDetailList.addAll(documentList);
                                }
                                listener.onSuccess(documentDetailList);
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
        String apiName = "https://api.example/microbank/api/v3/officer.get.member.asset.simple.info.php";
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
        String apiName = "https://api.example/microbank/api/v3/co/member.asset.social.survey.delete.php?";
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
        String apiName = "https://api.example/microbank/api/v3/co/member.asset.social.survey.list.php?";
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
                            } catch (JSONException | JsonParseException e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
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
        String apiName = "https://api.example/microbank/api/v3/co/member.asset.social.survey.add.php?";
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
    public void getMemberAddRequestAssetPageData(String repayContractId,
                                                 final OnHttpListListener<ClientRequestAssetSelectBean> listener) {
        String apiName = "https://api.example/microbank/api/v3/officer.get.member.add.request.asset.page.data.php?";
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
                                String defaultAssetListStr = jsonObject.optString("default_asset_list");
                                List<ClientRequestAssetSelectBean> assetSelectBeanList = JsonUtils.getGson().fromJson(
                                        defaultAssetListStr, new TypeToken<List<ClientRequestAssetSelectBean>>() {}.getType());
                                listener.onSuccess(assetSelectBeanList);
                            } catch (JSONException | JsonParseException e) {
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
        String apiName = "https://api.example/microbank/api/v3/credit_request/get.member.add.request.relative.page.data.php?";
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
                                List<String> relativeIdList = JsonUtils.getGson().fromJson(
                                        defaultIdList, new TypeToken<List<String>>() {}.getType());
                                listener.onSuccess(relativeIdList);
                            } catch (JSONException | JsonParseException e) {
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
    public void getMemberAssetListPage(String memberId, String searchText, int pageNum, int page_size,
                                       final OnHttpBeanListener<ClientRequestAssetPageWrapper> listener) {
        String apiName = "https://api.example/microbank/api/v3/officer.get.member.asset.list.page.php?";
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", memberId);
        map.put("search_text", searchText);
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
        String apiName = "https://api.example/microbank/api/v3/co/delete.credit.request.asset.research.image.php?";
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

    // 【获取抵押品详情】
    public void getAssetSurveyDetail(String requestId, String assetId, final OnHttpBeanListener<AssetsDetailBean> listener) {
        String url = Constants.URL_GET_ASSET_SURVEY_DETAIL;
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
                        } else {
                            listener.onSuccess(null);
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
        String url = "https://api.lender.example/microbank/api/v3/co/edit.credit.request.mortgage.asset.php";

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

        String url = Constants.URL_CLIENT_GET_ASSET_SELECT_LIST;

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
                                    } catch (JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                } else {
                                    listener.onSuccess(null);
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
        String url = Constants.URL_GET_REQUEST_MORTGAGE_ASSET;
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
                                    } catch (JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                } else {
                                    listener.onSuccess(null);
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

        String url = Constants.URL_EDIT_PROMOTION;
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

        String url = Constants.URL_GET_PROMOTION_DETAIL;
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
                                        String detailStr = new JSONObject(data).optString("detail");
                                        Logger.d(TAG, "---detailStr---" + detailStr);

                                        PromotionDetailBean bean = null;
                                        if (JsonUtils.IsCanJsonObj(detailStr)) {
                                            bean = JsonUtils.getGson().fromJson(detailStr, PromotionDetailBean.class);
                                        }

                                        listener.onSuccess(bean);
                                    } catch (JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                } else {
                                    listener.onSuccess(null);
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

        String url = Constants.URL_GET_PROMOTION_LIST;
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
                                    } catch (JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                } else {
                                    listener.onSuccess(null);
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
        String url = Constants.URL_ADD_NEW_PROMOTION;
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

        String url = "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php";
        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + taskId
                + "&type=" + type
                + "&remark=" + Uri.encode(remark)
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

        String url = "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php";
        url += "?officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + taskId
                + "&type=" + type
                + "&remark=" + Uri.encode(remark)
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
                return;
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
                return;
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

        String url = Constants.URL_SUBMIT_OVERDUE_LOG;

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


        String url = "https://api.lender.example/microbank/api/v3/co/get.check.overdue.detail.php";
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
                                        if (JsonUtils.IsCanJsonArr(listStr)) {
                                            logList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<OverdueLogBean>>() {
                                            }.getType());
                                        }
                                        listener.onSuccess(bean, logList);
                                    } catch (JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                } else {
                                    listener.onSuccess(null, null);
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

    public void getOverdueFallingDetail(String type, String searchType, final OnHttpBeanListener<OverdueFallingBean> listener){
        String url = "https://api.backend.example/microbank/api/v3/trace_log/get.falling.and.overdue.search.item.php?" +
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
                        } else {
                            listener.onSuccess(null);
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
        String url = "https://api.backend.example/microbank/api/v3/co/get.overdue.dun.log.detail.php?" +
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
                        } else {
                            listener.onSuccess(null);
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
        String url = "https://api.backend.example/microbank/api/v3/co/get.overdue.task.log.list.php?" +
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
                            } catch (JSONException | JsonParseException e) {
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        } else {
                            listener.onSuccess(null);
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
        mMap.put("page_size", Constants.PAGE_SIZE + "");
        mMap.put("search_text", searchText);
        mMap.put("day_late_list_type", dayLateListType);
        mMap.put("log_and_pay_state", logAndPayState);
        // the token is masked in the logged copy
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d("URL_GET_OVERDUE_LIST", "https://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        String url = "https://api.backend.example/microbank/api/v3/co/get.check.overdue.list.php?" +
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
                            } catch (JSONException | JsonParseException e) {
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        } else {
                            listener.onSuccess(null);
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
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_ADDRESS---https://api.backend.example/microbank/api/v3/co/co.edit.asset.address.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/co.edit.asset.address.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_STAR---https://api.backend.example/microbank/api/v3/co/edit.asset.grade.star.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/edit.asset.grade.star.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "--- Constants.URL_MEMBER_ADD_SOCIAL_SURVEY ---https://api.backend.example/microbank/api/v3/co/member.social.survey.add.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.social.survey.add.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "------https://api.backend.example/microbank/api/v3/co/get.member.social.survey.list.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/get.member.social.survey.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
                            } catch (JSONException | JsonParseException e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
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
        Logger.d(TAG, "---Constants.URL_GET_GUARANTEE_LIST---https://api.backend.example/microbank/api/v3/co/member.relative.get.list.v3.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.relative.get.list.v3.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_RELATIVE_LIST---https://api.backend.example/microbank/api/v3/officer.get.member.relative.list.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/officer.get.member.relative.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
                                      String netProfit, String averageIncomeAge, String industryResearchJson,
                                      String image, List<ImageListBean> list, String deleteImageIds,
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
        mMap.put("industry_research_json", industryResearchJson);
        mMap.put("research_text_src", image);
        mMap.put("coord_x", coordX+"");
        mMap.put("coord_y", coordY+"");
        mMap.put("address_detail", addressDetail);
        mMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        mMap.put("industry_place_text", address);
        mMap.put("delete_image_ids", deleteImageIds);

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
        } catch (Exception e) {
            listener.onFailed(0, "parse error");
            return;
        }

        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.put("token", "***");
        Logger.d(TAG, "---Constants---https://api.backend.example/microbank/api/v3/co/submit.member.income.business.v2.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/submit.member.income.business.v2.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_INCOME_BUSINESS_LIST--https://api.backend.example/microbank/api/v3/officer.get.member.industry.list.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/officer.get.member.industry.list.php?", mMap, new HttpUtils.OnJsonCallBack() {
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
                            } catch (JSONException | JsonParseException e) {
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
        Logger.d(TAG, "---------https://api.backend.example/microbank/api/v3/co/member.income.business.delete.php?"+logMap);
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.income.business.delete.php?", mMap, new HttpUtils.OnJsonCallBack() {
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

    /**
     * 获取extend attachment
     */
    public void getExtendAttachmentList(String memberId, String requestID, final OnHttpBeanListener<ExtendAttachmentDataBean> listener) {
        // Reads the extended attachments of one member for one request_id.
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("member_id", memberId);
        keyValues.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        keyValues.put("token", GlobalModel.getInstance().getCurUser().getToken());
        keyValues.put("request_id", requestID);
        Logger.d(TAG, "---Constants.URL_GET_EXTEND_ATTACHMENT_LIST----https://backend.example/microbank/api/v3/officer.get.member.attachment.list.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.get.member.attachment.list.php?", keyValues, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                // resultCode is the HTTP-level status. STS is read only at 200, and a false STS
                // forwards the server's own CODE and MSG.
                if (resultCode == 200) {
                    String dataVal = result.getDATA();
                    if (result.getSTS()) {
                        // The server can send the text "null" for an absent payload. It is treated
                        // like an empty one and reported as code 2, while a parse failure is code
                        // 1.
                        if (!TextUtils.isEmpty(dataVal) && !"null".equalsIgnoreCase(dataVal)) {
                            try {
                                if (JsonUtils.IsCanJsonObj(dataVal)) {
                                    ExtendAttachmentDataBean attachmentData = JsonUtils.getGson().fromJson(dataVal, ExtendAttachmentDataBean.class);
                                    listener.onSuccess(attachmentData);
                                } else {
                                    // Data that is present but not a JSON object still counts as
                                    // success and arrives as a null bean, so the listener must
                                    // accept null.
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
     *编辑attachment集合数据接口
     */
    public void editExtendAttachmentSalary(String deleteIds, String id, String memberId, String titleId, int extType,
                                           String relativeId, String extAmount, String remark, List<ImageListBean> imageList,
                                           List<UploadFileBean> attachmentList, String code, final OnHttpEmptyListener listener) {
        // Sends an edited attachment record. uid and delete_image_ids identify existing data,
        // where the submit call below sends request_id instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("delete_image_ids", deleteIds);
        map.put("uid", id);
        map.put("member_id", memberId);
        map.put("title_id", titleId);
        // ext_type is sent as its decimal text, so 3 becomes "3".
        map.put("ext_type", extType + "");
        map.put("relative_id", relativeId);
        map.put("ext_amount", extAmount);
        map.put("remark", remark);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("custom_code_info", code);

        //构建attachment_list节点
        if (attachmentList != null && !attachmentList.isEmpty()) {
            JSONArray attachmentList_array = new JSONArray();
            try {
                for (UploadFileBean item : attachmentList) {
                        //根据是否为空，判断是否需要上传附件文件
                        if (!TextUtils.isEmpty(item.getFileOnlinePath())) {
                            // attachment_name is the last path segment of the local file, so
                            // "/sdcard/doc/scan.pdf" gives "scan.pdf". A null local path makes the
                            // File constructor throw, which lands in the catch below.
                            JSONObject attachmentJson = new JSONObject();
                            attachmentJson.put("attachment_file", item.getFileOnlinePath());
                            // org.json removes a key whose value is null, so attachment_key never
                            // appears in the output. Each entry carries only attachment_file and
                            // attachment_name.
                            attachmentJson.put("attachment_key", null);
                            //根据本地文件 获取到 文件的名字
                            attachmentJson.put("attachment_name", new File(item.getFileLocalPath()).getName());
                            attachmentList_array.put(attachmentJson);
                        }
                }
                // Only items with a non-empty online path are listed. If none qualify, the empty
                // array is still sent, encoded as "%5B%5D".
                String attachmentList_array_format = URLEncoder.encode(attachmentList_array.toString(), "UTF-8");
                map.put("attachment_list", attachmentList_array_format);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                return;
            }
        }

        JSONArray image_list = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                // This assignment compiles only because ImageListBean is an UploadBean. Each entry
                // is the JSON the item builds from its own image path and the generated name.
                UploadBean upload = imageList.get(i);
                // The timestamp has one-second resolution. Every image built within the same
                // second gets the same name: "image_item_" followed by 14 digits.
                String fileName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject imageListJson = upload.getUploadPictureJson(upload.getImageUrlPathValue(), fileName);
                image_list.put(imageListJson);
            }
            // The array text is URL-encoded as UTF-8 before it goes into the map. For example,
            // [{"a":1}] becomes "%5B%7B%22a%22%3A1%7D%5D".
            map.put("image_list", URLEncoder.encode(image_list.toString(), "UTF-8"));
        } catch (Exception e) {

        }

        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.member.attachment.research.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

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
     *提交attachment集合数据接口
     */
    public void subExtendAttachmentSalary(String requestId, String member_id, String title_id, int ext_type, String relative_id,
                                          String ext_amount, String remark, List<ImageListBean> imageList,
                                          List<UploadFileBean> attachmentList, String custom_code_info, final OnHttpEmptyListener listener) {
        // Submits a new attachment record under request_id. The body mirrors the edit call,
        // without uid and delete_image_ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_id", member_id);
        map.put("request_id", requestId);
        map.put("title_id", title_id);
        map.put("ext_type", ext_type + "");
        map.put("relative_id", relative_id);
        map.put("ext_amount", ext_amount);
        map.put("remark", remark);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("custom_code_info", custom_code_info);

        //构建attachment_list节点
        if (attachmentList != null && !attachmentList.isEmpty()) {
            // Same rules as the edit call: entries without an online path are dropped, and a null
            // local path throws into the catch.
            JSONArray attachmentList_array = new JSONArray();
            try {
                for (UploadFileBean item : attachmentList) {
                    //根据是否为空，判断是否需要上传附件文件
                    if (!TextUtils.isEmpty(item.getFileOnlinePath())) {
                        JSONObject attachmentJson = new JSONObject();
                        attachmentJson.put("attachment_file", item.getFileOnlinePath());
                        // As in the edit call, this null drops attachment_key from the entry, so
                        // only attachment_file and attachment_name are sent.
                        attachmentJson.put("attachment_key", null);
                        //根据本地文件 获取到 文件的名字
                        attachmentJson.put("attachment_name", new File(item.getFileLocalPath()).getName());
                        attachmentList_array.put(attachmentJson);
                    }
                }
                String attachmentList_array_format = URLEncoder.encode(attachmentList_array.toString(), "UTF-8");
                map.put("attachment_list", attachmentList_array_format);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                return;
            }
        }

        // Image entries are built the same way as in the edit call.
        JSONArray image_list = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                UploadBean upload = imageList.get(i);
                // Names repeat for images built in the same second, as in the edit call.
                String fileName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject imageListJson = upload.getUploadPictureJson(upload.getImageUrlPathValue(), fileName);
                image_list.put(imageListJson);
            }
            map.put("image_list", URLEncoder.encode(image_list.toString(), "UTF-8"));
        } catch (Exception e) {

        }

        HttpUtils.post("https://backend.example/microbank/api/v3/co/submit.member.attachment.research.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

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
     * 编辑工资收入信息
     *
     * @param listener  listener
     */
    public void editClientIncomeSalary(String serviceMonth, List<String> addressInfo, String addressGroup, String street,
                                        String houseNumber, String relative_id, String relative_name, double coord_x,
                                        double coord_y, String addressDetail, String delete_image_ids, String uid,
                                        String member_id, String company_name, String company_phone, String position,
                                        String salary, List<ImageListBean> imageList, final OnHttpEmptyListener listener) {
        // Edits a salary income record identified by uid. The body matches the submit call, except
        // that uid and delete_image_ids replace request_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("service_month", serviceMonth);

        // With fewer than four ids the whole address block is left out, including address_group,
        // street and house_number. Entries past the fourth are ignored. A null list throws here
        // before any request is made.
        if (addressInfo.size() >= 4) {
            map.put("id1", addressInfo.get(0));
            map.put("id2", addressInfo.get(1));
            map.put("id3", addressInfo.get(2));
            map.put("id4", addressInfo.get(3));
            map.put("address_group", addressGroup);
            map.put("street", street);
            map.put("house_number", houseNumber);
        }

        // Concatenation uses Double.toString, so 104.92 gives "104.92" and 0.0 gives "0.0".
        // Magnitudes below 0.001 come out in E notation, such as "1.0E-4".
        map.put("coord_x", coord_x + "");
        map.put("coord_y", coord_y + "");
        map.put("address_detail", addressDetail);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("uid", uid);
        map.put("relative_id", relative_id);
        map.put("relative_name", relative_name);
        map.put("delete_image_ids", delete_image_ids);
        map.put("member_id", member_id);
        map.put("company_name", company_name);
        map.put("company_phone", company_phone);
        map.put("position", position);
        map.put("salary", salary);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray image_list = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean upload = imageList.get(i);
                // The name is per second only, so images built in the same second share one name.
                String fileName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject imageListJson = upload.getUploadPictureJson(upload.getImageUrlPathValue(), fileName);
                image_list.put(imageListJson);
            }
            map.put("image_list", URLEncoder.encode(image_list.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG, "---123456---https://backend.example/microbank/api/v3/co/edit.member.income.salary.v2.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.member.income.salary.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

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
     *编辑地址
     */
    public void editIncomeSalaryAddress(String incomeId, double coord_x, double coord_y, String addressDetail,
                                        final OnHttpEmptyListener listener) {
        // Changes only the coordinates and address text of one salary income record.
        Map<String,String> keyValues = new HashMap<>();
        keyValues.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        keyValues.put("income_salary_id", incomeId);
        keyValues.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // String.valueOf gives the same text as concatenation, including E notation for very small
        // values.
        keyValues.put("coord_x", String.valueOf(coord_x));
        keyValues.put("coord_y", String.valueOf(coord_y));
        keyValues.put("address_detail", addressDetail);
        Logger.d(TAG,"---Constants.URL_EDIT_MEMBER_INCOME_SALARY_ADDRESS---https://backend.example/microbank/api/v3/co/edit.member.income.salary.address.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.member.income.salary.address.php?", keyValues, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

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
     * 提交工资收入信息
     *
     * @param req_id
     * @param listener  listener
     */
    public void subClientIncomeSalary(String req_id, String serviceMonth, List<String> addressInfo, String addressGroup,
                                       String street, String houseNumber, double coord_x, double coord_y,
                                       String addressDetail, String relative_id, String relative_name, String member_id,
                                       String company_name, String company_phone, String position, String salary,
                                       List<ImageListBean> imageList, final OnHttpEmptyListener listener) {
        // Submits salary income under request_id. The fields match the edit call, except that
        // there is no uid or delete_image_ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("request_id", req_id);
        map.put("service_month", serviceMonth);

        // Same rule as the edit call: fewer than four ids drops the whole address block, and a
        // null list throws before the request.
        if (addressInfo.size() >= 4) {
            map.put("id1", addressInfo.get(0));
            map.put("id2", addressInfo.get(1));
            map.put("id3", addressInfo.get(2));
            map.put("id4", addressInfo.get(3));
            map.put("address_group", addressGroup);
            map.put("street", street);
            map.put("house_number", houseNumber);
        }

        map.put("coord_x", coord_x + "");
        map.put("coord_y", coord_y + "");
        map.put("address_detail", addressDetail);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("relative_id", relative_id);
        map.put("relative_name", relative_name);
        map.put("member_id", member_id);
        map.put("company_name", company_name);
        map.put("company_phone", company_phone);
        map.put("position", position);
        map.put("salary", salary);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray image_list = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean upload = imageList.get(i);
                // The name is per second only, so images built in the same second share one name.
                String fileName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject imageListJson = upload.getUploadPictureJson(upload.getImageUrlPathValue(), fileName);
                image_list.put(imageListJson);
            }
            map.put("image_list", URLEncoder.encode(image_list.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG, "---123456---https://backend.example/microbank/api/v3/co/submit.member.income.salary.v2.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/co/submit.member.income.salary.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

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
     * 获取工作地址的集合
     *
     * @param uid    client ID
     * @param reqId  request id
     * @param listener 回调
     */
    public void getClientIncomeSalaryList(String uid, String reqId, final OnHttpListTypeListener<IncomeSalary> listener) {
        // Reads the salary income list and total income for one member and request_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", uid);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", reqId);
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_INCOME_SALARY_LIST---https://backend.example/microbank/api/v3/officer.get.last.member.income.salary.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.get.last.member.income.salary.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {

                    String dataVal = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(dataVal) && !"null".equalsIgnoreCase(dataVal)) {
                            try {
                                // Data must be a JSON object. optString returns "" for a missing
                                // key and "null" for a JSON null, and either leads to
                                // onSuccess(null, totalIncome). A missing total_income is passed
                                // on as "".
                                JSONObject jsonObject = new JSONObject(dataVal);
                                String dataSalaryList = jsonObject.optString("list");
                                String totalIncome = jsonObject.optString("total_income");
                                if (!TextUtils.isEmpty(dataSalaryList) && !"null".equalsIgnoreCase(dataSalaryList)) {
                                    // Items that do not match IncomeSalary make Gson throw, which
                                    // is reported as code 1.
                                    List<IncomeSalary> salaryList = JsonUtils.getGson().fromJson(dataSalaryList, new TypeToken<List<IncomeSalary>>() {
                                    }.getType());
                                    listener.onSuccess(salaryList, totalIncome);
                                } else {
                                    listener.onSuccess(null, totalIncome);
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
     * 编辑business地址
     */
    public void editIncomeBusinessAddress(String incomeBusinessId, double coord_x, double coord_y, String addressDetail,
                                          final OnHttpEmptyListener listener) {
        // Changes only the coordinates and address text of one business income record.
        Map<String,String> keyValues = new HashMap<>();
        keyValues.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        keyValues.put("income_business_id", incomeBusinessId);
        keyValues.put("token", GlobalModel.getInstance().getCurUser().getToken());
        keyValues.put("coord_x", String.valueOf(coord_x));
        keyValues.put("coord_y", String.valueOf(coord_y));
        keyValues.put("address_detail", addressDetail);
        Logger.d(TAG,"---URL_EDIT_MEMBER_INCOME_BUSINESS_ADDRESS---https://backend.example/microbank/api/v3/co/edit.member.business.address.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.member.business.address.php?", keyValues, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {
                    Logger.d(TAG,"------" + result.getSTS());
                    Logger.d(TAG,"------" + result.getCODE());
                    Logger.d(TAG,"------" + result.getDATA());
                    Logger.d(TAG,"------" + result.getMSG());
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



    //---------------------以下是关于client income business-----------------------------

    /**
     * 获得business 详情接口
     *
     * @param reqId 新增时作为research_id传入
     */
    public void getAddIncomeBusinessInfo(boolean isAdd, String branchCode, String uid, String reqId, String industryId,
                                         final OnIncomeBusinessListener listener) {
        // Reads business research detail for one member and industry. The result is split into
        // base info, last research info, relatives, business places and label.
        Map<String, String> keyValues = new HashMap<>();
        // Only an add sends the given reqId as research_id. Every other call sends "0".
        if (isAdd) {
            keyValues.put("research_id", reqId);
        } else {
            keyValues.put("research_id", "0");
        }
        keyValues.put("branch_code", branchCode);
        keyValues.put("member_id", uid);
        keyValues.put("industry_id", industryId);
        keyValues.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        keyValues.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "---mUrl-----https://backend.example/microbank/api/v3/co/get.member.income.business.research.detail.php?");
        HttpUtils.post("https://backend.example/microbank/api/v3/co/get.member.income.business.research.detail.php?", keyValues, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData result) {
                if (resultCode == 200) {
                    Logger.d(TAG, "--getDATA--" + result.getDATA());
                    Logger.d(TAG, "--getSTS--" + result.getSTS());
                    Logger.d(TAG, "--getCODE--" + result.getCODE());
                    Logger.d(TAG, "--getMSG--" + result.getMSG());

                    String dataVal = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(dataVal) && !"null".equalsIgnoreCase(dataVal)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataVal);
                                String baseInfoJson = jsonObject.optString("member_industry_info");
                                String lastResearchInfoJson = jsonObject.optString("last_research_info");
                                String relativeListJson = jsonObject.optString("relative_list");
                                String bizPlacesJson = jsonObject.optString("business_place");
                                String labelInfoJson = jsonObject.optString("label");
                                Gson gson = JsonUtils.getGson();

                                // Each section is parsed only when its text has the expected
                                // shape, object or array. A missing or mismatched section stays
                                // null in the callback and does not fail the call.
                                IncomeBusiness baseInfo = null;
                                if (JsonUtils.IsCanJsonObj(baseInfoJson)) {
                                    baseInfo = gson.fromJson(baseInfoJson, IncomeBusiness.class);
                                }
                                List<Relative> relatives = null;
                                if (JsonUtils.IsCanJsonArr(relativeListJson)) {
                                    relatives = gson.fromJson(relativeListJson, new TypeToken<List<Relative>>() {
                                    }.getType());
                                }

                                IncomeBusinessResult lastResearchInfo = null;
                                if (JsonUtils.IsCanJsonObj(lastResearchInfoJson)) {
                                    lastResearchInfo = gson.fromJson(lastResearchInfoJson, IncomeBusinessResult.class);
                                }

                                List<IncomeBusinessPlace> businessPlaces = null;
                                if (JsonUtils.IsCanJsonArr(bizPlacesJson)) {
                                    businessPlaces = gson.fromJson(bizPlacesJson, new TypeToken<List<IncomeBusinessPlace>>() {
                                    }.getType());
                                }

                                IncomeBusinessLabel labelInfo = null;
                                if (JsonUtils.IsCanJsonObj(labelInfoJson)) {
                                    labelInfo = gson.fromJson(labelInfoJson, IncomeBusinessLabel.class);
                                }
                                // Arguments go in the order base info, last research info,
                                // relatives, business places, label, which is not the order the
                                // sections are parsed above.
                                listener.onSuccess(baseInfo, lastResearchInfo, relatives, businessPlaces, labelInfo);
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
        Logger.d(TAG, "---123456---https://srv.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?" + logParam);

        HttpUtils.post("https://srv.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---123456---https://srv.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---123456---https://srv.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_ASSETS_RENTAL---https://srv.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_UPDATE_MEMBER_ASSETS_STATE---https://srv.example/microbank/api/v3/officer.update.member.asset.state.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/officer.update.member.asset.state.php?", param, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://srv.example/microbank/api/v3/co/member.asset.copy.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---URL_EDIT_ASSETS_ADDRESS----https://srv.example/microbank/api/v3/co/edit.member.asset.address.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/edit.member.asset.address.php?", param, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://srv.example/microbank/api/v3/co/member.asset.image.delete.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d("Constants.URL_GET_CLIENT_REQUEST", "https://srv.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_PAGE_LIST---https://srv.example/microbank/api/v3/co/get.member.credit.request.page.list.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/get.member.credit.request.page.list.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_UPDATE_GUARANTEE_RELATIVE_LIST---https://srv.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?", param, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_DETAIL---https://srv.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?" + logParam);
        HttpUtils.post("https://srv.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?", param, new HttpUtils.OnJsonCallBack() {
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
                            } catch (NumberFormatException | JSONException | JsonParseException e) {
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
     * This fetches the loan products for a member together with the slave products, active
     * contracts, request settings and guarantee relatives. All of them are delivered in one
     * onSuccess call.
     */
    public void getLoanCategoryList(String memberId, final OnHttpLoanCategoryListListener<LoanProductBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        // The current user from GlobalModel must already be set, because getUid and getToken are
        // called on it without a null check.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Only the logged copy drops the token. The posted map still carries it.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---URL_CHANGE_CLIENT_GET_LOAN_CATEGORY_LIST---" + "https://api.example/microbank/api/v3/co/get.member.loan.category.list.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/co/get.member.loan.category.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                // Failures are reported in four ways. A non-200 HTTP status is passed through as
                // the code. A false STS passes the server's CODE and MSG. Empty DATA gives local
                // code 2, and a parse error gives local code 1.
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    String dataString = responseData.getDATA();
                    if (responseData.getSTS()) {
                        // A missing key in DATA, or a JSON null, can reach this point as the text
                        // "null". It is treated the same as an empty string, which fails with
                        // local code 2.
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {
                            try {
                                JSONObject object = new JSONObject(dataString);

                                // optString returns a missing key as an empty string and a JSON
                                // null as "null", and both leave the list null. A JSON array comes
                                // back as its JSON text, which Gson then parses into beans.
                                String listString = object.optString("list");
                                List<LoanProductBean> list = null;
                                if (!TextUtils.isEmpty(listString) && !"null".equalsIgnoreCase(listString)) {
                                    Type type = new TypeToken<List<LoanProductBean>>() {
                                    }.getType();
                                    // Each section is parsed on its own. A malformed section
                                    // throws into the catch below and discards the sections
                                    // already parsed, so the listener gets onFailed(1) rather than
                                    // partial results.
                                    list = JsonUtils.getGson().fromJson(listString,type);
                                }

                                String slaveListString = object.optString("slave_list");
                                List<LoanProductBean> slaveList = null;
                                if (!TextUtils.isEmpty(slaveListString) && !"null".equalsIgnoreCase(slaveListString)) {
                                    Type type = new TypeToken<List<LoanProductBean>>() {
                                    }.getType();
                                    slaveList = JsonUtils.getGson().fromJson(slaveListString,type);
                                }

                                // active_contract_num is read separately from
                                // active_contract_list. The two are not checked against each
                                // other, and the count is 0 when absent.
                                int activeContractNum = object.optInt("active_contract_num", 0);

                                String activeContractListString = object.optString("active_contract_list");
                                List<OldLoanContractBean> activeContractList = null;
                                if (!TextUtils.isEmpty(activeContractListString) && !"null".equalsIgnoreCase(activeContractListString)) {
                                    Type type = new TypeToken<List<OldLoanContractBean>>() {
                                    }.getType();
                                    activeContractList = JsonUtils.getGson().fromJson(activeContractListString,type);
                                }

                                String detailInfoString = object.optString("detail_info");
                                ClientRequestSettingInfoBean detailInfoBean = null;
                                if (!TextUtils.isEmpty(detailInfoString) && !"null".equalsIgnoreCase(detailInfoString)) {
                                    // detail_info is a single object, not a list, so it is parsed
                                    // directly into the bean class without a TypeToken.
                                    detailInfoBean = JsonUtils.getGson().fromJson(detailInfoString,ClientRequestSettingInfoBean.class);
                                }

                                String relativeListString = object.optString("relative_list");
                                List<GuaranteeRelativeV2> relativeList = null;
                                if (!TextUtils.isEmpty(relativeListString) && !"null".equalsIgnoreCase(relativeListString)) {
                                    Type type = new TypeToken<List<GuaranteeRelativeV2>>() {
                                    }.getType();
                                    relativeList = JsonUtils.getGson().fromJson(relativeListString,type);
                                }

                                // Every list and detailInfoBean may be null here when its key was
                                // absent. activeContractNum is 0 when missing, so the listener
                                // must handle each of these.
                                listener.onSuccess(list, slaveList, activeContractNum, activeContractList, detailInfoBean, relativeList);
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
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * This is a paged lookup of a member's existing loans. pageNumber and pageSize are sent as
     * decimal strings without range checks.
     */
    public void getOldLoanPageData(String memberId, String contractSn,
                                   String loanState, final int pageNumber, final int pageSize, final OnHttpOldLoanPageListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // When loanState is null or empty, "active" is sent. contract_sn is only sent when a value
        // is given, so the server sees no filter rather than an empty one.
        map.put("loan_state", TextUtils.isEmpty(loanState) ? "active" : loanState);
        if (!TextUtils.isEmpty(contractSn)) {
            map.put("contract_sn", contractSn);
        }

        map.put("page_number", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---URL_GET_OLD_LOAN_PAGE_DATA---" + "https://api.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    String dataString = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {
                            try {
                                JSONObject object = new JSONObject(dataString);

                                // Here the rows sit under "data" inside DATA, not under "list" as
                                // in the other lookups.
                                String listString = object.optString("data");

                                List<OldLoanContractBean> list = null;

                                if (!TextUtils.isEmpty(listString) && !"null".equalsIgnoreCase(listString)) {
                                    Type type = new TypeToken<List<OldLoanContractBean>>() {
                                    }.getType();
                                    list = JsonUtils.getGson().fromJson(listString,type);
                                }

                                int total = object.optInt("total", 0);

                                int pageTotal = object.optInt("pageTotal", 0);

                                // If the response has no pageNumber, the page that was requested
                                // is echoed back. total and pageTotal fall back to 0.
                                int responsePageNumber = object.optInt("pageNumber", pageNumber);

                                // This listener never receives a null list. An absent or null
                                // "data" key arrives as an empty list.
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                listener.onSuccess(list, total, pageTotal, responsePageNumber);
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
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * The amounts and terms are sent as the caller's strings without any parsing or formatting.
     * The fee defaults come back in a single CreditDefaultFeeBean parsed straight from DATA.
     */
    public void getCreditDefaultFee(String memberId,
                                    String memberCategoryId, String creditUsd, String creditKhr, String creditTerms,
                                    final OnHttpBeanListener<CreditDefaultFeeBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        map.put("member_category_id", memberCategoryId);
        map.put("credit_usd", creditUsd);
        map.put("credit_khr", creditKhr);
        map.put("credit_terms", creditTerms);
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---URL_CREDIT_DEFAULT_FEE---" + "https://api.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    String dataString = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {
                            try {
                                CreditDefaultFeeBean bean = JsonUtils.getGson().fromJson(dataString,CreditDefaultFeeBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            // Empty or "null" data counts as success here. The listener receives a
                            // null bean and must handle it.
                            listener.onSuccess(null);
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * This overload sends the full edit, including location, mortgage assets, relatives, fees, new
     * assets and new images. Encoding and JSON errors from the earlier steps are thrown to the
     * caller. The slave list, feeList, mortgageAssetIds, relativeIds, assetsRequestList and
     * imageList must all be non-null.
     */
    public void changeClientRequest(String purposeType,
                                    int isRepayOldLoan, String repayContractId, String loanCycleType, boolean isSlave, List<LoanSlaveProductBean> slaveCategoryList,
                                    String memberCategoryId, String categoryName, String memberId, String uid,
                                    String creditUsd, String creditKhr, String creditTerms, String interestRate, String purpose,
                                    final List<AssetsAddRequset> assetsRequestList, List<ImageListBean> imageList,
                                    double lat, double lng, String locationAddrCName, String totalIncome,
                                    String totalExpense, List<IncomeExpenseInterf> businessList, List<String> mortgageAssetIds,
                                    List<String> relativeIds, String incomeSourceId, String subIncomeSourceId,
                                    String purposeTypeId, String subPurposeTypeId, String feeList,
                                    final OnHttpEmptyListener listener) throws UnsupportedEncodingException, JSONException {
        Map<String, String> map = new HashMap<>();

        map.put("purpose_type", purposeType);
        map.put("is_repay_old_loan", "" + isRepayOldLoan);
        map.put("repay_contract_id", repayContractId);
        map.put("loan_cycle_type", loanCycleType);
        map.put("member_id", memberId);
        map.put("uid", uid);
        map.put("credit_usd", creditUsd);
        map.put("credit_khr", creditKhr);
        map.put("interest_rate", interestRate);
        map.put("credit_terms", creditTerms);
        map.put("purpose", purpose);
        // Latitude goes into request_coord_x and longitude into request_coord_y. Keep this pairing
        // if either argument or key is changed.
        map.put("request_coord_x", String.valueOf(lat));
        map.put("request_coord_y", String.valueOf(lng));
        map.put("request_location", locationAddrCName);
        map.put("total_income", totalIncome);
        map.put("total_expense", totalExpense);

        map.put("member_category_id", memberCategoryId);
        map.put("category_name", categoryName);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("income_source_id", incomeSourceId);
        map.put("sub_income_source_id", subIncomeSourceId);
        map.put("purpose_type_id", purposeTypeId);
        map.put("sub_purpose_type_id", subPurposeTypeId);

        StringBuffer assetsIdBuffer = new StringBuffer();
        for (String idString : mortgageAssetIds) {
            assetsIdBuffer.append(",");
            assetsIdBuffer.append(idString);
        }
        StringBuffer relativeIdsBuffer = new StringBuffer();
        for (String idString : relativeIds) {
            relativeIdsBuffer.append(",");
            relativeIdsBuffer.append(idString);
        }
        // Each id is written with a leading comma and the first character is then cut off. For
        // example, ["12", "34"] builds ",12,34" and sends "12,34". An empty list sends an empty
        // string. The list must not be null, since the for-each loop would throw.
        map.put("mortgage_asset_list", assetsIdBuffer.length() == 0 ? assetsIdBuffer.toString() : assetsIdBuffer.substring(1));
        map.put("relative_ids", relativeIdsBuffer.length() == 0 ? relativeIdsBuffer.toString() : relativeIdsBuffer.substring(1));

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // The boolean is sent as "1" or "0", not as "true" or "false".
        map.put("is_slave", "" + (isSlave ? 1 : 0));
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < slaveCategoryList.size(); i++) {
            jsonArray.put(slaveCategoryList.get(i).getLoanSlaveProductJson());
        }
        Logger.d(TAG, "------jsonArray-----" + jsonArray.toString());
        // The JSON array text is percent-encoded as UTF-8 before it goes into the map. For
        // example, an empty list becomes "[]" and is sent as "%5B%5D". asset_list, image_list,
        // fee_list and business_list are encoded the same way, so the server must decode each of
        // them before parsing.
        map.put("slave_category_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));

        // feeList is passed in already serialized and is only URL-encoded here. It must not be
        // null, because URLEncoder.encode would throw and the request would never be posted.
        map.put("fee_list", URLEncoder.encode(feeList, "UTF-8"));
        Logger.d(TAG, "------fee_list-----" + feeList);

        // only assets without a uid are sent
        JSONArray assetsList = new JSONArray();
        for (AssetsAddRequset bean : assetsRequestList) {

            // Assets that already have a uid are skipped here. Only new assets reach asset_list,
            // so existing ones are never resent.
            if (TextUtils.isEmpty(bean.getUid())) {
                JSONObject object = new JSONObject();
                object.put("asset_type", bean.getAsset_type());
                object.put("asset_name", bean.getAsset_name());
                object.put("asset_sn", bean.getAsset_sn());
                object.put("asset_cert_type", bean.getAsset_cert_type());
                object.put("size", bean.getSize());
                object.put("evaluation", bean.getEvaluation());
                object.put("id1", bean.getId1());
                object.put("id2", bean.getId2());
                object.put("id3", bean.getId3());
                object.put("id4", bean.getId4());
                object.put("address_group", bean.getAddress_group());
                object.put("street", bean.getStreet());
                object.put("house_no", bean.getHouse_no());
                object.put("coord_x", bean.getCoord_x());
                object.put("coord_y", bean.getCoord_y());
                assetsList.put(object);
            }
        }
        Logger.d(TAG, "---AssetsList---" + assetsList);
        map.put("asset_list", URLEncoder.encode(assetsList.toString(), "UTF-8"));

        // A failure while building the business rows is caught here, so business_list is simply
        // left out of the map and the request is still posted. Any failure before this block
        // propagates to the caller through the declared exceptions instead.
        try {
            JSONArray incomeJsonArray = new JSONArray();
            for (int i = 0; i < businessList.size(); i++) {
                JSONObject incomeJsonObject = new JSONObject();
                incomeJsonObject.put("business_name", businessList.get(i).getName());
                incomeJsonObject.put("income", businessList.get(i).getIncomeValue());
                incomeJsonObject.put("expense", businessList.get(i).getExpenseValue());
                incomeJsonObject.put("terms", businessList.get(i).getTerms());
                incomeJsonObject.put("relative_id", businessList.get(i).getRelativeId());
                incomeJsonArray.put(incomeJsonObject);
            }

            Logger.d(TAG, "------incomeJsonArray-----" + incomeJsonArray.toString());
            map.put("business_list", URLEncoder.encode(incomeJsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }

        JSONArray imageJsonArray = new JSONArray();
        for (ImageListBean bean : imageList) {
            JSONObject imageListJsonObject = new JSONObject();
            // Only images without a uid go into image_list. Their JSON comes from
            // getUploadLibPictureJson, and image_key is added only when it is non-empty.
            if (TextUtils.isEmpty(bean.getUid())) {
                imageListJsonObject = bean.getUploadLibPictureJson();
                if (!TextUtils.isEmpty(bean.getImage_key())) {
                    imageListJsonObject.put("image_key", bean.getImage_key());
                }
                imageJsonArray.put(imageListJsonObject);
            }
        }
        Logger.d(TAG, "---ImageList---" + imageJsonArray);
        map.put("image_list", URLEncoder.encode(imageJsonArray.toString(), "UTF-8"));

        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "------URL_CHANGE_CLIENT_REQUEST-----" + "https://api.example/microbank/api/v3/officer.edit.member.credit.request.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/officer.edit.member.credit.request.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                // Success here means only that STS was true. DATA is never read, so an edit that
                // returns data still reports plain onSuccess.
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * This overload posts to the same endpoint without location, fee, asset, image, mortgage or
     * relative fields. Errors while building slave_category_list or business_list are swallowed.
     * The affected field is then dropped and the request is still sent.
     */
    public void changeClientRequest(String purposeType,
                                    int isRepayOldLoan, String repayContractId, String loanCycleType, boolean isSlave, List<LoanSlaveProductBean> slaveCategoryList,
                                    String memberCategoryId, String categoryName, String memberId, String uid,
                                    String creditUsd, String creditKhr, String creditTerms, String interestRate, String purpose,
                                    String totalIncome,
                                    String totalExpense, List<IncomeExpenseInterf> businessList, String incomeSourceId, String subIncomeSourceId,
                                    String purposeTypeId, String subPurposeTypeId,
                                    final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("purpose_type", purposeType);
        map.put("is_repay_old_loan", "" + isRepayOldLoan);
        map.put("repay_contract_id", repayContractId);
        map.put("loan_cycle_type", loanCycleType);
        map.put("member_id", memberId);
        map.put("uid", uid);
        map.put("credit_usd", creditUsd);
        map.put("credit_khr", creditKhr);
        map.put("interest_rate", interestRate);
        map.put("credit_terms", creditTerms);
        map.put("purpose", purpose);
        map.put("total_income", totalIncome);
        map.put("total_expense", totalExpense);
        map.put("member_category_id", memberCategoryId);
        map.put("category_name", categoryName);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        map.put("income_source_id", incomeSourceId);
        map.put("sub_income_source_id", subIncomeSourceId);
        map.put("purpose_type_id", purposeTypeId);
        map.put("sub_purpose_type_id", subPurposeTypeId);

        map.put("is_slave", "" + (isSlave ? 1 : 0));
        // If slaveCategoryList is null or encoding fails, slave_category_list is omitted, but
        // is_slave above is sent anyway.
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < slaveCategoryList.size(); i++) {
                jsonArray.put(slaveCategoryList.get(i).getLoanSlaveProductJson());
            }
            Logger.d(TAG, "------jsonArray-----" + jsonArray.toString());
            map.put("slave_category_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }


        try {
            JSONArray incomeJsonArray = new JSONArray();
            for (int i = 0; i < businessList.size(); i++) {
                JSONObject incomeJsonObject = new JSONObject();
                incomeJsonObject.put("business_name", businessList.get(i).getName());
                incomeJsonObject.put("income", businessList.get(i).getIncomeValue());
                incomeJsonObject.put("expense", businessList.get(i).getExpenseValue());
                incomeJsonObject.put("terms", businessList.get(i).getTerms());
                incomeJsonObject.put("relative_id", businessList.get(i).getRelativeId());
                incomeJsonArray.put(incomeJsonObject);
            }

            Logger.d(TAG, "------incomeJsonArray-----" + incomeJsonArray.toString());
            map.put("business_list", URLEncoder.encode(incomeJsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "------URL_CHANGE_CLIENT_REQUEST-----" + "https://api.example/microbank/api/v3/officer.edit.member.credit.request.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/officer.edit.member.credit.request.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户资产评估历史记录
     */
    public void getAssetsEvaluateHistoryList(String assetId, String requestId, final OnHttpListListener<AssetsEvaluateHistory> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("asset_id", assetId);
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_EVALUATE_HISTORY_LIST---" + "https://api.example/microbank/api/v3/officer.get.member.asset.evaluate.history.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.member.asset.evaluate.history.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    if (responseData.getSTS()) {
                        // A missing "list" key is still a success and passes null to the listener.
                        // Only an empty or "null" DATA fails with code 2.
                        String dataString = responseData.getDATA();
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {
                            try {
                                JSONObject object = new JSONObject(dataString);

                                String listString = object.optString("list");

                                List<AssetsEvaluateHistory> list = null;
                                if (!TextUtils.isEmpty(listString) && !"null".equalsIgnoreCase(listString)) {
                                    Type type = new TypeToken<List<AssetsEvaluateHistory>>() {
                                    }.getType();
                                    list = JsonUtils.getGson().fromJson(listString,type);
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
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 提交客户资产评估
     */
    public void subAssetsEvaluate(String id, String requestId, String valuation, String forceSalePrice, String marketPrice,
                                  String remark, String ownerPrice, String onlineSalePrice, String maxAllowPawn, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("request_id", requestId);
        map.put("owner_price", ownerPrice);
        map.put("online_sale_price", onlineSalePrice);
        map.put("max_allow_pawn", maxAllowPawn);
        map.put("valuation", valuation);
        map.put("force_sale_price", forceSalePrice);
        map.put("market_price", marketPrice);
        map.put("remark", remark);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_SUB_ASSETS_EVALUATE---" + "https://api.example/microbank/api/v3/officer.submit.member.assets.evaluate.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/officer.submit.member.assets.evaluate.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户资产评估列表
     */
    public void getAssetsEvaluateList(String memberId, final OnHttpAssetEvaluateListener<AssetsEvaluate> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_EVALUATE_LIST---" + "https://api.example/microbank/api/v3/officer.get.member.assets.evaluate.php?" + logMap);
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.member.assets.evaluate.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseResultCode, final ResponseData responseData) {
                if (responseResultCode == HttpURLConnection.HTTP_OK) {
                    String dataString = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {
                            try {
                                JSONObject object = new JSONObject(dataString);

                                // total_amount falls back to 0 when absent. It is delivered even
                                // when the list is missing and null is passed.
                                double totalAmount = object.optDouble("total_amount", 0);//资产合估价合计金额

                                String listString = object.optString("list");
                                List<AssetsEvaluate> list = null;

                                // The list is parsed only when present. Otherwise the listener
                                // receives a null list with the total, never an empty list.
                                if (!TextUtils.isEmpty(listString) && !"null".equalsIgnoreCase(listString)) {
                                    Type type = new TypeToken<List<AssetsEvaluate>>() {
                                    }.getType();
                                    list = JsonUtils.getGson().fromJson(listString,type);
                                    listener.onSuccess(totalAmount, list);
                                } else {
                                    listener.onSuccess(totalAmount, null);
                                }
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
                    listener.onFailed(responseResultCode, "Network request error");
                }
            }
        });
    }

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
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---https://backend.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.member.residence.place.image.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---https://backend.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.get.member.residence.place.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_DELETE_MEMBER_BUSINESS_SCENE---https://backend.example/microbank/api/v3/officer.delete.business.scene.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.delete.business.scene.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BUSINESS_SCENE---https://backend.example/microbank/api/v3/officer.get.member.business.scene.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.get.member.business.scene.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "------Constants.URL_SEARCH_MEMBER------https://backend.example/microbank/api/v3/officer.search.member.php?" + params);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.search.member.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BASE_INFO---https://backend.example/microbank/api/v3/officer.get.member.detail.info.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.get.member.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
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
        params.put("page_size", Constants.PAGE_SIZE + "");
        params.put("phone_country", phone_country);
        params.put("phone_number", phone_number);
        params.put("obj_guid", obj_guid);
        params.put("login_code", login_code);
        params.put("search_branch_id", search_branch_id);

        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_HOME_LIST---https://backend.example/microbank/api/v3/officer.followed.member.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.followed.member.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData t) {
                if (code == 200) {
                    if (t.getSTS()) {
                        try {
                            ClientWrapper clientWrapper = JsonUtils.getGson().fromJson(t.getDATA(), ClientWrapper.class);
                            listener.onSuccess(clientWrapper);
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
     * 获取客戶居住地管理轨迹
     */
    public void getPlaceOfResidenceHistory(String member_id, final OnHttpListListener<PlaceOfResidenceHistory> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY---https://backend.example/microbank/api/v3/co/get.client.residence.address.history.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/co/get.client.residence.address.history.php?", params, new HttpUtils.OnJsonCallBack() {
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
        Logger.d(TAG, "---URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION---https://backend.example/microbank/api/v3/co/edit.client.address.map.info.php?" + logParams);
        HttpUtils.post("https://backend.example/microbank/api/v3/co/edit.client.address.map.info.php?", params, new HttpUtils.OnJsonCallBack() {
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

        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("address_id", address_id);
        params.put("id1", id1);
        params.put("id2", id2);
        params.put("id3", id3);
        params.put("id4", id4);
        params.put("address_detail", addreaa_detail);
        params.put("full_text", full_text);
        params.put("cord_x", cord_x);
        params.put("cord_y", cord_y);
        params.put("street", street);
        params.put("address_group", building);
        params.put("house_number", house_number);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray personalJSONArray = new JSONArray();
        try {
            for (int i = 0; i < mListPic.size(); i++) {
                ImageListBean mModel = mListPic.get(i);
                // uid "-1" marks a picture that has not been uploaded yet
                String image_url = ("-1".equals(mModel.getUid()) ? mModel.getImageUrlPathValue() : mModel.getImage_url());
                personalJSONArray.put(mModel.getUploadPictureJson(image_url, "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss")));
            }
            params.put("image_list", URLEncoder.encode(personalJSONArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.edit.member.residence.place.php?", params, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://backend.example/microbank/api/v3/system.address.list.php?", params, new HttpUtils.OnJsonCallBack() {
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
                                model.setPid(object.optString("pid"));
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
        HttpUtils.post("https://backend.example/microbank/api/v3/system.address.list.php?", params, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://backend.example/microbank/api/v3/officer.delete.member.income.salary.php?", params, new HttpUtils.OnJsonCallBack() {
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
     * Delete extend attachment.
     */
    public void deleteExtendAttachment(String uid, OnHttpEmptyListener listener) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("uid", uid);
        mapParam.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        mapParam.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.backend.example/microbank/api/v3/officer.delete.member.attachment.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/get.member.relative.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String fingerprintJson = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(fingerprintJson) && !"null".equalsIgnoreCase(fingerprintJson)) {
                                    FingerprintBean bean = JsonUtils.getGson().fromJson(fingerprintJson, FingerprintBean.class);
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/get.member.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Get Data
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String fingerprintJson = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(fingerprintJson) && !"null".equalsIgnoreCase(fingerprintJson)) {
                                    FingerprintBean bean = JsonUtils.getGson().fromJson(fingerprintJson, FingerprintBean.class);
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
            return;
        }
        Logger.d(TAG, "---URL_GUARANTEE_SUBMIT_COLLECT_FINGERPRINT---https://api.backend.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?");
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
            return;
        }
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/submit.member.collect.fingerprint.by.co.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/get.member.activate.list.state.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
                                if (jsonObject1 == null) {
                                    jsonObject1 = new JSONObject();
                                }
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.credit.request.submit.to.audit.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.credit.request.cancel.submit.to.audit.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/credit.request.ifc.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
                            listIFC = map == null ? null : map.values();
                            String requestFeeListStr = jsonObject.optString("request_fee_list");
                            listClient = JsonUtils.getGson().fromJson(requestFeeListStr, new TypeToken<List<InterestFeeBean>>() {
                            }.getType());
                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(listIFC, listClient, null);
                            listener.onSuccess(bean);
                        } catch (JSONException | JsonParseException e) {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/credit_request/credit.request.ifc.custom.code.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/credit.request.add.ifc.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/credit.request.delete.ifc.php?", mapParam, (code, responseData) -> {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/credit.request.edit.ifc.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/member.credit.request.submit.real.estate.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/change.login.password.by.account.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.list.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.info.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://api.backend.example/microbank/api/v3/co/officer.submit.credit.request.contract.code.php?", mapParam, new HttpUtils.OnJsonCallBack() {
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

    /**
     * Get CO list by user ID and token
     */
    public void getCoList(final OnHttpListListener<CoListBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://coapp.example/microbank/api/v3/co/get.co.list.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/co/search.officer.php?", map, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://coapp.example/microbank/api/v3/co/get.co.list.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/co/officer.get.member.custom.code.info.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/co/officer.submit.member.custom.code.php?", map, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://coapp.example/microbank/api/v3/co/co.get.asset.address.detail.by.business.php?", map, new HttpUtils.OnJsonCallBack() {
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
            map.put("image_list", URLEncoder.encode(array.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        // the token is kept out of the log
        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL",
                "https://coapp.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?" + logMap);
        HttpUtils.post("https://coapp.example/microbank/api/v3/co/co.edit.asset.address.by.business.php?", map, new HttpUtils.OnJsonCallBack() {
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
        map.put("page_size", Constants.PAGE_SIZE + "");
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://coapp.example/microbank/api/v3/co/co.get.asset.address.extend.list.php?", map, new HttpUtils.OnJsonCallBack() {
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
        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.list.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.list.total.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.index.data.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.detail.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.main.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/submit.mou.main.info.php?", map, new HttpUtils.OnJsonCallBack() {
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

        HttpUtils.post("https://coapp.example/microbank/api/v3/member_co/get.mou.contract.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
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

/**
 * Submits the contract fields. Every key is always sent, blank ones as "", and DATA reaches the
 * listener unparsed and possibly null.
 */
public void submitMouContractInfo(String mouId, String mouContractId, String type, String branchId, String userId, String state, String startDate, String endDate, String term, String limitAmount, String interestRate, String loanTerm, String totalInitVehicle, String totalInitStaff, String mouTitle, String customCodeInfo, OnHttpBeanListener<Object> listener) {
    Map<String, String> params = new HashMap<>();
    // Precondition: a current user must be set. getCurUser() is called before posting, so if it
    // returns null the NullPointerException is thrown in the caller and never reaches the
    // listener.
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    // isEmpty treats null and "" alike, so no null value enters the map. Whitespace-only text is
    // sent unchanged.
    params.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    params.put("type", TextUtils.isEmpty(type) ? "" : type);
    params.put("branch_id", TextUtils.isEmpty(branchId) ? "" : branchId);
    params.put("user_id", TextUtils.isEmpty(userId) ? "" : userId);
    params.put("state", TextUtils.isEmpty(state) ? "" : state);
    params.put("start_date", TextUtils.isEmpty(startDate) ? "" : startDate);
    params.put("end_date", TextUtils.isEmpty(endDate) ? "" : endDate);
    params.put("term", TextUtils.isEmpty(term) ? "" : term);
    params.put("limit_amount", TextUtils.isEmpty(limitAmount) ? "" : limitAmount);
    params.put("interest_rate", TextUtils.isEmpty(interestRate) ? "" : interestRate);
    params.put("loan_term", TextUtils.isEmpty(loanTerm) ? "" : loanTerm);
    params.put("total_init_vehicle", TextUtils.isEmpty(totalInitVehicle) ? "" : totalInitVehicle);
    params.put("total_init_staff", TextUtils.isEmpty(totalInitStaff) ? "" : totalInitStaff);
    params.put("mou_title", TextUtils.isEmpty(mouTitle) ? "" : mouTitle);
    params.put("custom_code_info", TextUtils.isEmpty(customCodeInfo) ? "" : customCodeInfo);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/submit.mou.contract.info.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            // The body is read only on HTTP 200. Any other status goes to onFailed with that
            // status and a fixed message, and data is not touched.
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        // onSuccess runs inside the try, so an exception thrown by the listener
                        // itself is caught and also reported through onFailed(-1, ...). One
                        // response can therefore reach both callbacks. The same holds in every
                        // parsing method below.
                        listener.onSuccess(data.getDATA());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // -1 sets a local parse or listener failure apart from server codes.
                        // getMessage() may be null.
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    // The request reached the server but was refused. The server's own code and
                    // message are passed through.
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Fetches one page of contracts. An absent, null or array payload yields an empty wrapper; an
 * object payload is parsed by Gson.
 */
public void getMouContractList(String mouId, String contractDateState, int pageNumber, int pageSize, OnHttpBeanListener<MouContractListWrapper> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
    params.put("contract_date_state", TextUtils.isEmpty(contractDateState) ? "" : contractDateState);
    // Page values are sent as given, with no range check, so zero or negative numbers reach the
    // server.
    params.put("page_number", String.valueOf(pageNumber));
    params.put("page_size", String.valueOf(pageSize));
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.contract.list.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        // A JSON null can arrive as the text "null" in any letter case. Both that
                        // and an absent DATA give an empty wrapper, so these checks never pass
                        // null on.
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
                            listener.onSuccess(new MouContractListWrapper());
                            return;
                        }
                        // An array payload carries no wrapper, so an empty one is returned.
                        String trim = json.trim();
                        // The check runs on trimmed text, so an array with leading whitespace is
                        // still stopped here and never reaches Gson, which would throw for a
                        // wrapper class. A non-empty array also yields an empty wrapper, because
                        // its items are never read.
                        if ("[]".equals(trim) || trim.startsWith("[")) {
                            listener.onSuccess(new MouContractListWrapper());
                            return;
                        }
                        MouContractListWrapper wrapper = JsonUtils.getGson().fromJson(json, MouContractListWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Fetches the fees of one contract. A missing, null or empty-array payload gives an empty list;
 * any other text must parse as a JSON array or onFailed(-1, ...) follows.
 */
public void getMouFeeList(String mouContractId, OnHttpListListener<MouFeeBean> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.fee.list.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        // "[]" is compared after trimming, so a whitespace-padded empty array also
                        // short-circuits to an empty list.
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json) || "[]".equals(json.trim())) {
                            listener.onSuccess(new ArrayList<MouFeeBean>());
                            return;
                        }
                        List<MouFeeBean> list = JsonUtils.getGson().fromJson(json, new TypeToken<List<MouFeeBean>>() {}.getType());
                        // Covers Gson returning null, so the listener always receives a list,
                        // possibly empty.
                        listener.onSuccess(list == null ? new ArrayList<MouFeeBean>() : list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Loads the data for editing a fee. fee_id is included only when given.
 */
public void getMouFeeEditData(String mouContractId, String feeId, OnHttpBeanListener<MouFeeEditWrapper> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    // fee_id is left out of the request when blank, rather than sent as "". The server sees the
    // key absent, not empty.
    if (!TextUtils.isEmpty(feeId)) params.put("fee_id", feeId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.fee.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
                            // An absent or "null" payload is passed on as null, so this listener
                            // must accept a null wrapper.
                            listener.onSuccess(null);
                            return;
                        }
                        MouFeeEditWrapper wrapper = JsonUtils.getGson().fromJson(json, MouFeeEditWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Posts a fee against a contract. All keys are always present; only amount_type has a non-empty
 * default.
 */
public void submitMouFeeAdd(String mouContractId, String ifcId, String currency, String amount, String amountType, String remark, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    params.put("ifc_id", TextUtils.isEmpty(ifcId) ? "" : ifcId);
    params.put("currency", TextUtils.isEmpty(currency) ? "" : currency);
    params.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
    // A blank amount type is sent as "1", not "", so this key always carries a value.
    params.put("amount_type", TextUtils.isEmpty(amountType) ? "1" : amountType);
    params.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/submit.mou.fee.add.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    // Success carries no payload and DATA is not read. Nothing here catches an
                    // exception thrown by the listener.
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Takes the same fields as submitMouFeeAdd, but is keyed by fee_id instead of mou_contract_id.
 */
public void submitMouFeeEdit(String feeId, String ifcId, String currency, String amount, String amountType, String remark, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("fee_id", TextUtils.isEmpty(feeId) ? "" : feeId);
    params.put("ifc_id", TextUtils.isEmpty(ifcId) ? "" : ifcId);
    params.put("currency", TextUtils.isEmpty(currency) ? "" : currency);
    params.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
    // Same default as in submitMouFeeAdd: blank becomes "1".
    params.put("amount_type", TextUtils.isEmpty(amountType) ? "1" : amountType);
    params.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/submit.mou.fee.edit.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Deletes one fee. A blank id is still posted, as "".
 */
public void deleteMouFee(String feeId, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("fee_id", TextUtils.isEmpty(feeId) ? "" : feeId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/delete.mou.fee.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Fetches the businesses of one contract, with the same empty-payload and null handling as
 * getMouFeeList.
 */
public void getMouBusinessList(String mouContractId, OnHttpListListener<MouBusinessBean> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.business.list.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json) || "[]".equals(json.trim())) {
                            listener.onSuccess(new ArrayList<MouBusinessBean>());
                            return;
                        }
                        List<MouBusinessBean> list = JsonUtils.getGson().fromJson(json, new TypeToken<List<MouBusinessBean>>() {}.getType());
                        listener.onSuccess(list == null ? new ArrayList<MouBusinessBean>() : list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Loads the data for editing a business. business_id is included only when given.
 */
public void getMouBusinessEditData(String mouContractId, String businessId, OnHttpBeanListener<MouBusinessEditWrapper> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    // business_id is omitted when blank, the same way fee_id is for fee edit data.
    if (!TextUtils.isEmpty(businessId)) params.put("business_id", businessId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.business.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
                            // As with fee edit data, an empty payload reaches the listener as
                            // null.
                            listener.onSuccess(null);
                            return;
                        }
                        MouBusinessEditWrapper wrapper = JsonUtils.getGson().fromJson(json, MouBusinessEditWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Submits one business. Every key is always sent, blank ones as "", including business_id.
 */
public void submitMouBusiness(String mouContractId, String businessId, String businessName, String terms, String income, String expense, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    params.put("business_id", TextUtils.isEmpty(businessId) ? "" : businessId);
    params.put("business_name", TextUtils.isEmpty(businessName) ? "" : businessName);
    params.put("terms", TextUtils.isEmpty(terms) ? "" : terms);
    params.put("income", TextUtils.isEmpty(income) ? "" : income);
    params.put("expense", TextUtils.isEmpty(expense) ? "" : expense);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/submit.mou.business.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Fetches one page of locations, filtered by isActive. Empty, null and array payloads all give an
 * empty wrapper.
 */
public void getMouLocationList(String mouContractId, int pageNumber, int pageSize, int isActive, OnHttpBeanListener<MouLocationListWrapper> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    params.put("page_number", String.valueOf(pageNumber));
    params.put("page_size", String.valueOf(pageSize));
    // isActive is sent as its decimal text; for example, 1 becomes "1".
    params.put("is_active", String.valueOf(isActive));
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.location.list.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
                            listener.onSuccess(new MouLocationListWrapper());
                            return;
                        }
                        // An array payload carries no wrapper, so an empty one is returned.
                        String trim = json.trim();
                        // Trimmed for the same reason as the contract list: any array, empty or
                        // not, gives an empty wrapper instead of a Gson failure.
                        if ("[]".equals(trim) || trim.startsWith("[")) {
                            listener.onSuccess(new MouLocationListWrapper());
                            return;
                        }
                        MouLocationListWrapper wrapper = JsonUtils.getGson().fromJson(json, MouLocationListWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Loads the data for editing a member. Besides the outer status, the payload's own status flag is
 * checked before Gson parses it.
 */
public void getMouMemberEditData(String mouContractId, String mouMemberId, OnHttpBeanListener<MouMemberEditWrapper> listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    params.put("mou_member_id", TextUtils.isEmpty(mouMemberId) ? "" : mouMemberId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/get.mou.member.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    try {
                        String json = data.getDATA();
                        if (TextUtils.isEmpty(json) || "null".equalsIgnoreCase(json)) {
                            // Unlike the fee and business edit calls, an empty payload here yields
                            // a new empty wrapper, never null.
                            listener.onSuccess(new MouMemberEditWrapper());
                            return;
                        }
                        // The payload may carry its own status flag and message.
                        JSONObject rootJson = new JSONObject(json);
                        // Upper-case "STS" takes precedence over lower-case "sts". When neither
                        // key is present the default is true, so a payload with no flag counts as
                        // success.
                        boolean sts = rootJson.optBoolean("STS", rootJson.optBoolean("sts", true));
                        if (!sts) {
                            // "MSG" is tried before "msg". The fixed text is used only when both
                            // keys are absent; a key that is present but blank yields "".
                            String msg = rootJson.optString("MSG", rootJson.optString("msg", "MOU member edit data load failed"));
                            listener.onFailed(-1, msg);
                            return;
                        }
                        MouMemberEditWrapper wrapper = JsonUtils.getGson().fromJson(json, MouMemberEditWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Submits one member of a contract. A blank sort falls back to "999", and a blank mou_member_id is
 * left out.
 */
public void submitMouMember(String mouContractId, String mouMemberId, String memberId, String type, String relationNameCode, String sort, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
    // mou_member_id is omitted when blank. Every other key is always sent.
    if (!TextUtils.isEmpty(mouMemberId)) params.put("mou_member_id", mouMemberId);
    params.put("member_id", TextUtils.isEmpty(memberId) ? "" : memberId);
    params.put("type", TextUtils.isEmpty(type) ? "" : type);
    params.put("relation_name_code", TextUtils.isEmpty(relationNameCode) ? "" : relationNameCode);
    // A blank sort is sent as "999" rather than "".
    params.put("sort", TextUtils.isEmpty(sort) ? "999" : sort);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/submit.mou.member.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

/**
 * Removes one member. A blank id is still posted, as "".
 */
public void deleteMouMember(String mouMemberId, OnHttpEmptyListener listener) {
    Map<String, String> params = new HashMap<>();
    params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
    params.put("token", GlobalModel.getInstance().getCurUser().getToken());
    params.put("mou_member_id", TextUtils.isEmpty(mouMemberId) ? "" : mouMemberId);
    HttpUtils.post("https://api.example/microbank/api/v3/member_co/delete.mou.member.php?", params, new HttpUtils.OnJsonCallBack() {
        @Override
        public void onResult(int code, ResponseData data) {
            if (code == 200) {
                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        }
    });
}

    /**
     * mou_location_id is sent only when non-empty, while mou_contract_id is always present.
     */
    public void getMouLocationEditData(String mou_contract_id, String mou_location_id, final OnHttpBeanListener<MouLocationEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        // getCurUser() is used without a null check, so these calls need a current user. Without
        // one they throw before any request is made.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Keys put with "" are always present, blank when the argument is null or empty. Keys put
        // under an isEmpty guard are left out entirely. The server can thus tell absent from
        // blank, so moving a key from one style to the other changes the request.
        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        if (!TextUtils.isEmpty(mou_location_id)) {
            map.put("mou_location_id", mou_location_id);
        }
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/get.mou.location.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Only exactly 200 reaches the body. Every other status goes to onFailed with that
                // status and a generic message.
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try{
                            String dataStr = responseData.getDATA();
                            // An empty body or the literal text "null" (in any case) counts as
                            // success with a default wrapper, never as a failure. Callers
                            // therefore always receive a non-null wrapper here.
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                listener.onSuccess(new MouLocationEditWrapper());
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(dataStr);
                            // A false STS inside DATA overrides the outer success. The upper-case
                            // key is read first and the lower-case one only when it is absent.
                            // With neither key present the payload counts as successful.
                            if (!jsonObject.optBoolean("STS", jsonObject.optBoolean("sts", true))) {
                                listener.onFailed(-1, jsonObject.optString("MSG", jsonObject.optString("msg", "Location edit data load failed")));
                                return;
                            }
                            MouLocationEditWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouLocationEditWrapper.class);
                            // onSuccess runs inside the try, so an exception thrown by the
                            // listener itself is caught and reported again through onFailed(-1,
                            // ...).
                            listener.onSuccess(wrapper);
                        }catch (Exception e){
                            e.printStackTrace();
                            // getMessage() may return null, so the failure message can be null.
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        // The server's own CODE and MSG are passed through unchanged.
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * The contract id, location type, state, company name and size are always sent, blank when
     * empty. Every other field is sent only when non-empty, so a blank optional value reaches the
     * server the same way as one left out.
     */
    public void submitMouLocation(String mou_contract_id, String mou_location_id, String location_type_id, String state,
                                  String company_name, String phone_country, String phone_number, String company_ownership,
                                  String total_vehicle, String total_staff, String size, String rental_start_date,
                                  String rental_end_date, String notice_rental, String remark, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        if (!TextUtils.isEmpty(mou_location_id)) {
            map.put("mou_location_id", mou_location_id);
        }
        map.put("location_type_id", TextUtils.isEmpty(location_type_id) ? "" : location_type_id);
        map.put("state", TextUtils.isEmpty(state) ? "" : state);
        map.put("company_name", TextUtils.isEmpty(company_name) ? "" : company_name);
        if (!TextUtils.isEmpty(phone_country)) {
            map.put("phone_country", phone_country);
        }
        if (!TextUtils.isEmpty(phone_number)) {
            map.put("phone_number", phone_number);
        }
        if (!TextUtils.isEmpty(company_ownership)) {
            map.put("company_ownership", company_ownership);
        }
        if (!TextUtils.isEmpty(total_vehicle)) {
            map.put("total_vehicle", total_vehicle);
        }
        if (!TextUtils.isEmpty(total_staff)) {
            map.put("total_staff", total_staff);
        }
        map.put("size", TextUtils.isEmpty(size) ? "" : size);
        if (!TextUtils.isEmpty(rental_start_date)) {
            map.put("rental_start_date", rental_start_date);
        }
        if (!TextUtils.isEmpty(rental_end_date)) {
            map.put("rental_end_date", rental_end_date);
        }
        if (!TextUtils.isEmpty(notice_rental)) {
            map.put("notice_rental", notice_rental);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/submit.mou.location.php?", map, new HttpUtils.OnJsonCallBack() {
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

    /**
     * Both ids are always sent, blank when empty.
     */
    public void getMouLocationAddressEditData(String mou_location_id, String location_address_id, final OnHttpBeanListener<MouLocationAddressEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_location_id", TextUtils.isEmpty(mou_location_id) ? "" : mou_location_id);
        map.put("location_address_id", TextUtils.isEmpty(location_address_id) ? "" : location_address_id);
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/get.mou.location.address.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                listener.onSuccess(new MouLocationAddressEditWrapper());
                                return;
                            }
                            // This endpoint's result is built field by field rather than with
                            // Gson, and no STS flag inside DATA is consulted.
                            JSONObject jsonObject = new JSONObject(dataStr);

                            // Build the wrapper by hand from the parsed JSON
                            JSONObject dataObject = jsonObject.optJSONObject("DATA");
                            if (dataObject == null) {
                                // If no DATA wrapper, the jsonObject itself contains the data
                                dataObject = jsonObject;
                            }
                            MouLocationAddressEditWrapper wrapper = new MouLocationAddressEditWrapper();
                            // The helpers return an empty object for a missing key, so address and
                            // map data are never null. The current and last entries share the same
                            // parsers.
                            wrapper.setAddress_data(parseAddressData(dataObject.optJSONObject("address_data")));
                            wrapper.setMap_data(parseMapData(dataObject.optJSONObject("map_data")));
                            wrapper.setLast_address_data(parseAddressData(dataObject.optJSONObject("last_address_data")));
                            wrapper.setLast_map_data(parseMapData(dataObject.optJSONObject("last_map_data")));
                            wrapper.setMou_member_id_str(dataObject.optString("mou_member_id_str", ""));
                            // optInt also accepts a numeric string, so "1" and 1 both yield 1.
                            // Anything absent or non-numeric yields 0.
                            wrapper.setIs_edit(dataObject.optInt("is_edit", 0));

                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            // Unlike the other parse paths, no stack trace is printed and the
                            // message carries a "Parse error: " prefix.
                            listener.onFailed(-1, "Parse error: " + e.getMessage());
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

    // Helper method to manually parse AddressData
    private MouLocationAddressEditWrapper.AddressData parseAddressData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new MouLocationAddressEditWrapper.AddressData();
        }
        MouLocationAddressEditWrapper.AddressData data = new MouLocationAddressEditWrapper.AddressData();
        data.setUid(jsonObject.optString("uid", ""));
        data.setObj_type(jsonObject.optString("obj_type", ""));
        data.setObj_guid(jsonObject.optString("obj_guid", ""));
        data.setAddress_category(jsonObject.optString("address_category", ""));
        data.setId1(jsonObject.optString("id1", ""));
        data.setId1_text(jsonObject.optString("id1_text", ""));
        data.setId2(jsonObject.optString("id2", ""));
        data.setId2_text(jsonObject.optString("id2_text", ""));
        data.setId3(jsonObject.optString("id3", ""));
        data.setId3_text(jsonObject.optString("id3_text", ""));
        data.setId4(jsonObject.optString("id4", ""));
        data.setId4_text(jsonObject.optString("id4_text", ""));
        data.setCoord_x(jsonObject.optString("coord_x", ""));
        data.setCoord_y(jsonObject.optString("coord_y", ""));
        data.setAddress_detail(jsonObject.optString("address_detail", ""));
        data.setStreet(jsonObject.optString("street", ""));
        data.setHouse_number(jsonObject.optString("house_number", ""));
        data.setAddress_group(jsonObject.optString("address_group", ""));
        data.setFull_text(jsonObject.optString("full_text", ""));
        return data;
    }

    // Helper method to manually parse MapData
    private MouLocationAddressEditWrapper.MapData parseMapData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new MouLocationAddressEditWrapper.MapData();
        }
        MouLocationAddressEditWrapper.MapData data = new MouLocationAddressEditWrapper.MapData();
        data.setLocation_lib_id(jsonObject.optString("location_lib_id", ""));
        data.setCoord_x(jsonObject.optString("coord_x", ""));
        data.setCoord_y(jsonObject.optString("coord_y", ""));
        data.setAddress_detail(jsonObject.optString("address_detail", ""));
        return data;
    }

    /**
     * Every key is sent, blank when its argument is null or empty, so an empty value reaches the
     * server as "" rather than being dropped.
     */
    public void submitMouLocationAddress(String mou_location_id, String id1, String id2, String id3, String id4,
                                         String street, String house_number, String address_group,
                                         String coord_x, String coord_y, String address_detail,
                                         String location_lib_id, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_location_id", TextUtils.isEmpty(mou_location_id) ? "" : mou_location_id);
        map.put("id1", TextUtils.isEmpty(id1) ? "" : id1);
        map.put("id2", TextUtils.isEmpty(id2) ? "" : id2);
        map.put("id3", TextUtils.isEmpty(id3) ? "" : id3);
        map.put("id4", TextUtils.isEmpty(id4) ? "" : id4);
        map.put("street", TextUtils.isEmpty(street) ? "" : street);
        map.put("house_number", TextUtils.isEmpty(house_number) ? "" : house_number);
        map.put("address_group", TextUtils.isEmpty(address_group) ? "" : address_group);
        map.put("coord_x", TextUtils.isEmpty(coord_x) ? "" : coord_x);
        map.put("coord_y", TextUtils.isEmpty(coord_y) ? "" : coord_y);
        map.put("address_detail", TextUtils.isEmpty(address_detail) ? "" : address_detail);
        map.put("location_lib_id", TextUtils.isEmpty(location_lib_id) ? "" : location_lib_id);
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/submit.mou.location.address.php?", map, new HttpUtils.OnJsonCallBack() {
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

    /**
     * Returns one page of members matching search_text. An empty search text is still sent, as a
     * blank value.
     */
    public void searchMemberPage(String search_text, int page_number, int page_size, final OnHttpBeanListener<SearchMemberWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("search_text", TextUtils.isEmpty(search_text) ? "" : search_text);
        // Paging values are sent as decimal text with no range check, so 0 or negative numbers are
        // passed through as they are.
        map.put("page_number", String.valueOf(page_number));
        map.put("page_size", String.valueOf(page_size));
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/search.member.page.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try{
                            String dataStr = responseData.getDATA();
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                listener.onSuccess(new SearchMemberWrapper());
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(dataStr);
                            if (!jsonObject.optBoolean("STS", jsonObject.optBoolean("sts", true))) {
                                listener.onFailed(-1, jsonObject.optString("MSG", jsonObject.optString("msg", "Search member failed")));
                                return;
                            }
                            SearchMemberWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, SearchMemberWrapper.class);
                            listener.onSuccess(wrapper);
                        }catch (Exception e){
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    /**
     * Returns the raw DATA string, or null when the server sends nothing. attachment_id and
     * ref_table_id are included only when non-empty; ref_table is always sent.
     */
    public void getMouAttachmentEditData(String attachment_id, String ref_table, String ref_table_id, final OnHttpBeanListener<Object> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        if (!TextUtils.isEmpty(attachment_id)) {
            map.put("attachment_id", attachment_id);
        }
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        if (!TextUtils.isEmpty(ref_table_id)) {
            map.put("ref_table_id", ref_table_id);
        }
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/get.mou.attachment.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                // An empty or "null" DATA is delivered as a null result, so callers
                                // of this method must handle null.
                                listener.onSuccess(null);
                                return;
                            }
                            // The DATA text is handed over unparsed, as a String. The listener's
                            // Object type leaves decoding to the caller.
                            listener.onSuccess(responseData.getDATA());
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    /**
     * mou_contract_id, ref_table, ref_table_id, title_id and remark are always sent, blank when
     * empty. attachment_id and the two lists are omitted when empty.
     */
    public void submitMouAttachment(String mou_contract_id, String attachment_id, String ref_table, String ref_table_id,
                                    String title_id, String remark, String image_list, String attachment_list,
                                    final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        if (!TextUtils.isEmpty(attachment_id)) {
            map.put("attachment_id", attachment_id);
        }
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        map.put("ref_table_id", TextUtils.isEmpty(ref_table_id) ? "" : ref_table_id);
        map.put("title_id", TextUtils.isEmpty(title_id) ? "" : title_id);
        map.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        // These lists are forwarded as the caller's prepared strings, unchanged.
        if (!TextUtils.isEmpty(image_list)) {
            map.put("image_list", image_list);
        }
        if (!TextUtils.isEmpty(attachment_list)) {
            map.put("attachment_list", attachment_list);
        }
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/submit.mou.attachment.php?", map, new HttpUtils.OnJsonCallBack() {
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

    /**
     * An empty id still produces a request, with attachment_id sent blank.
     */
    public void deleteMouAttachment(String attachment_id, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("attachment_id", TextUtils.isEmpty(attachment_id) ? "" : attachment_id);
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/delete.mou.attachment.php?", map, new HttpUtils.OnJsonCallBack() {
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

    /**
     * Only the credentials are sent. An empty DATA yields a default wrapper.
     */
    public void getMouHistoryIndexData(final OnHttpBeanListener<MouHistoryIndexDataWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/get.mou.history.index.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                listener.onSuccess(new MouHistoryIndexDataWrapper());
                                return;
                            }
                            // No STS flag inside DATA is checked here. Gson maps the payload
                            // directly.
                            MouHistoryIndexDataWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouHistoryIndexDataWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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

    /**
     * Every filter key is always sent, blank when empty, together with the paging values.
     */
    public void getMouHistoryList(String mou_contract_id, String ref_table, String date_start, String date_end,
                                  int page_number, int page_size, final OnHttpBeanListener<MouHistoryListWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        // Dates are forwarded as given. No format check or ordering of start and end is done here.
        map.put("date_start", TextUtils.isEmpty(date_start) ? "" : date_start);
        map.put("date_end", TextUtils.isEmpty(date_end) ? "" : date_end);
        map.put("page_number", String.valueOf(page_number));
        map.put("page_size", String.valueOf(page_size));
        HttpUtils.post("https://api.host.example/microbank/api/v3/member_co/get.mou.history.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if(TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)){
                                listener.onSuccess(new MouHistoryListWrapper());
                                return;
                            }
                            // An array payload is answered with an empty wrapper
                            String trimmed = dataStr.trim();
                            if ("[]".equals(trimmed) || trimmed.startsWith("[")) {
                                listener.onSuccess(new MouHistoryListWrapper());
                                return;
                            }
                            // Gson cannot map an array onto the wrapper object and would throw, so
                            // the array check above must run before fromJson.
                            MouHistoryListWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouHistoryListWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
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
}
