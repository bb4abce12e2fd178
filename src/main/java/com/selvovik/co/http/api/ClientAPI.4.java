package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Issues the member research and income requests. Every request carries the officer_id and token
 * of GlobalModel's current user. Outcomes go to the given listener: a non-200 status with "Network
 * request error", a server refusal as its CODE and MSG, and empty or unparseable data as codes 2
 * and 1.
 */
public class ClientAPI {

    private String TAG = "ClientAPI";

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
                                boolean isCanJsonObject = JsonUtils.IsCanJsonObj(dataVal);
                                if (isCanJsonObject) {
                                    ExtendAttachmentDataBean memberList = JsonUtils.getGson().fromJson(dataVal, ExtendAttachmentDataBean.class);
                                    listener.onSuccess(memberList);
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
                            JSONObject job_aby = new JSONObject();
                            job_aby.put("attachment_file", item.getFileOnlinePath());
                            // org.json removes a key whose value is null, so attachment_key never
                            // appears in the output. Each entry carries only attachment_file and
                            // attachment_name.
                            job_aby.put("attachment_key", null);
                            //根据本地文件 获取到 文件的名字
                            job_aby.put("attachment_name", new File(item.getFileLocalPath()).getName());
                            attachmentList_array.put(job_aby);
                        }
                }
                // Only items with a non-empty online path are listed. If none qualify, the empty
                // array is still sent, encoded as "%5B%5D".
                String attachmentList_array_format = URLEncoder.encode(attachmentList_array.toString(), "UTF-8");
                map.put("attachment_list", attachmentList_array_format);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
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
            String messageEncoderXml = URLEncoder.encode(image_list.toString(), "UTF-8");
            map.put("image_list", messageEncoderXml);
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
                        JSONObject job_aby = new JSONObject();
                        job_aby.put("attachment_file", item.getFileOnlinePath());
                        // As in the edit call, this null drops attachment_key from the entry, so
                        // only attachment_file and attachment_name are sent.
                        job_aby.put("attachment_key", null);
                        //根据本地文件 获取到 文件的名字
                        job_aby.put("attachment_name", new File(item.getFileLocalPath()).getName());
                        attachmentList_array.put(job_aby);
                    }
                }
                String attachmentList_array_format = URLEncoder.encode(attachmentList_array.toString(), "UTF-8");
                map.put("attachment_list", attachmentList_array_format);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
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
            String messageEncoderXml = URLEncoder.encode(image_list.toString(), "UTF-8");
            map.put("image_list", messageEncoderXml);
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
            String messageEncoderXml = URLEncoder.encode(image_list.toString(), "UTF-8");
            map.put("image_list", messageEncoderXml);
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
            public void onResult(int resultCodeA, ResponseData resultA) {
                if (resultCodeA == 200) {

                    Logger.d(TAG, "-----resultCode----" + resultCodeA);
                    Logger.d(TAG, "-----result.getCODE----" + resultA.getCODE());
                    Logger.d(TAG, "-----getMSG----" + resultA.getMSG());
                    Logger.d(TAG, "-----getDATA----" + resultA.getDATA());
                    Logger.d(TAG, "-----getSTS----" + resultA.getSTS());

                    if (resultA.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resultA.getCODE(), resultA.getMSG());
                    }
                } else {
                    listener.onFailed(resultCodeA, "Network request error");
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
            String messageEncoderXml = URLEncoder.encode(image_list.toString(), "UTF-8");
            map.put("image_list", messageEncoderXml);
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
     * @param reqId  research id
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
    public void getAddIncomeBusinessInfo(boolean isAdd, String codeIdStr, String uid, String reqId, String codeBusinessId,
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
        keyValues.put("branch_code", codeIdStr);
        keyValues.put("member_id", uid);
        keyValues.put("industry_id", codeBusinessId);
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
                                String spouseMemberListJson = jsonObject.optString("last_research_info");
                                String relativeListJson = jsonObject.optString("relative_list");
                                String bizPlacesJson = jsonObject.optString("business_place");
                                String labelInfoJson = jsonObject.optString("label");
                                Gson gson = JsonUtils.getGson();

                                // Each section is parsed only when its text has the expected
                                // shape, object or array. A missing or mismatched section stays
                                // null in the callback and does not fail the call.
                                IncomeBusiness baseInfo = null;
                                boolean isCanJsonObject = JsonUtils.IsCanJsonObj(baseInfoJson);
                                if (isCanJsonObject) {
                                    baseInfo = gson.fromJson(baseInfoJson, IncomeBusiness.class);
                                }
                                List<Relative> relatives = null;
                                boolean isCanJsonArr = JsonUtils.IsCanJsonArr(relativeListJson);
                                if (isCanJsonArr) {
                                    relatives = gson.fromJson(relativeListJson, new TypeToken<List<Relative>>() {
                                    }.getType());
                                }

                                IncomeBusinessResult lastResearchInfo = null;
                                boolean isCanJsonArr2 = JsonUtils.IsCanJsonObj(spouseMemberListJson);
                                if (isCanJsonArr2) {
                                    lastResearchInfo = gson.fromJson(spouseMemberListJson, IncomeBusinessResult.class);
                                }

                                List<IncomeBusinessPlace> businessPlaces = null;
                                boolean isCanJsonArr3 = JsonUtils.IsCanJsonArr(bizPlacesJson);
                                if (isCanJsonArr3) {
                                    businessPlaces = gson.fromJson(bizPlacesJson, new TypeToken<List<IncomeBusinessPlace>>() {
                                    }.getType());
                                }

                                IncomeBusinessLabel labelInfo = null;
                                boolean isCanJsonArr4 = JsonUtils.IsCanJsonObj(labelInfoJson);
                                if (isCanJsonArr4) {
                                    labelInfo = gson.fromJson(labelInfoJson, IncomeBusinessLabel.class);
                                }
                                // Arguments go in the order base info, last research info,
                                // relatives, business places, label, which is not the order the
                                // sections are read above.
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

}
