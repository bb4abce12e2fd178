/*
 * Checks ContactRvAdatper rows. The helpers lay a RecyclerView out in a started activity and read
 * row texts. The test feeds two contracts, one overdue and one not, then checks their texts, the
 * phone row's visibility and the WebViewActivity intent that a row tap starts.
 * SupportingTaskAdapterTest reuses the helpers.
 */
package com.selvovik.co.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.R;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactRvAdatperTest extends ServerTest {

    /**
     * Shows the adapter's rows in a laid-out list of a started activity
     */
    public static RecyclerView show(RecyclerView.Adapter<?> adapter, Activity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Without an exact measure and layout, the RecyclerView creates no children; a height of
        // 5000 px leaves room for every row of a short list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    public static String text(View row, int id) {
        // The view with that id must be a TextView, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks the row's texts: an id, then the text it shows, and so on
     */
    public static void assertTexts(View row, Object... idsAndTexts) {
        // Arguments come in pairs, so an odd count fails with an index error on the last id.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(row, (Integer) idsAndTexts[i]));
        }
    }

    @Test
    public void rowsShowContractsAndATapOpensTheContractDetail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson accepts the unquoted names and single quotes here; the second contract leaves most
        // fields null.
        List<ContactBean> contracts = JsonUtils.getGson().fromJson("[{contract_id:'C-1',amount:'1234567.5',"
                + "currency:'USD',category_name:'Micro loan',start_date:'2024-01-02',state_des:'Overdue',"
                + "overdue_days:'3',phone:'012345678'},{contract_id:'C-2',amount:'80',currency:'KHR',overdue_days:'0'}]",
                new TypeToken<List<ContactBean>>() { }.getType());
        RecyclerView list = show(new ContactRvAdatper(activity, contracts), activity);
        assertEquals(2, list.getChildCount());
        View overdue = list.getChildAt(0);
        View current = list.getChildAt(1);

        // 1234567.5 shows as 1,234,567.50, and the currency goes into the amount label.
        assertTexts(overdue, R.id.tv_amount, "1,234,567.50", R.id.tv_amount_tips, "Amount(USD)",
                R.id.tv_product, "Micro loan", R.id.tv_contact_start_date, "2024-01-02", R.id.tv_state, "Overdue",
                R.id.tv_over_days, "3", R.id.tv_phone_number, "012345678");
        assertEquals("Amount(KHR)", text(current, R.id.tv_amount_tips));
        // The overdue contract shows the phone row and its divider; the one with zero overdue days
        // hides both.
        for (int id : new int[]{R.id.ll_phone_number, R.id.view_phone_number}) {
            assertEquals(View.VISIBLE, overdue.findViewById(id).getVisibility());
            assertEquals(View.GONE, current.findViewById(id).getVisibility());
        }

        current.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The URL joins the contract detail page, this contract's id, and the officer id and token
        // saved by ServerTest's login.
        assertEquals("https://app.lender.example/microbank/wap_operator/index.php?act=report&op=showContractDetail"
                + "&contract_id=C-2&officer_id=officer-7&token=token-7", started.getStringExtra("url"));
        // backType arrives as 1; 0 is only getIntExtra's default when the extra is absent.
        assertEquals(1, started.getIntExtra("backType", 0));
    }
}
