/*
 * Checks, call by call, that TaskAPI requests the expected endpoint, sends the expected fields and
 * parses the answer into the expected type. The base class's ok, list, bean and sent helpers take
 * the endpoint, the call as a function of its listener, and the field=value pairs the request must
 * carry. has checks further pairs, images and dec read back image lists and encoded fields, and f
 * holds the fields last sent. NEW, LIB, OLD and FILES are the base class's shared images and
 * attachments, and the write-off and register checks show which of them each call actually sends.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.WriteOffLogHistoryWrapper;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.WriteOffDetailBean;
import com.selvovik.co.bean.WriteOffLogDetailBean;
import com.selvovik.co.bean.portfolio.CategoryListItem;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.bean.portfolio.InstitutionListItem;
import com.selvovik.co.bean.portfolio.PortfolioContact;
import com.selvovik.co.bean.portfolio.VisitDetail;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * TaskAPI's counts, request register, credit-request images, portfolio, write-off tasks.
 */
public class TaskAPITest extends TaskAPICalls {
    /**
     * Four address ids: the register calls send them as id1 to id4. The add call checks the first
     * and last, the edit call the middle two.
     */
    private static final List<String> IDS = Arrays.asList("i1", "i2", "i3", "i4");
    /**
     * Fields both write-off list searches send in their name-and-number form. Branch and dates go
     * out empty whether the branch argument is "-1" for the new list or "null" for the old one.
     */
    private static final String[] WRITE_OFF_SEARCH = {"type=1", "page_number=2", "page_size=20", "co_name=co7",
            "client_name=Sok", "phone=0123", "client_cid=CID1", "contract_no=CT1", "branch_id=", "start_date=", "end_date="};
    /**
     * Fields both write-off log submits send. Only the c.jpg entry appears, as a URL-encoded JSON
     * list, whether NEW with OLD or OLD alone is passed.
     */
    private static final String[] WRITE_OFF_LOG = {"contract_id=C1", "reason_late=sick", "promise=1",
            "promise_paid_amount=50", "promise_paid_date=2024-03-01", "remark=note", "coord_x=11.5", "coord_y=104.9",
            "possibility=80", "image_list=%5B%22c.jpg%22%5D"};

    @Test
    public void taskAndMenuCounts() throws Exception {
        // The six counts are joined into one string so a single assertion shows whether each
        // getter reads its own key: 1 for task_old_write_off through 6 for task_falling_due.
        Task task = this.<Task>ok("officer.get.task.summary.php?", "{\"task_old_write_off\":1,\"task_write_off\":2,"
                + "\"task_loan_consult\":3,\"task_overdue_contract\":4,\"task_pms_protfolio\":5,\"task_falling_due\":6}",
                api::checkApplicationTaskNumber).bean;
        has("officer_id=officer-7");
        assertEquals("1 2 3 4 5 6", task.getTaskOldWritOffCount() + " " + task.getTaskWriteOffCount() + " "
                + task.getTaskLoanConsult() + " " + task.getTaskOverContract() + " " + task.getTaskPmsProtfolio() + " "
                + task.getTaskFallingDue());
        // The menu call's bean is the overdue_contract value itself, as a String.
        Received<String> menu = ok("co/get.main.menu.item.number.php?", "{\"overdue_contract\":\"9\"}", api::getContractNumber);
        assertEquals("9", menu.bean);
        has("officer_id=officer-7");
    }

    @Test
    public void loanRequestRegister() throws Exception {
        // A list call with an int state, sent as state=3.
        list(RequestRegisterBean.class, "co/co.get.loan.request.register.list.php?", l -> api.getRequestRegisterList(3, l),
                "officer_id=officer-7", "state=3");
        bean(RequestRegisterBean.class, "co/co.get.loan.request.register.detail.php?",
                l -> api.getRequestRegisterDetail("R1", l), "officer_id=officer-7", "request_id=R1");
        // The third list gives the idN_text fields paired with the ids, and NEW alone is the image
        // list.
        sent("co/co.add.loan.request.register.php?", l -> api.subRequestRegister("Sok", "855", "0123", "1000", "USD", "shop",
                "ID9", "[{\"business\":\"rice\"}]", IDS, Arrays.asList("t1", "t2", "t3", "t4"), "g1", "St 1", "No 2",
                Collections.singletonList(NEW), l), "officer_id=officer-7", "client_name=Sok", "phone_country=855",
                "phone_number=0123", "loan_amount=1000", "currency=USD", "purpose=shop", "id_sn=ID9", "address_group=g1",
                "street=St 1", "house_number=No 2", "id1=i1", "id4=i4", "id1_text=t1", "id4_text=t4");
        // NEW is sent as one image_list entry, which images renders field by field.
        assertEquals("a.jpg camera 0 gen", images("image_list"));
        // The business list string reaches the server unchanged once decoded.
        assertEquals("[{\"business\":\"rice\"}]", dec("business_list"));
        // This overload, with address ids and deletions, goes to the edit endpoint. The
        // one-argument overload further down submits the register instead.
        sent("co/co.edit.loan.request.register.info.php?", l -> api.submitNewRequestRegister("Sok", "855", "0123", "1200",
                "USD", "shop", "ID9", IDS, "g1", "St 1", "No 2", "R1", "u3", "b4", l), "officer_id=officer-7",
                "request_id=R1", "client_name=Sok", "loan_amount=1200", "id2=i2", "id3=i3", "house_number=No 2",
                "del_image=u3", "del_business=b4");
        sent("co/co.edit.loan.request.register.image.php?",
                l -> api.subEditRequestRegisterAddImage("R1", Collections.singletonList(NEW), "u3", l),
                "request_id=R1", "del_image=u3");
        assertEquals("a.jpg camera 0 gen", images("add_image"));
        sent("co/co.edit.loan.request.register.business.php?",
                l -> api.subEditRequestRegisterAddOccupation("R1", "[{\"business\":\"pig\"}]", "b4", l), "request_id=R1");
        assertEquals("[{\"business\":\"pig\"}]", dec("add_business"));
        sent("co/co.submit.request.register.php?", l -> api.submitNewRequestRegister("R1", l), "request_id=R1");
        sent("co/co.delete.request.register.php?", l -> api.deleteRequestRegister("R1", l), "request_id=R1");
    }

    @Test
    public void creditRequestImages() throws Exception {
        // Of NEW, LIB and OLD, only the b.jpg entry reaches image_list.
        sent("co/member.credit.request.add.image.php?", l -> api.subAddClientReuqestImage("R1", Arrays.asList(NEW, LIB, OLD), l),
                "officer_id=officer-7", "request_id=R1");
        assertEquals("b.jpg album 1", images("image_list"));
        // The request count is taken before the next call, so a changed count would show that it
        // sent something.
        int requests = server.requests().size();
        Received<Object> none = new Received<>();
        api.subAddClientReuqestImage("R1", Collections.singletonList(OLD), none);
        // With OLD alone there is nothing to send: the listener gets code -2 and the count stays
        // as it was.
        assertEquals("-2 No image to submit, sent " + requests, none.code + " " + none.msg + ", sent " + server.requests().size());
        sent("co/member.credit.request.delete.image.php?", l -> api.deleteClientRequestImage("R1", "u5", l),
                "officer_id=officer-7", "request_id=R1", "uid=u5");
    }

    @Test
    public void portfolioClients() throws Exception {
        String daily = "cbc_pms/get.cbc.enquiry.member.list.daily.php?";
        list(IPortfolioClient.class, daily, api::getPortfolioClientInfoList);
        // The daily list sends no login_code. Only the search variant adds it, with the dates.
        assertFalse(f.containsKey("login_code"));
        list(IPortfolioClient.class, daily, l -> api.searchPortfolioClientInfoList("CL1", "2024-01-01", "2024-01-31", l),
                "login_code=CL1", "start_date=2024-01-01", "end_date=2024-01-31");
        // The first argument is not checked among the sent fields; only alert_data_id is.
        bean(PortfolioContact.class, "cbc_pms/get.cbc.enquiry.member.detail.v1.php?", l -> api.getContractList("c1", "a9", l),
                "alert_data_id=a9");
    }

    @Test
    public void portfolioVisitRecords() throws Exception {
        bean(VisitDetail.class, "cbc_pms/get.visit.record.detail.php?", l -> api.getVisitRecordDetail("v1", l), "visit_id=v1");
        list(InstitutionListItem.class, "cbc_pms/get.cbc.institution.list.php?", api::getInstitutionList);
        list(CategoryListItem.class, "cbc_pms/get.visit.category.list.php?", api::getCategoryList);
        String[] visit = {"alert_id=al1", "alert_data_id=ad1", "institution_id=in1", "client_reason=moved", "remark=ok",
                "result_state=2", "visit_date=2024-02-01", "visit_images=[\"v.jpg\"]", "visit_categorys=[\"c1\"]"};
        // Adding and posting a visit both go to the same endpoint with the same visit fields.
        sent("cbc_pms/post.visit.record.php?", l -> api.addVisitDataChanged("al1", "ad1", "in1", "moved", "ok", "2",
                "2024-02-01", "[\"v.jpg\"]", "[\"c1\"]", l), visit);
        // The add call leaves uid out, while the post call below sends the visit id as uid.
        assertFalse(f.containsKey("uid"));
        sent("cbc_pms/post.visit.record.php?", l -> api.postVisitDataChanged("v1", "al1", "ad1", "in1", "moved", "ok", "2",
                "2024-02-01", "[\"v.jpg\"]", "[\"c1\"]", l), visit);
        has("uid=v1");
    }

    @Test
    public void writeOffTasks() throws Exception {
        String list = "co/get.check.write.off.list.php?";
        // The name-and-number overload: "-1" as the branch goes out as an empty branch_id.
        bean(WriteOffListWrapper.class, list, l -> api.getWriteOffList("1", "co7", "2", "20", "Sok", "0123", "CID1", "CT1",
                "-1", l), WRITE_OFF_SEARCH);
        // The date-range overload sends co name, type, dates and branch, with the search fields
        // empty.
        bean(WriteOffListWrapper.class, list, l -> api.getWriteOffList("co7", "2024-01-01", "2024-01-31", "1", "2", "20", "",
                "", "", "", "B2", l), "co_name=co7", "type=1", "start_date=2024-01-01", "end_date=2024-01-31", "branch_id=B2");
        bean(WriteOffDetailBean.class, "co/get.check.write.off.detail.php?", l -> api.getWriteOffDetail("C1", l),
                "contract_id=C1");
        // Images and attachments go URL-encoded; of NEW and OLD, only c.jpg is listed.
        sent("co/submit.write.off.contract.info.php?", l -> api.submitWriteOffDetailInfo("C1", "S2", "shelf 3",
                Arrays.asList(NEW, OLD), FILES, l), "contract_id=C1", "state_id=S2", "remark=shelf 3",
                "image_list=%5B%22c.jpg%22%5D", "attachment_file=%5B%22f.pdf%22%5D");
        sent("co/submit.write.off.contract.trace.log.php?", l -> api.addWriteOffLog("C1", "sick", "1", "50", "2024-03-01",
                "note", "11.5", "104.9", Arrays.asList(NEW, OLD), "80", l), WRITE_OFF_LOG);
        // Page number and size are ints here, sent as their decimal strings.
        bean(WriteOffLogHistoryWrapper.class, "co/get.write.off.contract.log.list.php?",
                l -> api.getWriteOffLogHistory("C1", 2, 20, l), "contract_id=C1", "page_number=2", "page_size=20");
        bean(WriteOffLogDetailBean.class, "co/get.write.off.contract.log.detail.php?", l -> api.getWriteOffLogDetail("L1", l),
                "log_id=L1");
    }

    @Test
    public void oldWriteOffTasks() throws Exception {
        String list = "co/get.check.write.off.old.list.php?";
        // The old-list overload takes type, page and size before the co name, unlike the new one,
        // and sends a "null" branch as empty.
        bean(WriteOffListWrapper.class, list, l -> api.getOldWriteOffList("1", "2", "20", "co7", "Sok", "0123", "CID1", "CT1",
                "null", l), WRITE_OFF_SEARCH);
        bean(WriteOffListWrapper.class, list, l -> api.getOldWriteOffList("1", "2", "20", "co7", "2024-01-01", "2024-01-31",
                "", "", "", "", "B2", l), "co_name=co7", "type=1", "start_date=2024-01-01", "end_date=2024-01-31", "branch_id=B2");
        bean(WriteOffDetailBean.class, "co/get.check.write.off.old.detail.php?", l -> api.getOldWriteOffDetail("C1", l),
                "contract_id=C1");
        // OLD alone yields the same image_list as NEW with OLD in the new-task submit.
        sent("co/submit.write.off.old.info.php?", l -> api.submitOldWriteOffDetailInfo("C1", "S2", "shelf 3",
                Collections.singletonList(OLD), FILES, l), "contract_id=C1", "state_id=S2", "remark=shelf 3",
                "image_list=%5B%22c.jpg%22%5D", "attachment_file=%5B%22f.pdf%22%5D");
        sent("co/submit.write.off.old.trace.log.php?", l -> api.addOldWriteOffLog("C1", "sick", "1", "50", "2024-03-01",
                "note", "11.5", "104.9", Collections.singletonList(OLD), "80", l), WRITE_OFF_LOG);
        bean(WriteOffLogHistoryWrapper.class, "co/get.write.off.old.log.list.php?",
                l -> api.getOldWriteOffLogHistory("C1", 3, 10, l), "contract_id=C1", "page_number=3", "page_size=10");
        bean(WriteOffLogDetailBean.class, "co/get.write.off.old.log.detail.php?", l -> api.getOldWriteOffLogDetail("L2", l),
                "log_id=L2");
    }
}
