/*
 * Builds an AlertDialog with a message and a single OK button whose click reports the button id to
 * a listener.
 */
package com.selvovik.co.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selvovik.co.R;

/**
 * A message with one button whose press goes to the listener.
 */
public class HintDialog extends AlertDialog {

    public interface PromptDialogButtonListener {
        void onResult(int which);
    }

    public HintDialog(Context context, String message, boolean cancelable, final PromptDialogButtonListener listener) {
        super(context);
        setMessage(message);
        // With cancelable false, back presses and outside taps do nothing, so the button is the
        // only way to close it.
        setCancelable(cancelable);
        // AlertDialog dismisses itself after the click; which is always BUTTON_POSITIVE here.
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onResult(which);
            }
        });
    }
}
