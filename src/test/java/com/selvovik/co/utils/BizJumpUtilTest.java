/*
 * Checks that BizJumpUtil turns a member or contract id into a WebViewActivity launch. An empty or
 * null id starts nothing. A real id gives a url extra made of the page base, the action and op,
 * the id, the logged-in officer's uid and the URL-encoded token, plus backType 1. Finally
 * WebViewActivity is started from the contract intent to confirm that its WebView loads that exact
 * url.
 */
package com.selvovik.co.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvovik.co.ServerTest;
import com.selvovik.co.module.ac.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BizJumpUtilTest extends ServerTest {
    private static final String PAGES = "https://portal.example/microbank/wap_operator/index.php?";

    @Test
    public void detailPagesOpenInWebViewWithOfficerAndTokenAndEmptyIdsOpenNothing() {
        login("officer-7", "dG9r+ZW4/Nw==", "credit_officer"); // a token's +, / and = reach the page encoded
        // A plain activity is enough to start from, because only the started intents are
        // inspected.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BizJumpUtil.openClientDetail(activity, "");
        BizJumpUtil.openContractDetail(activity, null);
        // Both the empty client id and the null contract id must start nothing at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        BizJumpUtil.openClientDetail(activity, "M-5");
        Intent client = shadowOf(activity).getNextStartedActivity();
        BizJumpUtil.openContractDetail(activity, "C-9");
        Intent contract = shadowOf(activity).getNextStartedActivity();
        // The token dG9r+ZW4/Nw== is expected as dG9r%2BZW4%2FNw%3D%3D, that is + becomes %2B, /
        // becomes %2F and each = becomes %3D.
        assertEquals(PAGES + "act=redirect&op=getBackOfficeCreditClientPage&member_id=M-5&officer_id=officer-7"
                + "&token=dG9r%2BZW4%2FNw%3D%3D", client.getStringExtra("url"));
        String contractUrl = PAGES + "act=report&op=getReportContractDetail&contract_id=C-9&officer_id=officer-7"
                + "&token=dG9r%2BZW4%2FNw%3D%3D";
        assertEquals(contractUrl, contract.getStringExtra("url"));
        assertEquals(1, client.getIntExtra("backType", 0));
        assertEquals(1, contract.getIntExtra("backType", 0));
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(WebViewActivity.class, contract).setup().get();
        // This expects the WebView to be the first and only child of the content frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(contractUrl, shadowOf(web).getLastLoadedUrl());
    }
}
