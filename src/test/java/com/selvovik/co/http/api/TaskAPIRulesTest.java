/*
 * Checks how TaskAPI calls report answers that are not a plain success to their listeners. Each
 * check sets the answer for one endpoint, runs one call through the base class's call helper, and
 * turns the listener into a string with got, so a single assertEquals compares outcome, code and
 * message together. The fields register, branches and submit fix every argument except the
 * listener, which lets the helpers take any call as a Consumer of Received. The last test also
 * reads what the add-page call wrote to the Robolectric log.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.Received;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules TaskAPI's calls rest on: STS false, non-200 answers, empty, "null" and unparseable DATA, the
 * spot-check add page's own refusals, and the token kept out of its log.
 */
public class TaskAPIRulesTest extends TaskAPICalls {
    /**
     * Endpoint paths the answers are set for; each must match the path its call requests.
     */
    private static final String SUMMARY = "officer.get.task.summary.php?";
    private static final String REGISTER = "co/co.get.loan.request.register.list.php?";
    private static final String MENU = "co/get.main.menu.item.number.php?";
    private static final String BRANCH = "co/get.branch.list.php?";
    private static final String SUBMIT = "trace_log/submit.audit.spot.check.log.by.list.php?";
    /**
     * The message most calls pass on for a non-200 answer; the image delete uses its own.
     */
    private static final String NET = "Network request error";

    private final Consumer<Received<RequestRegisterBean>> register = l -> api.getRequestRegisterList(1, l);
    private final Consumer<Received<Branch>> branches = l -> api.getBranchList("1", l);
    /**
     * A submit with one audit item from TaskAPITrackingTest.item, the one call here that succeeds
     * on empty and unparseable DATA.
     */
    private final Consumer<Received<SubmitBatchDataBean>> submit = l -> api.submitAuditSpotCheckLog("U1",
            Collections.singletonList(TaskAPITrackingTest.item("C1", "A1")), "BU1", "ok", "", "", "", 1, 2, "", "", null, null, l);

    /** What the listener got: "ok" and the bean's type or the list, else the code and message */
    private static String got(Received<?> received) {
        // A success with neither a bean nor a list renders as "ok null". A failure with code 401
        // and message "token expired" renders as "401 token expired".
        return received.success ? "ok " + (received.bean != null ? received.bean.getClass().getSimpleName() : received.list)
                : received.code + " " + received.msg;
    }

    private <T> String answered(String data, String path, Consumer<Received<T>> call) throws Exception {
        // The DATA is set before the call, so the call's request meets this answer.
        server.data(ep(path), data);
        return got(call(path, call));
    }

    /** STS false passes the answer's CODE and MSG on; a non-200 answer passes the HTTP code on */
    private <T> void fails(String path, Consumer<Received<T>> call, String networkMsg) throws Exception {
        // STS false with CODE 401: the listener must get that code and the server's own message.
        server.failure(ep(path), 401, "token expired");
        assertEquals(path, "401 token expired", got(call(path, call)));
        // A 500 answer set next for the same path: its body "down" must not reach the listener,
        // only the HTTP code and the call's network message.
        server.answer(ep(path), 500, "down");
        assertEquals(path, "500 " + networkMsg, got(call(path, call)));
    }

    @Test
    public void stsFalseAndHttpErrorsReachTheListener() throws Exception {
        fails(SUMMARY, api::checkApplicationTaskNumber, NET);
        fails(REGISTER, register, NET);
        fails(MENU, api::getContractNumber, NET);
        fails(BRANCH, branches, NET);
        fails(SUBMIT, submit, NET);
        fails("co/co.delete.request.register.php?", (Received<Object> l) -> api.deleteRequestRegister("R1", l), NET);
        fails("co/member.credit.request.delete.image.php?", (Received<Object> l) -> api.deleteClientRequestImage("R1", "u5", l),
                "network request failed");
    }

    @Test
    public void emptyOrNullDataAsEachCallHandlesIt() throws Exception {
        for (String empty : new String[]{"\"\"", "null"}) {
            // Summary and register fail with code 2. Branch, search-item and portfolio succeed
            // with nothing. The submit still delivers a SubmitBatchDataBean.
            assertEquals("2 Return to null data", answered(empty, SUMMARY, api::checkApplicationTaskNumber));
            assertEquals("2 Return to null data", answered(empty, REGISTER, register));
            assertEquals("ok null", answered(empty, BRANCH, branches));
            assertEquals("ok null", answered(empty, "trace_log/get.support.task.search.item.php?",
                    api::getSupportingTaskSearchItem));
            assertEquals("ok null", answered(empty, "cbc_pms/get.cbc.enquiry.member.list.daily.php?",
                    api::getPortfolioClientInfoList));
            assertEquals("ok SubmitBatchDataBean", answered(empty, SUBMIT, submit));
        }
    }

    @Test
    public void unparseableDataFailsExceptForTheSpotCheckSubmit() throws Exception {
        // A JSON array or object where another shape is expected. Summary and register fail with
        // code 1, and menu and branch with code -1, whose message is checked only by its start.
        assertEquals("1 Failed to data analysis", answered("[1]", SUMMARY, api::checkApplicationTaskNumber));
        assertEquals("1 Failed to data analysis", answered("{\"a\":1}", REGISTER, register));
        assertTrue(answered("[1]", MENU, api::getContractNumber).startsWith("-1 "));
        assertTrue(answered("{\"a\":1}", BRANCH, branches).startsWith("-1 "));
        assertEquals("ok SubmitBatchDataBean", answered("[1]", SUBMIT, submit));
    }

    @Test
    public void spotCheckAddPageRefusesEmptyOrArrayDataAndLogsNoToken() throws Exception {
        String path = "trace_log/get.audit.spot.check.log.add.page.data.by.list.php?";
        List<AuditPostCheckBean> items = Collections.singletonList(TaskAPITrackingTest.item("C1", "A1"));
        Consumer<Received<AuditPostCheckAddPageBean>> add = l -> api.getAuditSpotCheckLogAddPageDataByList(items, l);
        // An empty string, a JSON null and an empty array are all refused alike with code 2.
        for (String empty : new String[]{"\"\"", "null", "[]"}) {
            assertEquals("2 No data available for selected items", answered(empty, path, add));
        }
        // A non-empty array of empty objects gets its own code-2 message.
        assertEquals("2 Invalid data format returned", answered("[{}]", path, add));
        // The first entry under the call's log tag must show the token masked and must never
        // contain the token value the requests carry.
        String log = ShadowLog.getLogsForTag("SpotCheckAddData").get(0).msg;
        assertTrue(log, log.contains("token=***") && !log.contains("token-7"));
    }
}
