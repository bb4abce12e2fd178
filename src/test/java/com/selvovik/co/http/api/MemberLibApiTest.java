/*
 * Checks MemberLibApi's document, video, picture and location library calls. Each test answers a
 * DATA on a co/ endpoint, then reads the request's fields and what the listener got. Lists fetched
 * in one step are passed to later add or delete calls, so the tests also check which fields of
 * those beans go out. The last test covers refusals and null and unparseable DATA on both a plain
 * list call and a paged call.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.VideoLib;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MemberLibApiTest extends ApiTestBase {
    /**
     * A full URL on its own host, unlike the API prefix used elsewhere.
     */
    private static final String CO = "https://server.example/microbank/api/v3/co/";

    private final MemberLibApi api = new MemberLibApi();

    @Test
    public void memberDocumentLibrary() throws Exception {
        call(CO + "user.document.lib.create.php", "{}", r -> api.creditDocumentLib("client_name", "country_code",
                "phone_number", r));
        sent("client_name", "country_code", "phone_number");
        call(CO + "user.document.lib.edit.php", "{}", r -> api.editDocumentLibUser("lib_id", "client_name",
                "country_code", "phone_number", "have_offline_pic", r));
        sent("lib_id", "client_name", "country_code", "phone_number", "have_offline_pic");
        call(CO + "user.document.lib.delete.php", "{}", r -> api.deleteDocumentLibList("lib_id", r));
        sent("lib_id");
        Heard libs = call(CO + "user.get.document.lib.list.php", "{\"list\":[{\"uid\":1},{\"uid\":2}]}",
                r -> api.getDocumentLibList(r));
        sent();
        // Both list items come back, and the second is a MemberLib.
        assertEquals(2, libs.list.size());
        assertEquals(MemberLib.class, libs.list.get(1).getClass());
    }

    @Test
    public void videoLibrary() throws Exception {
        Heard got = call(CO + "user.video.lib.get.list.php", "{\"videos\":[{\"uid\":\"v1\",\"video_id\":\"oss-1\","
                + "\"video_image\":\"1.jpg\",\"video_url\":\"1.mp4\"},{\"uid\":\"v2\",\"video_id\":\"oss-2\","
                + "\"video_image\":\"2.jpg\",\"video_url\":\"2.mp4\"}]}", r -> api.getVideoLibList("member_id", "lib_id", r));
        sent("member_id", "lib_id");
        @SuppressWarnings("unchecked")
        List<VideoLib> videos = (List<VideoLib>) got.list;
        assertEquals("2.mp4", videos.get(1).getVideo_url());

        // The videos just read are sent back, so the add works from parsed beans.
        call(CO + "user.video.lib.add.php", "{}", r -> api.addVideoLib("member_id", "lib_id", videos, r));
        sent("member_id", "lib_id");
        // Each video's uid is left out of video_list; only video_id, video_image and video_url go
        // up, in that order.
        assertEquals("[{\"video_id\":\"oss-1\",\"video_image\":\"1.jpg\",\"video_url\":\"1.mp4\"},"
                + "{\"video_id\":\"oss-2\",\"video_image\":\"2.jpg\",\"video_url\":\"2.mp4\"}]", decoded("video_list"));
        call(CO + "user.video.lib.delete.php", "{}", r -> api.deleteVideoLib(videos, r));
        sent();
        // Delete joins the uids with commas: v1 and v2 give "v1,v2".
        assertEquals("v1,v2", fields.get("video_ids"));
    }

    @Test
    public void pictureLibrary() throws Exception {
        call(CO + "user.picture.lib.add.image.v2.php", "{}", r -> api.addPictureLib("member_id", "lib_id", images(), r));
        sent("member_id", "lib_id");
        // Library images go up without any image_key, so both slots of IMAGES are empty.
        assertEquals(String.format(IMAGES, "", ""), decoded("image_list"));
        Heard page = call(CO + "user.picture.lib.get.images.page.list.php", "{\"list\":[]}",
                r -> api.getPictureLibPageList("member_id", "lib_id", "ref_type", "ref_id", 2, 20, r));
        sent("member_id", "lib_id", "ref_type", "ref_id");
        // Page number 2 and size 20 are sent as text, under page_number and page_size.
        assertEquals("2", fields.get("page_number"));
        assertEquals("20", fields.get("page_size"));
        assertEquals(PictureLibPageWrapper.class, page.bean.getClass());
        call(CO + "user.picture.lib.delete.image.php", "{}", r -> api.deletePictureLib(
                beans(PictureLib.class, "[{\"uid\":\"p1\"},{\"uid\":\"p2\"}]"), r));
        sent();
        assertEquals("p1,p2", fields.get("image_ids"));
    }

    @Test
    public void locationLibrary() throws Exception {
        Heard got = call(CO + "user.location.lib.get.list.php", "{\"list\":[{\"uid\":1}]}",
                r -> api.getLocationLibList("member_id", "lib_id", r));
        sent("member_id", "lib_id");
        assertEquals(LocationLib.class, got.list.get(0).getClass());
        call(CO + "user.location.lib.add.php", "{}", r -> api.addLocationLib("member_id", "lib_id", 104.92, 11.56,
                "location", "remark", r));
        sent("member_id", "lib_id", "location", "remark");
        // The doubles 104.92 and 11.56 go out as coord_x and coord_y in plain decimal form.
        assertEquals("104.92", fields.get("coord_x"));
        assertEquals("11.56", fields.get("coord_y"));
        call(CO + "user.location.lib.delete.php", "{}", r -> api.deleteLocationLib("location_id", r));
        sent("location_id");
    }

    @Test
    public void failuresEmptyAndUnparseableData() throws Exception {
        String list = CO + "user.get.document.lib.list.php", page = CO + "user.picture.lib.get.images.page.list.php";
        refusedAndDown(list, r -> api.getDocumentLibList(r));
        noData(list, r -> api.getDocumentLibList(r));
        badData(list, r -> api.getDocumentLibList(r));
        // A paged call must handle null and unparseable DATA as well as a plain list call does.
        noData(page, r -> api.getPictureLibPageList("m", "l", "t", "i", 1, 20, r));
        badData(page, r -> api.getPictureLibPageList("m", "l", "t", "i", 1, 20, r));
        refusedAndDown(CO + "user.location.lib.delete.php", r -> api.deleteLocationLib("l", r));
        // a list that is not an array gives no list
        assertNull(call(CO + "user.video.lib.get.list.php", "{\"videos\":\"\"}", r -> api.getVideoLibList("m", "l", r)).list);
    }
}
