/*
 * Starts this activity with an explicit Intent carrying no extras. Because no new-task flag is
 * set, pass an Activity as the context.
 */
package com.selvovik.co.module;

import android.content.Context;
import android.content.Intent;

import com.selvovik.co.module.base.TitleActivity;

public class LoanFollowUpListActivity extends TitleActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoanFollowUpListActivity.class));
    }
}
