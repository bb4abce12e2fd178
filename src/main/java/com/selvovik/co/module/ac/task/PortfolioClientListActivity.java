/*
 * Shows a screen with only its manifest title, through TitleActivity; launch starts it from the
 * given context.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;

import com.selvovik.co.module.base.TitleActivity;

public class PortfolioClientListActivity extends TitleActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PortfolioClientListActivity.class));
    }
}
