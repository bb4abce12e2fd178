/*
 * Sends the client-library requests (financial account, video, picture and location libraries) as
 * POSTs through HttpUtils.post, and reports each result to the caller's listener. Every method
 * builds a fresh parameter map that carries the current user's uid as officer_id and their token,
 * both read from GlobalModel. Every callback maps the outcome the same way: a non-200 HTTP code
 * gives onFailed(httpCode, "Network request error"); a 200 whose STS is false gives onFailed with
 * the server's CODE and MSG; otherwise onSuccess, after parsing DATA for the list and bean calls.
 * Apart from TAG the methods share no state, so calls are independent and the listener is the only
 * way results come back.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * work: 客户库(金融账号库、视频库、图像库、位置库) 相关网络请求
 */
public class MemberLibApi {
    /**
     * Tag passed to every Logger.d call in this class, including the calls made inside the
     * response callbacks.
     */
    private String TAG = "MemberLibApi";

    /**
     * 日志用的参数副本，不含 token
     */
    private static Map<String, String> withoutToken(Map<String, String> params) {
        // Copies the map so that removing the token changes only the logged text; the map handed
        // to HttpUtils.post still carries it. For example, {officer_id, token, lib_id} logs as
        // {officer_id, lib_id}, while the request still sends all three.
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    /**
     * 编辑金融账号库
     */
    public void editDocumentLibUser(String libId, String memberName, String countryCode, String MobileNumber, String needOffLineData, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        // officer_id and token are read from the current user on every call, so a request made
        // after the user changes carries the new user's values.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("lib_id", libId);
        params.put("client_name", memberName);
        params.put("country_code", countryCode);
        params.put("phone_number", MobileNumber);
        // The value is forwarded exactly as the caller passed it; this method does no conversion
        // or checking.
        params.put("have_offline_pic", needOffLineData);
        // The log is written before the request goes out, so it shows what was sent even if no
        // response ever arrives.
        Logger.d(TAG,"---Constants.URL_USER_DOCUMENT_LIB_EDIT---https://server.example/microbank/api/v3/co/user.document.lib.edit.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.document.lib.edit.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                // A 200 status alone is not success: the server's STS flag decides between
                // onSuccess and onFailed.
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // For transport failures the HTTP status is passed as the code, so callers see
                    // HTTP codes and server CODE values through the same onFailed argument.
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * 删除金融账号库
     */
    public void deleteDocumentLibList(String libId, final OnHttpEmptyListener listener) {
        // Only lib_id identifies the library to delete. Unlike the other methods, this one writes
        // no log line before posting.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("lib_id", libId);
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.document.lib.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 添加金融账号
     */
    public void creditDocumentLib(String memberName, String countryCode, String MobileNumber, final OnHttpEmptyListener listener) {
        // Creation sends no lib_id and no have_offline_pic, unlike editDocumentLibUser.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("client_name", memberName);
        params.put("country_code", countryCode);
        params.put("phone_number", MobileNumber);
        Logger.d(TAG,"-----Constants.URL_LIB_CREDIT_DOCUMENT_LIB----https://server.example/microbank/api/v3/co/user.document.lib.create.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.document.lib.create.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户库列表
     */
    public void getDocumentLibList(final OnHttpListListener<MemberLib> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"-----Constants.URL_LIB_GET_DOCUMENT_LIB_LIST----https://server.example/microbank/api/v3/co/user.get.document.lib.list.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.get.document.lib.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    // DATA is read before the STS check, but it is only used on the success
                    // branch.
                    String result = responseData.getDATA();

                    if (responseData.getSTS()) {
                        //http请求成功
                        if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        //解析返回的data中的数据
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            //获取参数结果list
                            result = jsonObject.optString("list");
                            if(JsonUtils.IsCanJsonArr(result)){
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds MemberLib objects and not untyped maps.
                                List<MemberLib> list = JsonUtils.getGson().fromJson(result, new TypeToken<List<MemberLib>>() {}.getType());
                                //请求成功后将数据通知出去
                                listener.onSuccess(list);
                            }else{
                                listener.onSuccess(null);
                            }
                        } catch (Exception e) {
                            // The catch covers the JSONObject constructor, Gson, and also the
                            // listener's own onSuccess. An exception thrown inside the caller's
                            // success handler is therefore reported back as onFailed(1, ...).
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                            return;
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }



    /**
     * 添加视频库(添加多个视频)
     */
    public void addVideoLib(String memberId, String libid, final List<VideoLib> videoLibList, final OnHttpEmptyListener listener) {
        // HashMap keeps no order, so the order of these put calls does not affect what is sent.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", memberId);
        params.put("lib_id", libid);
        try {
            // Each VideoLib becomes one object with exactly three keys: video_id, video_image and
            // video_url. Any other fields are not sent.
            JSONArray videoLibListArray = new JSONArray();
            VideoLib videoLib;
            JSONObject videoLibObject;
            for (int i = 0; i < videoLibList.size(); i++) {
                videoLib = videoLibList.get(i);
                videoLibObject = new JSONObject();
                videoLibObject.put("video_id", videoLib.getVideo_id());
                videoLibObject.put("video_image", videoLib.getVideo_image());
                videoLibObject.put("video_url", videoLib.getVideo_url());
                videoLibListArray.put(videoLibObject);
            }
            // The JSON text is URL-encoded as UTF-8 before it goes into params. For example,
            // [{"video_id":"7"}] becomes %5B%7B%22video_id%22%3A%227%22%7D%5D. If building or
            // encoding throws, video_list is left out of params and the request is still sent.
            params.put("video_list", URLEncoder.encode(videoLibListArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        Logger.d(TAG,"-----URL_LIB_VIDEO_ADD-----https://server.example/microbank/api/v3/co/user.video.lib.add.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.video.lib.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                // The HTTP code is logged before branching, so every outcome of this call shows up
                // in the log.
                Logger.d(TAG,"-----resultCode-----"+httpCode);
                if (httpCode == 200) {
                    // CODE and MSG are logged for every 200 response, whether STS is true or
                    // false.
                    Logger.d(TAG,"-----getCODE-----"+responseData.getCODE());
                    Logger.d(TAG,"-----getMSG-----"+responseData.getMSG());
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取视频库视频列表
     */
    public void getVideoLibList(String memberId,String libid, final OnHttpListListener<VideoLib> listener) {
        // The request carries both member_id and lib_id, which together select one video library.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("lib_id", libid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"-----Constants.URL_LIB_VIDEO_LIST----https://server.example/microbank/api/v3/co/user.video.lib.get.list.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.video.lib.get.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    String result = responseData.getDATA();

                    if (responseData.getSTS()) {
                        //http请求成功
                        if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result)) {
                            // Same convention as the other list calls: code 2 means the server
                            // said success but sent no data.
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        //解析返回的data中的数据
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            //获取参数结果videos
                            result = jsonObject.optString("videos");
                            if(JsonUtils.IsCanJsonArr(result)){
                                // When a "videos" value is not recognised as an array, the
                                // callback receives null and not an empty list.
                                List<VideoLib> list = JsonUtils.getGson().fromJson(result, new TypeToken<List<VideoLib>>() {}.getType());
                                //请求成功后将数据通知出去
                                listener.onSuccess(list);
                            }else{
                                listener.onSuccess(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parsing errors are reported with code 1, and the stack trace is
                            // printed for debugging.
                            listener.onFailed(1, "Failed to data analysis");
                            return;
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 删除视频库(删除多个视频)
     */
    public void deleteVideoLib(List<VideoLib> videoLibList, final OnHttpEmptyListener listener) {
        // Builds a comma-separated id string from getUid(), not from the video_id sent by
        // addVideoLib. For example, uids 3, 8 and 15 give "3,8,15".
        StringBuffer videoIds = new StringBuffer();
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        try {
            for (int i = 0; i < videoLibList.size(); i++) {
                VideoLib videoLib = videoLibList.get(i);
                // The first id is appended without a comma so the string has no leading separator.
                // An empty list produces an empty video_ids value.
                if (i == 0) {
                    videoIds.append(videoLib.getUid());
                } else {
                    videoIds.append("," + videoLib.getUid());
                }
            }
            // If the loop throws, video_ids is not put, and the request is sent with only
            // officer_id and token.
            params.put("video_ids", videoIds.toString());
        } catch (Exception e) {
        }
        Logger.d(TAG,"-----URL_LIB_VIDEO_DELETE-----https://server.example/microbank/api/v3/co/user.video.lib.delete.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.video.lib.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * 添加图像库(添加多个图片)
     */
    public void addPictureLib(String memberId, String libid, final List<ImageListBean> imageBeanList, final OnHttpEmptyListener listener) {
        // Parameters mirror addVideoLib, but the items come from ImageListBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", memberId);
        params.put("lib_id", libid);
        try {
            JSONArray imageLibListArray = new JSONArray();
            for (int i = 0; i < imageBeanList.size(); i++) {
                // Each bean supplies its own upload JSON through getUploadLibPictureJson, and
                // JSONArray.put appends that value as given. The field layout of each entry is
                // decided by the bean, not here.
                imageLibListArray.put(imageBeanList.get(i).getUploadLibPictureJson());
            }
            // The picture array is URL-encoded as UTF-8 like video_list. If building or encoding
            // fails, image_list is left out and the request is still sent.
            params.put("image_list", URLEncoder.encode(imageLibListArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        Logger.d(TAG,"-----Constants.URL_LIB_PICTURE_ADD----https://server.example/microbank/api/v3/co/user.picture.lib.add.image.v2.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.picture.lib.add.image.v2.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取图像库图片——分页列表
     */
    public void getPictureLibPageList(String memberId, String libid,String ref_type,String ref_id, int page_number, int page_size, final OnHttpBeanListener<PictureLibPageWrapper> listener) {
        // ref_type and ref_id are forwarded unchanged alongside member_id and lib_id to narrow the
        // page request.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("lib_id", libid);
        params.put("ref_type", ref_type);
        params.put("ref_id", ref_id);
        // The page ints are sent as decimal strings: page_number 2 and page_size 20 become "2" and
        // "20".
        params.put("page_number", String.valueOf(page_number));
        params.put("page_size", String.valueOf(page_size));
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"-----Constants.URL_LIB_PICTURE_PAGE_LIST----https://server.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        // Here DATA is read only after STS has confirmed success.
                        String dataStr = responseData.getDATA();
                        //http请求成功
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            // An empty or "null" DATA is reported as code 2, the same convention
                            // as the list calls.
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        //解析返回的data中的数据
                        try {
                            // The whole data object is parsed into one wrapper, instead of pulling
                            // out a sub-key as the list calls do. Any paging fields the wrapper
                            // declares are filled directly by Gson.
                            PictureLibPageWrapper pictureLibPageWrapper = JsonUtils.getGson().fromJson(dataStr, PictureLibPageWrapper.class);
                            listener.onSuccess(pictureLibPageWrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Gson parsing errors, and exceptions thrown by the listener's
                            // onSuccess, both end up here as code 1.
                            listener.onFailed(1, "Failed to data analysis");
                            return;
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }

        });
    }

    /**
     * 删除图像库(删除多个图片)
     */
    public void deletePictureLib(List<PictureLib> pictureLibList, final OnHttpEmptyListener listener) {
        // Nothing here is wrapped in a try, so an exception while building the ids (for example
        // from a null list) propagates to the caller before any request is sent.
        StringBuffer imageIds = new StringBuffer();
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Joins getUid() values with commas in list order. Uids 4 and 9 give "4,9", and an empty
        // list sends an empty image_ids.
        for (int i = 0; i < pictureLibList.size(); i++) {
            PictureLib pictureLib = pictureLibList.get(i);
            if (i == 0) {
                imageIds.append(pictureLib.getUid());
            } else {
                imageIds.append("," + pictureLib.getUid());
            }
        }
        // The ids travel as one plain comma-joined string, with no URL encoding, unlike the JSON
        // lists in the add calls.
        params.put("image_ids", imageIds.toString());
        Logger.d(TAG,"-----Constants.URL_LIB_PICTURE_DELETE----https://server.example/microbank/api/v3/co/user.picture.lib.delete.image.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.picture.lib.delete.image.php?", params, new HttpUtils.OnJsonCallBack() {

            // The outcome mapping is the same as the other calls that return no data.
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * 获取位置库列表
     */
    public void getLocationLibList(String member_id,String libid, final OnHttpListListener<LocationLib> listener) {
        // member_id and lib_id select the location library whose entries are listed.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("lib_id", libid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"-----Constants.URL_LIB_LOCATION_LIST----https://server.example/microbank/api/v3/co/user.location.lib.get.list.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.location.lib.get.list.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    // DATA is taken before the STS check, but it is only used once STS is true.
                    String result = responseData.getDATA();

                    if (responseData.getSTS()) {
                        //http请求成功
                        if (TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result)) {
                            // Empty or "null" data gives failure code 2, matching the other list
                            // calls.
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        //解析返回的data中的数据
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            //获取参数结果list
                            result = jsonObject.optString("list");
                            if(JsonUtils.IsCanJsonArr(result)){
                                // The anonymous TypeToken keeps the LocationLib element type for
                                // Gson.
                                List<LocationLib> list = JsonUtils.getGson().fromJson(result, new TypeToken<List<LocationLib>>() {}.getType());
                                //请求成功后将数据通知出去
                                listener.onSuccess(list);
                            }else{
                                listener.onSuccess(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Malformed data, or an exception from the listener's onSuccess, is
                            // reported as code 1.
                            listener.onFailed(1, "Failed to data analysis");
                            return;
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }

        });
    }


    /**
     * 添加位置库
     */
    public void addLocationLib(String member_id,String libid, double coord_x,double coord_y,String location,String remark, final OnHttpEmptyListener listener) {
        // Each call adds one location entry, built from coordinates plus the caller's location
        // text and remark.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("member_id", member_id);
        params.put("lib_id", libid);
        // String concatenation uses Double.toString, so 11.5 is sent as "11.5", while 0.0001 is
        // sent as "1.0E-4" in scientific notation.
        params.put("coord_x", ""+coord_x);
        params.put("coord_y", ""+coord_y);
        params.put("location", location);
        // The location and remark strings are put exactly as passed, without any encoding in this
        // method.
        params.put("remark", remark);
        // The token is put last here, but the order of puts into a HashMap changes nothing in the
        // request.
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The log shows the coordinates as text, in exactly the form they are sent.
        Logger.d(TAG,"-----Constants.URL_LIB_LOCATION_ADD----https://server.example/microbank/api/v3/co/user.location.lib.add.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.location.lib.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // HTTP failures carry the status code with the fixed "Network request error"
                    // message.
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * 删除位置库
     */
    public void deleteLocationLib(String location_id, final OnHttpEmptyListener listener) {
        // Deletion is keyed only by location_id; no member_id or lib_id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("location_id", location_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // The logged map omits the token but still shows officer_id and location_id.
        Logger.d(TAG,"-----Constants.URL_LIB_LOCATION_DELETE----https://server.example/microbank/api/v3/co/user.location.lib.delete.php?"+withoutToken(params));
        HttpUtils.post("https://server.example/microbank/api/v3/co/user.location.lib.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        //http请求成功
                        //请求成功后将数据通知出去
                        listener.onSuccess();
                    } else {
                        // Server-side refusals pass the server's CODE and MSG through to the
                        // listener unchanged.
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // Non-200 responses end here, with the HTTP status as the failure code.
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }
}
