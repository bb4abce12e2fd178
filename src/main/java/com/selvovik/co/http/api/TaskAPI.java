/*
 * Client for the app's task endpoints, covering loan requests, portfolio visits, write-off and old
 * write-off contracts, falling-due schedules, vehicle tracking, audit spot checks, supporting
 * tasks and advance tracking. Every public method builds a fresh map of form fields, usually the
 * current officer's uid and session token, and hands it to HttpUtils.post with a callback. That
 * callback sorts the reply into three outcomes: HTTP code not 200, STS false with the server's
 * CODE and MSG, or DATA parsed with Gson or org.json and passed to the listener. Lists and images
 * are turned into JSON arrays and URL-encoded before they go into the map, and request maps are
 * logged only through maskToken. No state is kept between calls.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.WriteOffLogHistoryWrapper;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.WriteOffDetailBean;
import com.selvovik.co.bean.WriteOffLogDetailBean;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.portfolio.CategoryListItem;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.bean.portfolio.InstitutionListItem;
import com.selvovik.co.bean.portfolio.PortfolioClientListItem;
import com.selvovik.co.bean.portfolio.PortfolioContact;
import com.selvovik.co.bean.portfolio.VisitDetail;
import com.selvovik.co.bean.task.AdvanceTrackingAttachmentWrapperBean;
import com.selvovik.co.bean.task.AdvanceTrackingDetailBean;
import com.selvovik.co.bean.task.AdvanceTrackingIndexBean;
import com.selvovik.co.bean.task.AdvanceTrackingListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckDetailBean;
import com.selvovik.co.bean.task.AuditPostCheckHistoryWrapper;
import com.selvovik.co.bean.task.AuditPostCheckIndexBean;
import com.selvovik.co.bean.task.AuditPostCheckListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckLogDetailBean;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueListWrapper;
import com.selvovik.co.bean.task.FallingDueLogBean;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.bean.task.SupportingTaskDetailParamsBean;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.bean.task.SupportingTaskSearchItemBean;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.bean.task.VehicleTrackingConfigBean;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;
import com.selvovik.co.bean.task.VehicleTrackingLogHistoryWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskAPI {
    /**
     * Log tag used by deleteClientRequestImage, subAddClientReuqestImage and getContractNumber;
     * the other methods pass their own literal tag to Logger.d.
     */
    private String TAG = "TaskAPI";

    /**
     *   Copy of the request params with the token hidden, for logging
     **/
    private static Map<String, String> maskToken(Map<String, String> params) {
        // Works on a copy because the caller keeps using the original map for the real
        // HttpUtils.post call; masking in place would send "***" to the server as the session
        // token.
        Map<String, String> copy = new HashMap<>(params);
        // A map without a token key comes back as an unchanged copy; {"token":"abc","uid":"7"}
        // becomes {"token":"***","uid":"7"}.
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    /**
     *   Checking the application task number
     **/
    public void checkApplicationTaskNumber(OnHttpBeanListener<Task> listener) {
        // Sends the officer uid from GlobalModel but the token from PreferenceUtil, so both stores
        // must hold the logged-in user before this is called. The reply is read by hand with
        // org.json rather than Gson, because each counter is copied into its own Task setter.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post(Constants.URL_TASK_NUMBER, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                // The ResponseData is only inspected when the HTTP code is 200; any other code
                // goes straight to onFailed with that code and a fixed message.
                if (code == 200) {
                    String data = response.getDATA();
                    // STS is checked before DATA, so a rejected request reports the server's CODE
                    // and MSG even when DATA is empty.
                    if (response.getSTS()) {
                        // Treats both an empty string and the literal text "null", in any case, as
                        // no data, and reports it with the local code 2 instead of trying to parse
                        // it.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject js = new JSONObject(data);
                                Task task = new Task();
                                // optInt falls back to 0 when a key is missing or its value cannot
                                // be read as a number, and it also coerces numeric strings:
                                // {"task_write_off":"3"} yields 3, while a reply without
                                // task_old_write_off yields 0.
                                int task_old_write_off = js.optInt("task_old_write_off",0);
                                task.setTaskOldWritOffCount(task_old_write_off);
                                int task_write_off = js.optInt("task_write_off",0);
                                task.setTaskWriteOffCount(task_write_off);
                                int task_loan_apply = js.optInt("task_loan_apply",0);
                                task.setTaskLoanApply(task_loan_apply);
                                int task_loan_consult = js.optInt("task_loan_consult",0);
                                task.setTaskLoanConsult(task_loan_consult);
                                int task_overdue_contract = js.optInt("task_overdue_contract",0);
                                task.setTaskOverContract(task_overdue_contract);
                                // The JSON key is spelled task_pms_protfolio; the lookup must
                                // match the server key letter for letter, or the count silently
                                // stays 0.
                                int task_pms_protfolio = js.optInt("task_pms_protfolio",0);
                                task.setTaskPmsProtfolio(task_pms_protfolio);
                                int task_falling_due = js.optInt("task_falling_due",0);
                                task.setTaskFallingDue(task_falling_due);
                                int vehicle_tracking_log = js.optInt("vehicle_tracking_log",0);
                                task.setVehicleTrackingLogNum(vehicle_tracking_log);
                                int vehicle_plan_num = js.optInt("vehicle_plan_num",0);
                                task.setVehiclePlanNum(vehicle_plan_num);
                                int support_task = js.optInt("support_task",0);
                                task.setSupportTask(support_task);

                                // Reached only after every counter has been read, so the listener
                                // always receives a fully populated Task, with each unknown
                                // counter at 0.
                                listener.onSuccess(task);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Code 1 marks a local parse failure and code 2 marks empty data;
                                // both are distinct from the HTTP status passed in the last
                                // branch.
                                listener.onFailed(1,"Failed to data analysis");
                            }
                            
                        }else {
                            listener.onFailed(2,"Return to null data");
                        }
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });

    }

    /**
     *   Get New Loan List
     **/
    public void getRequestRegisterList(int state,OnHttpListListener<RequestRegisterBean>listener){
        // state is an int turned into text by concatenation, so 3 goes out as "3". Officer uid
        // comes from GlobalModel and the token from PreferenceUtil, as in
        // checkApplicationTaskNumber.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("state", ""+state);
        HttpUtils.post(Constants.URL_TASK_REQUEST_REGISTER_LIST, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                Gson gson = JsonUtils.getGson();
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime; without it Gson would build a list of generic maps
                                // instead of RequestRegisterBean objects.
                                List<RequestRegisterBean> requestRegisterBeans = gson.fromJson(data, new TypeToken<List<RequestRegisterBean>>(){}.getType());
                                listener.onSuccess(requestRegisterBeans);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }else {
                            listener.onFailed(2,"Return to null data");
                        }
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *   Delete the request register
     **/
    public void deleteRequestRegister(String requestId, OnHttpEmptyListener listener) {
        // Sends only request_id and the token, with no officer id; the reply's DATA is ignored and
        // success is signalled by STS alone.
        Map<String,String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post(Constants.URL_TASK_DELETE_REQUEST_REGISTER, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *   Submit the request register
     **/
    public void submitNewRequestRegister(String requestId,  OnHttpEmptyListener listener) {
        // Shares its name with the longer edit overload further down; Java picks between them by
        // parameter list, and this one only sends request_id and token to the submit endpoint.
        Map<String,String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post(Constants.URL_TASK_SUBMIT_NEW_REQUEST_REGISTER, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *   Get the request register detail
     **/
    public void getRequestRegisterDetail(String requestId, OnHttpBeanListener<RequestRegisterBean> listener) {
        Map<String,String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        // Concatenating with "" turns a null requestId into the text "null" instead of a missing
        // value, so the server receives a literal "null".
        params.put("request_id", ""+requestId);
        HttpUtils.post(Constants.URL_TASK_REQUEST_REGISTER_DETAIL, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Parsing is delegated to JsonUtils.getObj here, whereas most
                                // other detail calls use gson.fromJson directly; any exception it
                                // throws becomes onFailed with code 1.
                                RequestRegisterBean requestRegisterBean = JsonUtils.getObj(data, RequestRegisterBean.class);
                                listener.onSuccess(requestRegisterBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1,"Failed to data analysis");
                            }
                        }else {
                            listener.onFailed(2,"Return to null data");
                        }
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *   Request register new loan
     **/
    public void subRequestRegister(String clientName, String phoneCountry, String phoneNumber, String loanAmount, String currency, String purpose, String idSn, String businessList, List<String> ids, List<String> idTexts, String addressGroup, String street, String houseNumber,List<ImageListBean> imageListsData, OnHttpEmptyListener listener) {
        // Sends the complete new-loan form in one request, with text fields, four ID slots, their
        // texts, a URL-encoded image array and a URL-encoded business list. Image files are
        // referenced through ImageListBean paths, not uploaded as bytes here.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("client_name", clientName);
        params.put("phone_country", phoneCountry);
        params.put("phone_number", phoneNumber);
        params.put("loan_amount", loanAmount);
        params.put("currency", currency);
        params.put("purpose", purpose);
        params.put("id_sn", idSn);
        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);
        // A non-empty ids list is read at positions 0 to 3 without a size check, so it must hold
        // at least four entries; a list of one to three items throws IndexOutOfBoundsException
        // before anything is posted. An empty list simply leaves id1 to id4 out.
        if (ids.size()>0) {
            params.put("id1", ids.get(0));
            params.put("id2", ids.get(1));
            params.put("id3", ids.get(2));
            params.put("id4", ids.get(3));
        }
        // Same four-slot rule as ids: idTexts must be empty or hold at least four entries, and
        // when it is empty the id1_text to id4_text keys are absent.
        if (idTexts.size()>0) {
            params.put("id1_text", idTexts.get(0));
            params.put("id2_text", idTexts.get(1));
            params.put("id3_text", idTexts.get(2));
            params.put("id4_text", idTexts.get(3));
        }
        JSONArray array = new JSONArray();
        // If anything in this block throws, including URLEncoder on a null businessList, the
        // exception is swallowed and image_list or business_list is absent from params, yet the
        // request below is still posted.
        try {
                for (int i = 0; i < imageListsData.size(); i++) {
                    //Get the image
                    ImageListBean imageListBean = imageListsData.get(i);
                    // The upload key is "image_item_" followed by the current time in
                    // yyyyMMddHHmmss form, to the second; the bean builds the JSON object from its
                    // local path value and this key.
                    String key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    //Rename upload image name
                    JSONObject object = imageListBean.getUploadPictureJson(imageListBean.getImageUrlPathValue(),key);
                    array.put(object);

                }
           // The image array is serialized as text and percent-encoded as UTF-8; an empty
           // imageListsData gives "[]", which encodes to "%5B%5D".
           params.put("image_list",URLEncoder.encode(array.toString(),"UTF-8"));
           params.put("business_list", URLEncoder.encode(businessList,"UTF-8"));
        }catch (Exception e){

        }
        HttpUtils.post(Constants.URL_TASK_ADD_REQUEST_REGISTER, params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *    Edit request register
     **/
    public void submitNewRequestRegister(String clientName, String phoneCountry, String phoneNumber, String loanAmount, String currency, String purpose, String idSn, List<String> ids, String addressGroup,String street, String houseNumber, String requestId,String delImage,String delBusiness, OnHttpEmptyListener listener) {
        // Edit variant of the request form. It adds request_id, del_image and del_business but
        // sends no image or business payload; new images and occupations go through
        // subEditRequestRegisterAddImage and subEditRequestRegisterAddOccupation. Unlike the add
        // call, no id text fields are sent.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id", requestId);
        params.put("client_name", clientName);
        params.put("phone_country", phoneCountry);
        params.put("phone_number", phoneNumber);
        params.put("loan_amount", loanAmount);
        params.put("currency", currency);
        params.put("purpose", purpose);
        params.put("id_sn", idSn);
        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);
        // Same four-entry precondition as in subRequestRegister: a non-empty ids list with fewer
        // than four items throws before the post.
        if (ids.size()>0) {
            params.put("id1", ids.get(0));
            params.put("id2", ids.get(1));
            params.put("id3", ids.get(2));
            params.put("id4", ids.get(3));
        }
        // delImage and delBusiness are passed through exactly as the caller built them, with no
        // JSON or URL encoding applied here.
        params.put("del_image", delImage);
        params.put("del_business", delBusiness);

        HttpUtils.post(Constants.URL_TASK_EDIT_REQUEST_REGISTER, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {


                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }


    /**
     *   Delete the client request image
     **/
    public void deleteClientRequestImage(String requestId, String uid, OnHttpEmptyListener listener) {
        // Unlike the register calls, the token here comes from GlobalModel's current user rather
        // than PreferenceUtil.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("request_id", requestId);
        params.put("uid", uid);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Logs through maskToken, so the map sent below still carries the real token.
        Logger.d(TAG,"------"+maskToken(params));
        HttpUtils.post(Constants.URL_DELELT_CLIENT_REQUEST_IAMGE, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    // Network failures here use the lowercase message "network request failed",
                    // unlike the "Network request error" text used elsewhere; callers matching on
                    // the text must allow for both.
                    listener.onFailed(code,"network request failed");
                }
            }
        });
    }

    /**
     *  Add the client requests images
     **/
    public void subAddClientReuqestImage(String requestId, List<ImageListBean> imageListsData, OnHttpEmptyListener listener) {
        // Uploads images added to an existing client request. It collects the images with no uid,
        // posts them as a URL-encoded array, and fails locally without a network call when none
        // are found.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("request_id", requestId);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray array = new JSONArray();
        try {
            for (ImageListBean imageBean : imageListsData) {
                // Images that already carry a uid are skipped, so re-sending a list that mixes
                // stored and new images only transmits the new ones.
                if (TextUtils.isEmpty(imageBean.getUid())) {
                    // Uses getUploadLibPictureJson, which takes no key, unlike the register
                    // methods that pass a generated image_item_ key to getUploadPictureJson.
                    JSONObject object = imageBean.getUploadLibPictureJson();
                    array.put(object);
                }
            }
            params.put("image_list",URLEncoder.encode(array.toString(),"UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check runs after the try block, so an empty selection, or an array left empty by an
        // exception, reports -2 directly on the caller's thread inside this call and returns
        // before any request or log line.
        if (array.length() == 0) {
            listener.onFailed(-2,"No image to submit");
            return;
        }
        Logger.d(TAG,"---Constants.URL_ADD_CLIENT_REQUEST_IMAGE---"+maskToken(params));
        HttpUtils.post(Constants.URL_ADD_CLIENT_REQUEST_IMAGE, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"network request failed");
                }
            }
        });
    }

    /**
     *   Edit loan request add the image
     **/
    public void subEditRequestRegisterAddImage(String requestId, List<ImageListBean> imageListsData, String delImage, OnHttpEmptyListener listener) {
        // Sends images to add and ids to delete for an existing request in one call, with no
        // officer_id, and the token taken from PreferenceUtil.
        Map<String,String> params = new HashMap<>();
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id", requestId);
        params.put("del_image", delImage);
        JSONArray array = new JSONArray();
        try {
            // Every image in the list is serialized, with no uid filter as in
            // subAddClientReuqestImage, so the caller must pass only the images that are new.
            for (int i = 0; i < imageListsData.size(); i++) {
                //Get the image
                ImageListBean imageListBean = imageListsData.get(i);
                String key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                //Rename upload image name
                JSONObject object = imageListBean.getUploadPictureJson(imageListBean.getImageUrlPathValue(),key);
                array.put(object);

            }
            // Stored under add_image rather than image_list, which is the field name this edit
            // endpoint reads.
            params.put("add_image",URLEncoder.encode(array.toString(),"UTF-8"));
        }catch (Exception e){

        }
        HttpUtils.post(Constants.URL_TASK_EDIT_REQUEST_REGISTER_IMAGE, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }

    /**
     *    Edit request register add the occupation
     **/
    public void subEditRequestRegisterAddOccupation(String requestId, String addBusiness, String delBusiness, OnHttpEmptyListener listener) {
        // Pairs an encoded add list with a raw delete list: only addBusiness is URL-encoded, while
        // delBusiness goes into the map as given.
        Map<String,String> params = new HashMap<>();
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id", requestId);
        params.put("del_business", delBusiness);
        try {
            // URLEncoder.encode throws a NullPointerException on a null addBusiness; the empty
            // catch then leaves add_business out and the request is still posted.
            params.put("add_business", URLEncoder.encode(addBusiness,"UTF-8"));
        }catch (Exception e){

        }
        HttpUtils.post(Constants.URL_TASK_EDIT_REQUEST_REGISTER_OCCUPATION, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });
    }


    /**
     *   Get not yet payment contract number
     * */
    public void getContractNumber(OnHttpBeanListener<String> listener) {
        // Reads the overdue contract count from the main-menu endpoint and returns it as a String,
        // not a number.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"---Constants.URL_GET_MAIN_MENU_ITEM_NUMBER---"+maskToken(params));

        HttpUtils.post(Constants.URL_GET_MAIN_MENU_ITEM_NUMBER, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        try {
                            // DATA is parsed without an empty check, so an empty body raises
                            // JSONException and is reported as onFailed(-1, message) instead of
                            // the code 2 used by the register calls.
                            JSONObject jsonObject = new JSONObject(response.getDATA());
                            // optString yields an empty string when overdue_contract is absent and
                            // converts a numeric value to text, so 5 arrives as "5".
                            String number = jsonObject.optString("overdue_contract");
                            listener.onSuccess(number);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(-1,e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(statusCode,"Network request error");
                }
            }
        });
    }

    /**
     * Get the daily portfolio client list
     */
    public void getPortfolioClientInfoList(OnHttpListListener<IPortfolioClient> onHttpListListener){

        // Sends only the token, with no officer id; searchPortfolioClientInfoList posts to the
        // same endpoint with filter fields added.
        Map<String,String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d("requst",Constants.URL_GET_PORTFOLIO_CLIENT_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_PORTFOLIO_CLIENT_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200){
                    if (response.getSTS()){

                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            // Gson returns null for an empty DATA string instead of throwing, so
                            // this listener can receive onSuccess(null) and must handle it.
                            List<PortfolioClientListItem> portfolioClientListItem = gson.fromJson(data,new TypeToken<List<PortfolioClientListItem>>(){}.getType());
                            onHttpListListener.onSuccess(portfolioClientListItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpListListener.onFailed(-1,e.getMessage());
                        }

                    }else{
                        onHttpListListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else{
                    onHttpListListener.onFailed(code,"Network request error");
                }

            }
        });

    }

    /**
     * Search the daily portfolio client list
     * Same interface as above, plus search conditions
     */
    public void searchPortfolioClientInfoList(String keyword, String startDate, String endDate,OnHttpListListener<IPortfolioClient> onHttpListListener){

        Map<String,String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The keyword goes out as login_code, and the date range as start_date and end_date in
        // whatever format the caller supplies.
        params.put("login_code",keyword);
        params.put("start_date",startDate);
        params.put("end_date",endDate);


        Logger.d("request",Constants.URL_GET_PORTFOLIO_CLIENT_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_PORTFOLIO_CLIENT_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200){
                    if (response.getSTS()){

                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            List<PortfolioClientListItem> portfolioClientListItem = gson.fromJson(data,new TypeToken<List<PortfolioClientListItem>>(){}.getType());
                            onHttpListListener.onSuccess(portfolioClientListItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpListListener.onFailed(-1,e.getMessage());
                        }

                    }else{
                        onHttpListListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else{
                    onHttpListListener.onFailed(code,"Network request error");
                }

            }
        });

    }

    /**
     * Member contract information list
     * @param uid Alert data ID, taken from the portfolio client list
     */
    public void getContractList(String clientId, String uid, OnHttpBeanListener<PortfolioContact> onHttpBeanListener){

        // The request carries only the token and alert_data_id, which takes the uid argument from
        // the portfolio client list item.
        Map<String,String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("alert_data_id",uid);
        Logger.d("request",Constants.URL_GET_PORTFOLIO_CLIENT_CONTRACT_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_PORTFOLIO_CLIENT_CONTRACT_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()){

                        try {

                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();

                            // Parsed as a single PortfolioContact object rather than a list, even
                            // though the call fetches contract information for a member.
                            PortfolioContact contact = gson.fromJson(data,PortfolioContact.class);
                            onHttpBeanListener.onSuccess(contact);

                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpBeanListener.onFailed(-1,e.getMessage());
                        }

                    }else{
                        onHttpBeanListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else{
                    onHttpBeanListener.onFailed(code,"Network request error");
                }
            }
        });

    }

    /**
     * Get the visit record detail
     * @param uid Visit ID
     */
    public void getVisitRecordDetail(String uid, OnHttpBeanListener<VisitDetail> onHttpBeanListener){
        Map<String,String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The uid argument is sent as visit_id; an empty or null reply from Gson reaches onSuccess
        // as null.
        params.put("visit_id",uid);
        Logger.d("request",Constants.URL_GET_VISIT_RECORD_DETAIL+maskToken(params));
        HttpUtils.post(Constants.URL_GET_VISIT_RECORD_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    if (response.getSTS()){

                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();

                            VisitDetail visitDetail = gson.fromJson(data,VisitDetail.class);

                            onHttpBeanListener.onSuccess(visitDetail);

                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpBeanListener.onFailed(-1,e.getMessage());
                        }

                    }else{
                        onHttpBeanListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else{
                    onHttpBeanListener.onFailed(code,"Network request error");
                }


            }
        });


    }

    public void getInstitutionList(OnHttpListListener<InstitutionListItem> listener) {

        // Lookup list for the visit form. Only the token is sent, and there is no logging on this
        // call.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post(Constants.URL_GET_PORTFOLIO_INSTITUTION_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {

                            String data = response.getDATA();

                            Gson gson = JsonUtils.getGson();
                            // As with the other list endpoints, an empty DATA makes Gson return
                            // null, which is forwarded to onSuccess unchanged.
                            List<InstitutionListItem>institutionListItem = gson.fromJson(data,new TypeToken<List<InstitutionListItem>>(){}.getType());

                            listener.onSuccess(institutionListItem);

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1,e.getMessage());
                        }

                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }

            }
        });

    }

    public void getCategoryList(OnHttpListListener<CategoryListItem> listener) {

        // Lookup list of visit categories, fetched the same way as getInstitutionList with only
        // the token.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post(Constants.URL_GET_PORTFOLIO_CATEGORY_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    if (response.getSTS()){

                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            List<CategoryListItem> categoryListItem = gson.fromJson(data,new TypeToken<List<CategoryListItem>>(){}.getType());

                            listener.onSuccess(categoryListItem);

                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1,e.getMessage());
                        }

                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }


            }
        });

    }

    public void postVisitDataChanged(String uid, String alertId, String alertDataId,
                                     String institutionId, String clientReason, String remark, String resultState,
                                     String visitDate, String visitImages, String visitCategories, OnHttpEmptyListener listener) {
        // Posts to the same endpoint as addVisitDataChanged; the only difference in the request is
        // the uid key, which identifies the visit being updated.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid",uid);
        params.put("alert_id",alertId);
        params.put("alert_data_id",alertDataId);
        params.put("institution_id",institutionId);
        params.put("client_reason",clientReason);
        params.put("remark",remark);
        params.put("result_state",resultState);
        params.put("visit_date",visitDate);
        // visitImages and visitCategories are sent exactly as given, with no JSON building or URL
        // encoding here, so the caller must prepare their final form.
        params.put("visit_images",visitImages);
        params.put("visit_categorys",visitCategories);
        Logger.d("Edit visit","params: "+maskToken(params));
        HttpUtils.post(Constants.URL_POST_VISIT_DATA,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });

    }
    public void addVisitDataChanged(String alertId, String alertDataId,
                                    String institutionId, String clientReason, String remark, String resultState,
                                    String visitDate, String visitImages, String visitCategories, OnHttpEmptyListener listener) {
        Map<String,String> params = new HashMap<>();
        // The same field set as postVisitDataChanged without uid, sent to the same URL, which the
        // server receives as a new visit record.
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("alert_id",alertId);
        params.put("alert_data_id",alertDataId);
        params.put("institution_id",institutionId);
        params.put("client_reason",clientReason);
        params.put("remark",remark);
        params.put("result_state",resultState);
        params.put("visit_date",visitDate);
        params.put("visit_images",visitImages);
        params.put("visit_categorys",visitCategories);

        Logger.d("test","params "+maskToken(params));
        HttpUtils.post(Constants.URL_POST_VISIT_DATA,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });

    }

    /**
     *  Get the write-off list without a date range
     */
    public void getWriteOffList(String type, String coName, String pageNumber, String pageSize, String clientName, String phone,
                                String clientCid, String contractNo, String branchId, OnHttpBeanListener<WriteOffListWrapper> listener) {
        // Delegates with empty start and end dates. The argument order differs between the two
        // overloads, with type first here and coName first in the target, so this call reorders
        // them.
        getWriteOffList(coName,"","",type,pageNumber,pageSize,clientName,phone,clientCid,contractNo,branchId,listener);
    }
    public void getWriteOffList(String coName,String startDate,String endDate, String type, String pageNumber, String pageSize, String clientName, String phone,
                                String clientCid, String contractNo, String branchId, OnHttpBeanListener<WriteOffListWrapper> listener) {

        // Normalizes the branch filter: null, "-1" and the text "null" in any case all become an
        // empty string, so "-1" from an all-branches picker is sent as "".
        if (branchId == null || branchId.equals("-1") || branchId.equalsIgnoreCase("null")) {
            branchId = "";
        }

        Map<String,String> params = new HashMap<>();
        params.put("co_name",coName);
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("type",type);
        params.put("page_number",pageNumber);
        params.put("page_size",pageSize);
        params.put("client_name",clientName);
        params.put("phone",phone);
        params.put("client_cid",clientCid);
        params.put("contract_no",contractNo);
        params.put("branch_id",branchId);
        params.put("start_date",startDate);
        params.put("end_date",endDate);

        Logger.d("get_write_off_list",Constants.URL_GET_WRITE_OFF_LIST+maskToken(params));
        // Uses a lambda for HttpUtils.OnJsonCallBack, which behaves the same as the
        // anonymous-class callbacks elsewhere in this class.
        HttpUtils.post(Constants.URL_GET_WRITE_OFF_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        WriteOffListWrapper wrapper = gson.fromJson(data, WriteOffListWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void getWriteOffDetail(String contractId, OnHttpBeanListener<WriteOffDetailBean> listener) {
        // Fetches one write-off contract by contract_id; getOldWriteOffDetail does the same
        // against the old write-off URL and returns the same bean type.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);

        Logger.d("write_off_detail",Constants.URL_GET_WRITE_OFF_DETAIL+maskToken(params));
        HttpUtils.post(Constants.URL_GET_WRITE_OFF_DETAIL, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        WriteOffDetailBean contract = gson.fromJson(data, WriteOffDetailBean.class);
                        listener.onSuccess(contract);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void submitWriteOffDetailInfo(String contractId, String statusId, String storageAddress, List<ImageListBean> imageData, List<UploadFileBean> attachmentFile, OnHttpEmptyListener listener) {

        // Only images whose image_url is non-null and non-empty are sent, so images not yet
        // uploaded, which have no URL, are dropped from the request.
        List<String> imageList = new ArrayList<>();

        for (ImageListBean imageListBean : imageData){
            if (imageListBean.getImage_url() != null && !imageListBean.getImage_url().isEmpty()) {
                imageList.add(imageListBean.getImage_url());
            }
        }

        // Attachment files are kept by their online path, with empty or null paths skipped in the
        // same way as images.
        List<String> filses = new ArrayList<>();
        for (UploadFileBean fileBean : attachmentFile){
            if (fileBean.getFileOnlinePath() != null && !fileBean.getFileOnlinePath().isEmpty()) {
                filses.add(fileBean.getFileOnlinePath());
            }
        }
        Gson gson = JsonUtils.getGson();
        // The one-argument URLEncoder.encode uses the platform default charset. A list holding
        // a.jpg serializes to ["a.jpg"] and encodes to %5B%22a.jpg%22%5D, and an empty list
        // becomes %5B%5D.
        String urlImage = URLEncoder.encode(gson.toJson(imageList));
        String urlFiles = URLEncoder.encode(gson.toJson(filses));

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("state_id",statusId);
        // The storageAddress argument is sent under the remark key.
        params.put("remark",storageAddress);
        params.put("image_list",urlImage);
        params.put("attachment_file",urlFiles);

        Logger.d("submit_write_off_detail_info",Constants.URL_SUBMIT_WRITE_OFF_DETAIL_INFO+maskToken(params));
        HttpUtils.post(Constants.URL_SUBMIT_WRITE_OFF_DETAIL_INFO,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void addWriteOffLog(String contractId, String reason, String promise, String promisePaidAmount, String promisePaidDate, String remark, String coordX, String coordY, List<ImageListBean> imageList, String possibility, OnHttpEmptyListener listener) {

        // Builds the follow-up log for a write-off contract, sending image URLs as an encoded JSON
        // list of strings rather than the image objects used by the register calls.
        List<String> imageUrl = new ArrayList<>();
        for (ImageListBean imageListBean : imageList){
            if (imageListBean.getImage_url() != null && !imageListBean.getImage_url().isEmpty()) {
                imageUrl.add(imageListBean.getImage_url());
            }
        }

        Gson gson = JsonUtils.getGson();
        String image = URLEncoder.encode(gson.toJson(imageUrl));

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("reason_late",reason);
        params.put("promise",promise);
        params.put("promise_paid_amount",promisePaidAmount);
        params.put("promise_paid_date",promisePaidDate);
        params.put("remark",remark);
        // Coordinates arrive as preformatted strings here, unlike submitFallingDueLog, which takes
        // doubles and converts them.
        params.put("coord_x",coordX);
        params.put("coord_y",coordY);
        params.put("possibility",possibility);
        params.put("image_list",image);

        Logger.d("add_write_off_log",Constants.URL_ADD_WRITE_OFF_LOG+maskToken(params));
        HttpUtils.post(Constants.URL_ADD_WRITE_OFF_LOG,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getWriteOffLogHistory(String contractId, int pageNumber, int pageSize, OnHttpBeanListener<WriteOffLogHistoryWrapper> listener) {

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        // Page numbers are ints converted with String.valueOf, so page 1 of 20 goes out as "1" and
        // "20".
        params.put("page_number",String.valueOf(pageNumber));
        params.put("page_size",String.valueOf(pageSize));

        Logger.d("get_write_off_log_history",Constants.URL_GET_WRITE_OFF_LOG_HISTORY+maskToken(params));
        HttpUtils.post(Constants.URL_GET_WRITE_OFF_LOG_HISTORY,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            WriteOffLogHistoryWrapper wrapper = gson.fromJson(data, WriteOffLogHistoryWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getWriteOffLogDetail(String logId, OnHttpBeanListener<WriteOffLogDetailBean> listener) {

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        // Selects a single log by log_id; the same bean type is used for old write-off logs in
        // getOldWriteOffLogDetail.
        params.put("log_id",logId);

        Logger.d("get_write_off_log_detail",Constants.URL_GET_WRITE_OFF_LOG_DETAIL+maskToken(params));
        HttpUtils.post(Constants.URL_GET_WRITE_OFF_LOG_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            WriteOffLogDetailBean logDetailBean = gson.fromJson(data, WriteOffLogDetailBean.class);
                            listener.onSuccess(logDetailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * Mirrors the full getWriteOffList against the old write-off URL, but with type, pageNumber
     * and pageSize first, and with the same branch normalization.
     */
    public void getOldWriteOffList(String type, String pageNumber, String pageSize, String coName, String startDate, String endDate, String clientName, String phone,
                                String clientCid, String contractNo, String branchId, OnHttpBeanListener<WriteOffListWrapper> listener) {

        // Same branch rule as the write-off list: null, "-1" or "null" is sent as an empty
        // branch_id.
        if (branchId == null || branchId.equals("-1") || branchId.equalsIgnoreCase("null")) {
            branchId = "";
        }

        Map<String,String> params = new HashMap<>();
        params.put("co_name",coName);
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("type",type);
        params.put("page_number",pageNumber);
        params.put("page_size",pageSize);
        params.put("client_name",clientName);
        params.put("phone",phone);
        params.put("client_cid",clientCid);
        params.put("contract_no",contractNo);
        params.put("branch_id",branchId);
        params.put("start_date",startDate);
        params.put("end_date",endDate);

        Logger.d("get_old_write_off_list",Constants.URL_GET_OLD_WRITE_OFF_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_OLD_WRITE_OFF_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        WriteOffListWrapper wrapper = gson.fromJson(data, WriteOffListWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void getOldWriteOffList(String type, String pageNumber, String pageSize, String coName, String clientName, String phone,
                                String clientCid, String contractNo, String branchId, OnHttpBeanListener<WriteOffListWrapper> listener) {
        // Unlike the write-off overload, this delegate keeps the parameter order and only inserts
        // empty start and end dates after coName.
        getOldWriteOffList(type,pageNumber, pageSize, coName, "","",clientName, phone,
                 clientCid, contractNo, branchId, listener);
    }
    public void getOldWriteOffDetail(String contractId, OnHttpBeanListener<WriteOffDetailBean> listener) {
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);

        Logger.d("old_write_off_detail",Constants.URL_GET_OLD_WRITE_OFF_DETAIL+maskToken(params));
        HttpUtils.post(Constants.URL_GET_OLD_WRITE_OFF_DETAIL, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        WriteOffDetailBean contract = gson.fromJson(data, WriteOffDetailBean.class);
                        listener.onSuccess(contract);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void submitOldWriteOffDetailInfo(String contractId, String statusId, String storageAddress, List<ImageListBean> imageData, List<UploadFileBean> attachmentFile, OnHttpEmptyListener listener) {

        // Same request as submitWriteOffDetailInfo, built from the same filters on image_url and
        // file online path, but posted to the old write-off URL.
        List<String> imageList = new ArrayList<>();

        for (ImageListBean imageListBean : imageData){
            if (imageListBean.getImage_url() != null && !imageListBean.getImage_url().isEmpty()) {
                imageList.add(imageListBean.getImage_url());
            }
        }

        List<String> filses = new ArrayList<>();
        for (UploadFileBean fileBean : attachmentFile){
            if (fileBean.getFileOnlinePath() != null && !fileBean.getFileOnlinePath().isEmpty()) {
                filses.add(fileBean.getFileOnlinePath());
            }
        }
        Gson gson = JsonUtils.getGson();
        String urlImage = URLEncoder.encode(gson.toJson(imageList));
        String urlFiles = URLEncoder.encode(gson.toJson(filses));

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("state_id",statusId);
        params.put("remark",storageAddress);
        params.put("image_list",urlImage);
        params.put("attachment_file",urlFiles);

        Logger.d("submit_old_write_off_detail_info",Constants.URL_SUBMIT_OLD_WRITE_OFF_DETAIL_INFO+maskToken(params));
        HttpUtils.post(Constants.URL_SUBMIT_OLD_WRITE_OFF_DETAIL_INFO,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void addOldWriteOffLog(String contractId, String reason, String promise, String promisePaidAmount, String promisePaidDate, String remark, String coordX, String coordY, List<ImageListBean> imageList, String possibility, OnHttpEmptyListener listener) {

        // Mirrors addWriteOffLog field for field, posting to the old write-off log URL.
        List<String> imageUrl = new ArrayList<>();
        for (ImageListBean imageListBean : imageList){
            if (imageListBean.getImage_url() != null && !imageListBean.getImage_url().isEmpty()) {
                imageUrl.add(imageListBean.getImage_url());
            }
        }

        Gson gson = JsonUtils.getGson();
        String image = URLEncoder.encode(gson.toJson(imageUrl));

        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("reason_late",reason);
        params.put("promise",promise);
        params.put("promise_paid_amount",promisePaidAmount);
        params.put("promise_paid_date",promisePaidDate);
        params.put("remark",remark);
        params.put("coord_x",coordX);
        params.put("coord_y",coordY);
        params.put("possibility",possibility);
        params.put("image_list",image);

        Logger.d("add_old_write_off_log",Constants.URL_ADD_OLD_WRITE_OFF_LOG+maskToken(params));
        HttpUtils.post(Constants.URL_ADD_OLD_WRITE_OFF_LOG,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getOldWriteOffLogHistory(String contractId, int pageNumber, int pageSize, OnHttpBeanListener<WriteOffLogHistoryWrapper> listener) {

        // Paged history of old write-off logs, converting int paging values to strings as the
        // write-off version does.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("page_number",String.valueOf(pageNumber));
        params.put("page_size",String.valueOf(pageSize));

        Logger.d("get_old_write_off_log_history",Constants.URL_GET_OLD_WRITE_OFF_LOG_HISTORY+maskToken(params));
        HttpUtils.post(Constants.URL_GET_OLD_WRITE_OFF_LOG_HISTORY,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            WriteOffLogHistoryWrapper wrapper = gson.fromJson(data, WriteOffLogHistoryWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getOldWriteOffLogDetail(String logId, OnHttpBeanListener<WriteOffLogDetailBean> listener) {

        // Log detail for old write-off contracts, returning the same WriteOffLogDetailBean as the
        // write-off version.
        Map<String,String> params = new HashMap<>();
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id",logId);

        Logger.d("get_old_write_off_log_detail",Constants.URL_GET_OLD_WRITE_OFF_LOG_DETAIL+maskToken(params));
        HttpUtils.post(Constants.URL_GET_OLD_WRITE_OFF_LOG_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            WriteOffLogDetailBean logDetailBean = gson.fromJson(data, WriteOffLogDetailBean.class);
                            listener.onSuccess(logDetailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getFallingDueList(String type, String preLogDue, String dueDateType, String dueDay, String dateStart, String dateEnd,
                                  String creditScoreType, String creditScoreStart, String creditScoreEnd, String lastRepaymentBehavior,
                                  String paymentApply, String branchId, String clientName, String officerId, String phone, String cid,
                                  String contractNo, String searchText, String period, String pageNo, String pageSize, OnHttpBeanListener<FallingDueListWrapper> listener) {
        // Every filter is sent as a string, including empty ones; the server receives all keys
        // whether or not the user set them.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("type",type);
        params.put("pre_log_due",preLogDue);
        params.put("due_date_type",dueDateType);
        params.put("due_day",dueDay);
        params.put("date_start",dateStart);
        params.put("date_end",dateEnd);
        params.put("credit_score_type",creditScoreType);
        params.put("credit_score_start",creditScoreStart);
        params.put("credit_score_end",creditScoreEnd);
        params.put("last_repayment_behavior",lastRepaymentBehavior);
        // paymentApply is sent under availe_settlement, the field name the server expects.
        params.put("availe_settlement",paymentApply);
        params.put("page_number",pageNo);
        params.put("page_size",pageSize);

        params.put("branch_id",branchId);
        params.put("client_name",clientName);
        // The officerId filter goes out as co_id, while officer_id always carries the logged-in
        // user's uid.
        params.put("co_id",officerId);
        params.put("phone",phone);
        params.put("client_cid",cid);
        params.put("contract_no",contractNo);

        params.put("search_text",searchText);
        // The period argument is sent as log_and_pay_state.
        params.put("log_and_pay_state",period);

        Logger.d("getFallingDueList",Constants.URL_GET_FALLING_DUE_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_FALLING_DUE_LIST,params,(code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        FallingDueListWrapper listWrapper = gson.fromJson(data,FallingDueListWrapper.class);
                        listener.onSuccess(listWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1,e.getMessage());
                    }
                }else {
                    listener.onFailed(response.getCODE(),response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });

    }

    public void getFallingDueDetail(String schemeId, OnHttpBeanListener<FallingDueBean> listener) {
        // Looks up one falling-due item by scheme_id, adding the officer uid and token as the
        // other falling-due calls do.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("scheme_id",schemeId);

        HttpUtils.post(Constants.URL_GET_FALLING_DUE_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            FallingDueBean dueBean = gson.fromJson(data, FallingDueBean.class);
                            listener.onSuccess(dueBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getFallingDueOfficerList(String officerName, OnHttpListListener<OfficerBean> listener) {
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        // The officer name typed by the user is sent as search_text; the reply is parsed as a list
        // of OfficerBean.
        params.put("search_text",officerName);

        HttpUtils.post(Constants.URL_GET_SEARCH_OFFICER_LIST,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            List<OfficerBean> officerBeans = gson.fromJson(data, new TypeToken<List<OfficerBean>>(){}.getType());
                            listener.onSuccess(officerBeans);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }
    
    public void getFallingDueLogDetail(String logId,String memberId, String schemeId, OnHttpBeanListener<FallingDueLogBean> listener) {

        // A log is identified by all three of log_id, member_id and scheme_id together.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id",logId);
        params.put("member_id",memberId);
        params.put("scheme_id",schemeId);

        HttpUtils.post(Constants.URL_GET_FALLING_DUE_LOG_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            FallingDueLogBean logBean = gson.fromJson(data, FallingDueLogBean.class);
                            listener.onSuccess(logBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });

    }
    /**
     * Builds three URL-encoded JSON arrays (new images, file paths, joined user ids) and then
     * posts the log. If any array fails to build, the listener gets onFailed(0, "parse error")
     * synchronously and nothing is sent. A null or empty list leaves its field as an empty string
     * rather than "[]".
     */
    public void submitFallingDueLog(String state, String schemeId, String logId, String relationId, String relationType, String relationName, String phone, String reasonLate, String promise, String promisePaidAmount, String promisePaidDate, String remark, double lat, double lng, String possibility, String statusId, String resultId, String customCodeInfo, List<ImageListBean> listImage, List<UploadFileBean> listAttachmentFie, List<String>joinUserId, OnHttpEmptyListener onHttpEmptyListener) {
        //Image
        String encode = "";
        // The guard makes a null or empty listImage send image_list as an empty string, while a
        // non-empty list whose images are all filtered out sends the encoded "[]".
        if (listImage != null && !listImage.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (ImageListBean imageListBean : listImage) {
                    // Skips images whose path value is empty or the text "null" in any case,
                    // before the uid check is applied.
                    if (!TextUtils.isEmpty(imageListBean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(imageListBean.getImageUrlPathValue())) {
                        // Only images whose uid is -1 are submitted
                        if ("-1".equals(imageListBean.getUid())){
                            // The generated key ends in the current time to the second, for
                            // example image_item_ followed by 14 digits.
                            String key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                            //Rename upload image name
                            JSONObject object = imageListBean.getUploadPictureJson(imageListBean.getImageUrlPathValue(),key);
                            array.put(object);
                        }
                    }
                }
                encode = URLEncoder.encode(array.toString(), "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                onHttpEmptyListener.onFailed(0,"parse error");
                return;
            }
        }

        //File
        String encodeFile = "";
        if (listAttachmentFie != null && !listAttachmentFie.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (UploadFileBean uploadFileBean : listAttachmentFie) {
                    // Files are sent as a plain JSON array of online path strings, not as objects.
                    if (!TextUtils.isEmpty(uploadFileBean.getFileOnlinePath())) {
                        array.put(uploadFileBean.getFileOnlinePath());
                    }
                }
                encodeFile = URLEncoder.encode(array.toString(), "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                onHttpEmptyListener.onFailed(0,"parse error");
                return;
            }
        }

        //Join user id
        String encodeJoinUserId = "";
        if (joinUserId != null && !joinUserId.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (String userId : joinUserId) {
                    // Empty user ids are dropped, so a list of two ids and one empty string yields
                    // a two-element array.
                    if (!TextUtils.isEmpty(userId)) {
                        array.put(userId);
                    }
                }
                encodeJoinUserId   = URLEncoder.encode(array.toString(), "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                onHttpEmptyListener.onFailed(0,"parse error");
                return;
            }
        }

        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("state",state);
        params.put("scheme_id",schemeId);
        params.put("log_id",logId);
        params.put("relation_id",relationId);
        params.put("relation_type",relationType);
        params.put("relation_name",relationName);
        params.put("input_phone_number",phone);
        params.put("reason_late",reasonLate);

        params.put("promise",promise);
        params.put("promise_paid_amount",promisePaidAmount);
        params.put("promise_paid_date",promisePaidDate);
        params.put("remark",remark);
        // Latitude goes into coord_x and longitude into coord_y via string concatenation, so 11.5
        // becomes "11.5" and 0 becomes "0.0".
        params.put("coord_x","" + lat);
        params.put("coord_y","" + lng);
        params.put("possibility",possibility);
        params.put("status_id",statusId);

        params.put("result_id",resultId);
        params.put("custom_code_info",customCodeInfo);
        // All three encoded arrays are always put in the map, as an empty string when there was
        // nothing to encode.
        params.put("join_user_id",encodeJoinUserId);
        params.put("image_list",encode);
        params.put("attachment_files",encodeFile);


        Logger.d("getFallingDueList",Constants.URL_SUBMIT_FALLING_DUE_LOG+maskToken(params));
        HttpUtils.post(Constants.URL_SUBMIT_FALLING_DUE_LOG,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    }else {
                        onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    onHttpEmptyListener.onFailed(code, "Network request error");
                }
            }
        });

    }

    public void getFallingDueLogHistoryList(String schemeId, String type, String pageNo, String pageSize, OnHttpBeanListener<FallingDueLogHistoryWrapper> listener) {

        // Paged history of logs for a scheme, where type selects which logs the server returns and
        // paging values are already strings.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("scheme_id",schemeId);
        params.put("type",type);
        params.put("page_number",pageNo);
        params.put("page_size",pageSize);

        HttpUtils.post(Constants.URL_GET_FALLING_DUE_LOG_LIST,params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        FallingDueLogHistoryWrapper logHistoryWrapper = gson.fromJson(data, FallingDueLogHistoryWrapper.class);
                        listener.onSuccess(logHistoryWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                }else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            }else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    public void getVehicleTrackingList(String isToDo, String isPlanState, String searchTextType,
                                       String searchText, String garageName, String garageId, String visitResult, String vehicleResult,
                                       String logType, String loanType, String branchId, String cid, String contractNo,
                                       String clientName, String phone, String searchCoName, String assetSn, String assetName,
                                       String frameNo, String pageNo, String pageSize, OnHttpBeanListener<VehicleTrackingListWrapper> listener) {

        // Collects the long vehicle tracking filter set. Most arguments go out under server field
        // names that differ from the parameter names.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("is_to_do",isToDo);
        params.put("search_text_type",searchTextType);
        params.put("search_text",searchText);
        // isPlanState is sent as is_plan, alongside is_to_do.
        params.put("is_plan",isPlanState);
        params.put("garage_name",garageName);
        params.put("garage_id",garageId);
        params.put("visit_result",visitResult);
        params.put("vehicle_result",vehicleResult);
        // co_id is always sent empty here, whatever the caller's other filters are.
        params.put("co_id","");
        // loanType is sent under asset_type.
        params.put("asset_type",loanType);
        params.put("log_type",logType);

        params.put("branch_id",branchId);
        params.put("client_cid",cid);
        params.put("contract_no",contractNo);
        params.put("frame_no",frameNo);
        params.put("client_name",clientName);
        params.put("phone",phone);
        params.put("search_co_name",searchCoName);
        params.put("asset_sn",assetSn);
        params.put("asset_name",assetName);

        params.put("page_number",pageNo);
        params.put("page_size",pageSize);

        Logger.d("getVehicleTrackingList",Constants.URL_GET_VEHICLE_TRACKING_LIST+maskToken(params));
        HttpUtils.post(Constants.URL_GET_VEHICLE_TRACKING_LIST,params,(code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        VehicleTrackingListWrapper listWrapper = gson.fromJson(data,VehicleTrackingListWrapper.class);
                        listener.onSuccess(listWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1,e.getMessage());
                    }
                }else {
                    listener.onFailed(response.getCODE(),response.getMSG());
                }
            }else {
                listener.onFailed(code,"Network request error");
            }
        });
    }

    public void getVehicleTrackingDetail(String assetId, String contractId, OnHttpBeanListener<VehicleTrackingBean> listener) {
        // A tracked vehicle is identified by asset_id and contract_id together.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id",assetId);
        params.put("contract_id",contractId);

        HttpUtils.post(Constants.URL_GET_VEHICLE_TRACKING_DETAIL,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            VehicleTrackingBean vehicleTrackingBean = gson.fromJson(data,VehicleTrackingBean.class);
                            listener.onSuccess(vehicleTrackingBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1,e.getMessage());
                        }
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(code,"Network request error");
                }
            }
        });

    }

    public void getVehicleTrackingAddLogConfig(String assetId, String contractId, OnHttpBeanListener<VehicleTrackingConfigBean> listener) {

        // Fetches the options for the add-log form of one asset and contract, and must be loaded
        // before submitVehicleTrackingLog is filled in.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id",assetId);
        params.put("contract_id",contractId);

        HttpUtils.post(Constants.URL_GET_VEHICLE_TRACKING_ADD_LOG_CONFIG,params, (code, response) -> {

            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        VehicleTrackingConfigBean logConfigBean = gson.fromJson(data,VehicleTrackingConfigBean.class);
                        listener.onSuccess(logConfigBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1,e.getMessage());
                    }

                }else {
                    listener.onFailed(response.getCODE(),response.getMSG());
                }
            }else {
                listener.onFailed(code,"Network request error");
            }


        });

    }

    /**
     * Same submission pattern as submitFallingDueLog, with encoded images and joined user ids and
     * a synchronous "parse error" on failure, but with no uid filter on images and no file
     * attachments.
     */
    public void submitVehicleTrackingLog(String uid, String memberId, String contractId, String assetId, String businessId, String currentMileage,
                                         String vehicleResult, String nextVisitDate, double lat, double lng, String address,
                                         String takeInTime, String takeOutTime, String totalVehicle, String customCodeInfo,
                                         List<ImageListBean> listImage, List<String> joinUserId, OnHttpEmptyListener onHttpEmptyListener) {

        //Image
        String encode = "";
        if (listImage != null && !listImage.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (ImageListBean imageListBean : listImage) {
                    if (!TextUtils.isEmpty(imageListBean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(imageListBean.getImageUrlPathValue())) {
                        // Fall back to a generated key when the image has none
                        String image_key = imageListBean.getImage_key()+"";
                        if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)){
                            image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        }
                        //Rename upload image name
                        JSONObject object = imageListBean.getUploadPictureJson(imageListBean.getImageUrlPathValue(),image_key);
                        array.put(object);
                    }
                }
                encode = URLEncoder.encode(array.toString(), "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                onHttpEmptyListener.onFailed(0,"parse error");
                return;
            }
        }

        //Join user id
        String encodeJoinUserId = "";
        if (joinUserId != null && !joinUserId.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (String userId : joinUserId) {
                    if (!TextUtils.isEmpty(userId)) {
                        array.put(userId);
                    }
                }
                encodeJoinUserId   = URLEncoder.encode(array.toString(), "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                onHttpEmptyListener.onFailed(0,"parse error");
                return;
            }
        }

        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid",uid);
        params.put("member_id",memberId);
        params.put("contract_id",contractId);
        params.put("asset_id",assetId);
        params.put("business_id",businessId);
        params.put("current_mileage",currentMileage);
        params.put("vehicle_result",vehicleResult);

        params.put("next_visit_date",nextVisitDate);
        // Coordinates use the log_coord_x and log_coord_y field names, with latitude in x and
        // longitude in y.
        params.put("log_coord_x",lat + "");
        params.put("log_coord_y",lng+ "");
        params.put("log_address_detail",address);
        params.put("take_in_date",takeInTime);
        params.put("take_out_date",takeOutTime);
        params.put("total_vehicle",totalVehicle);

        params.put("image_list",encode);
        params.put("join_user_id",encodeJoinUserId);
        params.put("custom_code_info",customCodeInfo);

        Logger.d("URL_SUBMIT_VEHICLE_TRACKING_LOG",Constants.URL_SUBMIT_VEHICLE_TRACKING_LOG+maskToken(params));
        HttpUtils.post(Constants.URL_SUBMIT_VEHICLE_TRACKING_LOG,params,new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    }else {
                        onHttpEmptyListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    onHttpEmptyListener.onFailed(code,"Network request error");

                }
            }
        });

    }

    public void getVehicleTrackingLogHistoryList(String contractId, String assetId, String tag, String pageNo,
                                                 String pageSize, OnHttpBeanListener<VehicleTrackingLogHistoryWrapper> onHttpBeanListener) {


        // The tag argument is sent as is_plan, which lets the same call list either planned or
        // other logs.
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id",contractId);
        params.put("asset_id",assetId);
        params.put("is_plan",tag);
        params.put("page_number",pageNo);
        params.put("page_size",pageSize);

        HttpUtils.post(Constants.URL_GET_VEHICLE_TRACKING_LOG_HISTORY_LIST,params,(code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        VehicleTrackingLogHistoryWrapper logHistoryWrapper = gson.fromJson(data, VehicleTrackingLogHistoryWrapper.class);
                        onHttpBeanListener.onSuccess(logHistoryWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onHttpBeanListener.onFailed(-1,e.getMessage());
                    }
                }else {
                    onHttpBeanListener.onFailed(response.getCODE(),response.getMSG());
                }
            }else {
                onHttpBeanListener.onFailed(code, "Network request error");
            }
        });


    }

    public void getVehicleTrackingLogDetail(String logId, OnHttpBeanListener<VehicleTrackingLogDetailBean> onHttpBeanListener) {
        Map<String,String> params = new HashMap<>();
        params.put("officer_id",GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        // The logId argument is sent as vehicle_id.
        params.put("vehicle_id",logId);

        HttpUtils.post(Constants.URL_GET_VEHICLE_TRACKING_LOG_DETAIL,params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();

                            VehicleTrackingLogDetailBean logDetailBean = gson.fromJson(data, VehicleTrackingLogDetailBean.class);
                            onHttpBeanListener.onSuccess(logDetailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpBeanListener.onFailed(-1,e.getMessage());
                        }
                    }else {
                        onHttpBeanListener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    onHttpBeanListener.onFailed(code, "Network request error");
                }
            }
        });

    }

    /**
     * Get the index data (summary stats) for audit post-check log
     */
    public void getAuditSpotCheckLogIndex(OnHttpBeanListener<AuditPostCheckIndexBean> listener) {
        // Index data for the audit spot-check screen, needing only the officer uid and token.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post(Constants.URL_GET_AUDIT_SPOT_CHECK_LOG_INDEX, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        AuditPostCheckIndexBean indexBean = gson.fromJson(data, AuditPostCheckIndexBean.class);
                        listener.onSuccess(indexBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get the list of audit post-check items (paginated)
     * @param assetType Asset type
     * @param isPlan Plan flag
     * @param isToDo Is to-do item
     * @param isOwn Is own item
     * @param branchIds Branch ID list
     * @param searchType Search type
     * @param searchText Search text
     * @param visitResult Visit result
     * @param vehicleResult Vehicle result
     * @param searchCoIds Search staff ID list
     * @param pageNumber Page number
     * @param pageSize Page size
     */
    public void getAuditSpotCheckLogList(String assetType, int isPlan, int isToDo, int isOwn,
                                         List<String> branchIds, String searchType, String searchText,
                                         String visitResult, String vehicleResult, List<String> searchCoIds,
                                         int pageNumber, int pageSize,
                                         OnHttpBeanListener<AuditPostCheckListWrapper> listener) {
        // Turns the int flags into text, for example 1 into "1", and the id lists into array
        // strings through JsonUtils.stringListToArray.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_type", assetType);
        params.put("is_plan", String.valueOf(isPlan));
        params.put("is_to_do", String.valueOf(isToDo));
        params.put("is_own", String.valueOf(isOwn));
        params.put("branch_id", JsonUtils.stringListToArray(branchIds));
        params.put("search_type", searchType);
        params.put("search_text", searchText);
        // A null visitResult is sent as an empty string, while vehicleResult is put in the map as
        // given.
        params.put("visit_result", visitResult == null ? "" : visitResult);
        params.put("vehicle_result", vehicleResult);
        params.put("search_co_id", JsonUtils.stringListToArray(searchCoIds));
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));

        // The masked copy is converted to text explicitly before logging; the request itself uses
        // the unmasked params.
        Logger.d("spotCheckList", "Params: " + maskToken(params).toString());
        HttpUtils.post(Constants.URL_GET_AUDIT_SPOT_CHECK_LOG_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        AuditPostCheckListWrapper wrapper = gson.fromJson(data, AuditPostCheckListWrapper.class);
                        listener.onSuccess(wrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Check the details of audit post-check items
     * @param assetId Asset ID
     * @param contractId Contract ID
     */
    public void getAuditSpotCheckLogDetail(String assetId, String contractId,
                                           OnHttpBeanListener<AuditPostCheckDetailBean> listener) {
        // A spot-check item is identified by asset_id and contract_id together, as in vehicle
        // tracking.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        params.put("contract_id", contractId);

        HttpUtils.post(Constants.URL_GET_AUDIT_SPOT_CHECK_LOG_DETAIL, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            AuditPostCheckDetailBean detailBean = gson.fromJson(data, AuditPostCheckDetailBean.class);
                            listener.onSuccess(detailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * Get configuration data for adding audit post-check log
     * @param dataList Log data list
     */
    public void getAuditSpotCheckLogAddPageDataByList(List<AuditPostCheckBean> dataList,
                                                       OnHttpBeanListener<AuditPostCheckAddPageBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The selected items are sent as one JSON array string built by buildContractAssetIdArr,
        // which is an empty string when nothing is selected.
        params.put("contract_asset_id_arr", buildContractAssetIdArr(dataList));

        // Logs through Android's Log.i rather than Logger, still with the token masked.
        Log.i("SpotCheckAddData", maskToken(params).toString());
        HttpUtils.post(Constants.URL_GET_AUDIT_SPOT_CHECK_LOG_ADD_PAGE_DATA_BY_LIST, params,
                new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();

                            // Handle null/empty data
                            if (TextUtils.isEmpty(data) ||
                                    "[]".equals(data) ||
                                    "null".equalsIgnoreCase(data)) {
                                listener.onFailed(2, "No data available for selected items");
                                return;
                            }

                            // A JSON array is not a valid page data response
                            if (JsonUtils.IsCanJsonArr(data)) {
                                listener.onFailed(2, "Invalid data format returned");
                                return;
                            }

                            Gson gson = JsonUtils.getGson();
                            // Reached only with non-empty, non-array DATA; a Gson failure on
                            // malformed text falls to the catch and reports -1.
                            AuditPostCheckAddPageBean pageBean = gson.fromJson(data, AuditPostCheckAddPageBean.class);
                            listener.onSuccess(pageBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * Build contract_asset_id_arr JSON string
     * @param dataList Log data list
     * @return JSON string
     */
    private String buildContractAssetIdArr(List<AuditPostCheckBean> dataList) {
        // Null and empty input both give an empty string, not "[]", so callers send an empty field
        // when nothing is selected.
        if (dataList == null || dataList.isEmpty()) {
            return "";
        }

        List<JSONObject> jsonObjectList = new ArrayList<>();
        for (AuditPostCheckBean data : dataList) {
            // Each item converts itself; items returning null are skipped, so three items with one
            // null produce a two-element array.
            JSONObject jsonObject = data.toContractAssetJson();
            if (jsonObject != null) {
                jsonObjectList.add(jsonObject);
            }
        }

        // JsonUtils joins the collected objects into a single JSON array string, in the same order
        // as dataList.
        return JsonUtils.jsonObjectListToArray(jsonObjectList);
    }

    /**
     * Submit audit post-check log for several contract assets at once
     * @param uid Log ID
     * @param dataList Selected items
     * @param businessId Business ID
     * @param vehicleResult Vehicle result
     * @param nextVisitDate Next visit date
     * @param takeInDate Take in date
     * @param takeOutDate Take out date
     * @param lat Latitude
     * @param lng Longitude
     * @param addressDetail Log address detail
     * @param customCodeInfo Custom code info
     * @param imageList Photo list
     * @param joinUserId Joined user IDs
     */
    public void submitAuditSpotCheckLog(String uid, List<AuditPostCheckBean> dataList,
                                          String businessId, String vehicleResult, String nextVisitDate, String takeInDate, String takeOutDate,
                                          double lat, double lng, String addressDetail, String customCodeInfo,
                                          List<ImageListBean> imageList, List<String> joinUserId,
                                          OnHttpBeanListener<SubmitBatchDataBean> listener) {
        // Process image list
        String encodedImageList = "";
        // The same image handling as submitVehicleTrackingLog: path values that are empty or
        // "null" are skipped, and images without a key get a timestamp key.
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (ImageListBean imageListBean : imageList) {
                    if (!TextUtils.isEmpty(imageListBean.getImageUrlPathValue()) &&
                            !"null".equalsIgnoreCase(imageListBean.getImageUrlPathValue())) {
                        // Fall back to a generated key when the image has none
                        String image_key = imageListBean.getImage_key()+"";
                        if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)){
                            image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        }
                        //Rename upload image name
                        JSONObject object = imageListBean.getUploadPictureJson(imageListBean.getImageUrlPathValue(),image_key);
                        array.put(object);
                    }
                }
                // The listener here is a bean listener, so an encoding failure reports onFailed(0,
                // "parse error") and returns before the post.
                encodedImageList = URLEncoder.encode(array.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                return;
            }
        }

        // Process join_user_id array
        String encodedJoinUserId = "";
        if (joinUserId != null && !joinUserId.isEmpty()) {
            JSONArray array = new JSONArray();
            try {
                for (String userId : joinUserId) {
                    // Blank ids are dropped before encoding, as in the other log submissions.
                    if (!TextUtils.isEmpty(userId)) {
                        array.put(userId);
                    }
                }
                encodedJoinUserId = URLEncoder.encode(array.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                return;
            }
        }

        // Build contract_asset_id_arr JSON string
        String contractAssetIdArr = buildContractAssetIdArr(dataList);

        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        params.put("contract_asset_id_arr", contractAssetIdArr);
        params.put("business_id", businessId);
        params.put("vehicle_result", vehicleResult);
        params.put("next_visit_date", nextVisitDate);
        params.put("log_coord_x", "" + lat);
        params.put("log_coord_y", "" + lng);
        params.put("log_address_detail", addressDetail);
        params.put("take_in_date", takeInDate);
        params.put("take_out_date", takeOutDate);
        params.put("image_list", encodedImageList);
        // This endpoint reads join_user_id_list, not join_user_id as the falling-due and vehicle
        // submissions use.
        params.put("join_user_id_list", encodedJoinUserId);
        params.put("custom_code_info", customCodeInfo);

        Logger.d("postCheckSubmit", Constants.URL_SUBMIT_AUDIT_SPOT_CHECK_LOG_BY_LIST +maskToken(params));

        HttpUtils.post(Constants.URL_SUBMIT_AUDIT_SPOT_CHECK_LOG_BY_LIST, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            Gson gson = JsonUtils.getGson();
                            SubmitBatchDataBean batchDataBean = gson.fromJson(data, SubmitBatchDataBean.class);
                            // Gson returns null for empty DATA; substituting an empty bean means
                            // onSuccess never receives null on this call.
                            if (batchDataBean == null) {
                                batchDataBean = new SubmitBatchDataBean();
                            }
                            listener.onSuccess(batchDataBean);
                        } catch (Exception e) {
                            // If parsing fails, still report success with an empty result
                            listener.onSuccess(new SubmitBatchDataBean());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * Get the history log list for audit post-check log
     * @param contractId Contract ID
     * @param assetId Asset ID
     * @param pageNo Page number
     * @param pageSize Page size
     */
    public void getAuditTrackingHistoryLogList(String contractId, String assetId,
                                               String pageNo, String pageSize,
                                               OnHttpBeanListener<AuditPostCheckHistoryWrapper> listener) {
        // Paged audit history for one contract and asset, with paging values sent as the caller's
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contractId);
        params.put("asset_id", assetId);
        params.put("page_number", pageNo);
        params.put("page_size", pageSize);

        HttpUtils.post(Constants.URL_GET_AUDIT_TRACKING_HISTORY_LOG_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        Gson gson = JsonUtils.getGson();
                        AuditPostCheckHistoryWrapper historyWrapper = gson.fromJson(data,
                                AuditPostCheckHistoryWrapper.class);
                        listener.onSuccess(historyWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get the details of a history log for audit post-check log
     * @param logId Log ID
     */
    public void getAuditTrackingHistoryLogDetail(String logId,
                                                 OnHttpBeanListener<AuditPostCheckLogDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // One audit history entry, selected by log_id alone.
        params.put("log_id", logId);

        HttpUtils.post(Constants.URL_GET_AUDIT_TRACKING_HISTORY_LOG_DETAIL, params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData response) {
                        if (code == 200) {
                            if (response.getSTS()) {
                                try {
                                    String data = response.getDATA();
                                    Gson gson = JsonUtils.getGson();
                                    AuditPostCheckLogDetailBean detailBean = gson.fromJson(data,
                                            AuditPostCheckLogDetailBean.class);
                                    listener.onSuccess(detailBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.onFailed(-1, e.getMessage());
                                }
                            } else {
                                listener.onFailed(response.getCODE(), response.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "Network request error");
                        }
                    }
                });
    }

    /**
     * Get the branch list
     */
    public void getBranchList(String keywords, OnHttpListListener<Branch> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The keywords argument is sent under is_search.
        params.put("is_search", keywords);

        HttpUtils.post(Constants.URL_GET_BRANCH_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        // This check is case-sensitive, so only lowercase "null" counts as empty;
                        // empty or "null" DATA is reported as onSuccess(null), not as a failure.
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            List<Branch> branchList = gson.fromJson(data,
                                    new TypeToken<List<Branch>>() {
                                    }.getType());
                            listener.onSuccess(branchList);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Search conditions of supporting tasks
     */
    public void getSupportingTaskSearchItem(OnHttpBeanListener<SupportingTaskSearchItemBean> listener) {
        // Loads the filter options for the supporting task list; no data is also reported as
        // onSuccess(null).
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post(Constants.URL_GET_SUPPORT_TASK_SEARCH_ITEM, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            SupportingTaskSearchItemBean itemBean = gson.fromJson(data,
                                    SupportingTaskSearchItemBean.class);
                            listener.onSuccess(itemBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Supporting task list
     *
     * @param pageSize         Quantity per page
     * @param pageNumber       Get the specified page number
     * @param supportBranchIds Supporting branch ID list
     * @param branchIds        Supported branch ID list
     * @param stateStrIds      Status ID list
     * @param taskTypeIds    Task type ID list
     * @param searchText       Search text
     */
    public void getSupportingTaskList(int pageSize, int pageNumber,
                                      List<String> supportBranchIds,
                                      List<String> branchIds,
                                      List<String> stateStrIds,
                                      List<String> taskTypeIds,
                                      String searchText,
                                      OnHttpBeanListener<SupportingTaskListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Paging ints are turned into text by concatenation, so page 2 of 10 goes out as "2" and
        // "10".
        params.put("page_size", pageSize + "");
        params.put("page_number", pageNumber + "");
        // supportBranchIds goes out as main_branch_id and branchIds as branch_id, both as array
        // strings from JsonUtils.stringListToArray.
        params.put("main_branch_id", JsonUtils.stringListToArray(supportBranchIds));
        params.put("branch_id", JsonUtils.stringListToArray(branchIds));
        params.put("state", JsonUtils.stringListToArray(stateStrIds));
        // The task type ids are sent as task_type and the status ids as state, both in the same
        // array form.
        params.put("task_type", JsonUtils.stringListToArray(taskTypeIds));
        params.put("search_text", searchText);

        Logger.d("URL_GET_SUPPORT_TASK_ITEM", Constants.URL_GET_SUPPORT_TASK_ITEM + maskToken(params));
        HttpUtils.post(Constants.URL_GET_SUPPORT_TASK_ITEM, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            SupportingTaskListBean listBean = gson.fromJson(data,
                                    SupportingTaskListBean.class);
                            listener.onSuccess(listBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Obtain the location details of supporting tasks
     *
     * @param memberId  Member ID
     * @param requestId Request ID
     */
    public void getLocationDetailList(String memberId, String requestId,
                                      OnHttpListListener<LocationDetailBean> listener) {
        // Posts to URL_GET_BASE_INFO_LIST with member_id and request_id and expects a JSON array
        // of LocationDetailBean; empty or "null" DATA gives onSuccess(null).
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", memberId);
        params.put("request_id", requestId);

        HttpUtils.post(Constants.URL_GET_BASE_INFO_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            List<LocationDetailBean> listBean = gson.fromJson(data,
                                    new TypeToken<List<LocationDetailBean>>() {
                                    }.getType());
                            listener.onSuccess(listBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Obtain details of supporting tasks
     */
    public void getSupportingTaskDetailParams(String supportId,
                                              OnHttpBeanListener<SupportingTaskDetailParamsBean> listener) {
        // Details for one supporting task, selected by support_id; an empty reply yields
        // onSuccess(null) instead of a failure code.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("support_id", supportId);

        Logger.d("URL_GET_SUPPORT_TASK_DETAIL_PARAMS", Constants.URL_GET_SUPPORT_TASK_DETAIL_PARAMS + maskToken(params));
        HttpUtils.post(Constants.URL_GET_SUPPORT_TASK_DETAIL_PARAMS, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            SupportingTaskDetailParamsBean paramsBean = gson.fromJson(data,
                                    SupportingTaskDetailParamsBean.class);
                            listener.onSuccess(paramsBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get Advance Tracking configuration
     */
    public void getAdvanceTrackingIndex(OnHttpBeanListener<AdvanceTrackingIndexBean> listener) {
        // Index and configuration for advance tracking, needing only the officer uid and token.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post(Constants.URL_GET_ADVANCE_TRACKING_INDEX, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            AdvanceTrackingIndexBean indexBean = gson.fromJson(data,
                                    AdvanceTrackingIndexBean.class);
                            listener.onSuccess(indexBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get Advance Tracking List
     *
     * @param branch_id Branch
     * @param recommended_by Recommended by (user ID)
     * @param currency_code Currency Type
     * @param from_date From Date
     * @param to_date To Date
     * @param loan_type Loan Types
     * @param quick_state Quick Date
     * @param loan_state Current State
     * @param type Order by type
     * @param search Keyword Search
     * @param pageSize  Quantity per page
     * @param pageNumber   Specific Page
     */
    public void getAdvanceTrackingList(String branch_id, String recommended_by, String currency_code, String from_date, String to_date,
                                       String loan_type, String quick_state, String loan_state, String type, String search,
                                       int pageSize, int pageNumber, OnHttpBeanListener<AdvanceTrackingListWrapper> listener) {
        // Most arguments are renamed on the way out: recommended_by goes as user_id, currency_code
        // as currency, loan_type as loan_cycle_type, loan_state as credit_request_process_state
        // and type as order_by_type.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("branch_id", branch_id);
        params.put("user_id", recommended_by);
        params.put("currency", currency_code);
        params.put("date_start", from_date);
        params.put("date_end", to_date);
        params.put("loan_cycle_type", loan_type);
        params.put("quick_state", quick_state);
        params.put("credit_request_process_state", loan_state);
        params.put("order_by_type", type);
        params.put("search_text", search);
        // Paging ints use String.valueOf, so pageSize 20 is sent as "20".
        params.put("page_size", String.valueOf(pageSize));
        params.put("page_number", String.valueOf(pageNumber));

        HttpUtils.post(Constants.URL_GET_ADVANCE_TRACKING_LIST, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            AdvanceTrackingListWrapper wrapper = gson.fromJson(data,
                                    AdvanceTrackingListWrapper.class);
                            listener.onSuccess(wrapper);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get Advance Tracking Detail
     */
    public void getAdvanceTrackingDetail(String requestId, OnHttpBeanListener<AdvanceTrackingDetailBean> listener) {
        // Detail of one advance tracking request, selected by request_id; an empty reply is
        // delivered as onSuccess(null).
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);

        HttpUtils.post(Constants.URL_GET_ADVANCE_TRACKING_DETAIL, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            AdvanceTrackingDetailBean detailBean = gson.fromJson(data,
                                    AdvanceTrackingDetailBean.class);
                            listener.onSuccess(detailBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }

    /**
     * Get Advance Tracking Attachment List
     */
    public void getAdvanceTrackingAttachmentList(String requestId,
                                                 OnHttpBeanListener<AdvanceTrackingAttachmentWrapperBean> listener) {
        // Uses the same request_id and posts to URL_GET_ADVANCE_TRACKING_CONTRACT_DETAIL, parsing
        // the reply as an AdvanceTrackingAttachmentWrapperBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);

        HttpUtils.post(Constants.URL_GET_ADVANCE_TRACKING_CONTRACT_DETAIL, params, (code, response) -> {
            if (code == 200) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        // Uses the same case-sensitive "null" check as the other supporting and
                        // advance tracking calls, so a listener must accept a null bean on
                        // success.
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            Gson gson = JsonUtils.getGson();
                            AdvanceTrackingAttachmentWrapperBean wrapperBean = gson.fromJson(data,
                                    AdvanceTrackingAttachmentWrapperBean.class);
                            listener.onSuccess(wrapperBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(code, "Network request error");
            }
        });
    }
}
