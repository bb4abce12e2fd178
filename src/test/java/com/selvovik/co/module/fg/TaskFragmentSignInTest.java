/*
 * Follows the sign-in entry of the task tab on a device without working Play services. A click
 * shows a HintDialog with the install message, and its positive button closes it and opens a
 * second dialog. That dialog must carry the same message Play services build for result code 9. No
 * activity may be started, so sign-in stops at the error.
 */
package com.selvovik.co.module.fg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selvovik.co.R;
import com.selvovik.co.ServerTest;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.widget.dialog.HintDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskFragmentSignInTest extends ServerTest {

    @Test
    public void withoutPlayServicesSignInShowsTheHintThenTheServicesErrorDialog() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_fg_task_sign_in).performClick();
        // Idling runs the click's posted work, so the hint exists before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        HintDialog hint = (HintDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(activity.getString(R.string.please_install_Google_play_service), shadowOf(hint).getMessage());

        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotSame(hint, error);
        assertTrue(error.isShowing());
        // the services answer 9 (SERVICE_INVALID) on this device: the dialog they give for 9
        AlertDialog expected = (AlertDialog) GoogleApiAvailability.getInstance().getErrorDialog(activity, 9, 0);
        // Messages are compared rather than instances, because the expected dialog is a fresh one
        // built only for its text and never shown.
        assertEquals(shadowOf(expected).getMessage(), shadowOf((AlertDialog) error).getMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
