/*
 * Checks ClientAPI calls for member residence, business photos, client lookup, regions, deletions,
 * fingerprints and activation. Each test queues a DATA reply, makes the call and compares the
 * recorded form fields. rows() feeds the shared row checks in ClientAPIRowsTestBase. The tests
 * trace one area each: what DATA turns into for the listener, which argument lands in which field,
 * and how image lists are reshaped and URL-encoded. Most requests are compared whole after
 * image_list is removed, so a missing or extra field fails.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.http.listener.OnHttpResidentListener;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ClientAPI's member residence, business scene photos, client lookup and detail, region picker,
 * deletions, fingerprints, activation state.
 */
public class ClientAPIClientTest extends ClientAPIRowsTestBase {
    /**
     * Each holds a failure code followed by its message, the same pairs ApiTestBase expects for
     * null DATA and for unparseable DATA.
     */
    private static final String NO_DATA = "2 Return to null data";
    private static final String BAD_DATA = "1 Failed to data analysis";

    /** Hands the residence pair to the Received as an array */
    private static OnHttpResidentListener resident(Received<Object[]> received) {
        // The residence listener gets two beans while Received holds one, so both go into an array
        // in their callback order.
        return new OnHttpResidentListener() {
            @Override
            public void onSuccess(MemberResidence addressInfo, MemberResidenceLocation addressMapInfo) {
                received.onSuccess(new Object[]{addressInfo, addressMapInfo});
            }

            @Override
            public void onFailed(int code, String msg) {
                received.onFailed(code, msg);
            }
        };
    }

    @Override
    protected List<Row> rows() {
        // Each row gives an endpoint, the call that reaches it and two expected texts; write calls
        // pass null for both, reads mostly NO_DATA and BAD_DATA, and list reads take "null" as the
        // first.
        return Arrays.asList(
                row("officer.get.member.residence.place.php", r -> api.getMemberResidence("m1", resident(r)), NO_DATA, BAD_DATA),
                row("edit.member.residence.place.image.php", r -> api.editMemberResidenceImage("a1", Arrays.asList(), r), null, null),
                row("get.client.residence.address.history.php", r -> api.getPlaceOfResidenceHistory("m1", r), NO_DATA, BAD_DATA),
                row("edit.client.address.map.info.php", r -> api.uploadMemberResidenceAddressLocation("a1", "", "", "", r), null, null),
                row("officer.edit.member.residence.place.php", r -> api.uploadMemberResidenceAddress("m1", "a1", "", "", "", "", "", "", "", "", "", "", "", Arrays.asList(), r), null, null),
                row("officer.get.member.business.scene.php", r -> api.getBusinessList("i1", "m1", 1, 10, r), NO_DATA, BAD_DATA),
                row("officer.delete.business.scene.php", r -> api.deleteBusiness("b1", r), null, null),
                row("officer.search.member.php", r -> api.searchMember(1, "g1", "855", "1", r), NO_DATA, BAD_DATA),
                row("officer.followed.member.php", r -> api.getClientHomeList("1", "", "", "", "", "", r), "null", BAD_DATA),
                row("officer.get.member.detail.info.php", r -> api.getClientInfo("m1", r, r), NO_DATA, BAD_DATA),
                row("system.address.list.php", r -> api.getSelectAddress("0", r), NO_DATA, BAD_DATA),
                row("system.address.list.php", r -> api.getSelectAddress1("0", r), NO_DATA, BAD_DATA),
                row("officer.delete.member.income.salary.php", r -> api.deleteClientIncomeSalary("s1", r), null, null),
                row("officer.delete.member.attachment.php", r -> api.deleteExtendAttachment("x1", r), null, null),
                row("get.member.collect.fingerprint.by.co.php", r -> api.getCollectFingerprintList("m1", r), "null", BAD_DATA),
                row("get.member.relative.collect.fingerprint.by.co.php", r -> api.getGuaranteeCollectFingerprintList("g1", r), "null", BAD_DATA),
                row("submit.member.collect.fingerprint.by.co.php", r -> api.submitFingerprintData("m1", "[]", r), null, null),
                row("submit.member.relative.collect.fingerprint.by.co.php", r -> api.submitGuaranteeFingerprintData("g1", "[]", r), null, null),
                row("get.member.activate.list.state.php", r -> api.getActivateData("m1", r), NO_DATA, BAD_DATA));
    }

    @Test
    public void memberResidence() throws Exception {
        Received<Object[]> pair = call("officer.get.member.residence.place.php",
                "{'address_info':{'uid':'a1'},'address_map_info':null}", r -> api.getMemberResidence("m1", resident(r)));
        // A null address_map_info arrives as a null second bean, not as a failure.
        assertTrue(pair.bean[0] instanceof MemberResidence);
        assertNull(pair.bean[1]);
        // Compared whole: this request carries lang and the token but no officer_id.
        assertEquals(fields("member_id", "m1", "lang", "en", "token", "token-7"), sent());

        // The second image has only a uid and is left out of image_list, which the assertion below
        // holds to one item.
        Map<String, String> sent = succeeds("edit.member.residence.place.image.php", r -> api.editMemberResidenceImage("a1",
                Arrays.asList(image("{'image_url':'oss/door.jpg','image_key':'door','uploadSource':'camera'}"),
                        image("{'uid':'i2'}")), r));
        // uploadSource is sent as image_source and is_lib falls to 0; image_list is removed from
        // the map so the rest can be compared exactly.
        assertJson("[{'image_url':'oss/door.jpg','image_key':'door','image_source':'camera','is_lib':0}]",
                decoded(sent.remove("image_list")));
        assertEquals(officer("address_id", "a1"), sent);

        Received<PlaceOfResidenceHistory> history = call("get.client.residence.address.history.php", "{'list':[{},{}]}",
                r -> api.getPlaceOfResidenceHistory("m1", r));
        assertEquals(2, history.list.size());
        assertEquals(officer("member_id", "m1"), sent());

        assertEquals(officer("address_id", "a1", "location", "St 5", "cord_x", "104.9", "cord_y", "11.5"),
                succeeds("edit.client.address.map.info.php",
                        r -> api.uploadMemberResidenceAddressLocation("a1", "St 5", "104.9", "11.5", r)));

        // The seventh text reaches full_text and the eighth address_detail, as the field check
        // below shows, so the order is not the field order.
        sent = succeeds("officer.edit.member.residence.place.php", r -> api.uploadMemberResidenceAddress("m1", "a1",
                "p1", "d1", "c1", "v1", "St 5, Phnom Penh", "near market", "104.9", "11.5", "St 5", "B", "12",
                Arrays.asList(image("{'uid':'-1','imageUrlPathValue':'oss/new.jpg','image_url':'local.jpg'}"),
                        image("{'uid':'i1','image_url':'oss/old.jpg'}")), r));
        // The uid -1 image sends its imageUrlPathValue rather than its local image_url, and every
        // image gets a generated image_item_ key whose 14 digits are replaced with T before
        // comparing.
        assertJson("[{'image_url':'oss/new.jpg','image_key':'image_item_T','is_lib':0},"
                        + "{'image_url':'oss/old.jpg','image_key':'image_item_T','is_lib':0}]",
                decoded(sent.remove("image_list")).replaceAll("image_item_\\d{14}", "image_item_T"));
        // No officer_id here either; the third to sixth arguments land in id1 to id4.
        assertEquals(fields("member_id", "m1", "address_id", "a1", "id1", "p1", "id2", "d1", "id3", "c1", "id4", "v1",
                "address_detail", "near market", "full_text", "St 5, Phnom Penh", "cord_x", "104.9", "cord_y", "11.5",
                "street", "St 5", "address_group", "B", "house_number", "12", "token", "token-7"), sent);
    }

    @Test
    public void businessScenePhotos() throws Exception {
        Received<ImageListBean> page = call("officer.get.member.business.scene.php",
                "{'total_pages':3,'current_page':2,'list':[{'uid':'b1','image_url':'oss/b1.jpg'}]}",
                r -> api.getBusinessList("i1", "m1", 2, 10, r));
        // total_pages 3 and current_page 2 come back as total and page.
        assertEquals(3, page.total);
        assertEquals(2, page.page);
        assertEquals("oss/b1.jpg", page.list.get(0).getImage_url());
        // Page arguments travel as text under page_num and page_size, e.g. 2 becomes "2".
        assertEquals(officer("member_id", "m1", "industry_id", "i1", "page_num", "2", "page_size", "10"), sent());
        page = call("officer.get.member.business.scene.php", "{'total_pages':0,'current_page':1,'list':null}",
                r -> api.getBusinessList("i1", "m1", 1, 10, r));
        assertEquals(1, page.page);
        // A null list on an empty page stays null instead of becoming empty.
        assertNull(page.list);

        // Deleting sends the scene's id under uid.
        assertEquals(officer("uid", "b1"), succeeds("officer.delete.business.scene.php", r -> api.deleteBusiness("b1", r)));
    }

    @Test
    public void clientLookupFollowedClientsAndDetail() throws Exception {
        Received<String> found = call("officer.search.member.php", "{'uid':'m9'}",
                r -> api.searchMember(1, "g1", "855", "12345678", r));
        // The bean is the uid read from DATA.
        assertEquals("m9", found.bean);
        // Phone search sends no officer id or token.
        assertEquals(fields("type", "1", "guid", "g1", "country_code", "855", "phone_number", "12345678"), sent());

        Received<ClientWrapper> followed = call("officer.followed.member.php", "{'list':[]}",
                r -> api.getClientHomeList("2", "855", "123", "g1", "CO7", "br1", r));
        assertNotNull(followed.bean);
        // Arguments map in order to page_number, phone_country, phone_number, obj_guid, login_code
        // and search_branch_id; page_size is fixed at 20.
        assertEquals(officer("page_number", "2", "page_size", "20", "phone_country", "855", "phone_number", "123",
                "obj_guid", "g1", "login_code", "CO7", "search_branch_id", "br1"), sent());

        // getClientInfo reports contracts to a second listener, so that Received is awaited on its
        // own below, after call() has waited for the detail.
        Received<ContactBean> contracts = new Received<>();
        Received<ClientBaseInfoBean> detail = call("officer.get.member.detail.info.php", "{'member_detail':{},"
                        + "'officer_research_result':{},'active_contract_list':[{'contract_id':'c1','overdue_days':'3'}]}",
                r -> api.getClientInfo("m1", r, contracts));
        // The detail bean serialises to officerResearchResult alone, so the contract list is not
        // part of it.
        assertJson("{'officerResearchResult':{}}", json(detail.bean));
        // overdue_days stays text, "3".
        assertEquals("3", contracts.await().list.get(0).getOverdue_days());
        assertEquals(officer("member_id", "m1"), sent());
    }

    @Test
    public void regionPicker() throws Exception {
        // The first region's alias is an object of three languages and the second's an empty
        // string, to cover both shapes.
        String regions = "[{'uid':'p1','pid':'0','node_text':'Phnom Penh',"
                + "'node_text_alias':{'en':'Phnom Penh','zh_cn':'Jinbian','kh':'Phnum Penh'}},"
                + "{'uid':'p2','pid':'0','node_text':'Kandal','node_text_alias':''}]";
        Received<AddressSelect> picked = call("system.address.list.php", regions, r -> api.getSelectAddress("0", r));
        // The region request carries only pid, with no officer or token.
        assertEquals(fields("pid", "0"), sent());
        // getSelectAddress keeps the alias as nodeTextAlias: an object for the first region and ''
        // for the second.
        assertJson("{'uid':'p2','pid':'0','nodeTextAlias':''}", at(picked.list, "1"));
        assertJson("{'en':'Phnom Penh','zh_cn':'Jinbian','kh':'Phnum Penh'}", at(picked.list, "0.nodeTextAlias"));

        // Same endpoint, but getSelectAddress1 spreads the alias' en, zh_cn and kh onto the item
        // itself.
        Received<AddressSelectBean> named = call("system.address.list.php", regions, r -> api.getSelectAddress1("0", r));
        assertEquals(fields("pid", "0"), sent());
        // The second item keeps its nodeText and an empty nodeTextAlias.
        assertJson("{'uid':'p2','nodeText':'Kandal','nodeTextAlias':''}", at(named.list, "1"));
        assertEquals("Phnom Penh", at(named.list, "0.en"));
        assertEquals("Jinbian", at(named.list, "0.zh_cn"));
        assertEquals("Phnum Penh", at(named.list, "0.kh"));
    }

    @Test
    public void deleteIncomeSalaryAndAttachment() throws Exception {
        // Both deletions send the record id under uid.
        assertEquals(officer("uid", "s1"), succeeds("officer.delete.member.income.salary.php",
                r -> api.deleteClientIncomeSalary("s1", r)));
        assertEquals(officer("uid", "x1"), succeeds("officer.delete.member.attachment.php",
                r -> api.deleteExtendAttachment("x1", r)));
    }

    @Test
    public void fingerprintCollection() throws Exception {
        Received<FingerprintBean> member = call("get.member.collect.fingerprint.by.co.php", "{'data':{'finger_index':0}}",
                r -> api.getCollectFingerprintList("m1", r));
        // A data object inside DATA gives a bean; the guarantor case below shows that a null one
        // still succeeds with a null bean.
        assertNotNull(member.bean);
        assertEquals(officer("member_id", "m1"), sent());
        Received<FingerprintBean> guarantor = call("get.member.relative.collect.fingerprint.by.co.php", "{'data':null}",
                r -> api.getGuaranteeCollectFingerprintList("g1", r));
        assertTrue(guarantor.success);
        assertNull(guarantor.bean);
        // Guarantor calls send relative_id where member calls send member_id.
        assertEquals(officer("relative_id", "g1"), sent());

        // The image list is handed over as ready JSON text.
        String prints = q("[{'image_url':'oss/f0.png'}]");
        Map<String, String> sent = succeeds("submit.member.collect.fingerprint.by.co.php",
                r -> api.submitFingerprintData("m1", prints, r));
        // Once URL-decoded, image_list is exactly the text passed in.
        assertEquals(prints, decoded(sent.remove("image_list")));
        // finger_index 0 is sent even though no index is passed.
        assertEquals(officer("member_id", "m1", "finger_index", "0"), sent);
        sent = succeeds("submit.member.relative.collect.fingerprint.by.co.php",
                r -> api.submitGuaranteeFingerprintData("g1", prints, r));
        assertEquals(prints, decoded(sent.remove("image_list")));
        assertEquals(officer("relative_id", "g1", "finger_index", "0"), sent);
    }

    @Test
    public void activationState() throws Exception {
        Received<ActivateBean> state = call("get.member.activate.list.state.php", "{'activate_list':{'phone':{'uid':'c1',"
                + "'check_item':'phone','member_id':'m1','state':1,'create_time':'2026-01-02','target_task_id':'t1',"
                + "'operator_id':'o1','operator_name':'Dara','update_time':'2026-01-03','remark':null},'photo':null},"
                + "'cert_info':{'cert_type':'id'}}", r -> api.getActivateData("m1", r));
        // The activation object keyed by check item is expected as a list of its non-null entries,
        // without the null remark, and with cert_info as {}.
        assertJson("{'activate_list':[{'uid':'c1','check_item':'phone','member_id':'m1','state':1,"
                + "'create_time':'2026-01-02','target_task_id':'t1','operator_id':'o1','operator_name':'Dara',"
                + "'update_time':'2026-01-03'}],'cert_info':{}}", json(state.bean));
        assertEquals(officer("member_id", "m1"), sent());
        // an empty activation list comes as an array
        state = call("get.member.activate.list.state.php", "{'activate_list':[]}", r -> api.getActivateData("m1", r));
        // An empty array parses to an empty activate_list.
        assertJson("{'activate_list':[]}", json(state.bean));
    }
}
