/*
 * Checks UpLoadFileAPI against StandInServer. Each test sets the DATA an endpoint answers with,
 * runs one API call with a Got listener, waits for it, then checks the parsed result and the
 * fields of the recorded request. call sets the answer and awaits; ok also requires success and
 * hands on to sent, which checks the officer and token fields on every request before the given
 * name/value pairs. list normalises a sent JSON list so expected strings can use single quotes and
 * fixed image keys. The last four tests show how STS false, non-200, empty and unparseable answers
 * reach the listener.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.AllAssInputFieldBean;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.RelativeDetail;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.VideoListBean;
import com.selvovik.co.http.listener.OnAddFramilyMemberListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Got and Call are used raw, so one helper serves calls whose listener types differ.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpLoadFileAPITest extends ServerTest {
    // Endpoints used more than once in the class.
    private static final String ADD_RELATIVE = "member.relative.add.v3.php";
    private static final String VIDEOS = "co.video.list.php";
    private static final String ASSET_PAGE = "get.member.assets.page.list.php";
    // What certImages becomes once sent: only the first image, its field_name as image_key and its
    // path as image_url, with is_lib 0.
    private static final String CERT_IMAGES = "[{'image_key':'id_front','image_url':'oss/f.jpg','image_source':'camera','is_lib':0}]";

    // JUnit builds a new test instance for each test method, so every test gets its own API
    // object.
    private final UpLoadFileAPI api = new UpLoadFileAPI();
    // Its path is what the relative calls send as headshot.
    private final UploadBean head = gson("{'imageUrlPathValue':'oss/head.jpg'}", UploadBean.class);
    // Sent as a request field named by field_name, giving id_no=N123.
    private final List<PersonalFile.InputFieldListBean> inputs = Collections.singletonList(
            gson("{'field_name':'id_no','uploadStr':'N123'}", PersonalFile.InputFieldListBean.class));
    // the second image has no path: it is not sent
    private final List<PersonalFile.UploadImageListBean> certImages = Arrays.asList(
            gson("{'field_name':'id_front','imageUrlPathValue':'oss/f.jpg','uploadSource':'camera'}", PersonalFile.UploadImageListBean.class),
            gson("{'field_name':'id_back'}", PersonalFile.UploadImageListBean.class));

    /** Received, also as the upload and family-member listeners */
    static class Got<T> extends Received<T> implements OnUpLoadFileListener, OnAddFramilyMemberListener {
        /**
         * Last bytes-written count from either progress callback. The personal-file upload checks
         * it is above 0.
         */
        long progress;

        public void onLoadSuccess() {
            // The upload callbacks lead into Received's own success and failure handling, so
            // await, code and msg work the same for every listener kind.
            onSuccess();
        }

        public void onLoadFailed(int code, String msg) {
            onFailed(code, msg);
        }

        public void onLoadProgress(long bytesWritten, long totalSize) {
            progress = bytesWritten;
        }

        /**
         * The family-member listener's progress lands in the same field.
         */
        public void onProgress(long bytesWritten, long totalSize) {
            progress = bytesWritten;
        }
    }

    // Lets tests pass API calls as lambdas that may throw checked exceptions.
    interface Call {
        void run(Got got) throws Exception;
    }

    /** The stand-in answers the endpoint with the data; the call runs and its listener is awaited */
    private Got call(String endpoint, String data, Call call) throws Exception {
        // The answer is set before the call, so the call's request meets it.
        server.data(endpoint, q(data));
        return await(call);
    }

    /** The call succeeds; returns the fields its request carried, checking the officer's and the given ones */
    private Map<String, String> ok(String endpoint, Call call, String... fields) throws Exception {
        // An answer of "null" is enough for these submit and delete calls to succeed.
        assertTrue(call(endpoint, "null", call).success);
        return sent(endpoint, fields);
    }

    private Map<String, String> sent(String endpoint, String... fields) throws Exception {
        // Reads the last request to the endpoint, so an endpoint hit twice is checked on its
        // latest call.
        Map<String, String> sent = StandInServer.fields(server.last(endpoint));
        assertEquals("officer-7", sent.get("officer_id"));
        assertEquals("token-7", sent.get("token"));
        // Arguments alternate name and value, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name. The field name is the assertion
        // message, so a failure names its field.
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(fields[i], fields[i + 1], sent.get(fields[i]));
        }
        return sent;
    }

    /** A JSON list sent URL-encoded, unescaped and in single quotes, its time-made image keys as image_item_T */
    private static String list(Map<String, String> sent, String field) throws Exception {
        // %5B decodes to "[", "\/" becomes "/" and double quotes become single. image_item_
        // followed by 14 digits becomes image_item_T, while fewer than 14 digits stay as they are.
        return URLDecoder.decode(sent.get(field), "UTF-8").replace("\\/", "/").replace('"', '\'').replaceAll("image_item_\\d{14}", "image_item_T");
    }

    private void fails(int code, String msg, Got got) {
        assertFalse(got.success);
        assertEquals(code, got.code);
        assertEquals(msg, got.msg);
    }

    @Test
    public void assetSurveyImagesAndResearch() throws Exception {
        // an image without url is not sent; one without key gets a time-made one
        Map<String, String> sent = ok("add.credit.request.asset.research.image.php", g -> api.addAssetSurveyImage("a1", "q1",
                Arrays.asList(image("{'image_url':'oss/a.jpg','image_key':'front','uploadSource':'camera'}"),
                        image("{'image_url':'null'}"),
                        image("{'image_url':'oss/b.jpg','uploadSource':'lib','is_lib':1}")), g),
                "asset_id", "a1", "request_id", "q1");
        // Each entry's keys come out in the order image_source, is_lib, image_key, image_url.
        assertEquals("[{'image_source':'camera','is_lib':0,'image_key':'front','image_url':'oss/a.jpg'},"
                + "{'image_source':'lib','is_lib':1,'image_key':'image_item_T','image_url':'oss/b.jpg'}]", list(sent, "image_list"));

        // The survey JSON goes out as the same string, not re-encoded.
        ok("member.asset.add.survey.info.php", g -> api.subAssetsResearch("a1", "{\"road\":\"paved\"}", "q1", g),
                "asset_id", "a1", "request_id", "q1", "asset_research_json", "{\"road\":\"paved\"}");
    }

    @Test
    public void creditRequestAssetList() throws Exception {
        AssetsAddRequset land = gson("{'asset_type':'land','asset_name':'Plot','asset_sn':'S1',"
                + "'asset_cert_type':'title','size':'200','evaluation':'5000','id1':'1','id2':'2','id3':'3','id4':'4',"
                + "'address_group':'g','street':'st','house_no':'9','coord_x':'104.9','coord_y':'11.5'}", AssetsAddRequset.class);
        // The same asset as sent, with its keys in the order the sent list carries them.
        String landJson = "{'asset_type':'land','asset_name':'Plot','asset_sn':'S1','asset_cert_type':'title','size':'200',"
                + "'evaluation':'5000','id1':'1','id2':'2','id3':'3','id4':'4','address_group':'g','street':'st','house_no':'9',"
                + "'coord_x':'104.9','coord_y':'11.5'}";
        Map<String, String> sent = ok("member.credit.request.add.asset.php",
                g -> api.subClientRequestAssetsList("q1", Collections.singletonList(land), g), "request_id", "q1");
        assertEquals("[" + landJson + "]", list(sent, "asset_list"));

        ok("member.credit.request.delete.asset.php", g -> api.deleteClientRequestAssetsList("q1", "as9", g),
                "request_id", "q1", "uid", "as9");

        // assets and images the server already has (uid) are not sent again
        AssetsAddRequset old = gson("{'uid':'as9','asset_type':'car'}", AssetsAddRequset.class);
        // Both of these have a uid, so they count as already on the server.
        ImageListBean oldImage = image("{'uid':'i1','imageUrlPathValue':'oss/old.jpg'}");
        // Only the new asset and the new c.jpg image go out. Its camera source gives is_lib 0.
        sent = ok("member.credit.request.add.asset.or.image.php", g -> api.clientRequestAddAssetsAndImage("q1",
                Arrays.asList(land, old), Arrays.asList(image("{'imageUrlPathValue':'oss/c.jpg','uploadSource':'camera'}"), oldImage), g),
                "request_id", "q1");
        assertEquals("[" + landJson + "]", list(sent, "asset_list"));
        assertEquals("[{'image_url':'oss/c.jpg','image_source':'camera','is_lib':0}]", list(sent, "image_list"));

        // The request count is taken first so the check after the call can show that no request
        // left.
        int requests = server.requests().size();
        Got got = new Got();
        api.clientRequestAddAssetsAndImage("q1", Collections.singletonList(old), Collections.singletonList(oldImage), got);
        // With only already-held items there is nothing to send, so the call fails with -2 before
        // any request is made.
        fails(-2, "Nothing to submit", got);
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void guarantorOnCreditRequest() throws Exception {
        // The int arguments 1 and 3 go out as is_submit_profile and type, and the input field adds
        // id_no.
        Map<String, String> sent = ok("member.credit.request.add.relative.v2.php", g -> api.addGuaranteeRelative("q1", "guarantor",
                "Brother", "B", "Sok", "2", "M", "855", "012345678", head, 1, 3, inputs, certImages, "married", g),
                "credit_request_id", "q1", "relation_type", "guarantor", "relation_name", "Brother", "relation_name_code", "B",
                "name", "Sok", "sort_index", "2", "gender", "M", "country_code", "855", "phone_number", "012345678",
                "headshot", "oss/head.jpg", "civil_status", "married", "is_submit_profile", "1", "type", "3", "id_no", "N123");
        assertEquals(CERT_IMAGES, list(sent, "image_list"));

        // The edit carries the relation id instead of the request id, and sends no images or input
        // fields.
        ok("member.credit.request.edit.relative.v2.php", g -> api.editGuaranteeRelative("rel1", "guarantor", "Brother", "B",
                "Sok", "M", "855", "012345678", head, g), "relation_id", "rel1", "relation_type", "guarantor",
                "relation_name", "Brother", "relation_name_code", "B", "name", "Sok", "gender", "M", "country_code", "855",
                "phone_number", "012345678", "headshot", "oss/head.jpg");

        ok("member.credit.request.remove.relative.v3.php", g -> api.removeGuaranteeRelative("q1", "rel1", g),
                "request_id", "q1", "relative_id", "rel1");
    }

    @Test
    public void memberRelativeRecord() throws Exception {
        // Address ids go out as id1 to id4, and the coordinates as cord_x and cord_y, spelled that
        // way.
        Map<String, String> sent = ok(ADD_RELATIVE, g -> api.addGuaranteeRelativeV2("m1", "family", "Wife", "W", "Srey", "1",
                "F", "855", "0999", head, "1", "2", "3", "4", "g", "st", "9", "104.9", "11.5", 0, inputs, certImages, 1,
                "married", g), "member_id", "m1", "relation_name", "Wife", "sort_index", "1", "headshot", "oss/head.jpg",
                "id1", "1", "id4", "4", "address_group", "g", "street", "st", "house_number", "9", "cord_x", "104.9",
                "cord_y", "11.5", "is_submit_profile", "1", "type", "0", "civil_status", "married", "id_no", "N123");
        assertEquals(CERT_IMAGES, list(sent, "image_list"));

        // Without a loan type, no member_id is sent, but the input and image fields are sent just
        // as in the versions above.
        sent = ok(ADD_RELATIVE, g -> api.addGuaranteeRelativeWithoutLoanType("family", "Wife", "W", "Srey", "F", "855", "0999",
                "1", "2", "3", "4", "104.9", "11.5", 0, head, inputs, certImages, g), "relation_type", "family", "name", "Srey",
                "headshot", "oss/head.jpg", "id3", "3", "cord_y", "11.5", "is_submit_profile", "0", "id_front", "1", "id_no", "N123");
        assertNull(sent.get("member_id"));
        assertEquals(CERT_IMAGES, list(sent, "image_list"));

        // The detail's id_address fields go out as id1 to id4, and sortIndex as sort_index.
        RelativeDetail relative = gson("{'uid':'rel1','relation_type':'family','relation_name':'Wife',"
                + "'sortIndex':'1','name':'Srey','civil_status':'married','phone_number':'0999','id_address1':'1',"
                + "'id_address4':'4','house_number':'9'}", RelativeDetail.class);
        ok("member.relative.edit.info.php", g -> api.editGuaranteeRelativeInformation(relative, "104.9", "11.5", g),
                "relative_id", "rel1", "relation_type", "family", "relation_name", "Wife", "sort_index", "1", "name", "Srey",
                "civil_status", "married", "phone_number", "0999", "id1", "1", "id4", "4", "house_number", "9",
                "cord_x", "104.9", "cord_y", "11.5");

        ok("member.relative.delete.php", g -> api.deleteGuaranteeRelative("rel1", g), "relative_id", "rel1");

        // each certificate result under its key becomes a file; a null one is left out
        Got got = call("member.relative.detail.info.php", "{'relative_detail':{'uid':'rel1','name':'Srey'},"
                + "'profile_cert_result':{'1':{},'2':null,'3':{}}}", g -> api.getGuaranteeRelativeFileDetail("rel1", g));
        sent("member.relative.detail.info.php", "relative_id", "rel1");
        // The bean serialises back with profile_cert_result as a list, not the keyed object the
        // answer had.
        assertEquals("{'relative_detail':{'uid':'rel1','name':'Srey'},'profile_cert_result':[{},{}]}",
                JsonUtils.getGson().toJson(got.bean).replace('"', '\''));
    }

    @Test
    public void relativeCertificateFiles() throws Exception {
        // The cert_type array becomes the listener's list of PersonalFile.
        Got got = call("get.member.relative.profile.cert.type.php", "{'cert_type':[{},{}]}", g -> api.getGuaranteeRelativeFile("rel1", g));
        assertEquals(2, got.list.size());
        assertTrue(got.list.get(0) instanceof PersonalFile);
        assertEquals("rel1", StandInServer.fields(server.last("get.member.relative.profile.cert.type.php")).get("relative_id"));

        // A page_data object becomes a single bean, which the type lookup then sends as type.
        got = call("member.relative.get.profile.result.by.type.php", "{'page_data':{}}",
                g -> api.getGuaranteeRelativeCertFile("rel1", "1", g));
        assertTrue(got.bean instanceof PersonalFile);
        sent("member.relative.get.profile.result.by.type.php", "relative_id", "rel1", "type", "1");

        Map<String, String> sent = ok("member.relative.profile.cert.submit.php",
                g -> api.subGuaranteeFile("rel1", "1", inputs, certImages, g), "relative_id", "rel1", "type", "1", "id_no", "N123");
        assertEquals(CERT_IMAGES, list(sent, "image_list"));
    }

    @Test
    public void memberPersonalCertificateFile() throws Exception {
        // A page_data array becomes the list.
        Got got = call("get.member.personal.cert.result.php", "{'page_data':[{}]}", g -> api.getPersonalFileList("m1", g));
        assertTrue(got.list.get(0) instanceof PersonalFile);
        sent("get.member.personal.cert.result.php", "member_id", "m1");

        // The answer here is a bare array, and the int 2 goes out as cert_type "2".
        got = call("get.member.cert.history.php", "[{},{}]", g -> api.getPersonalFileHistory("m1", 2, g));
        assertEquals(2, got.list.size());
        sent("get.member.cert.history.php", "member_id", "m1", "cert_type", "2");

        // sent through uploadFile as loopj's form, reporting the bytes written
        assertTrue(call("submit.member.profile.cert.v2.php", "null",
                g -> api.upLoadPersonalFile("m1", "1", "", inputs, certImages, g)).progress > 0);
        // The multipart form carries the same fields the other submits send.
        Map<String, String> sent = sent("submit.member.profile.cert.v2.php", "member_id", "m1", "type", "1", "id_no", "N123");
        assertEquals(CERT_IMAGES, list(sent, "image_list"));
    }

    @Test
    public void memberAssetFile() throws Exception {
        // The answer keeps paging under list and the asset types under asset_page_data.
        Got got = call(ASSET_PAGE, "{'list':{'total':'3','pageTotal':1,'pageNumber':1,'pageSize':10},'asset_page_data':["
                + "{'asset_type':'car','type_name':'Car','type_icon':'car.png','is_need_map':1,'input_field_list':[{'field_name':'plate',"
                + "'field_label':'Plate','field_type':'text','select_list':[{}],'value_type':'s','is_required':1,'is_search':1}],"
                + "'upload_image_list':[{'field_name':'front'}],'member_asset_list':[{}],'assets_grade_list':[{}]}]}",
                g -> api.getAssetsListPage("m1", "car", "1", "10", g));
        // The bean puts the paging fields at the top and the types under list. Fields absent from
        // the answer still appear with values, such as is_need_evaluate 1 and is_lib 0.
        assertEquals("{'total':'3','pageTotal':1,'pageNumber':1,'pageSize':10,'list':[{'asset_type':'car','type_name':'Car',"
                + "'type_icon':'car.png','is_need_evaluate':1,'is_no_need_value':0,'is_need_map':1,'is_need_address':0,"
                + "'input_field_list':[{'field_name':'plate','field_label':'Plate','field_type':'text','select_list':[{}],"
                + "'value_type':'s','is_required':1,'is_search':1}],'upload_image_list':[{'field_name':'front','is_lib':0}],"
                + "'member_asset_list':[{}],'assets_grade_list':[{}]}]}", JsonUtils.getGson().toJson(got.bean).replace('"', '\''));
        sent(ASSET_PAGE, "member_id", "m1", "search_text", "car", "page_number", "1", "page_size", "10");
        // The request URL ends at "?" with no query after it.
        assertEquals("https://api.server.example/microbank/api/v3/member_co/get.member.assets.page.list.php?",
                StandInServer.url(server.last(ASSET_PAGE)).toString());

        // An empty object is enough to give a detail bean.
        got = call("officer.get.member.asset.detail.info.php", "{}", g -> api.getAllAssetsDetail("m1", "as1", g));
        assertNotNull(got.bean);
        sent("officer.get.member.asset.detail.info.php", "member_id", "m1", "asset_id", "as1");

        // Four ids and four texts fill id1 to id4 and id1_text to id4_text. The double coordinates
        // arrive as decimal strings, and the input field adds plate.
        Map<String, String> sent = ok("submit.member.asset.cert.v2.php", g -> api.upLoadAssets(104.9, 11.5, "Phnom Penh", "m1",
                "car", "c1", "rel1", Arrays.asList("1", "2", "3", "4"), Arrays.asList("P", "D", "C", "V"), "g", "st", "9",
                Collections.singletonList(gson("{'field_name':'plate','uploadStr':'2A-1234'}", AllAssInputFieldBean.class)),
                Collections.singletonList(gson("{'field_name':'front','imageUrlPathValue':'oss/car.jpg','uploadSource':'camera'}", AllAssUploadImageBean.class)),
                Collections.singletonList(gson("{'imageUrlPathValue':'oss/x.jpg','uploadSource':'lib','is_lib':1}", AssetsAddOther.class)),
                "gr1", g), "member_id", "m1", "type", "car", "cert_id", "c1", "relative_id", "rel1", "coord_x", "104.9",
                "coord_y", "11.5", "asset_grade_uid", "gr1", "address_detail", "Phnom Penh", "id1", "1", "id1_text", "P",
                "id4", "4", "id4_text", "V", "address_group", "g", "street", "st", "house_no", "9", "plate", "2A-1234");
        // The asset image is keyed by its field_name, while the extra image gets a generated key.
        // Here the entry keys come out in a different order than in the survey-image list.
        assertEquals("[{'image_url':'oss/car.jpg','image_source':'camera','is_lib':0,'image_key':'front'},"
                + "{'image_url':'oss/x.jpg','image_source':'lib','is_lib':1,'image_key':'image_item_T'}]", list(sent, "image_list"));

        ok("officer.delete.member.asset.php", g -> api.deleteMemberAssetsFile("as1", g), "asset_id", "as1");
        ok("edit.member.asset.relative.php", g -> api.editAssetsRelative("rel1", "as1", g), "relative_id", "rel1", "asset_id", "as1");
    }

    @Test
    public void extraAssetImages() throws Exception {
        // The empty image has no url and is left out.
        Map<String, String> sent = ok("member.asset.add.extend.image.php", g -> api.addAssetsOtherImage("as1", "q1",
                Arrays.asList(image("{'image_url':'oss/a.jpg','image_key':'k1','uploadSource':'camera'}"), image("{}")), g),
                "asset_id", "as1", "request_id", "q1");
        assertEquals("[{'image_source':'camera','is_lib':0,'image_key':'k1','image_url':'oss/a.jpg'}]", list(sent, "image_list"));

        sent = ok("user.picture.lib.add.image.asset.php", g -> api.addAssetLibImage("m1", "as1", "lib1",
                Collections.singletonList(image("{'imageUrlPathValue':'oss/l.jpg','uploadSource':'lib','is_lib':1}")), g),
                "member_id", "m1", "ref_id", "as1", "lib_id", "lib1");
        // A library image without a key also gets a generated one.
        assertEquals("[{'image_url':'oss/l.jpg','image_source':'lib','is_lib':1,'image_key':'image_item_T'}]", list(sent, "image_list"));
    }

    @Test
    public void assetPictureLibrary() throws Exception {
        Got got = call("user.picture.lib.get.images.php", "{'images':[{'uid':'i1','image_url':'oss/1.jpg'}]}",
                g -> api.getAssetsLibImage("m1", "as1", g));
        // The images array is parsed into ImageListBean items.
        assertEquals("oss/1.jpg", ((ImageListBean) got.list.get(0)).getImage_url());
        // ref_type is set by the call itself, not passed as an argument.
        sent("user.picture.lib.get.images.php", "member_id", "m1", "ref_type", "asset_cert_image", "ref_id", "as1");

        got = call("user.picture.lib.get.images.page.list.php", "{}", g -> api.getAssetsLibImagePage("m1", "as1", 2, 20, g));
        assertNotNull(got.bean);
        // lib_id always goes out empty from this call.
        sent("user.picture.lib.get.images.page.list.php", "member_id", "m1", "lib_id", "", "ref_type", "asset_cert_image",
                "ref_id", "as1", "page_number", "2", "page_size", "20");

        // The image ids go out as one comma-joined string, as given.
        ok("user.picture.lib.delete.group.image.php", g -> api.deleteAssetsLibImg("i1,i2", "asset_cert_image", "as1", g),
                "image_ids", "i1,i2", "ref_type", "asset_cert_image", "ref_id", "as1");
    }

    @Test
    public void videos() throws Exception {
        // only the officer's new videos (uid -1) are sent
        Map<String, String> sent = ok("co.videos.add.php", g -> api.addVideoInfo("asset", "as1", Arrays.asList(
                gson("{'uid':'-1','video_id':'vid1','video_image':'oss/v.jpg','video_url':'oss/v.mp4','video_source':'camera'}", VideoListBean.class),
                gson("{'uid':'v9','video_url':'oss/9.mp4'}", VideoListBean.class)), g), "video_type", "asset", "relative_id", "as1");
        // The sent entries carry no uid.
        assertEquals("[{'video_id':'vid1','video_image':'oss/v.jpg','video_url':'oss/v.mp4','video_source':'camera'}]",
                list(sent, "video_list"));

        Got got = call(VIDEOS, "[{'uid':'v9','video_url':'oss/9.mp4'}]", g -> api.getVideoInfoList("asset", "as1", g));
        assertEquals("oss/9.mp4", ((VideoListBean) got.list.get(0)).getVideo_url());
        sent(VIDEOS, "video_type", "asset", "relative_id", "as1");

        ok("co.video.delete.php", g -> api.deleteVideoInfo("v9", g), "uid", "v9");
    }

    @Test
    public void diagnostics() throws Exception {
        assertTrue(call("test.network.php", "null", g -> api.testNet(g)).success);
        // The request has no body at all.
        assertEquals(0, server.last("test.network.php").getBodySize());

        assertTrue(call("upload.error.log.php", "null", g -> api.upLoadLogCat("boom", null, g)).success);
        // Without a file path, the text goes out as the log_text field.
        assertEquals("boom", StandInServer.fields(server.last("upload.error.log.php")).get("log_text"));

        // a log file goes as a stream part of a multipart body
        File log = File.createTempFile("logcat", ".txt");
        log.deleteOnExit();
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("E/App: crash at line 7");
        }
        // With a path, the file travels as the log_file part, and the text is not sent.
        assertTrue(call("upload.error.log.php", "null", g -> api.upLoadLogCat("boom", log.getPath(), g)).success);
        RecordedRequest request = server.last("upload.error.log.php");
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"log_file\""));
        assertTrue(body.contains("E/App: crash at line 7"));
        assertFalse(body.contains("log_text"));
    }

    @Test
    public void stsFalsePassesCodeAndMessage() throws Exception {
        // Each endpoint's failure is set before any of the calls run.
        server.failure(VIDEOS, 403, "denied");
        server.failure("member.asset.add.extend.image.php", 403, "denied");
        server.failure("member.relative.delete.php", 403, "denied");
        server.failure("submit.member.profile.cert.v2.php", 403, "denied");
        server.failure("member.credit.request.edit.relative.v2.php", 403, "denied");
        // These pass the server's code and message on unchanged.
        fails(403, "denied", await(g -> api.getVideoInfoList("asset", "as1", g)));
        fails(403, "denied", await(g -> api.upLoadPersonalFile("m1", "1", "", inputs, certImages, g)));
        fails(403, "denied", await(g -> api.editGuaranteeRelative("rel1", "", "", "", "", "", "", "", head, g)));
        // these two give their own message
        fails(403, "Upload failed, please try again", await(g -> api.addAssetsOtherImage("as1", "q1", Collections.emptyList(), g)));
        fails(403, "No result", await(g -> api.deleteGuaranteeRelative("rel1", g)));
    }

    @Test
    public void non200AnswerPassesTheHttpCode() throws Exception {
        // The same 500 answer on four endpoints; each call then reports 500 with its own message.
        for (String endpoint : new String[]{ASSET_PAGE, "user.picture.lib.add.image.asset.php", "member.relative.edit.info.php",
                "member.credit.request.add.asset.or.image.php"}) {
            server.answer(endpoint, 500, "down");
        }
        fails(500, "Network request error", await(g -> api.getAssetsListPage("m1", "", "1", "10", g)));
        fails(500, "Upload failed, please try again", await(g -> api.addAssetLibImage("m1", "as1", "lib1", Collections.emptyList(), g)));
        fails(500, "Network request error", await(g -> api.editGuaranteeRelativeInformation(new RelativeDetail(), "", "", g)));
        // One new image is passed so there is something to send and the request actually goes out.
        fails(500, "Submit failed", await(g -> api.clientRequestAddAssetsAndImage("q1", Collections.emptyList(),
                Collections.singletonList(image("{'imageUrlPathValue':'oss/c.jpg'}")), g)));
    }

    @Test
    public void emptyOrNullData() throws Exception {
        // An empty string and a JSON null both fail with code 2.
        fails(2, "Return to null data", call(VIDEOS, "''", g -> api.getVideoInfoList("asset", "as1", g)));
        fails(2, "Return to null data", call("user.picture.lib.get.images.page.list.php", "null",
                g -> api.getAssetsLibImagePage("m1", "as1", 1, 10, g)));
        // an empty page of files is a success without files
        Got got = call("get.member.personal.cert.result.php", "{'page_data':null}", g -> api.getPersonalFileList("m1", g));
        assertTrue(got.success);
        // The list stays null rather than becoming empty.
        assertNull(got.list);
        // An empty-string page_data also succeeds, with no bean.
        got = call("member.relative.get.profile.result.by.type.php", "{'page_data':''}", g -> api.getGuaranteeRelativeCertFile("rel1", "1", g));
        assertTrue(got.success);
        assertNull(got.bean);
    }

    @Test
    public void unparseableData() throws Exception {
        // A JSON string where a list is expected fails with code 1.
        fails(1, "Failed to data analysis", call(VIDEOS, "'garbage'", g -> api.getVideoInfoList("asset", "as1", g)));
        Got got = call(ASSET_PAGE, "'garbage'", g -> api.getAssetsListPage("m1", "", "1", "10", g));
        // The asset page appends the parse error to its message, so only the start of the message
        // is checked.
        assertEquals(1, got.code);
        assertTrue(got.msg.startsWith("Failed to data analysis: "));
        // a relative detail without its certificate results
        fails(1, "Failed to data analysis", call("member.relative.detail.info.php", "{'relative_detail':{}}",
                g -> api.getGuaranteeRelativeFileDetail("rel1", g)));
    }

    /** Runs the call and awaits its listener */
    private Got await(Call call) throws Exception {
        // A new listener for each call, so one call's result never carries over into the next.
        Got got = new Got();
        call.run(got);
        // Checks read the listener only after the call has reported to it.
        got.await();
        return got;
    }
}
