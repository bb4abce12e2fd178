/*
 * Runs once when the process starts, before any activity exists: initializes the preference
 * helper, then the OSS configuration, then FlowManager with the database class, name, version and
 * the User table adapter.
 */
package com.selvovik.co;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.selvovik.co.db.MyDatabase;
import com.selvovik.co.db.UserTable;
import com.selvovik.co.utils.PreferenceUtil;
import com.teldavo.oss.OSSConfig;

/**
 * Sets up the settings, the OSS config and the User database at start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        OSSConfig.init(this);
        FlowManager.init(this, MyDatabase.class, MyDatabase.NAME, MyDatabase.VERSION, UserTable.adapter());
    }
}
