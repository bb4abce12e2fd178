/*
 * Shows TaskFragment as the whole screen and, on first creation only, asks UpdataAPI for the
 * newest version. When the offered version is newer than BuildConfig.VERSION_NAME, it starts
 * UpdateService with the UpdateBean as the newBean extra. A failed check is ignored.
 */
package com.selvovik.co.module.ac;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selvovik.co.BuildConfig;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.http.api.UpdataAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.module.fg.TaskFragment;
import com.selvovik.co.service.UpdateService;

/**
 * The launcher: shows the task tab and checks the app's version; a newer one is downloaded by UpdateService.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a restored activity neither adds a second TaskFragment
        // nor checks the version again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TaskFragment.getInstance())
                    .commit();
            checkVersion();
        }
    }

    private void checkVersion() {
        new UpdataAPI().checkAppVersion(BuildConfig.VERSION_NAME, new OnHttpBeanListener<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean bean) {
                if (bean != null && isNewer(bean.getVersion(), BuildConfig.VERSION_NAME)) {
                    Intent intent = new Intent(MainActivity.this, UpdateService.class);
                    intent.putExtra("newBean", bean);
                    startService(intent);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * Compares the dot-separated numbers in turn: "1.6.10" is newer than "1.6.05"
     */
    private static boolean isNewer(String version, String current) {
        // Only the offered version's parts are walked, and a missing installed part counts as 0.
        // So "1.6.1" beats "1.6", while "1.6" against "1.6.1" gives false. A non-numeric part
        // makes parseInt throw.
        String[] offered = version.split("\\.");
        String[] installed = current.split("\\.");
        for (int i = 0; i < offered.length; i++) {
            int a = Integer.parseInt(offered[i]);
            int b = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
