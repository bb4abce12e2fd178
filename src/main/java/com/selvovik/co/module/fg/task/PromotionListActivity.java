/*
 * A title-only screen from TitleActivity, opened by launch with an explicit intent naming this
 * class.
 */
package com.selvovik.co.module.fg.task;

import android.content.Context;
import android.content.Intent;

import com.selvovik.co.module.base.TitleActivity;

public class PromotionListActivity extends TitleActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PromotionListActivity.class));
    }
}
