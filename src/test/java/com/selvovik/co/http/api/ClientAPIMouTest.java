/*
 * Checks ClientAPI's MOU calls against the server from ClientAPIRowsTestBase. rows() gives each
 * call's endpoint, the lambda that makes it and two outcome strings, which the base class's shared
 * checks read. The named tests then run single calls with call() or succeeds() and compare the
 * form sent, built by officer() from key-value pairs, with what was expected. They pin argument
 * order and the rules for null and empty arguments: left out, sent as "", or given a default.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * ClientAPI's MOU (memorandum) calls, from the overview to the history.
 */
public class ClientAPIMouTest extends ClientAPIRowsTestBase {
    /**
     * Outcome string shared by most rows as their last entry; the single -1 row and the 'x{' rows
     * below differ from it.
     */
    private static final String BAD = "-1 *";

    @Override
    protected List<Row> rows() {
        // Each row names an endpoint, a lambda with placeholder arguments and two outcome strings;
        // submit calls that take no DATA have null for both. The helper below finds rows by
        // matching the endpoint text exactly, so these names must stay in line with the tests.
        return Arrays.asList(
                row("get.mou.list.php", r -> api.getMouList("", "", "", "", "", 10, 1, r), "{}", BAD),
                row("get.mou.list.total.php", r -> api.getMouListTotal("", "", "", "", "", r), "{}", BAD),
                row("get.mou.index.data.php", r -> api.getMouIndexData(r), "{}", BAD),
                row("get.mou.detail.php", r -> api.getMouDetail("c1", r), "-1 No detail data", BAD),
                row("get.mou.main.edit.data.php", r -> api.getMouMainEditData("u1", r), "{}", BAD),
                row("submit.mou.main.info.php", r -> api.submitMouMainInfo("u1", "", r), "'null'", "'x{'"),
                row("get.mou.contract.edit.data.php", r -> api.getMouContractEditData("u1", "c1", r), "{}", BAD),
                row("submit.mou.contract.info.php", r -> api.submitMouContractInfo("u1", "c1", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", r), "'null'", "'x{'"),
                row("get.mou.contract.list.php", r -> api.getMouContractList("u1", "", 1, 10, r), "{}", BAD),
                row("get.mou.fee.list.php", r -> api.getMouFeeList("c1", r), "[]", BAD),
                row("get.mou.fee.edit.data.php", r -> api.getMouFeeEditData("c1", "", r), "null", BAD),
                row("submit.mou.fee.add.php", r -> api.submitMouFeeAdd("c1", "", "", "", "", "", r), null, null),
                row("submit.mou.fee.edit.php", r -> api.submitMouFeeEdit("f1", "", "", "", "", "", r), null, null),
                row("delete.mou.fee.php", r -> api.deleteMouFee("f1", r), null, null),
                row("get.mou.business.list.php", r -> api.getMouBusinessList("c1", r), "[]", BAD),
                row("get.mou.business.edit.data.php", r -> api.getMouBusinessEditData("c1", "", r), "null", BAD),
                row("submit.mou.business.php", r -> api.submitMouBusiness("c1", "", "", "", "", "", r), null, null),
                row("get.mou.member.edit.data.php", r -> api.getMouMemberEditData("c1", "", r), "{}", BAD),
                row("submit.mou.member.php", r -> api.submitMouMember("c1", "", "", "", "", "", r), null, null),
                row("delete.mou.member.php", r -> api.deleteMouMember("n1", r), null, null),
                row("search.member.page.php", r -> api.searchMemberPage("", 1, 10, r), "{}", BAD),
                row("get.mou.location.list.php", r -> api.getMouLocationList("c1", 1, 10, 1, r), "{}", BAD),
                row("get.mou.location.edit.data.php", r -> api.getMouLocationEditData("c1", "", r), "{}", BAD),
                row("submit.mou.location.php", r -> api.submitMouLocation("c1", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", r), null, null),
                row("get.mou.location.address.edit.data.php", r -> api.getMouLocationAddressEditData("l1", "", r),
                        "{'is_edit':0}", "-1 Parse error: *"),
                row("submit.mou.location.address.php", r -> api.submitMouLocationAddress("l1", "", "", "", "", "", "", "", "", "",
                        "", "", r), null, null),
                row("get.mou.attachment.edit.data.php", r -> api.getMouAttachmentEditData("", "t", "", r), "null", "'x{'"),
                row("submit.mou.attachment.php", r -> api.submitMouAttachment("c1", "", "", "", "", "", "", "", r), null, null),
                row("delete.mou.attachment.php", r -> api.deleteMouAttachment("a1", r), null, null),
                row("get.mou.history.index.data.php", r -> api.getMouHistoryIndexData(r), "{}", BAD),
                row("get.mou.history.list.php", r -> api.getMouHistoryList("c1", "", "", "", 1, 10, r), "{}", BAD));
    }

    /** The rows of the endpoints */
    private List<Row> rows(String... endpoints) {
        // Keeps the order of rows(), not the order of the endpoints given; a name with no row adds
        // nothing and raises no error.
        List<Row> rows = new ArrayList<>();
        for (Row row : rows()) {
            if (Arrays.asList(endpoints).contains(row.endpoint)) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void innerStatusFalseFails() {
        // Only these six calls are checked for the upper-case flag.
        List<Row> checked = rows("get.mou.list.total.php", "get.mou.index.data.php", "get.mou.detail.php",
                "get.mou.member.edit.data.php", "get.mou.location.edit.data.php", "search.member.page.php");
        for (Row row : checked) {
            // The DATA holds both an upper-case and a lower-case status flag and message that
            // disagree; the outcome "-1 closed" shows that the upper-case STS and MSG are read
            // first.
            server.data(row.endpoint, q("{'STS':false,'MSG':'closed','sts':true,'msg':'open'}"));
            assertOutcome(row, "-1 closed");
        }
        // The list comes from an ArrayList in rows(String...), so it can grow. get.mou.list.php
        // joins only for the lower-case check below.
        checked.addAll(rows("get.mou.list.php"));
        for (Row row : checked) {
            // With only the lower-case flag present, sts false with msg shut gives -1 shut.
            server.data(row.endpoint, q("{'sts':false,'msg':'shut'}"));
            assertOutcome(row, "-1 shut");
        }
    }

    @Test
    public void arrayDataGivesAnEmptyWrapperAndNestedDataIsRead() {
        for (Row row : rows("get.mou.contract.list.php", "get.mou.location.list.php", "get.mou.history.list.php")) {
            // For these list calls, a JSON array where an object was expected still gives an empty
            // wrapper, seen as the outcome "{}", rather than a failure.
            server.data(row.endpoint, q("[{'list':[]}]"));
            assertOutcome(row, "{}");
        }
        // Here the wrapper's fields sit one level down, under a DATA key; they are still read, and
        // the number 1 comes out as the text "1".
        Received<MouLocationAddressEditWrapper> address = call("get.mou.location.address.edit.data.php",
                "{'DATA':{'mou_member_id_str':'n1','is_edit':1}}", r -> api.getMouLocationAddressEditData("l1", "", r));
        assertEquals("n1", at(address.bean, "mou_member_id_str"));
        assertEquals("1", at(address.bean, "is_edit"));
    }

    @Test
    public void mouOverview() throws Exception {
        Received<MouListWrapper> list = call("get.mou.list.php", "{'list':[],'total':0}",
                r -> api.getMouList("b1", "u7", "active", "1", "garment", 10, 2, r));
        assertNotNull(list.bean);
        // Argument order maps to the keys shown: 10 becomes page_size and 2 becomes page_number,
        // the reverse of their order in the form.
        assertEquals(officer("branch_id", "b1", "user_id", "u7", "contract_date_state", "active", "mou_state", "1",
                "search_text", "garment", "page_size", "10", "page_number", "2"), sent());
        Received<MouListTotalBean> total = call("get.mou.list.total.php", "{'total':3}",
                r -> api.getMouListTotal(null, "u7", "expired", "2", "", r));
        assertNotNull(total.bean);
        assertEquals(officer("branch_id", "", "user_id", "u7", "contract_date_state", "expired", "mou_state", "2",
                "search_text", ""), sent());
        Received<MouIndexDataWrapper> index = call("get.mou.index.data.php", "{'branch_list':[]}", r -> api.getMouIndexData(r));
        assertNotNull(index.bean);
        // The index call takes no arguments, so only what officer() gives on its own is sent.
        assertEquals(officer(), sent());
        Received<MouDetailWrapper> detail = call("get.mou.detail.php", "{'mou':{}}", r -> api.getMouDetail("c1", r));
        assertNotNull(detail.bean);
        assertEquals(officer("mou_contract_id", "c1"), sent());
    }

    @Test
    public void mouMainInfo() throws Exception {
        Received<MouMainEditWrapper> edit = call("get.mou.main.edit.data.php", "{'mou':{}}", r -> api.getMouMainEditData("u1", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_id", "u1"), sent());
        Received<Object> saved = call("submit.mou.main.info.php", "{'mou_id':'u1'}",
                r -> api.submitMouMainInfo("u1", "oss/logo.png", r));
        assertJson("{'mou_id':'u1'}", (String) saved.bean);
        assertEquals(officer("mou_id", "u1", "mou_logo", "oss/logo.png"), sent());
    }

    @Test
    public void mouContracts() throws Exception {
        Received<MouContractEditWrapper> edit = call("get.mou.contract.edit.data.php", "{'branch_list':[]}",
                r -> api.getMouContractEditData("u1", "c1", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_id", "u1", "mou_contract_id", "c1"), sent());
        Received<Object> saved = call("submit.mou.contract.info.php", "{'mou_contract_id':'c2'}",
                r -> api.submitMouContractInfo("u1", null, "1", "b1", "u7", "1", "2026-01-01", "2026-12-31", "12", "50000",
                        "1.5", "6", "3", "40", "Garment staff", "{}", r));
        assertJson("{'mou_contract_id':'c2'}", (String) saved.bean);
        assertEquals(officer("mou_id", "u1", "mou_contract_id", "", "type", "1", "branch_id", "b1", "user_id", "u7",
                "state", "1", "start_date", "2026-01-01", "end_date", "2026-12-31", "term", "12", "limit_amount", "50000",
                "interest_rate", "1.5", "loan_term", "6", "total_init_vehicle", "3", "total_init_staff", "40",
                "mou_title", "Garment staff", "custom_code_info", "{}"), sent());
        Received<MouContractListWrapper> list = call("get.mou.contract.list.php", "{'list':[]}",
                r -> api.getMouContractList("u1", "active", 2, 20, r));
        assertNotNull(list.bean);
        assertEquals(officer("mou_id", "u1", "contract_date_state", "active", "page_number", "2", "page_size", "20"), sent());
    }

    @Test
    public void mouFees() throws Exception {
        Received<MouFeeBean> fees = call("get.mou.fee.list.php", "[{},{}]", r -> api.getMouFeeList("c1", r));
        assertEquals(2, fees.list.size());
        assertEquals(officer("mou_contract_id", "c1"), sent());
        Received<MouFeeEditWrapper> edit = call("get.mou.fee.edit.data.php", "{'ifc_list':[]}",
                r -> api.getMouFeeEditData("c1", "", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_contract_id", "c1"), sent());
        edit = call("get.mou.fee.edit.data.php", "{}", r -> api.getMouFeeEditData("c1", "f1", r));
        assertEquals(officer("mou_contract_id", "c1", "fee_id", "f1"), sent());
        assertEquals(officer("mou_contract_id", "c1", "ifc_id", "5", "currency", "USD", "amount", "100", "amount_type", "1",
                "remark", "monthly"), succeeds("submit.mou.fee.add.php",
                r -> api.submitMouFeeAdd("c1", "5", "USD", "100", "", "monthly", r)));
        assertEquals(officer("fee_id", "f1", "ifc_id", "5", "currency", "USD", "amount", "2", "amount_type", "2",
                "remark", ""), succeeds("submit.mou.fee.edit.php", r -> api.submitMouFeeEdit("f1", "5", "USD", "2", "2", null, r)));
        assertEquals(officer("fee_id", "f1"), succeeds("delete.mou.fee.php", r -> api.deleteMouFee("f1", r)));
    }

    @Test
    public void mouBusinesses() throws Exception {
        Received<MouBusinessBean> businesses = call("get.mou.business.list.php", "[{}]", r -> api.getMouBusinessList("c1", r));
        assertEquals(1, businesses.list.size());
        assertEquals(officer("mou_contract_id", "c1"), sent());
        Received<MouBusinessEditWrapper> edit = call("get.mou.business.edit.data.php", "{'business':{}}",
                r -> api.getMouBusinessEditData("c1", "z1", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_contract_id", "c1", "business_id", "z1"), sent());
        assertEquals(officer("mou_contract_id", "c1", "business_id", "", "business_name", "Garment", "terms", "12",
                "income", "500", "expense", "200"), succeeds("submit.mou.business.php",
                r -> api.submitMouBusiness("c1", null, "Garment", "12", "500", "200", r)));
    }

    @Test
    public void mouMembersAndMemberSearch() throws Exception {
        Received<MouMemberEditWrapper> edit = call("get.mou.member.edit.data.php", "{'relation_list':[]}",
                r -> api.getMouMemberEditData("c1", "n1", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_contract_id", "c1", "mou_member_id", "n1"), sent());
        assertEquals(officer("mou_contract_id", "c1", "member_id", "m1", "type", "2", "relation_name_code", "spouse",
                "sort", "999"), succeeds("submit.mou.member.php", r -> api.submitMouMember("c1", "", "m1", "2", "spouse", "", r)));
        assertEquals(officer("mou_member_id", "n1"), succeeds("delete.mou.member.php", r -> api.deleteMouMember("n1", r)));
        Received<SearchMemberWrapper> found = call("search.member.page.php", "{'list':[]}",
                r -> api.searchMemberPage("Dara", 2, 20, r));
        assertNotNull(found.bean);
        assertEquals(officer("search_text", "Dara", "page_number", "2", "page_size", "20"), sent());
    }

    @Test
    public void mouLocations() throws Exception {
        Received<MouLocationListWrapper> list = call("get.mou.location.list.php", "{'list':[]}",
                r -> api.getMouLocationList("c1", 2, 20, 1, r));
        assertNotNull(list.bean);
        assertEquals(officer("mou_contract_id", "c1", "page_number", "2", "page_size", "20", "is_active", "1"), sent());
        Received<MouLocationEditWrapper> edit = call("get.mou.location.edit.data.php", "{'location_type_list':[]}",
                r -> api.getMouLocationEditData("c1", "", r));
        assertNotNull(edit.bean);
        assertEquals(officer("mou_contract_id", "c1"), sent());
        assertEquals(officer("mou_contract_id", "c1", "location_type_id", "t1", "state", "1", "company_name", "ACME",
                "phone_country", "855", "company_ownership", "own", "total_vehicle", "3", "size", "", "rental_end_date",
                "2026-12-31"), succeeds("submit.mou.location.php", r -> api.submitMouLocation("c1", "", "t1", "1", "ACME",
                "855", "", "own", "3", "", null, "", "2026-12-31", "", "", r)));
    }

    @Test
    public void mouLocationAddress() throws Exception {
        Received<MouLocationAddressEditWrapper> edit = call("get.mou.location.address.edit.data.php",
                "{'address_data':{'uid':'d1','id1':'p1','id1_text':'Phnom Penh','full_text':'St 5'},"
                        + "'map_data':{'coord_x':'104.9','coord_y':'11.5'},'mou_member_id_str':'n1,n2','is_edit':'1'}",
                r -> api.getMouLocationAddressEditData("l1", "d1", r));
        assertEquals("p1", at(edit.bean, "address_data.id1"));
        assertEquals("Phnom Penh", at(edit.bean, "address_data.id1_text"));
        assertEquals("St 5", at(edit.bean, "address_data.full_text"));
        // A field missing inside address_data reads as "".
        assertEquals("", at(edit.bean, "address_data.street"));
        assertEquals("11.5", at(edit.bean, "map_data.coord_y"));
        // A field missing inside map_data also reads as "".
        assertEquals("", at(edit.bean, "map_data.location_lib_id"));
        // Whole objects missing from the answer read as "{}".
        assertEquals("{}", at(edit.bean, "last_address_data"));
        assertEquals("{}", at(edit.bean, "last_map_data"));
        assertEquals("n1,n2", at(edit.bean, "mou_member_id_str"));
        assertEquals("1", at(edit.bean, "is_edit"));
        assertEquals(officer("mou_location_id", "l1", "location_address_id", "d1"), sent());

        assertEquals(officer("mou_location_id", "l1", "id1", "p1", "id2", "d2", "id3", "c3", "id4", "v4", "street", "St 5",
                "house_number", "12", "address_group", "B", "coord_x", "", "coord_y", "", "address_detail", "near market",
                "location_lib_id", "lib1"), succeeds("submit.mou.location.address.php", r -> api.submitMouLocationAddress(
                "l1", "p1", "d2", "c3", "v4", "St 5", "12", "B", null, "", "near market", "lib1", r)));
    }

    @Test
    public void mouAttachments() throws Exception {
        Received<Object> edit = call("get.mou.attachment.edit.data.php", "{'title_list':[]}",
                r -> api.getMouAttachmentEditData("", "mou_contract", "c1", r));
        assertJson("{'title_list':[]}", (String) edit.bean);
        assertEquals(officer("ref_table", "mou_contract", "ref_table_id", "c1"), sent());
        assertEquals(officer("mou_contract_id", "c1", "ref_table", "mou_contract", "ref_table_id", "c1", "title_id", "t1",
                "remark", "", "image_list", "[\"oss/a.jpg\"]"), succeeds("submit.mou.attachment.php",
                r -> api.submitMouAttachment("c1", "", "mou_contract", "c1", "t1", null, "[\"oss/a.jpg\"]", "", r)));
        assertEquals(officer("attachment_id", "a1"), succeeds("delete.mou.attachment.php", r -> api.deleteMouAttachment("a1", r)));
    }

    @Test
    public void mouHistory() throws Exception {
        Received<MouHistoryIndexDataWrapper> index = call("get.mou.history.index.data.php", "{'ref_table_list':[]}",
                r -> api.getMouHistoryIndexData(r));
        assertNotNull(index.bean);
        assertEquals(officer(), sent());
        Received<MouHistoryListWrapper> list = call("get.mou.history.list.php", "{'list':[]}",
                r -> api.getMouHistoryList("c1", "mou_fee", "2026-01-01", "2026-02-01", 1, 20, r));
        assertNotNull(list.bean);
        assertEquals(officer("mou_contract_id", "c1", "ref_table", "mou_fee", "date_start", "2026-01-01", "date_end",
                "2026-02-01", "page_number", "1", "page_size", "20"), sent());
    }
}
