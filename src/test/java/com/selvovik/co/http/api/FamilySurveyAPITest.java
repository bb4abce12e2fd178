/*
 * Checks that FamilySurveyAPI calls reach the right co/ endpoints and send the right fields. Each
 * call is answered with a DATA, then sent and decoded read the request it made. The arguments are
 * the field names themselves, so each sent value can be matched with its own name. Add, edit and
 * delete of transport, education and work records share one sequence in addEditDelete. The last
 * test covers refusals, server errors and a null DATA.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.FamilySurveyBean;

import org.junit.Test;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FamilySurveyAPITest extends ApiTestBase {
    /**
     * All family endpoints share the co/ folder under API.
     */
    private static final String CO = API + "co/";

    private final FamilySurveyAPI api = new FamilySurveyAPI();

    @Test
    public void familySummaryAndMembers() throws Exception {
        Heard summary = call(CO + "get.member.family.summary.data.php", "{\"members\":[]}",
                r -> api.getFamilySurveyData("member_id", r));
        sent("member_id");
        // A summary with an empty member list is still turned into a FamilySurveyBean.
        assertEquals(FamilySurveyBean.class, summary.bean.getClass());

        call(CO + "member.family.members.add.php", "{}", r -> api.addFamilyMember("member_id", "name", "gender",
                "birthday", "relation_type", images(), r));
        sent("member_id", "name", "gender", "birthday", "relation_type");
        // Each image from images() goes up with its own image_key inside the IMAGES text, numbered
        // image_item_1 and image_item_2 in order.
        assertEquals(String.format(IMAGES, ",\"image_key\":\"image_item_1\"", ",\"image_key\":\"image_item_2\""),
                decoded("image_list"));

        call(CO + "edit.member.family.member.info.php", "{}", r -> api.editFamilyMemberBasicInfo("family_member_id",
                "name", "gender", "birthday", "relation_type", r));
        sent("family_member_id", "name", "gender", "birthday", "relation_type");

        Heard member = call(CO + "get.family.member.detail.info.php", "{\"name\":\"Sok\"}",
                r -> api.getFamilyMemberData("family_member_id", r));
        sent("family_member_id");
        assertEquals(FamilyMembersBean.class, member.bean.getClass());

        call(CO + "delete.member.family.member.php", "{}", r -> api.deleteFamilyMember("family_member_id", r));
        sent("family_member_id");
    }

    /**
     * Adds a record to its owner, edits it and deletes it by its id; its fields carry their names
     */
    @SafeVarargs
    private final void addEditDelete(String[] urls, String owner, String id, String[] keys, Consumer<Heard>... calls)
            throws Exception {
        // The urls and calls are read by index (0 add, 1 edit, 2 delete), so each array needs
        // three entries in that order.
        call(CO + urls[0], "{}", calls[0]);
        sent(keys);
        // The owner id is checked apart from keys because the same keys serve both add and edit,
        // which differ only in the id they carry.
        echoed(owner);
        call(CO + urls[1], "{}", calls[1]);
        sent(keys);
        echoed(id);
        call(CO + urls[2], "{}", calls[2]);
        // Delete sends only the record id.
        sent(id);
    }

    @Test
    public void familyTransport() throws Exception {
        // The field names double as arguments, so k[0] through k[5] are both the values passed and
        // the names the checks look for.
        String[] k = {"transport_type", "brand", "model", "license_number", "price", "buy_time"};
        addEditDelete(new String[]{"member.family.transport.add.php", "edit.member.family.transport.info.php",
                        "delete.member.family.transport.php"}, "member_id", "transport_id", k,
                r -> api.addFamilyTransport("member_id", k[0], k[1], k[2], k[3], k[4], k[5], r),
                r -> api.editFamilyTransport("transport_id", k[0], k[1], k[2], k[3], k[4], k[5], r),
                r -> api.deleteFamilyTransport("transport_id", r));
    }

    @Test
    public void familyAndMemberPhotos() throws Exception {
        // The indoor photo upload and the member photo upload must both send this same image_list,
        // with numbered image keys.
        String uploaded = String.format(IMAGES, ",\"image_key\":\"image_item_1\"", ",\"image_key\":\"image_item_2\"");
        call(CO + "member.family.image.add.php", "{}", r -> api.addFamilyIndoorPhoto("member_id", images(), r));
        sent("member_id");
        assertEquals(uploaded, decoded("image_list"));
        call(CO + "delete.member.family.image.php", "{}", r -> api.deleteFamilyIndoorPhoto("image_id", r));
        sent("image_id");
        call(CO + "add.family.member.image.php", "{}", r -> api.addFamilyMemberPhoto("family_member_id", images(), r));
        sent("family_member_id");
        assertEquals(uploaded, decoded("image_list"));
        call(CO + "delete.family.member.image.php", "{}", r -> api.deleteFamilyMemberPhoto("image_id", r));
        sent("image_id");
    }

    @Test
    public void familyMemberEducationAndWork() throws Exception {
        String[] s = {"degree_type", "school_type_code", "school_name", "tuition_fee", "start_date", "end_date",
                "remark"};
        addEditDelete(new String[]{"add.family.member.education.php", "edit.family.member.education.php",
                        "delete.family.member.education.php"}, "family_member_id", "education_id", s,
                r -> api.addFamilyMemberEducation("family_member_id", s[0], s[1], s[2], s[3], s[4], s[5], s[6], r),
                r -> api.editFamilyMemberEducation("education_id", s[0], s[1], s[2], s[3], s[4], s[5], s[6], r),
                r -> api.deleteFamilyMemberEducation("education_id", r));
        String[] w = {"company_name", "company_phone", "position", "salary", "start_date", "end_date"};
        addEditDelete(new String[]{"add.family.member.work.php", "edit.family.member.work.php",
                        "delete.family.member.work.php"}, "family_member_id", "work_id", w,
                r -> api.addFamilyMemberWorkExperience("family_member_id", w[0], w[1], w[2], w[3], w[4], w[5], r),
                r -> api.editFamilyMemberWorkExperience("work_id", w[0], w[1], w[2], w[3], w[4], w[5], r),
                r -> api.deleteFamilyMemberWorkExperience("work_id", r));
    }

    @Test
    public void failuresReachTheListenerAndNoDataGivesNoBean() throws Exception {
        // One read and one delete must pass refusals and server errors to the listener.
        refusedAndDown(CO + "get.member.family.summary.data.php", r -> api.getFamilySurveyData("m", r));
        refusedAndDown(CO + "delete.member.family.transport.php", r -> api.deleteFamilyTransport("t", r));
        // DATA null from the member detail call gives no bean at all rather than an empty one.
        assertNull(call(CO + "get.family.member.detail.info.php", "null", r -> api.getFamilyMemberData("f", r)).bean);
    }
}
