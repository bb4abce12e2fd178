/*
 * Runs MainActivity with its task tab against a scripted task-summary endpoint and the logged-in
 * role. Summary counts fill the entry badges; a failure shows the server's message as a toast;
 * pull-down and resume each fetch again. The role decides which entries are shown, and each entry
 * click starts its own screen. Every test builds the activity through start(), which stores the
 * controller that text() and visibility() read, so start() must come first.
 */
package com.selvovik.co.module.fg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.ServerTest;
import com.selvovik.co.module.ClientDocumentListActivity;
import com.selvovik.co.module.LoanFollowUpListActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.task.PortfolioClientListActivity;
import com.selvovik.co.module.ac.task.RequestRegisterActivity;
import com.selvovik.co.module.ac.task.TaskActivity;
import com.selvovik.co.module.fg.task.PromotionListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskFragmentTest extends ServerTest {
    private static final String SUMMARY = "officer.get.task.summary.php";

    /**
     * Set by start() and read by the view helpers; it is null until start() runs.
     */
    private ActivityController<MainActivity> controller;

    private Activity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return controller.get().findViewById(id).getVisibility();
    }

    @Test
    public void launcherShowsTaskTabWithCountsFromTheServer() throws Exception {
        server.data(SUMMARY, "{\"task_loan_consult\":3,\"task_pms_protfolio\":0,\"task_overdue_contract\":2,"
                + "\"task_falling_due\":1,\"task_write_off\":4,\"task_old_write_off\":5}");
        start();
        // The summary answer arrives asynchronously, so waiting for a non-empty task-log badge
        // lets it settle before any count is read.
        await(() -> text(R.id.tv_fg_task_task_log).length() > 0);

        assertEquals("3", text(R.id.tv_fg_task_check_application));
        // A portfolio count of 0 shows as an empty badge, not as "0".
        assertEquals("", text(R.id.tv_fg_task_request_portfolio));
        // The task-log badge is the sum of overdue 2, falling due 1, write-off 4 and old write-off
        // 5: 2 + 1 + 4 + 5 = 12. Loan consult 3 and portfolio 0 are left out.
        assertEquals("12", text(R.id.tv_fg_task_task_log));
        Map<String, String> fields = StandInServer.fields(server.last(SUMMARY));
        assertEquals("officer-7", fields.get("officer_id"));
        assertEquals("token-7", fields.get("token"));
        // The url ends in a bare "?" with no query, so the officer id and token read above travel
        // as fields outside the query string.
        assertEquals("https://api.lender.example/microbank/api/v3/officer.get.task.summary.php?",
                StandInServer.url(server.last(SUMMARY)).toString());
    }

    @Test
    public void failureShowsErrorHintStopsSpinnerAndPullDownReloads() throws Exception {
        server.failure(SUMMARY, 401, "token expired");
        start();
        SwipeRefreshLayout swipe = controller.get().findViewById(R.id.swipe);
        await(() -> "token expired".equals(ShadowToast.getTextOfLatestToast()));
        // Turning the spinner on by hand makes the later isRefreshing false show that the reload's
        // answer stops it.
        swipe.setRefreshing(true);
        server.data(SUMMARY, "{\"task_pms_protfolio\":6}");

        // The refresh listener is taken from the private mListener field by reflection and called
        // as a pull-down would; if the library renames that field, this test breaks.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> text(R.id.tv_fg_task_request_portfolio).equals("6"));
        assertFalse(swipe.isRefreshing());

        // Counting recorded requests first lets the wait prove that pause followed by resume sends
        // a fresh summary request.
        int before = server.requests().size();
        controller.pause().resume();
        await(() -> server.requests().size() > before);
    }

    @Test
    public void branchManagerSeesOnlyPortfolioAndTaskLog() {
        // login must run before start(), so the role is in place when the tab sets its entries'
        // visibility.
        login("officer-7", "token-7", "branch_manager");
        start();
        for (int id : new int[]{R.id.tv_fg_task_sign_in, R.id.ll_fg_task_check_application, R.id.ll_fg_task_promotion,
                R.id.ll_fg_task_request_register, R.id.ll_fg_task_request_document,
                R.id.ll_fg_task_request_loan_follow_up, R.id.view_space}) {
            assertEquals(View.GONE, visibility(id));
        }
        assertEquals(View.VISIBLE, visibility(R.id.ll_fg_task_request_portfolio));
        assertEquals(View.VISIBLE, visibility(R.id.ll_fg_task_task_log));
    }

    @Test
    public void creditControllerDoesNotSeeCheckApplication() {
        // Of the three entries probed, a credit controller loses only the application check;
        // sign-in and register stay visible.
        login("officer-7", "token-7", "credit_controller");
        start();
        assertEquals(View.GONE, visibility(R.id.ll_fg_task_check_application));
        assertEquals(View.VISIBLE, visibility(R.id.tv_fg_task_sign_in));
        assertEquals(View.VISIBLE, visibility(R.id.ll_fg_task_request_register));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Activity activity = start();
        Object[][] entries = {{R.id.ll_fg_task_request_portfolio, PortfolioClientListActivity.class},
                {R.id.ll_fg_task_task_log, TaskActivity.class},
                {R.id.ll_fg_task_request_register, RequestRegisterActivity.class},
                {R.id.ll_fg_task_promotion, PromotionListActivity.class},
                {R.id.ll_fg_task_request_document, ClientDocumentListActivity.class},
                {R.id.ll_fg_task_request_loan_follow_up, LoanFollowUpListActivity.class},
                {R.id.ll_fg_task_check_application, WebViewActivity.class}};
        // Idling after each click lets the start be recorded, and getNextStartedActivity consumes
        // it, so each pass sees only its own entry's start.
        for (Object[] entry : entries) {
            activity.findViewById((Integer) entry[0]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Only the application check opens a web view, and its url must end with the
            // checkApplication query for source app and language en.
            if (entry[1] == WebViewActivity.class) {
                assertTrue(started.getStringExtra("url").endsWith("op=checkApplication&source=app&lang=en"));
            }
        }
    }
}
