/*
 * Checks TaskAPI's falling-due, vehicle-tracking, audit spot-check, branch, supporting-task and
 * advance-tracking calls against the endpoints, fields and bean types the base class's bean, list
 * and sent helpers expect. Each long-argument call is checked field by field, so an argument moved
 * to another position shows up as a wrong field. List arguments go out as JSON arrays, doubles as
 * their decimal strings, and join-user lists without their empty entries. item builds the audit
 * items that this class and TaskAPIRulesTest share.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.task.AdvanceTrackingAttachmentWrapperBean;
import com.selvovik.co.bean.task.AdvanceTrackingDetailBean;
import com.selvovik.co.bean.task.AdvanceTrackingIndexBean;
import com.selvovik.co.bean.task.AdvanceTrackingListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckDetailBean;
import com.selvovik.co.bean.task.AuditPostCheckHistoryWrapper;
import com.selvovik.co.bean.task.AuditPostCheckIndexBean;
import com.selvovik.co.bean.task.AuditPostCheckListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckLogDetailBean;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueListWrapper;
import com.selvovik.co.bean.task.FallingDueLogBean;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.bean.task.SupportingTaskDetailParamsBean;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.bean.task.SupportingTaskSearchItemBean;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.bean.task.VehicleTrackingConfigBean;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;
import com.selvovik.co.bean.task.VehicleTrackingLogHistoryWrapper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * TaskAPI's falling-due, vehicle tracking, audit spot-check, branches, supporting tasks, advance tracking.
 */
public class TaskAPITrackingTest extends TaskAPICalls {
    /** What a vehicle or spot-check log submit carries from the officer's visit */
    private static final String[] VISIT = {"officer_id=officer-7", "uid=U1", "business_id=BU1", "vehicle_result=ok",
            "next_visit_date=2024-04-01", "log_coord_x=11.5", "log_coord_y=104.9", "log_address_detail=St 1",
            "take_in_date=2024-03-01", "take_out_date=2024-03-02", "custom_code_info={\"c\":1}"};

    /**
     * Builds an audit item from JSON through gson. A null asset id is written as JSON null, not as
     * the string "null"; the spot-check test relies on that to see such an item left out of
     * contract_asset_id_arr.
     */
    static AuditPostCheckBean item(String contractId, String assetId) {
        return gson("{\"contract_id\":\"" + contractId + "\",\"asset_id\":" + (assetId == null ? null : "\"" + assetId + "\"") + "}",
                AuditPostCheckBean.class);
    }

    @Test
    public void fallingDueTasks() throws Exception {
        // Twenty-one arguments in order, each mapped to the field at the same place in the list of
        // expected fields.
        bean(FallingDueListWrapper.class, "co/get.check.falling.due.list.php?", l -> api.getFallingDueList("1", "2", "3", "7",
                "2024-01-01", "2024-01-31", "A", "500", "900", "good", "yes", "B2", "Sok", "co9", "0123", "CID1", "CT1", "rice",
                "p1", "1", "20", l), "officer_id=officer-7", "type=1", "pre_log_due=2", "due_date_type=3", "due_day=7",
                "date_start=2024-01-01", "date_end=2024-01-31", "credit_score_type=A", "credit_score_start=500",
                "credit_score_end=900", "last_repayment_behavior=good", "availe_settlement=yes", "branch_id=B2",
                "client_name=Sok", "co_id=co9", "phone=0123", "client_cid=CID1", "contract_no=CT1", "search_text=rice",
                "log_and_pay_state=p1", "page_number=1", "page_size=20");
        // The detail is looked up by scheme id alone.
        bean(FallingDueBean.class, "co/get.check.falling.due.detail.php?", l -> api.getFallingDueDetail("SC1", l),
                "scheme_id=SC1");
        list(OfficerBean.class, "co/search.officer.php?", l -> api.getFallingDueOfficerList("Dara", l), "search_text=Dara");
        bean(FallingDueLogBean.class, "co/get.check.falling.due.trace.log.detail.php?",
                l -> api.getFallingDueLogDetail("L1", "M1", "SC1", l), "log_id=L1", "member_id=M1", "scheme_id=SC1");
        // Coordinates are doubles and arrive as "11.5" and "104.9". The join-user list's empty
        // entry is dropped, which leaves u1 and u2.
        sent("co/submit.falling.due.trace.log.php?", l -> api.submitFallingDueLog("1", "SC1", "L1", "R1", "spouse", "Mey",
                "0123", "sick", "1", "50", "2024-03-01", "note", 11.5, 104.9, "80", "st1", "rs1", "{\"c\":1}",
                Arrays.asList(NEW, LIB, OLD), FILES, Arrays.asList("u1", "", "u2"), l), "officer_id=officer-7", "state=1",
                "scheme_id=SC1", "log_id=L1", "relation_id=R1", "relation_type=spouse", "relation_name=Mey",
                "input_phone_number=0123", "reason_late=sick", "promise=1", "promise_paid_amount=50",
                "promise_paid_date=2024-03-01", "remark=note", "coord_x=11.5", "coord_y=104.9", "possibility=80",
                "status_id=st1", "result_id=rs1", "custom_code_info={\"c\":1}");
        // Of NEW, LIB and OLD, only the NEW entry is in image_list here.
        assertEquals("a.jpg camera 0 gen", images("image_list"));
        // Attachments go as a JSON array of file names under attachment_files.
        assertEquals("[\"f.pdf\"] [\"u1\",\"u2\"]", dec("attachment_files") + " " + dec("join_user_id"));
        // The second argument goes out as type, not as a page value.
        bean(FallingDueLogHistoryWrapper.class, "co/get.check.falling.due.trace.log.list.php?",
                l -> api.getFallingDueLogHistoryList("SC1", "2", "3", "10", l), "scheme_id=SC1", "type=2", "page_number=3",
                "page_size=10");
    }

    @Test
    public void vehicleTracking() throws Exception {
        // Unlike most paths, this one has no trailing "?". co_id goes out empty while the co
        // argument fills search_co_name.
        bean(VehicleTrackingListWrapper.class, "schedule_task/get.schedule.task.asset.list.php", l -> api.getVehicleTrackingList(
                "1", "0", "2", "Sok", "G1", "G2", "P1", "S1", "L1", "car", "B2", "CID1", "CT1", "Mey", "0123", "co9", "AS1",
                "Hilux", "FR1", "1", "20", l), "officer_id=officer-7", "is_to_do=1", "is_plan=0", "search_text_type=2",
                "search_text=Sok", "garage_name=G1", "garage_id=G2", "visit_result=P1", "vehicle_result=S1", "log_type=L1",
                "asset_type=car", "branch_id=B2", "client_cid=CID1", "contract_no=CT1", "client_name=Mey", "phone=0123",
                "search_co_name=co9", "co_id=", "asset_sn=AS1", "asset_name=Hilux", "frame_no=FR1", "page_number=1",
                "page_size=20");
        bean(VehicleTrackingBean.class, "schedule_task/get.schedule.task.asset.detail.php?",
                l -> api.getVehicleTrackingDetail("A1", "C1", l), "asset_id=A1", "contract_id=C1");
        bean(VehicleTrackingConfigBean.class, "schedule_task/get.vehicle.log.detail.php?",
                l -> api.getVehicleTrackingAddLogConfig("A1", "C1", l), "asset_id=A1", "contract_id=C1");
        // VISIT covers the fields shared with the spot-check submit; the vehicle-only fields are
        // checked with has below.
        sent("schedule_task/add.vehicle.tracking.log.php?", l -> api.submitVehicleTrackingLog("U1", "M1", "C1", "A1", "BU1",
                "12000", "ok", "2024-04-01", 11.5, 104.9, "St 1", "2024-03-01", "2024-03-02", "3", "{\"c\":1}",
                Arrays.asList(NEW, OLD), Arrays.asList("u1", ""), l), VISIT);
        has("member_id=M1", "contract_id=C1", "asset_id=A1", "current_mileage=12000", "total_vehicle=3");
        // Both NEW and OLD are listed, one entry each, unlike the falling-due submit.
        assertEquals("a.jpg camera 0 gen, c.jpg  0 k5", images("image_list"));
        // The empty join-user id is dropped.
        assertEquals("[\"u1\"]", dec("join_user_id"));
        bean(VehicleTrackingLogHistoryWrapper.class, "schedule_task/get.vehicle.tracking.history.log.list.php?",
                l -> api.getVehicleTrackingLogHistoryList("C1", "A1", "1", "2", "20", l), "contract_id=C1", "asset_id=A1",
                "is_plan=1", "page_number=2", "page_size=20");
        // The log id goes out under vehicle_id.
        bean(VehicleTrackingLogDetailBean.class, "schedule_task/get.vehicle.tracking.history.log.detail.php?",
                l -> api.getVehicleTrackingLogDetail("L1", l), "vehicle_id=L1");
    }

    @Test
    public void auditSpotCheck() throws Exception {
        bean(AuditPostCheckIndexBean.class, "trace_log/get.audit.spot.check.log.index.php?", api::getAuditSpotCheckLogIndex,
                "officer_id=officer-7");
        // Branch and co lists go as JSON arrays, and the null visit result goes out as an empty
        // field.
        bean(AuditPostCheckListWrapper.class, "trace_log/get.audit.spot.check.log.list.php?", l -> api.getAuditSpotCheckLogList(
                "car", 1, 0, 1, Arrays.asList("B1", "B2"), "2", "Sok", null, "ok", Collections.singletonList("co9"), 2, 20, l),
                "asset_type=car", "is_plan=1", "is_to_do=0", "is_own=1", "branch_id=[\"B1\",\"B2\"]", "search_type=2",
                "search_text=Sok", "visit_result=", "vehicle_result=ok", "search_co_id=[\"co9\"]", "page_number=2",
                "page_size=20");
        bean(AuditPostCheckDetailBean.class, "trace_log/get.audit.spot.check.log.detail.php?",
                l -> api.getAuditSpotCheckLogDetail("A1", "C1", l), "asset_id=A1", "contract_id=C1");
        // The middle item has no asset id.
        List<AuditPostCheckBean> items = Arrays.asList(item("C1", "A1"), item("C2", null), item("C3", "A3"));
        // Only the two items that have asset ids are sent, each as a pair of contract and asset
        // id.
        String assets = "contract_asset_id_arr=[{\"contract_id\":\"C1\",\"asset_id\":\"A1\"},"
                + "{\"contract_id\":\"C3\",\"asset_id\":\"A3\"}]";
        bean(AuditPostCheckAddPageBean.class, "trace_log/get.audit.spot.check.log.add.page.data.by.list.php?",
                l -> api.getAuditSpotCheckLogAddPageDataByList(items, l), "officer_id=officer-7", assets);
        // The submit carries the VISIT fields and the same contract-asset array the add page
        // sends.
        bean(SubmitBatchDataBean.class, "trace_log/submit.audit.spot.check.log.by.list.php?", l -> api.submitAuditSpotCheckLog(
                "U1", items, "BU1", "ok", "2024-04-01", "2024-03-01", "2024-03-02", 11.5, 104.9, "St 1", "{\"c\":1}",
                Arrays.asList(NEW, OLD), Arrays.asList("", "u2"), l), VISIT);
        has(assets);
        assertEquals("a.jpg camera 0 gen, c.jpg  0 k5", images("image_list"));
        // Here the ids go under join_user_id_list rather than join_user_id, and the empty one is
        // still dropped.
        assertEquals("[\"u2\"]", dec("join_user_id_list"));
        // These two history paths have no trailing "?".
        bean(AuditPostCheckHistoryWrapper.class, "trace_log/get.audit.tracking.history.log.list.php",
                l -> api.getAuditTrackingHistoryLogList("C1", "A1", "2", "20", l), "contract_id=C1", "asset_id=A1",
                "page_number=2", "page_size=20");
        bean(AuditPostCheckLogDetailBean.class, "trace_log/get.audit.tracking.history.log.detail.php",
                l -> api.getAuditTrackingHistoryLogDetail("L1", l), "log_id=L1");
    }

    @Test
    public void branchList() throws Exception {
        // The string "1" goes out as is_search.
        list(Branch.class, "co/get.branch.list.php?", l -> api.getBranchList("1", l), "officer_id=officer-7", "is_search=1");
    }

    @Test
    public void supportingTasks() throws Exception {
        bean(SupportingTaskSearchItemBean.class, "trace_log/get.support.task.search.item.php?",
                api::getSupportingTaskSearchItem, "officer_id=officer-7");
        // An empty list goes out as "[]" rather than being left out.
        bean(SupportingTaskListBean.class, "trace_log/get.support.task.list.php?", l -> api.getSupportingTaskList(20, 2,
                Collections.singletonList("B1"), Arrays.asList("B2", "B3"), Collections.singletonList("s1"),
                Collections.emptyList(), "Sok", l), "officer_id=officer-7", "page_size=20", "page_number=2",
                "main_branch_id=[\"B1\"]", "branch_id=[\"B2\",\"B3\"]", "state=[\"s1\"]", "task_type=[]", "search_text=Sok");
        bean(SupportingTaskDetailParamsBean.class, "trace_log/check.support.task.detail.params.php?",
                l -> api.getSupportingTaskDetailParams("S1", l), "support_id=S1");
        list(LocationDetailBean.class, "member_co/get.member.address.all.base.info.list.php?",
                l -> api.getLocationDetailList("M1", "R1", l), "member_id=M1", "request_id=R1");
    }

    @Test
    public void advanceTrackingReport() throws Exception {
        // These four paths begin with "/".
        bean(AdvanceTrackingIndexBean.class, "/trace_log/get.advance.tracking.report.index.php", api::getAdvanceTrackingIndex,
                "officer_id=officer-7");
        bean(AdvanceTrackingListWrapper.class, "/trace_log/get.advance.tracking.report.list.php", l -> api.getAdvanceTrackingList(
                "B2", "u9", "USD", "2024-01-01", "2024-01-31", "new", "q1", "ls1", "asc", "Sok", 20, 2, l), "branch_id=B2",
                "user_id=u9", "currency=USD", "date_start=2024-01-01", "date_end=2024-01-31", "loan_cycle_type=new",
                "quick_state=q1", "credit_request_process_state=ls1", "order_by_type=asc", "search_text=Sok", "page_size=20",
                "page_number=2");
        bean(AdvanceTrackingDetailBean.class, "/trace_log/get.advance.tracking.report.detail.php",
                l -> api.getAdvanceTrackingDetail("R1", l), "request_id=R1");
        bean(AdvanceTrackingAttachmentWrapperBean.class, "/trace_log/get.advance.tracking.report.attachment.list.php",
                l -> api.getAdvanceTrackingAttachmentList("R1", l), "request_id=R1");
    }
}
