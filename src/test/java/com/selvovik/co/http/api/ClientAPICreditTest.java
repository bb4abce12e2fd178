/*
 * Checks ClientAPI calls for the credit request workflow, interest and fee charges, custom codes,
 * password change, officer lists and asset business addresses. rows() lists each endpoint with its
 * call for the shared checks in ClientAPIRowsTestBase. The tests then queue DATA, make the call,
 * and compare what the listener got with the exact fields posted. Several cases pin how DATA
 * shapes map to beans, such as an object keyed by id becoming a list, and which arguments are left
 * out of the request.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.custom.CustomContractListItem;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.bean.task.OfficerBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * ClientAPI's credit-request workflow, interest/fee charges, contract and member custom codes, password
 * change, officer and staff lists, asset business address.
 */
public class ClientAPICreditTest extends ClientAPIRowsTestBase {
    /**
     * A failure code followed by its message; the asset address row uses both.
     */
    private static final String NO_DATA = "2 Return to null data";
    private static final String BAD_DATA = "1 Failed to data analysis";

    @Override
    protected List<Row> rows() {
        // Here the expected texts also take other forms, such as "-1 *", "1 *", quoted JSON and
        // bare JSON, each compared by the base class for its row.
        return Arrays.asList(
                row("member.credit.request.submit.to.audit.php", r -> api.submitClientRequestToAudit("q1", r), null, null),
                row("member.credit.request.cancel.submit.to.audit.php", r -> api.cancelClientRequestToAudit("q1", r), null, null),
                row("member.credit.request.submit.real.estate.php", r -> api.submitAssetToRealEstate("q1", r), "-1 *", "-1 *"),
                row("credit.request.ifc.list.php", r -> api.getInterestFeeList("q1", r), "1 *", "1 *"),
                row("credit.request.ifc.custom.code.list.php", r -> api.getInterestFeeCustomCodeList("s1", "", r),
                        "{'feeTypes':[],'requestFees':[]}", "1 *"),
                row("credit.request.add.ifc.php", r -> api.addInterestFee("q1", "", "", "", "", "", r), null, null),
                row("credit.request.edit.ifc.php", r -> api.editInterestFee("f1", "", "", "", "", "", r), null, null),
                row("credit.request.delete.ifc.php", r -> api.deleteInterestFee("f1", r), null, null),
                row("officer.get.member.credit.request.contract.code.list.php", r -> api.getContractListData("m1", r), "null", "-1 *"),
                row("officer.get.member.credit.request.contract.code.info.php", r -> api.getContractDataDetail("q1", r), "'null'", "'x{'"),
                row("officer.submit.credit.request.contract.code.php", r -> api.submitCustomContractEdit("q1", "", r), null, null),
                row("change.login.password.by.account.php", r -> api.changePassword("CO7", "a", "b", "b", r), null, null),
                row("get.co.list.php", r -> api.getCoList(r), "null", "-1 *"),
                row("get.co.list.php", r -> api.getStaffList(r), "null", "-1 *"),
                row("search.officer.php", r -> api.searchOfficer("", null, null, null, r), "null", "-1 *"),
                row("officer.get.member.custom.code.info.php", r -> api.getCustomCodeInfo("m1", r), "'null'", "'x{'"),
                row("officer.submit.member.custom.code.php", r -> api.submitCustomCodeEdit("m1", "", r), null, null),
                row("co.get.asset.address.detail.by.business.php", r -> api.getAssetsBusinessAddressList("s1", "a1", r), NO_DATA, BAD_DATA),
                row("co.edit.asset.address.by.business.php", r -> api.submitAssetBusinessAddress("s1", "", "", "", Arrays.asList(), r), null, null),
                row("co.get.asset.address.extend.list.php", r -> api.getAssetsBusinessAddressHistoryList("s1", "1", r), "null", "-1 *"));
    }

    @Test
    public void creditRequestWorkflow() throws Exception {
        // Submitting and cancelling both send only request_id besides the officer pairs.
        assertEquals(officer("request_id", "q1"), succeeds("member.credit.request.submit.to.audit.php",
                r -> api.submitClientRequestToAudit("q1", r)));
        assertEquals(officer("request_id", "q1"), succeeds("member.credit.request.cancel.submit.to.audit.php",
                r -> api.cancelClientRequestToAudit("q1", r)));
        Received<String> estate = call("member.credit.request.submit.real.estate.php", "{'submit_time':'2026-03-04 10:00'}",
                r -> api.submitAssetToRealEstate("q1", r));
        // The bean is submit_time from DATA, kept as text.
        assertEquals("2026-03-04 10:00", estate.bean);
        assertEquals(officer("request_id", "q1"), sent());
    }

    @Test
    public void interestAndFeeCharges() throws Exception {
        Received<InterestFeeMixtureBean> fees = call("credit.request.ifc.list.php",
                "{'ifc_list':{'5':{'ifc_name':'Admin'},'6':{}},'request_fee_list':[{'uid':'f1'}]}",
                r -> api.getInterestFeeList("q1", r));
        // ifc_list is an object keyed by fee id; both entries, even the empty one, become
        // feeTypes.
        assertJson("{'feeTypes':[{},{}],'requestFees':[{}]}", json(fees.bean));
        assertEquals(officer("request_id", "q1"), sent());
        // no fee types is no list; a list of another shape is a parse failure
        fees = call("credit.request.ifc.list.php", "{'request_fee_list':[]}", r -> api.getInterestFeeList("q1", r));
        // Without ifc_list the bean holds only requestFees.
        assertJson("{'requestFees':[]}", json(fees.bean));
        fees = call("credit.request.ifc.list.php", "{'ifc_list':[{'ifc_name':'Admin'}]}", r -> api.getInterestFeeList("q1", r));
        // An ifc_list array instead of an object ends in code 1, the parse failure.
        assertEquals(1, fees.code);

        Received<InterestFeeMixtureBean> codes = call("credit.request.ifc.custom.code.list.php", "[{'code':'A'}]",
                r -> api.getInterestFeeCustomCodeList("s5", "0", r));
        // A bare array in DATA becomes customCodes next to empty feeTypes and requestFees.
        assertJson("{'feeTypes':[],'requestFees':[],'customCodes':[{}]}", json(codes.bean));
        // A request_ifc_id of "0" is left out of the request.
        assertEquals(officer("ifc_setting_id", "s5"), sent());
        codes = call("credit.request.ifc.custom.code.list.php", "[]", r -> api.getInterestFeeCustomCodeList("s5", "f1", r));
        // A real request_ifc_id such as f1 is sent.
        assertEquals(officer("ifc_setting_id", "s5", "request_ifc_id", "f1"), sent());

        // Arguments map in order to request_id, ifc_id, currency, amount, remark and
        // custom_code_info.
        assertEquals(officer("request_id", "q1", "ifc_id", "5", "currency", "USD", "amount", "10", "remark", "admin",
                "custom_code_info", "{}"), succeeds("credit.request.add.ifc.php",
                r -> api.addInterestFee("q1", "5", "USD", "10", "admin", "{}", r)));
        // Editing keys the fee by uid instead of request_id, and an empty remark is still sent as
        // "".
        assertEquals(officer("uid", "f1", "ifc_id", "6", "currency", "KHR", "amount", "4000", "remark", "",
                "custom_code_info", "[]"), succeeds("credit.request.edit.ifc.php",
                r -> api.editInterestFee("f1", "6", "KHR", "4000", "", "[]", r)));
        assertEquals(officer("uid", "f1"), succeeds("credit.request.delete.ifc.php", r -> api.deleteInterestFee("f1", r)));
    }

    @Test
    public void contractCustomCodes() throws Exception {
        Received<ICustomContractListItem> contracts = call("officer.get.member.credit.request.contract.code.list.php",
                "[{'contract_code':'X'},{}]", r -> api.getContractListData("m1", r));
        // Items are read as ICustomContractListItem.
        assertEquals(2, contracts.list.size());
        // Even an empty object comes back as a CustomContractListItem.
        assertTrue(contracts.list.get(1) instanceof CustomContractListItem);
        assertEquals(officer("member_id", "m1"), sent());
        Received<String> detail = call("officer.get.member.credit.request.contract.code.info.php", "{'code_list':[]}",
                r -> api.getContractDataDetail("q1", r));
        // The detail bean is DATA itself, as JSON text.
        assertJson("{'code_list':[]}", detail.bean);
        assertEquals(officer("request_id", "q1"), sent());
        // The code JSON passes through unchanged as contract_code_info.
        assertEquals(officer("request_id", "q1", "contract_code_info", "{\"X\":\"7\"}"), succeeds(
                "officer.submit.credit.request.contract.code.php", r -> api.submitCustomContractEdit("q1", "{\"X\":\"7\"}", r)));
    }

    @Test
    public void officerPasswordChange() throws Exception {
        // The password change sends only login_code and the three passwords, with no officer or
        // token.
        assertEquals(fields("login_code", "CO7", "old_password", "old1", "new_password", "new2", "confirm_new_password",
                "new2"), succeeds("change.login.password.by.account.php",
                r -> api.changePassword("CO7", "old1", "new2", "new2", r)));
    }

    @Test
    public void officerAndStaffLists() throws Exception {
        // getCoList and getStaffList read the same endpoint and send only the officer pairs.
        Received<CoListBean> officers = call("get.co.list.php", "[{'uid':'u1'},{'uid':'u2'}]", r -> api.getCoList(r));
        assertEquals(2, officers.list.size());
        assertEquals(officer(), sent());
        Received<CoListBean> staff = call("get.co.list.php", "[{'uid':'u3'}]", r -> api.getStaffList(r));
        assertEquals(1, staff.list.size());
        assertEquals(officer(), sent());
        Received<OfficerBean> found = call("search.officer.php", "[{},{}]",
                r -> api.searchOfficer("Dara", Arrays.asList("credit_officer"), Arrays.asList("b1", "b2"), null, r));
        assertEquals(2, found.list.size());
        // The list filters go as JSON arrays, and a null user list is sent as [].
        assertEquals(officer("search_text", "Dara", "user_position", "[\"credit_officer\"]", "branch_id", "[\"b1\",\"b2\"]",
                "user_id", "[]"), sent());
    }

    @Test
    public void memberCustomCodes() throws Exception {
        Received<String> codes = call("officer.get.member.custom.code.info.php", "{'code_list':[{'code':'A'}]}",
                r -> api.getCustomCodeInfo("m1", r));
        // Same shapes as the contract codes, keyed by member_id and sent back under
        // member_code_info.
        assertJson("{'code_list':[{'code':'A'}]}", codes.bean);
        assertEquals(officer("member_id", "m1"), sent());
        assertEquals(officer("member_id", "m1", "member_code_info", "{\"A\":\"1\"}"), succeeds(
                "officer.submit.member.custom.code.php", r -> api.submitCustomCodeEdit("m1", "{\"A\":\"1\"}", r)));
    }

    @Test
    public void assetBusinessAddress() throws Exception {
        Received<AssetBusinessAddressBean> address = call("co.get.asset.address.detail.by.business.php",
                "{'business_list':[]}", r -> api.getAssetsBusinessAddressList("s1", "a1", r));
        // An empty business_list still gives a bean.
        assertNotNull(address.bean);
        assertEquals(officer("asset_id", "s1", "asset_address_id", "a1"), sent());

        // The first image has no uid or is_lib, so it goes out with is_lib 0 and its
        // imageUrlPathValue as image_url; the second keeps its image_url, key, source and is_lib
        // 1.
        Map<String, String> sent = succeeds("co.edit.asset.address.by.business.php", r -> api.submitAssetBusinessAddress(
                "s1", "b1", "a1", "near market", Arrays.asList(
                        image("{'imageUrlPathValue':'oss/new.jpg','image_key':'k1','uploadSource':'camera'}"),
                        image("{'uid':'i2','image_url':'oss/old.jpg','image_key':'k2','uploadSource':'lib','is_lib':1}")), r));
        assertJson("[{'image_url':'oss/new.jpg','image_key':'k1','image_source':'camera','is_lib':0},"
                + "{'image_url':'oss/old.jpg','image_key':'k2','image_source':'lib','is_lib':1}]", decoded(sent.remove("image_list")));
        // business_id comes from the second argument and asset_extend_location from the fourth.
        assertEquals(officer("asset_id", "s1", "asset_address_id", "a1", "business_id", "b1", "asset_extend_location",
                "near market"), sent);

        Received<AssetAddressAdditionalWrapper> history = call("co.get.asset.address.extend.list.php", "{'list':[]}",
                r -> api.getAssetsBusinessAddressHistoryList("s1", "2", r));
        assertNotNull(history.bean);
        // The page number is passed as text, and page_size is fixed at 20.
        assertEquals(officer("asset_id", "s1", "page_number", "2", "page_size", "20"), sent());
    }
}
