package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds a form map that includes officer_id and token from the current user. It posts
 * the map through HttpUtils and reports the outcome only through the given listener, never by a
 * return value or exception from the callback.
 */
public class ClientAPI {

    private String TAG = ClientAPI.class.getSimpleName();

    /**
     * This fetches the loan products for a member together with the slave products, active
     * contracts, request settings and guarantee relatives. All of them are delivered in one
     * onSuccess call.
     */
    public void getLoanCategoryList(String memberId, final OnHttpLoanCategoryListListener<LoanProductBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        // The current user from GlobalModel must already be set, because getUid and getToken are
        // called on it without a null check. The same holds for every method in this class.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Only the logged copy drops the token. The posted map still carries it, because every
        // endpoint here takes officer_id and token together.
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
                            // Unlike the other lookups in this class, empty or "null" data counts
                            // as success here. The listener receives a null bean and must handle
                            // it.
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
}
