package com.selvovik.co.module.ac;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selvovik.co.module.fg.TaskFragment;

/**
 * The launcher: shows the task tab.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TaskFragment.getInstance())
                    .commit();
        }
    }
}
