package com.selvovik.co;

import android.app.Application;

import com.selvovik.co.utils.PreferenceUtil;
import com.teldavo.oss.OSSConfig;

/**
 * Sets up the settings and the OSS config at start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        OSSConfig.init(this);
    }
}
