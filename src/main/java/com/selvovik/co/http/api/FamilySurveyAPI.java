/*
 * Wraps the server calls that read and change a member's family survey: the member's family
 * members with their education, work and photos, the household's transport, and indoor photos.
 * Every method follows one path: it builds a form map holding the current officer's uid and token
 * plus the record fields, sends it through HttpUtils.post, and reports once through a listener.
 * Any HTTP code other than 200 gives onFailed(code, "Network request error"). A 200 whose STS flag
 * is false passes on the server's CODE and MSG, and otherwise onSuccess fires. The two readers
 * parse DATA with Gson, and the three photo uploads first pack their image list into a URL-encoded
 * JSON array. The class holds no fields, so each call reads the logged-in user afresh from
 * GlobalModel or PreferenceUtil.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.FamilySurveyBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.PreferenceUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FamilySurveyAPI {


    //获取Family_survey数据
    public void getFamilySurveyData(String memberId, OnHttpBeanListener<FamilySurveyBean> listener) {
        // member_id picks whose survey summary is returned. officer_id and token are read from the
        // logged-in user on every call, so getCurUser() and getUser() must already hold a user, or
        // these lines throw before any request is sent.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // The token here comes from PreferenceUtil's saved user while the uid comes from
        // GlobalModel; the transport, member-delete, education and work methods take both from
        // GlobalModel instead.
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/get.member.family.summary.data.php?";
        // The result reaches the caller only through this callback, never as a return value, so
        // callers must not read survey data right after this method returns.
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                // Only HTTP 200 counts as a server reply. Any other code, for example 404, is
                // handed to the listener unchanged with a fixed message, and the body is not
                // examined.
                if (code == 200) {
                    // STS is the server's own success flag: false means the request arrived but
                    // was refused, and the server's CODE and MSG are passed on rather than the
                    // HTTP code.
                    if (response.getSTS()) {
                        String json_data = response.getDATA();
                        // A success with empty DATA, or with the literal text null in any case
                        // such as NULL, yields onSuccess(null), so the listener must treat a null
                        // bean as an empty result and not dereference it.
                        if (!TextUtils.isEmpty(json_data) && !"null".equalsIgnoreCase(json_data)) {
                            // Gson maps the JSON fields in DATA onto FamilySurveyBean. Malformed
                            // JSON throws here, out of onResult, and then neither onSuccess nor
                            // onFailed is called from this method.
                            FamilySurveyBean bean = JsonUtils.getGson().fromJson(json_data, FamilySurveyBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onSuccess(null);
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

    //添加家庭成员
    public void addFamilyMember(String member_id, String family_menber_name, String gender, String birthday, String relation_type,
                                List<ImageListBean> dataList, OnHttpEmptyListener listener) {
        // Creates a family member under the owning member_id and sends the member's photos in the
        // same request. The image list is packed before posting, so a failure there ends the call
        // with no request sent.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        // The parameter family_menber_name goes out under the key name. relation_type, gender and
        // birthday are passed through exactly as given, with no format or null check here.
        map.put("name", family_menber_name);
        map.put("relation_type", relation_type);
        map.put("gender", gender);
        map.put("birthday", birthday);
        // Each image becomes one element of this array, and the array is sent as a single
        // image_list form value rather than as one field per image.
        JSONArray jsonArray = new JSONArray();
        try {
            // Images are numbered from 1 in list order, so three images give image_item_1,
            // image_item_2 and image_item_3. An empty list sends the array [], and a null list
            // throws inside the try.
            for (int i = 0; i < dataList.size(); i++) {
                // Assigning each ImageListBean to an UploadBean relies on ImageListBean being an
                // UploadBean subtype, which supplies both the stored path value and the JSON for
                // one item.
                UploadBean bean = dataList.get(i);
                String image_item = "image_item_" + (i + 1);
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), image_item));
            }
            // The whole array text is percent-encoded as UTF-8 before it goes in the map, so an
            // empty list is sent as %5B%5D.
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            // Any exception while packing images, including a null dataList, ends the call here
            // with code 102 and no request. The return keeps the post below from also running and
            // notifying the listener a second time.
            listener.onFailed(102, "Date parse error ");
            return;
        }
        String url = "https://api.example/microbank/api/v3/co/member.family.members.add.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                // Add, edit and delete calls expect no payload back, so a true STS alone means
                // success and DATA is never read.
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //编辑家庭成员基本信息
    public void editFamilyMemberBasicInfo(String family_member_id, String family_member_name, String gender, String birthday, String relation_type, OnHttpEmptyListener listener) {
        // Edits the basic fields of one existing family member, identified by family_member_id
        // rather than by the owning member_id. Photos are not part of this request; they are added
        // and removed through the member photo methods.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", family_member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("name", family_member_name);
        map.put("relation_type", relation_type);
        map.put("gender", gender);
        map.put("birthday", birthday);
        String url = "https://api.example/microbank/api/v3/co/edit.member.family.member.info.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //添加家庭交通
    public void addFamilyTransport(String member_id, String transport_type, String brand, String model,
                                   String license_number, String price, String buy_time, OnHttpEmptyListener listener) {
        // Adds a transport record under member_id. Unlike the member calls above, both uid and
        // token are read from GlobalModel's current user. price and buy_time are sent as the
        // caller's strings with no format check.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("transport_type", transport_type);
        map.put("brand", brand);
        map.put("model", model);
        map.put("license_number", license_number);
        map.put("price", price);
        map.put("buy_time", buy_time);
        String url = "https://api.example/microbank/api/v3/co/member.family.transport.add.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //编辑家庭交通
    public void editFamilyTransport(String transport_id, String transport_type, String brand, String model,
                                    String license_number, String price, String buy_time, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Sends the same seven transport fields as addFamilyTransport, but names the record by
        // transport_id instead of member_id.
        map.put("transport_id", transport_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("transport_type", transport_type);
        map.put("brand", brand);
        map.put("model", model);
        map.put("license_number", license_number);
        map.put("price", price);
        map.put("buy_time", buy_time);
        String url = "https://api.example/microbank/api/v3/co/edit.member.family.transport.info.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //删除家庭交通
    public void deleteFamilyTransport(String transport_id, OnHttpEmptyListener listener) {
        // Only the record id and the officer's credentials are sent; no member id goes with the
        // delete.
        Map<String, String> map = new HashMap<>();
        map.put("transport_id", transport_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/delete.member.family.transport.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //添加家内生活照
    public void addFamilyIndoorPhoto(String member_id, List<ImageListBean> dataList, OnHttpEmptyListener listener) {
        // Attaches indoor photos to the member (member_id) rather than to one family member.
        // Numbering restarts at image_item_1 on every call, so a second upload of two images again
        // sends image_item_1 and image_item_2.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("member_id", member_id);
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                UploadBean bean = dataList.get(i);
                String image_item = "image_item_" + (i + 1);
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), image_item));
            }
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            // Same early exit as in addFamilyMember: code 102, no request, and the listener hears
            // exactly once.
            listener.onFailed(102, "Date parse error ");
            return;
        }

        String url = "https://api.example/microbank/api/v3/co/member.family.image.add.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //删除家庭生活照
    public void deleteFamilyIndoorPhoto(String image_id, OnHttpEmptyListener listener) {
        // Removes one indoor photo by image_id; the member id is not sent.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("image_id", image_id);
        String url = "https://api.example/microbank/api/v3/co/delete.member.family.image.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //获取family_memeber单个人的信息
    public void getFamilyMemberData(String family_member_id, OnHttpBeanListener<FamilyMembersBean> listener) {
        // Reads one family member's details by family_member_id and follows the same path as
        // getFamilySurveyData, parsing DATA into a FamilyMembersBean.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", family_member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/get.family.member.detail.info.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        String json_data = response.getDATA();
                        if (!TextUtils.isEmpty(json_data) && !"null".equalsIgnoreCase(json_data)) {
                            FamilyMembersBean bean = JsonUtils.getGson().fromJson(json_data, FamilyMembersBean.class);
                            listener.onSuccess(bean);
                        } else {
                            // As with the survey summary, a success with no data reaches the
                            // listener as null rather than as a failure.
                            listener.onSuccess(null);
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

    //删除家庭成员
    public void deleteFamilyMember(String family_member_id, OnHttpEmptyListener listener) {
        // Deletes a family member by family_member_id, with uid and token from GlobalModel. Only
        // the id and credentials are sent.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", family_member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/delete.member.family.member.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //添加家庭成员教育经历
    public void addFamilyMemberEducation(String family_member_id, String degree_type, String school_type_code, String school_name,
                                         String tuition_fee, String start_date, String end_date, String remark, OnHttpEmptyListener listener) {
        // Adds one education record under family_member_id. tuition_fee, start_date and end_date
        // are strings sent as given, so their format is set entirely by the caller.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", family_member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("degree_type", degree_type);
        map.put("school_type_code", school_type_code);
        map.put("school_name", school_name);
        map.put("tuition_fee", tuition_fee);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("remark", remark);
        String url = "https://api.example/microbank/api/v3/co/add.family.member.education.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //编辑家庭成员教育经历
    public void editFamilyMemberEducation(String education_id, String degree_type, String school_type_code, String school_name,
                                          String tuition_fee, String start_date, String end_date, String remark, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Sends the same education fields as the add call but names the record by education_id
        // instead of family_member_id.
        map.put("education_id", education_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("degree_type", degree_type);
        map.put("school_type_code", school_type_code);
        map.put("school_name", school_name);
        map.put("tuition_fee", tuition_fee);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("remark", remark);
        String url = "https://api.example/microbank/api/v3/co/edit.family.member.education.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //删除家庭成员教育经历
    public void deleteFamilyMemberEducation(String education_id, OnHttpEmptyListener listener) {
        // Deletes one education record by education_id; only the id and credentials are sent.
        Map<String, String> map = new HashMap<>();
        map.put("education_id", education_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/delete.family.member.education.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //添加家庭成员工作经历
    public void addFamilyMemberWorkExperience(String family_member_id, String company_name, String company_phone,
                                              String position, String month_salary, String start_date, String end_date, OnHttpEmptyListener listener) {
        // Adds one work record under family_member_id, with the same credential source and
        // callback handling as the education calls.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", family_member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("company_name", company_name);
        map.put("company_phone", company_phone);
        map.put("position", position);
        // The server key is salary, even though the parameter is named month_salary.
        map.put("salary", month_salary);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        String url = "https://api.example/microbank/api/v3/co/add.family.member.work.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //编辑家庭成员工作经历
    public void editFamilyMemberWorkExperience(String work_id, String company_name, String company_phone,
                                               String position, String month_salary, String start_date, String end_date, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Sends the same work fields as the add call, again under the key salary, but names the
        // record by work_id.
        map.put("work_id", work_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("company_name", company_name);
        map.put("company_phone", company_phone);
        map.put("position", position);
        map.put("salary", month_salary);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        String url = "https://api.example/microbank/api/v3/co/edit.family.member.work.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //删除家庭成员工作经历
    public void deleteFamilyMemberWorkExperience(String work_id, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Deletes one work record by work_id; only the id and credentials are sent.
        map.put("work_id", work_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String url = "https://api.example/microbank/api/v3/co/delete.family.member.work.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }


    //添加家庭成员照片
    public void addFamilyMemberPhoto(String family_member_id, List<ImageListBean> dataList, OnHttpEmptyListener listener) {
        // Packs images the same way as addFamilyIndoorPhoto, but attaches them to one family
        // member by family_member_id. The token again comes from PreferenceUtil.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("family_member_id", family_member_id);
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                UploadBean bean = dataList.get(i);
                String image_item = "image_item_" + (i + 1);
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), image_item));
            }
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            // A packing failure reports code 102 and skips the post, so the listener is called
            // exactly once.
            listener.onFailed(102, "Date parse error ");
            return;
        }
        String url = "https://api.example/microbank/api/v3/co/add.family.member.image.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    //删除家庭成员照片
    public void deleteFamilyMemberPhoto(String image_id, OnHttpEmptyListener listener) {
        // Removes one family member photo by image_id; which family member it belongs to is not
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("image_id", image_id);
        String url = "https://api.example/microbank/api/v3/co/delete.family.member.image.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }
}
