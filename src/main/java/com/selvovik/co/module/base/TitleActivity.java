/*
 * Shows one TextView holding the activity's title as its whole content; subclasses that only add a
 * launch method get this screen unchanged.
 */
package com.selvovik.co.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen that shows its title, the label the manifest gives it.
 */
public abstract class TitleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
