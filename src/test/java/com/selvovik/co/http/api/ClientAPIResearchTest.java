/*
 * Drives ClientAPI's member research, income, attachment, rental, credit-request and
 * asset-evaluation calls against a stubbed server and checks both directions of each exchange. A
 * test triggers a call with a listener through the inherited helpers: done for calls whose reply
 * carries nothing to check, ok for replies whose listener arguments are captured into a Got,
 * failsUnsent and fails for error paths. It then uses sent to compare the posted form, written as
 * space-separated key:value pairs, and encoded to compare fields that hold JSON. Each sent check
 * follows the call that posted to that endpoint, and the Got's arguments are then checked by
 * position.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ClientAPI's member research, income, attachments, rental, credit requests and asset
 * evaluation.
 */
public class ClientAPIResearchTest extends ClientAPICalls {
    /**
     * Builds request inputs from JSON with the project's shared Gson, so test data uses the
     * server's field names, such as respondent_name for SurveyBean.
     */
    private static <T> T bean(String json, Class<T> type) {
        return JsonUtils.getGson().fromJson(q(json), type);
    }

    /**
     * The image_list expected when the two images from images() are sent: the new key first, then
     * the old one.
     */
    private static final String BOTH_KEYS = "[" + NEW_KEY + "," + OLD_KEY + "]";

    /**
     * The survey bean's fields are posted flat beside request_id and member_id. The list call
     * takes the member id first and the request id second, the reverse of the submit call, so
     * swapping them would post the wrong ids.
     */
    @Test
    public void memberSocialSurvey() throws Exception {
        SurveyBean survey = bean("{'respondent_name':'Sok','respondent_type':'neighbour','country_code':'855',"
                + "'phone_number':'12345','evaluation':'good','remark':'kind','client_attitude':'calm'}", SurveyBean.class);
        done("member.social.survey.add.php", l -> api.submitMemberSocialSurvey("R1", "M1", survey, l));
        sent("member.social.survey.add.php", "request_id:R1 member_id:M1 respondent_name:Sok respondent_type:neighbour"
                + " country_code:855 phone_number:12345 evaluation:good remark:kind client_attitude:calm");
        Got got = ok("get.member.social.survey.list.php", "{'list':[{'respondent_name':'Dara','evaluation':'fair'}]}",
                OnHttpListListener.class, l -> api.getMemberSurveyList("M1", "R1", l));
        sent("get.member.social.survey.list.php", "member_id:M1 request_id:R1");
        // The list is the listener's first argument, and its entries are parsed as SurveyBean from
        // the reply's 'list' array.
        SurveyBean first = (SurveyBean) got.list(0).get(0);
        assertEquals("Dara", first.getRespondent_name());
        assertEquals("fair", first.getEvaluation());
    }

    @Test
    public void businessIncomeResearch() throws Exception {
        // Positional mapping: the doubles 104.5 and 11.25 become coord_x and coord_y, and the last
        // string, "7,8", is posted unchanged as delete_image_ids.
        done("submit.member.income.business.v2.php", l -> api.subIncomeBusinessInfo("R1", "B1", 104.5, 11.25, "Market", "RL1",
                "RS1", "M1", "I1", "Stall", "100", "3", "40", "60", "5", "{}", "txt.jpg", images(), "7,8", l));
        Map<String, String> f = sent("submit.member.income.business.v2.php", "request_id:R1 branch_code:B1 coord_x:104.5"
                + " coord_y:11.25 address_detail:Market relative_id:RL1 research_id:RS1 member_id:M1 industry_id:I1"
                + " industry_place_text:Stall business_income:100 business_employees:3 business_expense:40 business_profit:60"
                + " business_term:5 industry_research_json:{} research_text_src:txt.jpg delete_image_ids:7,8");
        // This submission's image_list holds only the new key's entry, while the salary,
        // attachment and rental submissions carry BOTH_KEYS.
        encoded("[" + NEW_KEY + "]", f, "image_list");
        // an image list that cannot be built fails, and nothing is posted
        failsUnsent("submit.member.income.business.v2.php", l -> api.subIncomeBusinessInfo("R1", "B1", 104.5, 11.25, "Market",
                "RL1", "RS1", "M1", "I1", "Stall", "100", "3", "40", "60", "5", "{}", "txt.jpg", Arrays.asList(images().get(0), null),
                "7,8", l));
        // The industry list comes back as the first listener argument and total_profit as the
        // second, still a string.
        Got got = ok("officer.get.member.industry.list.php", "{'industry_list':[{},{}],'total_profit':'250'}",
                OnHttpListTypeListener.class, l -> api.getIncomeBussinessList("M1", "R1", l));
        sent("officer.get.member.industry.list.php", "member_id:M1 request_id:R1");
        // Two empty objects in industry_list still give two IncomeBusinessBean entries.
        isA(IncomeBusinessBean.class, got.list(0), 2);
        assertEquals("250", got.arg(1));
        done("member.income.business.delete.php", l -> api.deleteIncomeBusiness("M1", "I1", "RS1", l));
        sent("member.income.business.delete.php", "member_id:M1 industry_id:I1 research_id:RS1");
        done("edit.member.business.address.php", l -> api.editIncomeBusinessAddress("IB1", 104.5, 11.25, "Corner", l));
        sent("edit.member.business.address.php", "income_business_id:IB1 coord_x:104.5 coord_y:11.25 address_detail:Corner");

        String detail = "get.member.income.business.research.detail.php";
        // The five reply sections reach the listener in this order: member_industry_info,
        // last_research_info, relative_list, business_place, then label.
        got = ok(detail, "{'member_industry_info':{},'last_research_info':{},'relative_list':[{}],'business_place':[{},{}],'label':{}}",
                OnIncomeBusinessListener.class, l -> api.getAddIncomeBusinessInfo(true, "B1", "M1", "RS1", "I1", l));
        sent(detail, "research_id:RS1 branch_code:B1 member_id:M1 industry_id:I1");
        assertTrue(got.arg(0) instanceof IncomeBusiness);
        assertTrue(got.arg(1) instanceof IncomeBusinessResult);
        isA(Relative.class, got.list(2), 1);
        isA(IncomeBusinessPlace.class, got.list(3), 2);
        assertTrue(got.arg(4) instanceof IncomeBusinessLabel);
        // sections of the wrong shape stay null
        got = ok(detail, "{'relative_list':{},'label':[]}", OnIncomeBusinessListener.class,
                l -> api.getAddIncomeBusinessInfo(false, "B1", "M1", "RS1", "I1", l));
        // Passing false as the first argument posts research_id as 0 instead of RS1.
        sent(detail, "research_id:0");
        // relative_list is given as an object and label as an array, and the other sections are
        // missing, so all five listener arguments are null and nothing fails.
        assertEquals(Arrays.asList(null, null, null, null, null), Arrays.asList(got.args));
    }

    @Test
    public void salaryIncome() throws Exception {
        String sub = "submit.member.income.salary.v2.php";
        // The four-element id list is posted as id1 to id4, and the doubles become coord_x and
        // coord_y.
        done(sub, l -> api.subClientIncomeSalary("R1", "6", Arrays.asList("1", "2", "3", "4"), "grp", "st", "12", 104.5, 11.25,
                "Office", "RL1", "Dara", "M1", "Co", "999", "Clerk", "300", images(), l));
        encoded(BOTH_KEYS, sent(sub, "request_id:R1 service_month:6 id1:1 id2:2 id3:3 id4:4 address_group:grp street:st"
                + " house_number:12 coord_x:104.5 coord_y:11.25 address_detail:Office relative_id:RL1 relative_name:Dara"
                + " member_id:M1 company_name:Co company_phone:999 position:Clerk salary:300"), "image_list");
        String edit = "edit.member.income.salary.v2.php";
        done(edit, l -> api.editClientIncomeSalary("6", Arrays.asList("1", "2", "3"), "grp", "st", "12", "RL1", "Dara", 104.5, 11.25,
                "Office", "5", "IS1", "M1", "Co", "999", "Clerk", "300", images(), l));
        // On edit the record id IS1 is posted as uid and "5" as delete_image_ids.
        Map<String, String> f = sent(edit, "uid:IS1 delete_image_ids:5 service_month:6 relative_id:RL1 salary:300");
        // The id list, address_group and street are passed to the edit call but never posted.
        assertFalse(f.containsKey("id1") || f.containsKey("address_group") || f.containsKey("street"));
        encoded(BOTH_KEYS, f, "image_list");
        done("edit.member.income.salary.address.php", l -> api.editIncomeSalaryAddress("IS1", 104.5, 11.25, "Desk", l));
        sent("edit.member.income.salary.address.php", "income_salary_id:IS1 coord_x:104.5 coord_y:11.25 address_detail:Desk");
        // total_income, "300", arrives as the listener's second argument beside the list of one
        // IncomeSalary.
        Got got = ok("officer.get.last.member.income.salary.php", "{'list':[{}],'total_income':'300'}", OnHttpListTypeListener.class,
                l -> api.getClientIncomeSalaryList("M1", "R1", l));
        sent("officer.get.last.member.income.salary.php", "member_id:M1 request_id:R1");
        isA(IncomeSalary.class, got.list(0), 1);
        assertEquals("300", got.arg(1));
    }

    @Test
    public void extendedAttachments() throws Exception {
        // Even an empty reply yields an ExtendAttachmentDataBean as the first argument.
        Got got = ok("officer.get.member.attachment.list.php", "{}", OnHttpBeanListener.class, l -> api.getExtendAttachmentList("M1", "R1", l));
        sent("officer.get.member.attachment.list.php", "member_id:M1 request_id:R1");
        assertTrue(got.arg(0) instanceof ExtendAttachmentDataBean);
        // The first file has both a local and an online path; the second has only a local path.
        // The expected attachment_list holds just the first: attachment_file is its online path
        // up.pdf and attachment_name is scan.pdf, the file name from /sd/scan.pdf.
        List<UploadFileBean> files = Arrays.asList(bean("{'fileLocalPath':'/sd/scan.pdf','fileOnlinePath':'up.pdf'}", UploadFileBean.class),
                bean("{'fileLocalPath':'/sd/no.pdf'}", UploadFileBean.class));
        // Fields shared by submit and edit; submit adds request_id, and edit adds uid and
        // delete_image_ids instead.
        String fields = "member_id:M1 title_id:T1 ext_type:3 relative_id:RL1 ext_amount:50 remark:memo custom_code_info:{}";
        String attachments = "[{'attachment_file':'up.pdf','attachment_name':'scan.pdf'}]";
        done("submit.member.attachment.research.v2.php", l -> api.subExtendAttachmentSalary("R1", "M1", "T1", 3, "RL1", "50", "memo",
                images(), files, "{}", l));
        Map<String, String> f = sent("submit.member.attachment.research.v2.php", "request_id:R1 " + fields);
        encoded(attachments, f, "attachment_list");
        encoded(BOTH_KEYS, f, "image_list");
        done("edit.member.attachment.research.v2.php", l -> api.editExtendAttachmentSalary("5,6", "E1", "M1", "T1", 3, "RL1", "50",
                "memo", images(), files, "{}", l));
        f = sent("edit.member.attachment.research.v2.php", "uid:E1 delete_image_ids:5,6 " + fields);
        encoded(attachments, f, "attachment_list");
        encoded(BOTH_KEYS, f, "image_list");

        // an uploaded attachment without its local file fails, and nothing is posted
        List<UploadFileBean> unnamed = Collections.singletonList(bean("{'fileOnlinePath':'up.pdf'}", UploadFileBean.class));
        failsUnsent("submit.member.attachment.research.v2.php", l -> api.subExtendAttachmentSalary("R1", "M1", "T1", 3, "RL1", "50",
                "memo", images(), unnamed, "{}", l));
        failsUnsent("edit.member.attachment.research.v2.php", l -> api.editExtendAttachmentSalary("5,6", "E1", "M1", "T1", 3, "RL1",
                "50", "memo", images(), unnamed, "{}", l));
    }

    @Test
    public void assetRentalResearch() throws Exception {
        done("submit.asset.rental.research.v2.php", l -> api.subClientAssetsRental("R1", "A1", "Sok", "120", "shop", images(), l));
        encoded(BOTH_KEYS, sent("submit.asset.rental.research.v2.php", "request_id:R1 asset_id:A1 renter:Sok monthly_rent:120 remark:shop"),
                "image_list");
        // In the edit call "5" becomes delete_image_ids, RN1 becomes uid, and the rent changes to
        // 130.
        done("edit.asset.rental.research.v2.php", l -> api.editClientAssetsRental("R1", "5", "RN1", "A1", "Sok", "130", "shop", images(), l));
        encoded(BOTH_KEYS, sent("edit.asset.rental.research.v2.php", "uid:RN1 delete_image_ids:5 request_id:R1 asset_id:A1 renter:Sok"
                + " monthly_rent:130 remark:shop"), "image_list");
        done("officer.delete.member.asset.rental.research.php", l -> api.deleteClientAssetsRental("RN1", l));
        sent("officer.delete.member.asset.rental.research.php", "uid:RN1");
        // The reply's 'detail' object is parsed into the AssetsRental handed to the listener.
        Got got = ok("officer.get.last.member.asset.rental.research.php", "{'detail':{'image_path':'r.jpg'}}", OnHttpBeanListener.class,
                l -> api.getClientAssetsRental("A1", l));
        sent("officer.get.last.member.asset.rental.research.php", "asset_id:A1");
        assertTrue(got.arg(0) instanceof AssetsRental);
    }

    @Test
    public void creditRequestOverviewAndDetail() throws Exception {
        // Flags in the reply: other menu 1, advance 1, suggest 1, to approver 0, lock 1, with
        // show_remark 'check'.
        Got got = ok("get.member.credit.request.setting.info.php", "{'last_request':{},'is_show_other_menu':1,'is_advance_show_menu':1,"
                + "'is_show_suggest_menu':1,'is_show_to_approver_menu':0,'is_lock_for_co_edit_request':1,'show_remark':'check',"
                + "'client_info':{}}", OnHttpListRelativeListenerV2.class, l -> api.getClientRequest("R1", "M1", l));
        sent("get.member.credit.request.setting.info.php", "request_id:R1 member_id:M1");
        // The first five listener arguments are expected to be 1, 3, 1, 0 and "check". The 3 is
        // not a value copied from the reply.
        assertEquals(Arrays.asList(1, 3, 1, 0, "check"), Arrays.asList(got.args).subList(0, 5));
        // The single last_request object arrives as a list of one ClientRequest at position five;
        // client_info becomes the ClientBaseInfoBean at position six.
        isA(ClientRequest.class, got.list(5), 1);
        assertTrue(got.arg(6) instanceof ClientBaseInfoBean);

        // A null remark is posted as an empty request_remark; 1, 2 and 10 become is_only_quick,
        // page_number and page_size.
        got = ok("get.member.credit.request.page.list.php", "{}", OnHttpBeanListener.class,
                l -> api.getClientRequestPageList("M1", "100", null, 1, 2, 10, l));
        sent("get.member.credit.request.page.list.php", "member_id:M1 state:100 request_remark: is_only_quick:1 page_number:2 page_size:10");
        assertTrue(got.arg(0) instanceof ClientRequestPageWrapper);

        // detail_info supplies the ClientRequestV2 and the asset, mortgage, business and suggest
        // lists. The top-level category_list, slave_list and selected_old_loan_list fill positions
        // one to three.
        got = ok("get.member.credit.request.detail.v2.php", "{'detail_info':{'asset_list':[{}],'mortgage_asset_list':[{},{}],"
                + "'business_list':[{'business_name':'Shop','income':'500','expense':'200','terms':'12','relative_id':'RL1'}],"
                + "'suggest':{'suggest_product':[{},{}]}},'category_list':[{}],'slave_list':[{},{}],'selected_old_loan_list':[{}]}",
                OnHttpClientRequestListenerV2.class, l -> api.getClientRequestDetail("R1", l));
        sent("get.member.credit.request.detail.v2.php", "request_id:R1");
        assertTrue(got.arg(0) instanceof ClientRequestV2);
        isA(LoanProductBean.class, got.list(1), 1);
        isA(LoanProductBean.class, got.list(2), 2);
        isA(OldLoanContractBean.class, got.list(3), 1);
        // asset_list maps to AssetsAddRequset at position four and mortgage_asset_list to
        // ClientRequestAssetsBean at position five, so the two asset lists are told apart by type.
        isA(AssetsAddRequset.class, got.list(4), 1);
        isA(ClientRequestAssetsBean.class, got.list(5), 2);
        // Reply keys become bean getters: business_name to getName, income to getIncomeValue,
        // expense to getExpenseValue, terms to getTerms, relative_id to getRelativeId.
        IncomeExpenseBean business = (IncomeExpenseBean) got.list(6).get(0);
        assertEquals(Arrays.asList("Shop", "500", "200", "12", "RL1"), Arrays.asList(business.getName(), business.getIncomeValue(),
                business.getExpenseValue(), business.getTerms(), business.getRelativeId()));
        isA(ClientSuggestProductBean.class, got.list(7), 2);
        // a list field of another shape is a parse failure
        server.data("get.member.credit.request.detail.v2.php", q("{'detail_info':{'asset_list':{'5':{}},'suggest':{}}}"));
        // The whole reply is then rejected, and the listener's failure is expected to carry 1 and
        // "Failed to data analysis".
        fails("get.member.credit.request.detail.v2.php", OnHttpClientRequestListenerV2.class, l -> api.getClientRequestDetail("R1", l),
                1, "Failed to data analysis");
    }

    @Test
    public void creditRequestEdit() throws Exception {
        // list and slave_list become two and one LoanProductBean; active_contract_num, 2, arrives
        // as a number at position two.
        Got got = ok("get.member.loan.category.list.php", "{'list':[{},{}],'slave_list':[{}],'active_contract_num':2,"
                + "'active_contract_list':[{},{}],'detail_info':{},'relative_list':[{}]}", OnHttpLoanCategoryListListener.class,
                l -> api.getLoanCategoryList("M1", l));
        sent("get.member.loan.category.list.php", "member_id:M1");
        isA(LoanProductBean.class, got.list(0), 2);
        isA(LoanProductBean.class, got.list(1), 1);
        assertEquals(2, got.arg(2));
        isA(OldLoanContractBean.class, got.list(3), 2);
        assertTrue(got.arg(4) instanceof ClientRequestSettingInfoBean);
        isA(GuaranteeRelativeV2.class, got.list(5), 1);

        String oldLoans = "get.member.add.request.old.loan.page.data.php";
        got = ok(oldLoans, "{'data':[{}],'total':5,'pageTotal':1}", OnHttpOldLoanPageListener.class,
                l -> api.getOldLoanPageData("M1", null, "", 3, 20, l));
        // With null and an empty string for the two middle text arguments, loan_state is posted as
        // active and contract_sn is left out.
        assertFalse(sent(oldLoans, "member_id:M1 loan_state:active page_number:3 page_size:20").containsKey("contract_sn"));
        isA(OldLoanContractBean.class, got.list(0), 1);
        // Positions one to three are total 5, pageTotal 1 and 3, the page number that was
        // requested.
        assertEquals(Arrays.asList(5, 1, 3), Arrays.asList(got.args).subList(1, 4));
        got = ok("get.member.credit.request.fee.default.php", "{}", OnHttpBeanListener.class,
                l -> api.getCreditDefaultFee("M1", "MC1", "1000", "0", "12", l));
        sent("get.member.credit.request.fee.default.php", "member_id:M1 member_category_id:MC1 credit_usd:1000 credit_khr:0 credit_terms:12");
        assertTrue(got.arg(0) instanceof CreditDefaultFeeBean);

        String edit = "officer.edit.member.credit.request.php";
        // The business entry is built as an IncomeExpenseBean but passed through the
        // IncomeExpenseInterf list type that the API takes.
        List<IncomeExpenseInterf> business = Collections.singletonList(bean("{'business_name':'Shop','income':'500','expense':'200',"
                + "'terms':'12','relative_id':'RL1'}", IncomeExpenseBean.class));
        List<LoanSlaveProductBean> slaves = Collections.singletonList(bean("{'member_category_id':'S1','credit_usd':'200'}",
                LoanSlaveProductBean.class));
        // The second asset already has a uid of '4', and the expected asset_list leaves it out and
        // keeps only the new car.
        List<AssetsAddRequset> assets = Arrays.asList(bean("{'asset_type':'car','asset_name':'Van'}", AssetsAddRequset.class),
                bean("{'uid':'4','asset_type':'land'}", AssetsAddRequset.class));
        // The image with uid '9' is likewise left out of image_list. The new image's
        // imageUrlPathValue and uploadSource are posted as image_url and image_source.
        List<ImageListBean> images = Arrays.asList(image("{'imageUrlPathValue':'c.jpg','uploadSource':'camera','is_lib':0,'image_key':'k1'}"),
                image("{'uid':'9','imageUrlPathValue':'old.jpg'}"));
        // In the full overload, 1 posts is_repay_old_loan:1 and true posts is_slave:1. 11.5 and
        // 104.9 become request_coord_x and request_coord_y, and the asset and relative id lists
        // are joined with commas, so A1 and A2 become "A1,A2".
        done(edit, l -> api.changeClientRequest("P", 1, "RC1", "new", true, slaves, "MC1", "Home", "M1", "R1", "1000", "0", "12",
                "1.5", "shop", assets, images, 11.5, 104.9, "Phnom", "500", "200", business, Arrays.asList("A1", "A2"),
                Collections.singletonList("RL1"), "IS", "SIS", "PT", "SPT", q("[{'fee':1}]"), l));
        // Fields that both overloads of changeClientRequest post.
        String common = "purpose_type:P repay_contract_id:RC1 loan_cycle_type:new member_id:M1 uid:R1 credit_usd:1000"
                + " credit_khr:0 interest_rate:1.5 credit_terms:12 purpose:shop total_income:500 total_expense:200"
                + " member_category_id:MC1 category_name:Home income_source_id:IS sub_income_source_id:SIS purpose_type_id:PT"
                + " sub_purpose_type_id:SPT";
        Map<String, String> f = sent(edit, common + " is_repay_old_loan:1 is_slave:1 request_coord_x:11.5 request_coord_y:104.9"
                + " request_location:Phnom mortgage_asset_list:A1,A2 relative_ids:RL1");
        encoded("[{'member_category_id':'S1','credit_usd':'200'}]", f, "slave_category_list");
        encoded("[{'fee':1}]", f, "fee_list");
        encoded("[{'asset_type':'car','asset_name':'Van'}]", f, "asset_list");
        encoded("[{'business_name':'Shop','income':'500','expense':'200','terms':'12','relative_id':'RL1'}]", f, "business_list");
        encoded("[{'image_url':'c.jpg','image_source':'camera','is_lib':0,'image_key':'k1'}]", f, "image_list");

        // The shorter overload takes no slaves, assets, images, location, id lists or fee list; 0
        // and false post is_repay_old_loan:0 and is_slave:0.
        done(edit, l -> api.changeClientRequest("P", 0, "RC1", "new", false, null, "MC1", "Home", "M1", "R1", "1000", "0", "12",
                "1.5", "shop", "500", "200", business, "IS", "SIS", "PT", "SPT", l));
        f = sent(edit, common + " is_repay_old_loan:0 is_slave:0");
        // Each field that only the full overload sends must be absent from the form.
        for (String key : new String[]{"slave_category_list", "fee_list", "asset_list", "image_list", "request_coord_x", "relative_ids"}) {
            assertNull(key, f.get(key));
        }
        // business_list is still encoded the same way when the shorter overload is used.
        encoded("[{'business_name':'Shop','income':'500','expense':'200','terms':'12','relative_id':'RL1'}]", f, "business_list");
    }

    @Test
    public void assetEvaluation() throws Exception {
        Got got = ok("officer.get.member.asset.evaluate.history.php", "{'list':[{},{}]}", OnHttpListListener.class,
                l -> api.getAssetsEvaluateHistoryList("A1", "R1", l));
        sent("officer.get.member.asset.evaluate.history.php", "asset_id:A1 request_id:R1");
        isA(AssetsEvaluateHistory.class, got.list(0), 2);
        // E1 is posted as id, followed by the seven price and remark values in their argument
        // order.
        done("officer.submit.member.assets.evaluate.php", l -> api.subAssetsEvaluate("E1", "R1", "1000", "700", "900", "ok", "950",
                "880", "600", l));
        sent("officer.submit.member.assets.evaluate.php", "id:E1 request_id:R1 valuation:1000 force_sale_price:700 market_price:900"
                + " remark:ok owner_price:950 online_sale_price:880 max_allow_pawn:600");
        got = ok("officer.get.member.assets.evaluate.php", "{'total_amount':1500.5,'list':[{}]}", OnHttpAssetEvaluateListener.class,
                l -> api.getAssetsEvaluateList("M1", l));
        sent("officer.get.member.assets.evaluate.php", "member_id:M1");
        // total_amount stays a number, 1500.5, at position zero, ahead of the AssetsEvaluate list.
        assertEquals(1500.5, got.arg(0));
        isA(AssetsEvaluate.class, got.list(1), 1);
    }
}
