/*
 * Drives ClientAPI's follow-up, document, asset, relative, promotion, overdue and member-asset
 * calls against the server from ClientAPICalls. done() runs calls that only need to finish and
 * ok() runs calls that return DATA. Each call is followed by sent(), which checks the listed form
 * fields, or by a check on what the listener got. Several tests also pin how lists are turned into
 * request fields, which images are left out and how a number picks a list out of a grouped answer.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.bean.AssetSocialSurveyBean;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.DocumentDetail;
import com.selvovik.co.bean.FollowUp;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ClientAPI's loan follow-up, document help, asset survey and selection, relatives, promotion, overdue and
 * member asset calls: the requests and what the listeners got.
 */
public class ClientAPIFollowUpTest extends ClientAPICalls {
    @Test
    public void loanFollowUpLogs() throws Exception {
        String add = "loan.follow.up.log.add.php";
        // Only the first image has no uid; the second one, with uid 9, is already stored and must
        // be left out of image_list.
        List<ImageListBean> images = Arrays.asList(image("{'imageUrlPathValue':'f.jpg','uploadSource':'camera','is_lib':0}"),
                image("{'uid':'9','imageUrlPathValue':'old.jpg'}"));
        done(add, l -> api.addFollowUp("C1", "T1", "F1", "L1", "K1", "I1", "104.9", "11.5", "Market", "paid",
                images, "Sok", "2", "fo", "lo", "co", "io", l));
        // The field mapping is positional, so swapping two String arguments in ClientAPI would
        // show up here as a wrong key.
        Map<String, String> f = sent(add, "contract_sn:C1 follow_up_type_id:T1 family_situation_id:F1 debt_situation_id:L1"
                + " collateral_situation_id:K1 income_situation_id:I1 coord_x:104.9 coord_y:11.5 address_detail:Market"
                + " remark:paid interviewer_name:Sok interviewed_type:2 fs_other:fo ds_other:lo cs_other:co inc_other:io");
        // A new log sends no uid key at all, not an empty one.
        assertFalse(f.containsKey("uid"));
        // The image fields are renamed on the way out: imageUrlPathValue becomes image_url and
        // uploadSource becomes image_source, while is_lib keeps its name.
        encoded("[{'image_url':'f.jpg','image_source':'camera','is_lib':0}]", f, "image_list");

        done(add, l -> api.editFollowUp("U1", "C1", "T1", "F1", "L1", "K1", "I1", "104.9", "11.5", "Market", "paid",
                images, "Sok", "2", "fo", "lo", "co", "io", l));
        // Only the fields that differ from the add call are listed; edit posts to the same
        // endpoint and is told apart by the uid.
        f = sent(add, "uid:U1 contract_sn:C1 inc_other:io");
        // The edit form's image entries also carry image_key follow_up, which the add form's
        // entries don't.
        encoded("[{'image_url':'f.jpg','image_source':'camera','is_lib':0,'image_key':'follow_up'}]", f, "image_list");

        done("loan.follow.up.log.submit.audit.php", l -> api.submitFollowUp("U1", l));
        sent("loan.follow.up.log.submit.audit.php", "uid:U1");
        done("loan.follow.up.log.image.delete.php", l -> api.deleteFollowUpPic("P1", l));
        sent("loan.follow.up.log.image.delete.php", "image_id:P1");

        Got got = ok("get.loan.follow.up.log.detail.php", "{'detail_info':{'uid':'U1'}}", OnHttpBeanListener.class,
                l -> api.getFollowUpDetail("U1", l));
        sent("get.loan.follow.up.log.detail.php", "uid:U1");
        assertTrue(got.arg(0) instanceof FollowUpDetail);
        // The answer groups logs under new, pending and agree; type 2 yields the two-entry pending
        // list, so 2 selects pending.
        got = ok("get.loan.follow.up.log.list.php", "{'new':[{}],'pending':[{},{}],'agree':[]}", OnHttpListListener.class,
                l -> api.getFollowUpList(2, l));
        isA(FollowUp.class, got.list(0), 2);
    }

    @Test
    public void requiredDocumentHelp() throws Exception {
        String endpoint = "get.client.document.required.help.php";
        Got got = ok(endpoint, "{'list':[{},{},{}]}", OnHttpListListener.class, l -> api.getDocumentList(l));
        assertEquals("GET", server.last(endpoint).getMethod());
        // The URL ends in a bare "?", which means the call adds no query parameters.
        assertEquals("https://api.example/microbank/api/v3/co/" + endpoint + "?", StandInServer.url(server.last(endpoint)).toString());
        isA(DocumentDetail.class, got.list(0), 3);
    }

    @Test
    public void assetSocialSurvey() throws Exception {
        Got got = ok("officer.get.member.asset.simple.info.php", "{}", OnHttpBeanListener.class, l -> api.getAssetSimpleInfo("A1", l));
        sent("officer.get.member.asset.simple.info.php", "asset_id:A1");
        assertTrue(got.arg(0) instanceof AssetSimpleInfoBean);
        got = ok("member.asset.social.survey.list.php", "{'list':[{},{}]}", OnHttpListListener.class, l -> api.getAssetSurveyList("A1", l));
        sent("member.asset.social.survey.list.php", "asset_id:A1");
        isA(AssetSocialSurveyBean.class, got.list(0), 2);
        done("member.asset.social.survey.add.php", l -> api.updateAssetSurvey("A1", "Sok", "neighbour", "good", "calm", "S1", l));
        sent("member.asset.social.survey.add.php", "asset_id:A1 respondent_name:Sok respondent_type:neighbour evaluation:good remark:calm uid:S1");
        done("member.asset.social.survey.delete.php", l -> api.deleteAssetSurvey("S1", l));
        sent("member.asset.social.survey.delete.php", "uid:S1");

        got = ok("get.credit.request.asset.research.data.php", "{}", OnHttpBeanListener.class, l -> api.getAssetSurveyDetail("R1", "A1", l));
        sent("get.credit.request.asset.research.data.php", "request_id:R1 asset_id:A1");
        assertTrue(got.arg(0) instanceof AssetsDetailBean);
        done("delete.credit.request.asset.research.image.php", l -> api.deleteAssetSurveyImage("A1", "I1", l));
        sent("delete.credit.request.asset.research.image.php", "asset_id:A1 uid:I1");
    }

    @Test
    public void creditRequestAssetSelection() throws Exception {
        Got got = ok("officer.get.member.add.request.asset.page.data.php", "{'default_asset_list':[{},{}]}", OnHttpListListener.class,
                l -> api.getMemberAddRequestAssetPageData("RC1", l));
        sent("officer.get.member.add.request.asset.page.data.php", "repay_contract_id:RC1");
        isA(ClientRequestAssetSelectBean.class, got.list(0), 2);
        got = ok("officer.get.member.asset.list.page.php", "{'total':1}", OnHttpBeanListener.class,
                l -> api.getMemberAssetListPage("M1", "van", 2, 10, l));
        sent("officer.get.member.asset.list.page.php", "member_id:M1 search_text:van page_number:2 page_size:10");
        assertTrue(got.arg(0) instanceof ClientRequestAssetPageWrapper);
        got = ok("get.member.asset.list.v3.php", "{'list':[{}]}", OnHttpListListener.class, l -> api.getRequestAssetSelectList("M1", "van", l));
        sent("get.member.asset.list.v3.php", "member_id:M1 search_text:van");
        isA(ClientRequestAssetSelectBean.class, got.list(0), 1);

        // A null id in the list is dropped rather than sent.
        done("edit.credit.request.mortgage.asset.php", l -> api.submitAssetSelectResult("R1", Arrays.asList("A1", null, "A2"), l));
        // This save goes out as GET, so its fields travel in the URL.
        assertEquals("GET", server.last("edit.credit.request.mortgage.asset.php").getMethod());
        // The ids are joined with commas: A1, null, A2 becomes A1,A2.
        sent("edit.credit.request.mortgage.asset.php", "request_id:R1 mortgage_asset_list:A1,A2");
        got = ok("get.credit.request.mortgage.asset.php", "{'type_list':[{},{},{}]}", OnHttpListListener.class,
                l -> api.getRequestMortgageAsset("R1", l));
        sent("get.credit.request.mortgage.asset.php", "request_id:R1");
        isA(ClientRequestAssetGroupBean.class, got.list(0), 3);
    }

    @Test
    public void creditRequestRelativesAndGuarantors() throws Exception {
        Got got = ok("get.member.add.request.relative.page.data.php", "{'default_relative_id_arr':['7','8']}", OnHttpListListener.class,
                l -> api.getMemberAddRequestRelativePageData("RC1", l));
        sent("get.member.add.request.relative.page.data.php", "repay_contract_id:RC1");
        // The list holds the raw id strings from default_relative_id_arr, not beans.
        assertEquals(Arrays.asList("7", "8"), got.list(0));
        got = ok("member.relative.get.list.v3.php", "{'relative_list':[{},{}]}", OnHttpListListener.class, l -> api.getGuaranteeListV2("M1", l));
        sent("member.relative.get.list.v3.php", "member_id:M1");
        isA(GuaranteeRelativeV2.class, got.list(0), 2);
        got = ok("officer.get.member.relative.list.php", "{'list':[{}]}", OnHttpListListener.class, l -> api.getRelativeList("M1", l));
        sent("officer.get.member.relative.list.php", "member_id:M1");
        isA(Relative.class, got.list(0), 1);
        done("member.credit.request.add.relative.v3.php", l -> api.updateGuaranteeRelativeList("R1", Arrays.asList("1", "2", "3"), l));
        // The ids go out joined with commas in reverse order of the list: 1, 2, 3 is sent as
        // 3,2,1.
        sent("member.credit.request.add.relative.v3.php", "request_id:R1 relative_ids:3,2,1");
    }

    @Test
    public void clientPromotion() throws Exception {
        String fields = "client_name:Sok phone_country:855 phone_number:12345 loan_amount:500 currency:USD id1:d1 id2:d2"
                + " id3:d3 id4:d4 address_group:g street:s house_number:h state:10 promote_detail:shop";
        done("client.promotion.add.new.php", l -> api.addNewPromotion("Sok", "855", "12345", "500", "USD", "d1", "d2", "d3", "d4",
                "g", "s", "h", "10", "shop", images(), l));
        encoded("[" + NEW_LIB + "]", sent("client.promotion.add.new.php", fields), "image_list");
        done("client.promotion.edit.info.php", l -> api.submitPromotionEdit("P1", "Sok", "855", "12345", "500", "USD", "d1", "d2",
                "d3", "d4", "g", "s", "h", "10", "shop", images(), l));
        encoded("[" + NEW_LIB + "]", sent("client.promotion.edit.info.php", "uid:P1 " + fields), "image_list");

        Got got = ok("client.promotion.get.detail.info.php", "{'detail':{}}", OnHttpBeanListener.class, l -> api.getPromotionDetailInfo("P1", l));
        sent("client.promotion.get.detail.info.php", "uid:P1");
        assertTrue(got.arg(0) instanceof PromotionDetailBean);
        // Type 3 yields the two-entry reject list, not pending or approve, so 3 selects reject.
        got = ok("client.promotion.get.list.php", "{'pending':[{}],'approve':[],'reject':[{},{}]}", OnHttpListListener.class,
                l -> api.getPromotionList(3, l));
        isA(PromotionListBean.class, got.list(0), 2);
    }

    @Test
    public void overdueDunningLog() throws Exception {
        String submit = "submit.overdue.contract.dun.info.php";
        // The short form without coordinates goes out as GET and sends no coord_x key.
        done(submit, l -> api.submitOverdueLog("T1", 2, "called", images(), l));
        assertEquals("GET", server.last(submit).getMethod());
        Map<String, String> f = sent(submit, "task_id:T1 type:2 remark:called");
        assertEquals(q("[" + NEW_LIB + "]"), f.get("image_list"));
        assertFalse(f.containsKey("coord_x"));
        done(submit, l -> api.submitOverdueLog("T1", 2, "called", images(), 104.5, 11.25, l));
        assertEquals(q("[" + NEW_LIB + "]"), sent(submit, "task_id:T1 type:2 remark:called coord_x:104.5 coord_y:11.25").get("image_list"));
        // a remark reaches the server as typed
        String remark = "rent & fees = 3 months";
        // With no images passed, only the remark is checked, and sent() is given no fields to
        // compare.
        done(submit, l -> api.submitOverdueLog("T1", 2, remark, null, l));
        assertEquals(remark, sent(submit, "").get("remark"));
        done(submit, l -> api.submitOverdueLog("T1", 2, remark, null, 104.5, 11.25, l));
        assertEquals(remark, sent(submit, "").get("remark"));

        // The second file is an empty bean, so only the first file's online path can be sent.
        List<UploadFileBean> files = Arrays.asList(
                JsonUtils.getGson().fromJson(q("{'fileLocalPath':'/sd/scan.pdf','fileOnlinePath':'scan.pdf'}"), UploadFileBean.class),
                new UploadFileBean());
        done(submit, l -> api.submitOverdueLog("T1", 3, "sick", "later", "200", "2024-05-01", "visit", images(), 104.5, 11.25,
                "high", "S2", "R3", "{}", files, Arrays.asList("u1", "", "u2"), l));
        assertEquals("POST", server.last(submit).getMethod());
        f = sent(submit, "task_id:T1 type:3 reason_late:sick client_promise:later promise_paid_amount:200 paid_date:2024-05-01"
                + " remark:visit possibility:high status_id:S2 result_id:R3 custom_code_info:{}"
                + " coord_x:104.5 coord_y:11.25");
        // This form's image entries take the NEW_KEY shape instead of the NEW_LIB shape used by
        // the short forms.
        encoded("[" + NEW_KEY + "]", f, "image_list");
        // Each attachment is sent as its online path only, and a file without one is dropped.
        encoded("['scan.pdf']", f, "attachment_files");
        // An empty user id is dropped: u1, "", u2 goes out as u1,u2.
        encoded("['u1','u2']", f, "join_user_id");

        String detail = "get.check.overdue.detail.php";
        Got got = ok(detail, "{'detail':{},'list':[{},{}]}", OnHttpBeanAndListListener.class, l -> api.getOverdueDetailData("T1", l));
        sent(detail, "task_id:T1");
        assertTrue(got.arg(0) instanceof OverdueDetailBean);
        // The detail bean arrives as the first argument and the log list as the second.
        isA(OverdueLogBean.class, got.list(1), 2);
        // a log list comes through without a detail
        got = ok(detail, "{'list':[{}]}", OnHttpBeanAndListListener.class, l -> api.getOverdueDetailData("T1", l));
        // With no detail key the bean argument is null, but onSuccess is still called.
        assertNull(got.arg(0));
        isA(OverdueLogBean.class, got.list(1), 1);

        got = ok("get.overdue.dun.log.detail.php", "{}", OnHttpBeanListener.class, l -> api.getOverdueLogDetail("L1", l));
        sent("get.overdue.dun.log.detail.php", "uid:L1");
        assertTrue(got.arg(0) instanceof OverdueLogBean);
        got = ok("get.overdue.task.log.list.php", "{'list':[{},{},{}]}", OnHttpListListener.class,
                l -> api.getOverdueLogListByDate("T1", "2024-01-01", "2024-01-31", l));
        sent("get.overdue.task.log.list.php", "task_id:T1 will_paid_from:2024-01-01 will_paid_to:2024-01-31");
        isA(OverdueLogBean.class, got.list(0), 3);
    }

    @Test
    public void overdueListsAndSearch() throws Exception {
        Got got = ok("get.falling.and.overdue.search.item.php", "{}", OnHttpBeanListener.class, l -> api.getOverdueFallingDetail("1", "2", l));
        sent("get.falling.and.overdue.search.item.php", "type:1 search_type:2");
        assertTrue(got.arg(0) instanceof OverdueFallingBean);

        String list = "get.check.overdue.list.php";
        got = ok(list, "{}", OnHttpBeanListener.class, l -> api.getOverdueListWithDate("pending", "2", "2024-01-01", "2024-01-31",
                "1", "5", "30", "B1", "Sok", "CO1", "012", "CID1", "K9", "van", "3", "4", l));
        assertEquals("POST", server.last(list).getMethod());
        // The sixth argument, 5, goes out as day_late_start; page_size is 20 no matter what is
        // passed.
        sent(list, "type:pending page_number:2 page_size:20 will_paid_from:2024-01-01 will_paid_to:2024-01-31 day_late_type:1"
                + " day_late_start:5 day_late_end:30 branch_id:B1 client_name:Sok co_id:CO1 phone:012 client_cid:CID1"
                + " contract_no:K9 search_text:van day_late_list_type:3 log_and_pay_state:4");
        assertTrue(got.arg(0) instanceof OverdueListWrapper);
        // This overload goes out as GET.
        got = ok(list, "{'task_list':[{},{}]}", OnHttpListListener.class, l -> api.getOverdueList(3, 4, l));
        assertEquals("GET", server.last(list).getMethod());
        // Type 3 is sent as the word promise, and the second argument becomes page_number.
        sent(list, "type:promise page_number:4");
        isA(OverdueListBean.class, got.list(0), 2);
    }

    @Test
    public void memberAssetMaintenance() throws Exception {
        done("co.edit.asset.address.php", l -> api.changeAssetAddress("A1", "p", "c", "d", "m", "v", "s", "h", l));
        sent("co.edit.asset.address.php", "asset_id:A1 id1:p id2:c id3:d id4:m address_group:v street:s house_number:h");
        done("edit.asset.grade.star.php", l -> api.changeAssetGrade("A1", "G5", l));
        // This endpoint's id key is assets_id, unlike the asset_id used by the other asset calls.
        sent("edit.asset.grade.star.php", "assets_id:A1 asset_grade_id:G5");
        done("officer.update.member.asset.state.php", l -> api.updateMemberAssetsState("A1", 1, l));
        sent("officer.update.member.asset.state.php", "asset_id:A1 is_invalid:1");
        done("member.asset.copy.php", l -> api.copyMemberAssets("A1", l));
        sent("member.asset.copy.php", "asset_id:A1");
        done("edit.member.asset.address.php", l -> api.editAssetsAddress("A1", 104.5, 11.25, "Market", l));
        sent("edit.member.asset.address.php", "asset_id:A1 coord_x:104.5 coord_y:11.25 address_detail:Market");
        done("member.asset.image.delete.php", l -> api.deleteAssetsImg("A1", "3,4", l));
        // The image ids are passed through as the comma-joined string they were given.
        sent("member.asset.image.delete.php", "asset_id:A1 image_ids:3,4");
    }
}
