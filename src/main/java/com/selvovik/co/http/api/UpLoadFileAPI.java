/*
 * Sends form-style requests to the microbank API for asset records, guarantor relatives, profile
 * certificates, picture-library images, videos and error logs, and turns each reply into a
 * listener callback. Every public method builds a parameter set stamped with the current user's
 * uid as officer_id and their token (read from GlobalModel at call time), packs list inputs into
 * JSON arrays that are percent-encoded into a single field, and hands the set to HttpUtils.post,
 * or to HttpUtils.uploadFile when a RequestParams body or upload progress is involved. Replies
 * arrive as an HTTP result code plus a ResponseData: code 200 with a true STS flag is success, a
 * false STS forwards the server's CODE and MSG, and any other code is reported with fixed text.
 * Fetch methods also parse DATA with Gson or org.json, using local code 1 for parse failures and 2
 * for empty or literal "null" data. The class keeps no state beyond a log tag, so it imposes no
 * call order and results come back only through the listener.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.co.bean.AllAssInputFieldBean;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AllAssetsBeam;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsGradeBean;
import com.selvovik.co.bean.GuaranteeDetailBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.PersonalFileHistory;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.RelativeDetail;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.bean.VideoListBean;
import com.selvovik.co.bean.asset.AssetListWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnAddFramilyMemberListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.FileUtils;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state: each method asks GlobalModel for the current user at the moment it
 * runs, so a token that changes between calls is picked up without building a new instance.
 */
public class UpLoadFileAPI {
    /**
     * Tag shared by every Logger.d and Log.d call in the class, so all request and reply traces
     * can be filtered under one name.
     */
    private String TAG = "UpLoadPhotosAPI";

    /**
     * Attaches research images to an asset within a credit request, reporting through the plain
     * success or failed callbacks. A null or empty image list is allowed and simply sends no
     * image_list field.
     */
    public void addAssetSurveyImage(String asset_id, String request_id, List<ImageListBean> image_list, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", asset_id);
        params.put("request_id", request_id);
        // Guard keeps the JSON work out of the way when there is nothing to attach; the request is
        // still posted with only the ids and credentials.
        if (image_list != null && !image_list.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (int i = 0; i < image_list.size(); i++) {

                    ImageListBean imageListBean = image_list.get(i);
                    // Entries with an empty URL, or whose URL is the literal text "null" in any
                    // case, are skipped rather than sent as blank images.
                    if (!TextUtils.isEmpty(imageListBean.getImage_url()) && !"null".equalsIgnoreCase(imageListBean.getImage_url())) {
                        // Concatenating with "" turns a null key into the four-letter text "null",
                        // which is why the following check compares against that string as well as
                        // the empty string.
                        String image_key = "" + imageListBean.getImage_key();
                        if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)) {
                            // Fallback key has one-second resolution from the yyyyMMddHHmmss
                            // pattern, so two keyless images handled within the same second end up
                            // with the same generated key.
                            image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        }
                        // The entry object is built by the bean itself from the URL and the
                        // resolved key, so its field names are defined there rather than here.
                        jsonArray.put(imageListBean.getUploadPictureJson( imageListBean.getImage_url(), image_key));
                    }
                }

                // The whole JSON array is percent-encoded as UTF-8 and sent as one string value;
                // for example "[]" becomes "%5B%5D", and the server has to decode it before
                // parsing.
                params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/add.credit.request.asset.research.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Code 200 only means the transport worked; the STS flag inside the body then
                // decides between success and a server-side rejection with its own code and
                // message.
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // For transport failures the HTTP-level result code is passed as the failure
                    // code, paired with a fixed message instead of anything from the body.
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Adds extra images to an asset for a request, using the upload listener's success and failed
     * callbacks. Filtering and key fallback match addAssetSurveyImage, but there is no null guard:
     * a null list throws inside the try, is swallowed, and the post goes out without image_list.
     */
    public void addAssetsOtherImage(String assetId, String requestId, List<ImageListBean> imageListBeanList, final OnUpLoadFileListener listener){
        HashMap<String , String> params = new HashMap<>();

        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);
        params.put("asset_id", assetId);

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageListBeanList.size(); i++) {
                ImageListBean imageListBean = imageListBeanList.get(i);
                // Same skip rule as the survey upload: empty URLs and the literal "null" never
                // reach the array.
                if (!TextUtils.isEmpty(imageListBean.getImage_url()) && !"null".equalsIgnoreCase(imageListBean.getImage_url())) {
                    String image_key = "" + imageListBean.getImage_key();
                    if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)) {
                        image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    }
                    jsonArray.put(imageListBean.getUploadPictureJson(  imageListBean.getImage_url(), image_key));
                }

            }
            // An empty array after filtering is still sent, encoded as "%5B%5D", so the server
            // receives an explicit empty list rather than no field.
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.asset.add.extend.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        // The server's own message is not forwarded here; both server rejection
                        // and transport failure show the same fixed retry text, and only the code
                        // differs.
                        listener.onLoadFailed(responseData.getCODE(), "Upload failed, please try again");
                    }
                } else {
                    listener.onLoadFailed(resultCode, "Upload failed, please try again");
                }
            }
        });
    }

    /**
     * Registers new videos against a relative id and video type. Only list entries marked as new
     * by a uid of "-1" are serialised, and credentials are added after the video fields.
     */
    public void addVideoInfo(String videoType, String relationId, List<VideoListBean> videoListBeen, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("video_type", videoType);
        params.put("relative_id", relationId);
        // Calling toString on the list dereferences it outside any try block, so the list must be
        // non-null or a NullPointerException escapes before any request is made.
        Logger.d(TAG, "----videoListBeen.toString()----" + videoListBeen.toString());
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < videoListBeen.size(); i++) {
                VideoListBean videoListBean = videoListBeen.get(i);
                // Only entries whose uid equals "-1" are sent; with uids "-1", "17", "-1" the
                // array carries two objects, and a list with no "-1" entries posts an empty array.
                if ("-1".equals(videoListBean.getUid())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("video_id", videoListBean.getVideo_id());
                    jsonObject.put("video_image", videoListBean.getVideo_image());
                    jsonObject.put("video_url", videoListBean.getVideo_url());
                    jsonObject.put("video_source", videoListBean.getVideo_source());

                    jsonArray.put(jsonObject);
                }
            }
            // Encoded like the image lists so the nested JSON survives as one form value; if
            // anything in the loop throws, video_list is simply absent.
            params.put("video_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
            Logger.d(TAG, "----jsonArray.toString()----" + jsonArray.toString());
        } catch (Exception ignored) {
        }
        // Credentials go in after the video fields; since the map is a HashMap the insertion order
        // has no effect on what is sent.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "----URL_VIDEO_INFO_UPLOAD----https://api.server.example/microbank/api/v3/co/co.videos.add.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/co.videos.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "---getMSG--" + responseData.getMSG());
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Fetches the videos for a relative id and video type; DATA is expected to be a JSON array at
     * the top level and is handed back as a list.
     */
    public void getVideoInfoList(String videoType, String relativeId, final OnHttpListListener<VideoListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("video_type", videoType);
        params.put("relative_id", relativeId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----URL_VIDEO_INFO_LIST----https://api.server.example/microbank/api/v3/co/co.video.list.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/co.video.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "---getMSG--" + responseData.getMSG());
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        // A true STS with empty or "null" DATA is still treated as a failure with
                        // local code 2, so callers never receive a null list on the success path
                        // here.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic List element
                                // type at runtime, so Gson builds VideoListBean objects instead of
                                // generic maps.
                                List<VideoListBean> videoListBeen = gson.fromJson(data, new TypeToken<List<VideoListBean>>() {
                                }.getType());
                                listener.onSuccess(videoListBeen);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Malformed or mismatched DATA lands here and is reported as local
                                // code 1 rather than propagating out of the callback.
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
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
     * Deletes one video identified by uid; success carries no data and failures pass the server's
     * code and message through.
     */
    public void deleteVideoInfo(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "----URL_VIDEO_INFO_DELETE----https://api.server.example/microbank/api/v3/co/co.video.delete.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/co.video.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "---getMSG--" + responseData.getMSG());
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Removes one asset, identified by uid, from the credit request given by requestId; both ids
     * and credentials are the only fields sent.
     */
    public void deleteClientRequestAssetsList(String requestId, String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        params.put("request_id", requestId);
        Logger.d(TAG, "---REQUEST_BODY---" + params);
        Logger.d(TAG, "---Constants.URL_CLIENT_REQUEST_DELETE_ASSET---https://api.server.example/microbank/api/v3/co/member.credit.request.delete.asset.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.credit.request.delete.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "---getMSG--" + responseData.getMSG());
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Submits asset entries for a credit request. Unlike clientRequestAddAssetsAndImage, every
     * entry is sent whatever its uid, and a null list throws inside the try so the post goes out
     * without asset_list.
     */
    public void subClientRequestAssetsList(String requestId, List<AssetsAddRequset> list, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("request_id", requestId);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        try {
            JSONArray jsonArray = new JSONArray();
            for (AssetsAddRequset assetsAddRequset : list) {
                // Fifteen fields are copied per asset; with org.json, putting a null value removes
                // that key, so any getter that returns null leaves the field missing from that
                // asset's object.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("asset_type", assetsAddRequset.getAsset_type());
                jsonObject.put("asset_name", assetsAddRequset.getAsset_name());
                jsonObject.put("asset_sn", assetsAddRequset.getAsset_sn());
                jsonObject.put("asset_cert_type", assetsAddRequset.getAsset_cert_type());
                jsonObject.put("size", assetsAddRequset.getSize());
                jsonObject.put("evaluation", assetsAddRequset.getEvaluation());
                jsonObject.put("id1", assetsAddRequset.getId1());
                jsonObject.put("id2", assetsAddRequset.getId2());
                jsonObject.put("id3", assetsAddRequset.getId3());
                jsonObject.put("id4", assetsAddRequset.getId4());
                jsonObject.put("address_group", assetsAddRequset.getAddress_group());
                jsonObject.put("street", assetsAddRequset.getStreet());
                jsonObject.put("house_no", assetsAddRequset.getHouse_no());
                jsonObject.put("coord_x", assetsAddRequset.getCoord_x());
                jsonObject.put("coord_y", assetsAddRequset.getCoord_y());
                jsonArray.put(jsonObject);
            }
            Logger.d(TAG, "---AssetsList---" + jsonArray);
            // The array is percent-encoded into one value; an encoding or JSON failure is printed
            // and asset_list is omitted while the request still proceeds.
            params.put("asset_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d(TAG, "" + params.toString());
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.credit.request.add.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "---getMSG--" + responseData.getMSG());
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Posts an empty parameter map with no officer_id or token, so the outcome depends only on
     * reaching the server and the STS flag it returns.
     */
    public void testNet(final OnHttpEmptyListener listener) {
        HttpUtils.post("https://api.server.example/microbank/api/v3/test.network.php?", new HashMap<String, String>(), new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Detaches a relative from a specific credit request, sending both the request id and relative
     * id along with credentials; success carries no data.
     */
    public void removeGuaranteeRelative(String requestId, String relativeId, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();

        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);
        params.put("relative_id", relativeId);

        Logger.d(TAG, "---Constants.URL_REMOVE_GUARANTEE_RELATIVE---https://api.server.example/microbank/api/v3/co/member.credit.request.remove.relative.v3.php?" + params);

        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.credit.request.remove.relative.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Sends survey data for an asset inside a credit request. The research JSON is passed through
     * as given, without the URL encoding applied to image and asset lists, so the caller is
     * responsible for its final form.
     */
    public void subAssetsResearch(String assetId, String assetsResearchJson, String creditRequestId, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", assetId);
        params.put("request_id", creditRequestId);
        params.put("asset_research_json", assetsResearchJson);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_SUB_ASSETS_RESEARCH---https://api.server.example/microbank/api/v3/co/member.asset.add.survey.info.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.asset.add.survey.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Adds images to a member's picture library entry. Every list element is sent, with no
     * filtering of empty paths, and each element gets a freshly generated key instead of its own.
     */
    public void addAssetLibImage(String memberId, String refId, String libId, List<ImageListBean> imageList, final OnUpLoadFileListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("ref_id", refId);
        params.put("member_id", memberId);
        params.put("lib_id", libId);
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean imageListBean = imageList.get(i);
                // The key is regenerated per element but at one-second resolution, so a loop over
                // three images that finishes within a second gives all three the same key.
                String image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                // Uses the path value getter rather than getImage_url, so the uploaded reference
                // comes from whatever the bean resolves as its current path.
                jsonArray.put(imageListBean.getUploadPictureJson( imageListBean.getImageUrlPathValue(), image_key));
            }
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/user.picture.lib.add.image.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        // As with the other upload-listener calls, the server's message is
                        // replaced by a fixed retry text and only the code is passed on.
                        listener.onLoadFailed(responseData.getCODE(), "Upload failed, please try again");
                    }
                } else {
                    listener.onLoadFailed(resultCode, "Upload failed, please try again");
                }
            }
        });
    }

    /**
     * Deletes a relative by id outside any particular credit request; a server rejection is
     * reported with its code but the fixed text "No result" instead of the server message.
     */
    public void deleteGuaranteeRelative(String relationId, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relationId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Log.d(TAG, "---Constants.URL_DELETE_GUARANTEE---https://api.server.example/microbank/api/v3/co/member.relative.delete.php?");
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), "No result");
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Fetches the certificate list for a relative, reading it from the cert_type array inside
     * DATA. The request carries only relative_id, with no officer credentials.
     */
    public void getGuaranteeRelativeFile(String relativeId, final OnHttpListListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relativeId);
        Logger.d(TAG, "-----URL_GUARANTEE_FILE----https://api.server.example/microbank/api/v3/co/get.member.relative.profile.cert.type.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/get.member.relative.profile.cert.type.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                // optString yields "" when the key is missing and the text "null"
                                // when the value is JSON null; either leads to onSuccess(null),
                                // which differs from code 2 used when DATA itself is empty.
                                String pageDataStr = jsonObject.optString("cert_type");

                                if (!TextUtils.isEmpty(pageDataStr) && !"null".equalsIgnoreCase(pageDataStr)) {
                                    Gson gson = new Gson();
                                    // Gson builds the list from the cert_type text; callers must
                                    // handle both a populated list and the null delivered when the
                                    // key is absent.
                                    List<PersonalFile> fileList = gson.fromJson(pageDataStr, new TypeToken<List<PersonalFile>>() {
                                    }.getType());
                                    Logger.d(TAG, "-----fileList----" + fileList);
                                    listener.onSuccess(fileList);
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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Fetches one certificate record of the given type for a relative; the record is read from the
     * page_data object inside DATA and may come back as null on success.
     */
    public void getGuaranteeRelativeCertFile(String relativeId, String type,
                                             final OnHttpBeanListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relativeId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("type", type);
        Logger.d(TAG, "-----URL_GUARANTEE_CERT_FILE----https://api.server.example/microbank/api/v3/co/member.relative.get.profile.result.by.type.php" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.get.profile.result.by.type.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String pageDataStr = jsonObject.optString("page_data");

                                if (!TextUtils.isEmpty(pageDataStr) && !"null".equalsIgnoreCase(pageDataStr)) {
                                    Gson gson = new Gson();
                                    // page_data is parsed as a single object here, not a list, so
                                    // a reply holding an array would fail and be reported as code
                                    // 1.
                                    PersonalFile personalFile = gson.fromJson(pageDataStr, PersonalFile.class);
                                    Logger.d(TAG, "-----fileList----" + personalFile);
                                    listener.onSuccess(personalFile);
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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Submits one certificate type for a relative, combining typed input fields and image
     * references into a single post. inputFieldList is iterated outside any try and must be
     * non-null.
     */
    public void subGuaranteeFile(String relativeId, String type,
                                 List<PersonalFile.InputFieldListBean> inputFieldList,
                                 List<PersonalFile.UploadImageListBean> uploadImageList, final OnUpLoadFileListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("relative_id", relativeId);
        params.put("type", type);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // Each input field becomes its own top-level parameter named by its field name; duplicate
        // names keep the last value, and a field named like a fixed key such as token or type
        // replaces that key.
        for (int i = 0; i < inputFieldList.size(); i++) {
            PersonalFile.InputFieldListBean inputFieldListBean = inputFieldList.get(i);
            params.put(inputFieldListBean.getField_name(), inputFieldListBean.getUploadStr());
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean uploadImageListBean = uploadImageList.get(i);
                String imageUrlPathValue = uploadImageListBean.getImageUrlPathValue();
                // Only images with a non-empty path are sent; each carries its field name as
                // image_key, the path, its upload source and the is_lib flag.
                if (!TextUtils.isEmpty(imageUrlPathValue)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", uploadImageListBean.getField_name());
                    object.put("image_url", imageUrlPathValue);
                    object.put("image_source", uploadImageListBean.getUploadSource());
                    object.put("is_lib", uploadImageListBean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            Logger.d(TAG, "---jsonArray---" + jsonArray.toString());
            // A null uploadImageList throws inside the try, which is swallowed, so the submission
            // goes out without image_list.
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }
        Logger.d(TAG, "----Constants.URL_SUB_GUARANTEE_FILE, params----https://api.server.example/microbank/api/v3/co/member.relative.profile.cert.submit.php?" + params);

        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.profile.cert.submit.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "----getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "----getSTS----" + responseData.getSTS());

                    if (responseData.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onLoadFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Builds a GuaranteeDetailBean for a relative from two parts of DATA: the relative_detail
     * object and every certificate result stored under profile_cert_result.
     */
    public void getGuaranteeRelativeFileDetail(String relativeId, final OnHttpBeanListener<GuaranteeDetailBean> listener) {

        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relativeId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----URL_GUARANTEE_FILE_DETAIL----https://api.server.example/microbank/api/v3/co/member.relative.detail.info.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    Gson gson = new Gson();

                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                // relative_detail is optional; when absent or null the bean keeps
                                // the empty RelativeDetail created below.
                                String relativeDetailStr = jsonObject.optString("relative_detail");

                                // getJSONObject throws when profile_cert_result is missing or not
                                // an object, and that exception fails the whole call with code 1
                                // even if relative_detail was present.
                                JSONObject personalCertResultJsonObject = jsonObject.getJSONObject("profile_cert_result");
                                List<PersonalFile> personalFileList = new ArrayList<>();


                                // Starting from an empty instance means the bean never carries a
                                // null relative detail, so callers can read its getters without a
                                // null check on the detail itself.
                                RelativeDetail relativeDetail = new RelativeDetail();
                                // Each key's value is parsed as one PersonalFile and the key names
                                // are discarded; for {"a":{...},"b":null} the list ends up with
                                // one file because the null entry is skipped.
                                Iterator<String> keys = personalCertResultJsonObject.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    String perCertResultStr = personalCertResultJsonObject.optString(key);
                                    if (!TextUtils.isEmpty(perCertResultStr) && !"null".equalsIgnoreCase(perCertResultStr)) {
                                        personalFileList.add(gson.fromJson(perCertResultStr, PersonalFile.class));
                                    }
                                }

                                if (!TextUtils.isEmpty(relativeDetailStr) && !"null".equalsIgnoreCase(relativeDetailStr)) {
                                    relativeDetail = gson.fromJson(relativeDetailStr, RelativeDetail.class);

                                }

                                // Both parts are set together only after all parsing has
                                // succeeded, so the listener sees either a complete bean or a
                                // failure, never a half-filled one.
                                GuaranteeDetailBean guaranteeDetailBean = new GuaranteeDetailBean();
                                guaranteeDetailBean.setRelative_detail(relativeDetail);
                                guaranteeDetailBean.setProfile_cert_result(personalFileList);

                                listener.onSuccess(guaranteeDetailBean);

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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Edits an existing relative's details through the upload path so the listener also receives
     * progress. The relative id comes from the detail's uid, and the passed coordinates are sent
     * under cord_x and cord_y.
     */
    public void editGuaranteeRelativeInformation(RelativeDetail relativeDetail, String coord_x, String coord_y,
                                                 final OnAddFramilyMemberListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        requestParams.put("relative_id", relativeDetail.getUid());
        requestParams.put("relation_type", relativeDetail.getRelation_type());
        requestParams.put("relation_name", relativeDetail.getRelation_name());
        requestParams.put("relation_name_code", relativeDetail.getRelation_name_code());
        requestParams.put("sort_index", relativeDetail.getSortIndex());
        requestParams.put("name", relativeDetail.getName());
        requestParams.put("gender", relativeDetail.getGender());
        requestParams.put("civil_status", relativeDetail.getCivil_status());
        requestParams.put("country_code", relativeDetail.getCountry_code());
        requestParams.put("phone_number", relativeDetail.getPhone_number());
        requestParams.put("headshot", relativeDetail.getHeadshot());
        requestParams.put("id1", relativeDetail.getId_address1());
        requestParams.put("id2", relativeDetail.getId_address2());
        requestParams.put("id3", relativeDetail.getId_address3());
        requestParams.put("id4", relativeDetail.getId_address4());
        requestParams.put("address_group", relativeDetail.getAddress_group());
        requestParams.put("street", relativeDetail.getStreet());
        requestParams.put("house_number", relativeDetail.getHouse_number());
        requestParams.put("cord_x", coord_x);
        requestParams.put("cord_y", coord_y);
        requestParams.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "---Constants.URL_EDIT_GUARANTEE_V2---https://api.server.example/microbank/api/v3/co/member.relative.edit.info.php?" + requestParams.toString());

        // uploadFile is used with RequestParams instead of post with a map, which is what gives
        // this call its progress callbacks.
        HttpUtils.uploadFile("https://api.server.example/microbank/api/v3/co/member.relative.edit.info.php?", requestParams, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                Logger.d(TAG, "sssss---result---" + responseData);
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

            // Byte counts are forwarded unchanged, so the listener receives bytes written so far
            // and the total size as reported by the upload.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                listener.onProgress(bytesWritten, totalSize);
            }
        });
    }

    /**
     * Updates a relative's basic fields and headshot with progress reporting. uploadBean must be
     * non-null because its path value is read directly, and this variant sends relation_id rather
     * than relative_id.
     */
    public void editGuaranteeRelative(String relation_id, String relation_type, String relation_name,
                                      String relation_name_code, String name, String gender, String phone_numberCode,
                                      String phone_number, UploadBean uploadBean, final OnAddFramilyMemberListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        requestParams.put("token", GlobalModel.getInstance().getCurUser().getToken());
        requestParams.put("relation_id", relation_id);
        requestParams.put("relation_type", relation_type);
        requestParams.put("relation_name", relation_name);
        requestParams.put("relation_name_code", relation_name_code);
        requestParams.put("name", name);
        requestParams.put("gender", gender);
        requestParams.put("country_code", phone_numberCode);
        requestParams.put("phone_number", phone_number);
        requestParams.put("headshot", uploadBean.getImageUrlPathValue());

        HttpUtils.uploadFile("https://api.server.example/microbank/api/v3/co/member.credit.request.edit.relative.v2.php?", requestParams, new HttpUtils.OnFileUpLoadCallBack() {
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

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                listener.onProgress(bytesWritten, totalSize);
            }
        });
    }

    /**
     * Creates a relative under a credit request and can submit profile certificate data in the
     * same post; is_wide_version is sent as is_submit_profile and type as a string.
     */
    public void addGuaranteeRelative(String request_id, String relation_type, String relation_name,
                                     String relation_name_code, String name, String sortIndex, String gender,
                                     String phone_numberCode, String phone_number, UploadBean uploadBean,
                                     int is_wide_version, int type,
                                     List<PersonalFile.InputFieldListBean> inputFieldList,
                                     List<PersonalFile.UploadImageListBean> uploadImageList,
                                     String civil_status,
                                     final OnAddFramilyMemberListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("credit_request_id", request_id);
        map.put("relation_type", relation_type);
        map.put("relation_name", relation_name);
        map.put("relation_name_code", relation_name_code);
        map.put("name", name);
        map.put("sort_index", sortIndex);
        map.put("gender", gender);
        map.put("country_code", phone_numberCode);
        map.put("phone_number", phone_number);
        map.put("headshot", uploadBean.getImageUrlPathValue());
        map.put("civil_status", civil_status);
        // Integer flags become decimal strings by concatenation, so 1 is sent as "1" and 0 as "0".
        map.put("is_submit_profile", is_wide_version+"");
        map.put("type", type+"");
        // A null inputFieldList is tolerated and skipped; the fields otherwise overwrite fixed
        // keys of the same name, as in subGuaranteeFile.
        if (inputFieldList != null) {
            for (int i = 0; i < inputFieldList.size(); i++) {
                PersonalFile.InputFieldListBean inputFieldListBean = inputFieldList.get(i);
                map.put(inputFieldListBean.getField_name(), inputFieldListBean.getUploadStr());
            }
        }
        JSONArray jsonArray = new JSONArray();
        try {
            // uploadImageList has no null guard; a null list throws inside the try, which is
            // swallowed, and the relative is still created without image_list.
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean uploadImageListBean = uploadImageList.get(i);
                String imageUrlPathValue = uploadImageListBean.getImageUrlPathValue();
                if (!TextUtils.isEmpty(imageUrlPathValue)) {
                    JSONObject appJson = new JSONObject();
                    appJson.put("image_key", uploadImageListBean.getField_name());
                    appJson.put("image_url", imageUrlPathValue);
                    appJson.put("image_source", uploadImageListBean.getUploadSource());
                    appJson.put("is_lib", uploadImageListBean.getIs_lib());
                    jsonArray.put(appJson);
                }
            }
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }


        Logger.d(TAG, "-----Constants.URL_ADD_GUARANTEE----https://api.server.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?" + map);

        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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
     * Creates a relative attached to a member rather than to a credit request, also sending the
     * four address ids, address group, street, house number and coordinates under cord_x and
     * cord_y.
     */
    public void addGuaranteeRelativeV2(String member_id, String relation_type, String relation_name,
                                       String relation_name_code, String name, String sortIndex, String gender,
                                       String phone_numberCode, String phone_number, UploadBean uploadBean,
                                       String id1, String id2, String id3, String id4,
                                       String address_group, String street, String house_number,
                                       String coord_x, String coord_y, int type,
                                       List<PersonalFile.InputFieldListBean> inputFieldList,
                                       List<PersonalFile.UploadImageListBean> uploadImageList,
                                       int is_wide_version, String civil_status,
                                       final OnAddFramilyMemberListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_id", member_id);
        map.put("relation_type", relation_type);
        map.put("relation_name", relation_name);
        map.put("relation_name_code", relation_name_code);
        map.put("sort_index", sortIndex);
        map.put("name", name);
        map.put("gender", gender);
        map.put("civil_status", civil_status);
        map.put("country_code", phone_numberCode);
        map.put("phone_number", phone_number);
        map.put("headshot", uploadBean.getImageUrlPathValue());
        map.put("id1", id1);
        map.put("id2", id2);
        map.put("id3", id3);
        map.put("id4", id4);
        map.put("address_group", address_group);
        map.put("street", street);
        map.put("house_number", house_number);
        map.put("cord_x", coord_x);
        map.put("cord_y", coord_y);
        // Integer.toString produces the same decimal text as the concatenation used by the other
        // add methods.
        map.put("is_submit_profile", Integer.toString(is_wide_version));
        map.put("type", type+"");

        map.put("token", GlobalModel.getInstance().getCurUser().getToken());


        // Input fields are written after token and every fixed key, so a field whose name collides
        // with any of those keys wins.
        if (inputFieldList != null) {
            for (int i = 0; i < inputFieldList.size(); i++) {
                PersonalFile.InputFieldListBean inputFieldListBean = inputFieldList.get(i);
                map.put(inputFieldListBean.getField_name(), inputFieldListBean.getUploadStr());
            }
        }
        Logger.d(TAG, "---map---without---image---" + map);

        JSONArray jsonArray = new JSONArray();
        try {
            // Images with empty paths are skipped; a null list is swallowed by the catch and the
            // call continues without image_list.
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean uploadImageListBean = uploadImageList.get(i);

                String imageUrlPathValue = uploadImageListBean.getImageUrlPathValue();
                if (!TextUtils.isEmpty(imageUrlPathValue)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", uploadImageListBean.getField_name());
                    object.put("image_url", imageUrlPathValue);
                    object.put("image_source", uploadImageListBean.getUploadSource());
                    object.put("is_lib", uploadImageListBean.getIs_lib());

                    jsonArray.put(object);
                }
            }
            Logger.d(TAG, "---image-map---" + jsonArray.toString());
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }

        Logger.d(TAG, "---URL_RELATIVE_ADD_GUARANTEE_V2---https://api.server.example/microbank/api/v3/co/member.relative.add.v3.php?" + map);

        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.add.v3.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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
     * Creates a relative with neither a member id nor a credit request id, posting to the same
     * endpoint as addGuaranteeRelativeV2 but without type, sort_index, civil_status or the
     * street-level address fields, and with id_front fixed to "1".
     */
    public void addGuaranteeRelativeWithoutLoanType(String relation_type, String relation_name,
                                                    String relation_name_code, String name,
                                                    String gender, String phone_numberCode,
                                                    String phone_number, String id1, String id2,
                                                    String id3, String id4, String coord_x, String coord_y,
                                                    int is_wide_version,
                                                    UploadBean uploadBean,
                                                    List<PersonalFile.InputFieldListBean> inputFieldList,
                                                    List<PersonalFile.UploadImageListBean> uploadImageList,
                                                    final OnAddFramilyMemberListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("relation_type", relation_type);
        map.put("relation_name", relation_name);
        map.put("relation_name_code", relation_name_code);
        map.put("name", name);
        map.put("gender", gender);
        map.put("country_code", phone_numberCode);
        map.put("phone_number", phone_number);
        map.put("headshot", uploadBean.getImageUrlPathValue());
        map.put("is_submit_profile",""+ is_wide_version);
        map.put("id1", id1);
        map.put("id2", id2);
        map.put("id3", id3);
        map.put("id4", id4);
        map.put("cord_x",coord_x);
        map.put("cord_y",coord_y);
        map.put("id_front", "1");

        // The size check only skips an empty loop; a null or empty list both leave the map with
        // just the fixed keys.
        if (inputFieldList != null && inputFieldList.size() > 0) {
            for (int i = 0; i < inputFieldList.size(); i++) {
                PersonalFile.InputFieldListBean inputFieldListBean = inputFieldList.get(i);

                map.put(inputFieldListBean.getField_name(), inputFieldListBean.getUploadStr());
            }
        }

        JSONArray jsonArray = new JSONArray();
        try {
            // Same image rule as the other relative submissions: empty paths are dropped, and any
            // failure is printed and leaves image_list absent.
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean uploadImageListBean = uploadImageList.get(i);
                String imageUrlPathValue = uploadImageListBean.getImageUrlPathValue();
                if (!TextUtils.isEmpty(imageUrlPathValue)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", uploadImageListBean.getField_name());
                    object.put("image_url", imageUrlPathValue);
                    object.put("image_source", uploadImageListBean.getUploadSource());
                    object.put("is_lib", uploadImageListBean.getIs_lib());
                    jsonArray.put(object);
                }
            }

            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.d(TAG, "-----Constants.URL_ADD_GUARANTEE----https://api.server.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?" + map);

        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.relative.add.v3.php?", map, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    //    删除资产文件
    public void deleteMemberAssetsFile(String asset_id, final OnHttpEmptyListener listener) {
        // Deletes a member asset by asset_id with credentials only; a server rejection forwards
        // its code and message, and success carries no data.
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", asset_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_DELETE_MEMBER_ASSETS_FILE----https://api.server.example/microbank/api/v3/officer.delete.member.asset.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/officer.delete.member.asset.php?", params, new HttpUtils.OnJsonCallBack() {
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
     * Fetches full details of one member asset and maps DATA directly onto VerAllAssetsFile with a
     * fresh Gson instance.
     */
    public void getAllAssetsDetail(String member_id, String asset_id, final OnHttpBeanListener<VerAllAssetsFile> listener) {

        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("asset_id", asset_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "-----Constants.URL_MEMBER_ASSETS_DETAIL----https://api.server.example/microbank/api/v3/officer.get.member.asset.detail.info.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/officer.get.member.asset.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                // Any mismatch between DATA and the bean's fields that Gson cannot
                                // handle is caught and reported as code 1.
                                VerAllAssetsFile assetsFile = new Gson().fromJson(dataStr, VerAllAssetsFile.class);
                                listener.onSuccess(assetsFile);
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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Lists the library images attached to an asset certificate reference for a member; ref_type
     * is fixed so only that kind of reference is queried.
     */
    public void getAssetsLibImage(String member_id, String ref_id, final OnHttpListListener<ImageListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("ref_type", "asset_cert_image");
        params.put("ref_id", ref_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/user.picture.lib.get.images.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        String dataStr = responseData.getDATA();
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);

                                // A missing images key gives "", and Gson returns null for empty
                                // input, so the listener gets onSuccess(null) rather than an empty
                                // list.
                                String imagesStr = jsonObject.optString("images");
                                Gson gson = new Gson();
                                List<ImageListBean> imageList = gson.fromJson(imagesStr, new TypeToken<List<ImageListBean>>() {
                                }.getType());
                                listener.onSuccess(imageList);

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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Paged variant of the library image fetch; page number and size are sent as decimal strings
     * and DATA is mapped onto PictureLibPageWrapper by the Gson that JsonUtils supplies.
     */
    public void getAssetsLibImagePage(String member_id, String ref_id, int pageNumber, int pageSize,
                                      final OnHttpBeanListener<PictureLibPageWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("lib_id", "");
        params.put("ref_type", "asset_cert_image");
        params.put("ref_id", ref_id);
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_PICTURE_PAGE_LIST----https://api.server.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        String dataStr = responseData.getDATA();
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                Gson gson = JsonUtils.getGson();
                                PictureLibPageWrapper pictureLibPageWrapper = gson.fromJson(dataStr, PictureLibPageWrapper.class);
                                listener.onSuccess(pictureLibPageWrapper);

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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes library images for a reference; imageIds is passed through as one string, so any
     * joining of several ids is left to the caller.
     */
    public void deleteAssetsLibImg(String imageIds, String ref_type, String ref_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("image_ids", imageIds);
        params.put("ref_type", ref_type);
        params.put("ref_id", ref_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----URL_DELETE_ASSETS_LIB_IMAGE----https://api.server.example/microbank/api/v3/co/user.picture.lib.delete.group.image.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/user.picture.lib.delete.group.image.php?", params, new HttpUtils.OnJsonCallBack() {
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
     * Links an asset to a relative by sending both ids with credentials; success carries no data.
     */
    public void editAssetsRelative(String relative_id, String asset_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);
        params.put("asset_id", asset_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----URL_EDIT_MEMBER_ASSETS_RELATIVE----https://api.server.example/microbank/api/v3/co/edit.member.asset.relative.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/edit.member.asset.relative.php?", params, new HttpUtils.OnJsonCallBack() {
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
     * Fetches a member's personal certificate results from the page_data array in DATA; a missing
     * or null page_data yields onSuccess(null) while empty DATA yields code 2.
     */
    public void getPersonalFileList(String memberId, final OnHttpListListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_PERSONAL_FILE_LIST----https://api.server.example/microbank/api/v3/co/get.member.personal.cert.result.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/get.member.personal.cert.result.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                String pageDataStr = jsonObject.optString("page_data");
                                Logger.d(TAG, "------1------" + pageDataStr);
                                // Distinguishes "no list in the reply" from a parsed list, so
                                // callers must accept a null list on the success path.
                                if (!TextUtils.isEmpty(pageDataStr) && !"null".equalsIgnoreCase(pageDataStr)) {
                                    Gson gson = new Gson();
                                    List<PersonalFile> fileList = gson.fromJson(pageDataStr, new TypeToken<List<PersonalFile>>() {
                                    }.getType());
                                    Logger.d(TAG, "------2------" + fileList.toString());
                                    listener.onSuccess(fileList);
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
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Fetches certificate history for a member and type; cert_type is sent as its decimal text and
     * DATA is expected to be a JSON array at the top level.
     */
    public void getPersonalFileHistory(String member_id, int cert_type, final OnHttpListListener<PersonalFileHistory> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("cert_type", cert_type + "");
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_PERSONAL_FILE_HISTORY----https://api.server.example/microbank/api/v3/co/get.member.cert.history.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/get.member.cert.history.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    String dataStr = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            Gson gson = new Gson();
                            List<PersonalFileHistory> fileList = gson.fromJson(dataStr, new TypeToken<List<PersonalFileHistory>>() {
                            }.getType());
                            listener.onSuccess(fileList);
                        } else {
                            listener.onFailed(2, "Return to null data");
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
     * Fetches one page of a member's assets grouped by asset type and builds the wrapper by hand
     * with org.json, using Gson only for nested lists. Paging values are passed as strings exactly
     * as given.
     */
    public void getAssetsListPage(String memberId, String searchText, String page_number, String page_size, final OnHttpBeanListener<AssetListWrapper> listener) {
        Map<String, String> params = new HashMap<>();

        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", memberId);
        params.put("search_text", searchText);
        params.put("page_number", page_number);
        params.put("page_size", page_size);

        Logger.d(TAG, "----https://api.server.example/microbank/api/v3/member_co/get.member.assets.page.list.php?" + params);
        HttpUtils.post("https://api.server.example/microbank/api/v3/member_co/get.member.assets.page.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        String dataStr = responseData.getDATA();
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);

                                // optJSONObject returns null when list is absent or not an object;
                                // the wrapper then keeps its own defaults for the paging fields.
                                JSONObject listObject = jsonObject.optJSONObject("list");
                                AssetListWrapper assetListWrapper = new AssetListWrapper();
                                if (listObject != null) {
                                    // total is kept as text while the page counters use optInt, so
                                    // a missing counter becomes 0.
                                    assetListWrapper.setTotal(listObject.optString("total"));
                                    assetListWrapper.setPageTotal(listObject.optInt("pageTotal"));
                                    assetListWrapper.setPageNumber(listObject.optInt("pageNumber"));
                                    assetListWrapper.setPageSize(listObject.optInt("pageSize"));
                                }
                                String asset_page_data = jsonObject.optString("asset_page_data");

                                List<AllAssetsBeam> page_data = new ArrayList<>();
                                // asset_page_data is taken as text and re-parsed as an array; a
                                // missing or null value leaves the result list empty, never null.
                                if (!TextUtils.isEmpty(asset_page_data) && !"null".equals(asset_page_data)) {
                                    JSONArray jsonArray = new JSONArray(asset_page_data);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        AllAssetsBeam allAssetsBeam = new AllAssetsBeam();
                                        // These three fields use getString, so an asset type
                                        // missing any of them throws and fails the whole page with
                                        // code 1 and the exception message appended.
                                        allAssetsBeam.setAsset_type(object.getString("asset_type"));
                                        allAssetsBeam.setType_name(object.getString("type_name"));
                                        allAssetsBeam.setType_icon(object.getString("type_icon"));
                                        // Missing flags fall back to defaults: is_need_evaluate to
                                        // 1, and is_no_need_value, is_need_map and is_need_address
                                        // to 0.
                                        allAssetsBeam.setIs_need_evaluate(object.optInt("is_need_evaluate", 1));
                                        allAssetsBeam.setIs_no_need_value(object.optInt("is_no_need_value", 0));
                                        allAssetsBeam.setIs_need_map(object.optInt("is_need_map", 0));
                                        allAssetsBeam.setIs_need_address(object.optInt("is_need_address", 0));

                                        //获取input_field_list
                                        JSONArray inputField = object.optJSONArray("input_field_list");

                                        // optJSONArray returns null when the key is missing or
                                        // holds a non-array value, and in that case the type's
                                        // input field list is set to null rather than empty.
                                        if (inputField != null) {
                                            List<AllAssInputFieldBean> inputFieldBeanList = new ArrayList<>();
                                            for (int j = 0; j < inputField.length(); j++) {
                                                JSONObject childObject = inputField.getJSONObject(j);


                                                AllAssInputFieldBean allAssInputFieldBean = new AllAssInputFieldBean();
                                                allAssInputFieldBean.setField_name(childObject.optString("field_name"));
                                                allAssInputFieldBean.setField_label(childObject.optString("field_label"));
                                                allAssInputFieldBean.setField_type(childObject.optString("field_type"));

                                                // select_list is parsed with Gson only when present
                                                // and not "null"; otherwise the field definition
                                                // carries a null select list.
                                                String select_list = childObject.optString("select_list");
                                                if (!TextUtils.isEmpty(select_list) && !"null".equals(select_list)) {
                                                    Gson gson = new Gson();
                                                    allAssInputFieldBean.setSelect_list(gson.fromJson(select_list, new TypeToken<List<AllAssInputFieldBean.SelectListBean>>() {
                                                    }.getType()));
                                                } else {
                                                    allAssInputFieldBean.setSelect_list(null);
                                                }

                                                allAssInputFieldBean.setValue_type(childObject.optString("value_type"));
                                                // Missing required and search flags become 0 through
                                                // optInt.
                                                allAssInputFieldBean.setIs_required(childObject.optInt("is_required"));
                                                allAssInputFieldBean.setIs_search(childObject.optInt("is_search"));
                                                inputFieldBeanList.add(allAssInputFieldBean);
                                            }
                                            allAssetsBeam.setInput_field_list(inputFieldBeanList);
                                        } else {
                                            allAssetsBeam.setInput_field_list(null);
                                        }

                                        //获取upload_image_list
                                        String upload_image_list = object.optString("upload_image_list");
                                        // Upload image definitions are parsed with Gson into
                                        // AllAssUploadImageBean; an empty or "null" value yields a
                                        // null list.
                                        if (!TextUtils.isEmpty(upload_image_list) && !"null".equals(upload_image_list)) {
                                            Gson gson = new Gson();

                                            allAssetsBeam.setUpload_image_list(gson.fromJson(upload_image_list, new TypeToken<List<AllAssUploadImageBean>>() {
                                            }.getType()));
                                        } else {
                                            allAssetsBeam.setUpload_image_list(null);
                                        }

                                        //获取member_asset_list
                                        String member_asset_list = object.optString("member_asset_list");
                                        // Existing member assets of this type are parsed into
                                        // VerAllAssetsFile entries; an empty or "null" value
                                        // yields a null list.
                                        if (!TextUtils.isEmpty(member_asset_list) && !"null".equals(member_asset_list)) {
                                            Gson gson = new Gson();
                                            allAssetsBeam.setMember_asset_list(gson.fromJson(member_asset_list, new TypeToken<List<VerAllAssetsFile>>() {
                                            }.getType()));
                                        } else {
                                            allAssetsBeam.setMember_asset_list(null);
                                        }

                                        //获取assets_grade_list
                                        String assets_grade_list = object.optString("assets_grade_list");
                                        // Only emptiness is checked here; a literal "null" still
                                        // reaches Gson, which returns null for it, so the result
                                        // matches the other list fields.
                                        if (!TextUtils.isEmpty(assets_grade_list)) {
                                            Gson gson = new Gson();
                                            allAssetsBeam.setAssets_grade_list(gson.fromJson(assets_grade_list, new TypeToken<List<AssetsGradeBean>>() {
                                            }.getType()));
                                        } else {
                                            allAssetsBeam.setAssets_grade_list(null);
                                        }

                                        page_data.add(allAssetsBeam);
                                    }
                                }

                                // The list is always set, so an empty page produces a wrapper with
                                // an empty list instead of a failure.
                                assetListWrapper.setList(page_data);

                                listener.onSuccess(assetListWrapper);


                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis: " + e.getMessage());
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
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
     * Submits a member's profile certificate of the given type through the upload path, forwarding
     * progress to onLoadProgress. inputFieldList is iterated outside any try and must be non-null.
     */
    public void upLoadPersonalFile(String member_id, String type, String other_type,
                                   List<PersonalFile.InputFieldListBean> inputFieldList,
                                   List<PersonalFile.UploadImageListBean> uploadImageList,
                                   final OnUpLoadFileListener listener) {
        RequestParams params = new RequestParams();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("member_id", member_id);
        params.put("type", type);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // Input fields become top-level parameters named by field name, so duplicates keep the
        // last value and a colliding name replaces a fixed key.
        for (int i = 0; i < inputFieldList.size(); i++) {
            PersonalFile.InputFieldListBean inputFieldListBean = inputFieldList.get(i);

            params.put(inputFieldListBean.getField_name(), inputFieldListBean.getUploadStr());
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean uploadImageListBean = uploadImageList.get(i);

                String imageUrlPathValue = uploadImageListBean.getImageUrlPathValue();
                // Images with an empty path are skipped; each sent entry carries field name, path,
                // upload source and is_lib.
                if (!TextUtils.isEmpty(imageUrlPathValue)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", uploadImageListBean.getField_name());
                    object.put("image_url", imageUrlPathValue);
                    object.put("image_source", uploadImageListBean.getUploadSource());
                    object.put("is_lib", uploadImageListBean.getIs_lib());

                    jsonArray.put(object);
                }
            }

            // RequestParams receives the encoded array as a plain string value, the same way the
            // map-based calls send image_list.
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }
        Logger.d(TAG, "----Constants.URL_PERSONAL_FILE_ADD, params----https://api.server.example/microbank/api/v3/co/submit.member.profile.cert.v2.php?" + params);

        HttpUtils.uploadFile("https://api.server.example/microbank/api/v3/co/submit.member.profile.cert.v2.php?", params, new HttpUtils.OnFileUpLoadCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "----getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "----getSTS----" + responseData.getSTS());
                    if (responseData.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onLoadFailed(resultCode, "Network request error");
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                listener.onLoadProgress(bytesWritten, totalSize);
            }
        });
    }

    /**
     * Submits a member asset certificate with location, optional address, typed input fields and
     * two groups of images. longitude goes to coord_x and latitude to coord_y.
     */
    public void upLoadAssets(double longitude, double latitude, String addStr, String member_id, String type,
                             String cert_id, String relative_id, List<String> ids, List<String> areas,
                             String address_group, String street, String house_number,
                             List<AllAssInputFieldBean> inputFieldList, List<AllAssUploadImageBean> uploadImageList,
                             List<AssetsAddOther> uploadImageList_extra,
                             String asset_grade_uid, final OnUpLoadFileListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_id", member_id);
        map.put("type", type);
        map.put("cert_id", cert_id);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("relative_id", relative_id);
        // Doubles are turned into text by concatenation, so 104.91 is sent as "104.91" and 0 as
        // "0.0".
        map.put("coord_x", longitude + "");
        map.put("coord_y", latitude + "");
        map.put("asset_grade_uid", asset_grade_uid);
        map.put("address_detail", addStr);
        // The address block is sent only when ids is non-empty, and then ids and areas must each
        // hold at least four entries; position 0 pairs id1 with its text, up to position 3 for
        // id4.
        if (ids != null && ids.size() != 0) {

            map.put("id1", ids.get(0));
            map.put("id1_text", areas.get(0));
            map.put("id2", ids.get(1));
            map.put("id2_text", areas.get(1));
            map.put("id3", ids.get(2));
            map.put("id3_text", areas.get(2));
            map.put("id4", ids.get(3));
            map.put("id4_text", areas.get(3));
            map.put("address_group", address_group);
            map.put("street", street);
            map.put("house_no", house_number);
        }

        // inputFieldList must be non-null; each field becomes a top-level parameter, overwriting
        // any earlier key with the same name.
        for (int i = 0; i < inputFieldList.size(); i++) {
            AllAssInputFieldBean allAssInputFieldBean = inputFieldList.get(i);
            map.put(allAssInputFieldBean.getField_name(), allAssInputFieldBean.getUploadStr());
        }

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < uploadImageList.size(); i++) {
                AllAssUploadImageBean allAssUploadImageBean = uploadImageList.get(i);
                // Every defined upload image is sent, even with an empty path, keyed by its field
                // name so the server can match it to the definition.
                jsonArray.put(allAssUploadImageBean.getUploadPictureJson( allAssUploadImageBean.getImageUrlPathValue(), allAssUploadImageBean.getField_name()));
            }

            for (int i = 0; i < uploadImageList_extra.size(); i++) {
                AssetsAddOther assetsAddOther = uploadImageList_extra.get(i);
                // Extra images get generated keys with one-second resolution, so several extras
                // processed within the same second share a key.
                jsonArray.put(assetsAddOther.getUploadPictureJson( assetsAddOther.getImageUrlPathValue(), "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss")));
            }
            // A null image list or a failure in either loop is swallowed and leaves image_list
            // out, while the asset data is still posted.
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception ignored) {
        }
        Logger.d(TAG, "----Constants.URL_ASSETS_ADD--https://api.server.example/microbank/api/v3/co/submit.member.asset.cert.v2.php?" + map);
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/submit.member.asset.cert.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    Logger.d(TAG, "---1---" + responseData.getDATA());
                    Logger.d(TAG, "---2---" + responseData.getMSG());
                    Logger.d(TAG, "---3---" + responseData.getCODE());
                    Logger.d(TAG, "---4---" + responseData.getSTS());
                    if (responseData.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onLoadFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Uploads an error log either as text or as a file stream, never both; the result is reported
     * through the plain success or failed callbacks.
     */
    public void upLoadLogCat(String logText, String logFilePath, final OnHttpEmptyListener listener) {
        RequestParams params = new RequestParams();
        // An empty path or the exact text "null" selects the text form; any other path is opened
        // through FileUtils and sent as log_file.
        if (TextUtils.isEmpty(logFilePath) || "null".equals(logFilePath)) {
            params.put("log_text", logText);
        } else {
            params.put("log_file", FileUtils.getInputStream(logFilePath));
        }

        HttpUtils.uploadFile("https://api.server.example/microbank/api/v3/co/upload.error.log.php?", params, new HttpUtils.OnFileUpLoadCallBack() {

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

            // Progress is deliberately left unhandled because this listener type has no progress
            // callback.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }
        });
    }

    /**
     * Adds new assets and new library images to a credit request in one post. JSON and encoding
     * errors are thrown to the caller instead of caught, and in that case the listener is never
     * called.
     */
    public void clientRequestAddAssetsAndImage(String request_id, List<AssetsAddRequset> AddAssets,
                                               List<ImageListBean> imageList,
                                               final OnHttpEmptyListener listener) throws UnsupportedEncodingException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", request_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray assetList = new JSONArray();

        // Only entries with an empty uid are serialised; entries that already carry a uid are left
        // out of asset_list.
        for (AssetsAddRequset assetsAddRequset : AddAssets) {
//                非原始数据
            if (TextUtils.isEmpty(assetsAddRequset.getUid())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("asset_type", assetsAddRequset.getAsset_type());
                jsonObject.put("asset_name", assetsAddRequset.getAsset_name());
                jsonObject.put("asset_sn", assetsAddRequset.getAsset_sn());
                jsonObject.put("asset_cert_type", assetsAddRequset.getAsset_cert_type());
                jsonObject.put("size", assetsAddRequset.getSize());
                jsonObject.put("evaluation", assetsAddRequset.getEvaluation());
                jsonObject.put("id1", assetsAddRequset.getId1());
                jsonObject.put("id2", assetsAddRequset.getId2());
                jsonObject.put("id3", assetsAddRequset.getId3());
                jsonObject.put("id4", assetsAddRequset.getId4());
                jsonObject.put("address_group", assetsAddRequset.getAddress_group());
                jsonObject.put("street", assetsAddRequset.getStreet());
                jsonObject.put("house_no", assetsAddRequset.getHouse_no());
                jsonObject.put("coord_x", assetsAddRequset.getCoord_x());
                jsonObject.put("coord_y", assetsAddRequset.getCoord_y());
                assetList.put(jsonObject);
            }
        }
        Logger.d(TAG, "---AssetsList---" + assetList);
        // asset_list is always set, even when no asset qualifies, so a sent request can carry
        // "%5B%5D" for assets alongside real images.
        params.put("asset_list", URLEncoder.encode(assetList.toString(), "UTF-8"));

        JSONArray jsonArray = new JSONArray();

        // Images follow the same empty-uid rule and are serialised with the library-picture form
        // of the bean's JSON.
        for (ImageListBean imageListBean : imageList) {
//                非原始数据
            if (TextUtils.isEmpty(imageListBean.getUid())) {
                jsonArray.put(imageListBean.getUploadLibPictureJson());
            }
        }
        Logger.d(TAG, "---ImageList---" + jsonArray);
        params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));


        //在都为空的情况下是不发送请求的
        if (assetList.length() == 0 && jsonArray.length() == 0) {
            // When both arrays are empty the listener is told -2 synchronously, before this method
            // returns, and no request is made; for example three assets and one image that all
            // carry uids end here.
            listener.onFailed(-2, "Nothing to submit");
            return;
        }

        Logger.d(TAG, "https://api.server.example/microbank/api/v3/co/member.credit.request.add.asset.or.image.php?" + params.toString());
        HttpUtils.post("https://api.server.example/microbank/api/v3/co/member.credit.request.add.asset.or.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // Transport failures report the HTTP result code with a fixed submit message,
                    // while server rejections pass through the server's code and message.
                    listener.onFailed(resultCode, "Submit failed");
                }
            }
        });
    }

}
