/*
 * Checks SupportingTaskAdapter by laying out a full task row and a bare one. The test then reads
 * the row texts and label prefixes, the three-column task-type grid and its click callback, the
 * client-detail link on the name, and how addData and removeData change the count. The layout and
 * text helpers come from ContactRvAdatperTest.
 */
package com.selvovik.co.adapter.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.R;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static com.selvovik.co.adapter.ContactRvAdatperTest.assertTexts;
import static com.selvovik.co.adapter.ContactRvAdatperTest.show;
import static com.selvovik.co.adapter.ContactRvAdatperTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SupportingTaskAdapterTest extends ServerTest {

    private static List<SupportingTaskListBean.Data> tasks(String json) {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds Data
        // objects instead of maps.
        return JsonUtils.getGson().fromJson(json, new TypeToken<List<SupportingTaskListBean.Data>>() { }.getType());
    }

    @Test
    public void rowsTaskTypeGridAndNameTapOpeningTheClientDetail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SupportingTaskAdapter adapter = new SupportingTaskAdapter(activity);
        List<SupportingTaskListBean.Data.TaskTypeList> clicked = new ArrayList<>();
        // Collects every task type the grid hands to the listener, in click order.
        adapter.setOnClickListener(clicked::add);
        // The second task has only a display name and an empty task_type_list.
        adapter.setData(tasks("[{display_name:'Sok Dara',phone_id:'012345',list_branch_code:'B01',contract_sn:'CN-9',"
                + "currency:'USD',settlement_balance:'150.00',primary_user_code_name:'CO7 Dara',"
                + "to_user_code_name:'CO8 Vi',date_end:'2024-05-01',client_detail_url:'microbank/wap/index.php?act=client"
                + "&member_id=5',task_type_list:[{name:'Visit'},{name:'Collect'},{name:'Call'},{name:'Audit'}]},"
                + "{display_name:'Vann',task_type_list:[]}]"));
        RecyclerView list = show(adapter, activity);
        View row = list.getChildAt(0);
        View bare = list.getChildAt(1);

        // Labels are prefixed inside the row; for example, settlement shows "Settlement Balance: "
        // followed by the currency and then the balance.
        assertTexts(row, R.id.tv_display_name, "Sok Dara", R.id.tv_phone, "Phone: 012345", R.id.tv_list_branch_code,
                "B01", R.id.tv_contract_sn, "CN-9", R.id.tv_settlement_balance, "Settlement Balance: USD 150.00",
                R.id.tv_primary_co, "Primary CO: CO7 Dara", R.id.tv_support_staff, "Support Staff: CO8 Vi",
                R.id.tv_support_expire, "2024-05-01");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_list_branch_code).getVisibility());
        // The branch code view is hidden when the task has none, and the phone label still shows
        // its prefix with nothing after it.
        assertEquals(View.GONE, bare.findViewById(R.id.tv_list_branch_code).getVisibility());
        assertEquals("Phone: ", text(bare, R.id.tv_phone));

        RecyclerView grid = row.findViewById(R.id.crv_task_type_list);
        // Four types in three columns lay out as a row of three and a row of one, and all four
        // cells exist.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getChildCount());
        assertEquals("Collect", text(grid.getChildAt(1), R.id.tv_task_type_name));
        grid.getChildAt(1).performClick();
        // The click delivers the bean of the tapped cell, which is the second entry.
        assertEquals("Collect", clicked.get(0).getName());

        bare.findViewById(R.id.tv_display_name).performClick();
        // A task without client_detail_url starts nothing when its name is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row.findViewById(R.id.tv_display_name).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The relative client_detail_url is appended to the server host, followed by the saved
        // officer id and token.
        assertEquals("https://app.lender.example/microbank/wap/index.php?act=client&member_id=5"
                + "&officer_id=officer-7&token=token-7", started.getStringExtra("url"));

        adapter.addData(tasks("[{},{}]"));
        // addData appends the two empty tasks to the two already shown, making 4; removeData then
        // empties the list.
        assertEquals(4, adapter.getItemCount());
        adapter.removeData();
        assertEquals(0, adapter.getItemCount());
    }
}
