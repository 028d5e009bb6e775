/*
 * Alert dialog fragment whose title, message and system alert icon are stored by newInstance in
 * the arguments bundle and read back in onCreateDialog. Its neutral OK button only dismisses the
 * dialog.
 */
package com.ixlevik.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ixlevik.sdk.R;

public class AlertDialogFragment extends DialogFragment {
    static public AlertDialogFragment newInstance(String title, String msg) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putInt("icon", android.R.drawable.ic_dialog_alert);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This is null when the fragment was made without newInstance, and then the next line
        // throws NullPointerException.
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getString("msg"))
                .setTitle(args.getString("title"))
                .setIcon(args.getInt("icon"))
                .setNeutralButton(R.string.ok_btn, new DialogDismissHandler())
                .create();
    }
}
