/*
 * Checks that OSSConfig's singleton keeps the Context from the first init and ignores later ones.
 * It also checks that the oss, bucket and download-url setters keep the first non-empty value and
 * drop later ones. The static instance is cleared by reflection both after each test and at this
 * test's start, so its first init really is the first.
 */
package com.teldavo.oss;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class OSSConfigTest {

    /**
     * OSSConfig is kept for the process: the next test's Application sets up a fresh one
     */
    @After
    public void forget() throws Exception {
        Field instance = OSSConfig.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void firstInitWinsAndValuesAreWrittenOnce() throws Exception {
        // Application start-up may already have called init, so the instance is cleared before the
        // first init here.
        forget();
        Context first = new ContextWrapper(RuntimeEnvironment.getApplication());
        OSSConfig.init(first);
        OSSConfig.init(RuntimeEnvironment.getApplication());
        OSSConfig config = OSSConfig.getInstance();
        assertSame(first, config.getContext());
        assertEquals("https://oss.example/microbank/api/v3/oss/get.upload.sts.php?", config.getSTSUrl());

        // Applied in order, empty, then oss-a, then oss-b leaves oss-a. The empty value is
        // skipped, and the first real value blocks the next.
        config.setOss("");
        config.setOss("oss-a");
        config.setOss("oss-b");
        // Null is skipped like the empty string, so bucket-a is the first value kept.
        config.setBucket(null);
        config.setBucket("bucket-a");
        config.setBucket("bucket-b");
        config.setOssDownlaodUrl("https://files.example/a/");
        config.setOssDownlaodUrl("https://files.example/b/");
        assertEquals("oss-a bucket-a https://files.example/a/",
                config.getOss() + " " + config.getBucket() + " " + config.getOssDownlaodUrl());
    }
}
