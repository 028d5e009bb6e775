/*
 * Click listener that dismisses the dialog whichever button was pressed.
 */
package com.ixlevik.sdk.ui;

import android.content.DialogInterface;

public class DialogDismissHandler implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
