package com.app.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The message dialog the older screens share: a title, a message and an OK button. context must
 * be an Activity; nothing is shown while it is finishing.
 */
public final class Dialog {
    private Dialog() {}

    public static void callDialog(String title, String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        if (!((Activity) context).isFinishing()) {
            alert.show();
        }
    }
}
