package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.JsonUtils;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Each method posts a form map carrying the current user's officer_id and token and answers
 * through its listener. Failure codes come from three sources: the HTTP status when it is not 200,
 * the server's CODE when STS is false, and -1 for errors raised while reading DATA.
 */
public class ClientAPI {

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
                                // Unlike the other getters, an empty or "null" DATA is delivered
                                // as a null result, so callers of this method must handle null.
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
                                MouHistoryListWrapper emptyWrapper = new MouHistoryListWrapper();
                                listener.onSuccess(emptyWrapper);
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
