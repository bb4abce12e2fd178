package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

// Calls for MOU contracts, fees, businesses, locations and members,
// each posted over HTTP with the current user's credentials.
public class ClientAPI {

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
                        Object object = data.getDATA();
                        // onSuccess runs inside the try, so an exception thrown by the listener
                        // itself is caught and also reported through onFailed(-1, ...). One
                        // response can therefore reach both callbacks. The same holds in every
                        // parsing method below.
                        listener.onSuccess(object);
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
                        Object object = data.getDATA();
                        String json = object == null ? "" : object.toString();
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
}
