package com.ixlevik.sdk.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog with an indeterminate spinner, an optional title and a message.
 */
public class ProgressDialogFragment extends DialogFragment {
    /**
     * Title and message go in the arguments bundle so they survive the fragment being recreated.
     */
    static public ProgressDialogFragment newInstance(String title, String msg) {
        ProgressDialogFragment frag = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(args.getString("title"));
        dialog.setMessage(args.getString("msg"));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
