/*
 * Checks, for every call in one shared table, how ClientAPI reports failures to each listener
 * kind. The table rows pair an endpoint, the listener class and a lambda that makes the call with
 * two expected outcomes: one for empty DATA and one for unparseable DATA. The tests run the same
 * table four ways: a false STS flag, a non-200 answer, empty DATA and unparseable DATA. Only the
 * last two read the expected outcomes in a row.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The failure rules ClientAPI's calls rest on, over calls of each listener kind: STS false gives
 * onFailed(CODE, MSG), a non-200 answer onFailed(status), and empty ("null" or "") and unparseable DATA
 * what each call makes of them.
 */
public class ClientAPIFailureRulesTest extends ClientAPICalls {
    /**
     * A call, then what it gives for empty DATA and for unparseable DATA: "s" onSuccess with null (or
     * nothing), "[]" onSuccess with an empty list, a number onFailed with that code, "-" not checked
     */
    private <L> Object[] row(String endpoint, Class<L> type, Call<L> call, String empty, String unparseable) {
        // The array positions matter: 0 is read as the endpoint, 1 as the listener class, 2 as the
        // call, 3 as the empty-DATA outcome and 4 as the unparseable outcome, by run, expect and
        // the tests.
        return new Object[]{endpoint, type, call, empty, unparseable};
    }

    /**
     * Builds a new list on every call, so a test may read or index it freely; emptyOrNullData
     * relies on each row keeping its position here.
     */
    private List<Object[]> calls() {
        return Arrays.asList(
                row("loan.follow.up.log.submit.audit.php", OnHttpEmptyListener.class, l -> api.submitFollowUp("U1", l), "-", "-"),
                row("get.loan.follow.up.log.detail.php", OnHttpBeanListener.class, l -> api.getFollowUpDetail("U1", l), "s", "-1"),
                row("get.member.add.request.relative.page.data.php", OnHttpListListener.class,
                        l -> api.getMemberAddRequestRelativePageData("RC1", l), "[]", "200"),
                row("submit.overdue.contract.dun.info.php", OnHttpEmptyListener.class,
                        l -> api.submitOverdueLog("T1", 1, "called", null, l), "-", "-"),
                row("get.check.overdue.detail.php", OnHttpBeanAndListListener.class, l -> api.getOverdueDetailData("T1", l), "-", "-"),
                row("get.overdue.dun.log.detail.php", OnHttpBeanListener.class, l -> api.getOverdueLogDetail("L1", l), "-", "-1"),
                row("member.relative.get.list.v3.php", OnHttpListListener.class, l -> api.getGuaranteeListV2("M1", l), "2", "1"),
                row("officer.get.member.industry.list.php", OnHttpListTypeListener.class,
                        l -> api.getIncomeBussinessList("M1", "R1", l), "2", "1"),
                row("get.member.income.business.research.detail.php", OnIncomeBusinessListener.class,
                        l -> api.getAddIncomeBusinessInfo(true, "B1", "M1", "RS1", "I1", l), "2", "1"),
                row("officer.get.member.attachment.list.php", OnHttpBeanListener.class,
                        l -> api.getExtendAttachmentList("M1", "R1", l), "2", "s"),
                row("member.credit.request.add.relative.v3.php", OnHttpEmptyListener.class,
                        l -> api.updateGuaranteeRelativeList("R1", Collections.singletonList("RL1"), l), "-", "-"),
                row("get.member.credit.request.setting.info.php", OnHttpListRelativeListenerV2.class,
                        l -> api.getClientRequest("R1", "M1", l), "2", "1"),
                row("get.member.credit.request.detail.v2.php", OnHttpClientRequestListenerV2.class,
                        l -> api.getClientRequestDetail("R1", l), "2", "1"),
                row("get.member.loan.category.list.php", OnHttpLoanCategoryListListener.class, l -> api.getLoanCategoryList("M1", l), "2", "1"),
                row("get.member.add.request.old.loan.page.data.php", OnHttpOldLoanPageListener.class,
                        l -> api.getOldLoanPageData("M1", "K1", "closed", 1, 20, l), "2", "1"),
                row("get.member.credit.request.fee.default.php", OnHttpBeanListener.class,
                        l -> api.getCreditDefaultFee("M1", "MC1", "1000", "0", "12", l), "s", "1"),
                row("officer.get.member.assets.evaluate.php", OnHttpAssetEvaluateListener.class,
                        l -> api.getAssetsEvaluateList("M1", l), "2", "1"));
    }

    @SuppressWarnings("unchecked")
    private Got run(Object[] row) throws Exception {
        // The row keeps its class and call as plain Objects, so they are cast to one common type
        // parameter to reach call(); the listener type itself is checked where the call runs.
        return call((Class<Object>) row[1], (Call<Object>) row[2]);
    }

    /**
     * Sets the endpoint's DATA, makes the call and compares what the listener got against the
     * outcome code; the code's meanings are listed on row().
     */
    private void expect(Object[] row, String data, String expected) throws Exception {
        if (expected.equals("-")) {
            // Returns before the server is set up, so a "-" outcome sends no request at all.
            return;
        }
        server.data((String) row[0], q(data));
        Got got = run(row);
        String what = row[0] + " with DATA " + data;
        if (expected.equals("s") || expected.equals("[]")) {
            assertEquals(what, "onSuccess", got.name);
            // A listener whose onSuccess takes no arguments counts as a null result; an "[]"
            // outcome must be exactly an empty list.
            assertEquals(what, expected.equals("s") ? null : Collections.emptyList(), got.args.length == 0 ? null : got.arg(0));
        } else {
            int code = Integer.parseInt(expected);
            assertEquals(what, Arrays.asList("onFailed", code), Arrays.asList(got.name, got.arg(0)));
            // Codes 1 and 2 also carry fixed messages; other codes, such as -1 or 200, have only
            // the code compared.
            if (code == 1 || code == 2) {
                assertEquals(what, code == 1 ? "Failed to data analysis" : "Return to null data", got.arg(1));
            }
        }
    }

    @Test
    public void stsFalsePassesTheServersCodeAndMessage() throws Exception {
        for (Object[] row : calls()) {
            // Unlike the DATA tests, every row is checked here, including those marked "-", and
            // both the server's code and its message must reach onFailed.
            server.failure((String) row[0], 401, "token expired");
            Got got = run(row);
            assertEquals((String) row[0], Arrays.asList("onFailed", 401, "token expired"), Arrays.asList(got.name, got.arg(0), got.arg(1)));
        }
    }

    @Test
    public void non200AnswerPassesTheHttpStatus() throws Exception {
        for (Object[] row : calls()) {
            server.answer((String) row[0], 503, "busy");
            Got got = run(row);
            // Only the HTTP status is compared; the body "busy" is not passed on as a message.
            assertEquals((String) row[0], Arrays.asList("onFailed", 503), Arrays.asList(got.name, got.arg(0)));
        }
    }

    @Test
    public void emptyOrNullData() throws Exception {
        List<Object[]> calls = calls();
        for (int i = 0; i < calls.size(); i++) {
            // Even positions get the text null and odd ones an empty string, so the kinds of empty
            // are spread over the rows; for example row 1, getFollowUpDetail, gets '' and must
            // succeed with null.
            expect(calls.get(i), i % 2 == 0 ? "null" : "''", (String) calls.get(i)[3]);
        }
    }

    @Test
    public void unparseableData() throws Exception {
        for (Object[] row : calls()) {
            // The same text goes to every row; rows marked "-" in their last column are skipped.
            expect(row, "'oops'", (String) row[4]);
        }
    }
}
