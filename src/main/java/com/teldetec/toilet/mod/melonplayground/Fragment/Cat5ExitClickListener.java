package com.teldetec.toilet.mod.melonplayground.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/** The "No Internet Connection" dialog's Ok: finishes the activity that shows the dialog. */
public class Cat5ExitClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's context wraps the activity in a theme, so it is unwrapped to reach it.
        Context context = ((Dialog) dialog).getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).finish();
    }
}
