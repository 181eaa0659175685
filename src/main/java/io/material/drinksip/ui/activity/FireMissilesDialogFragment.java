package io.material.drinksip.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import c.b.c.e_2;
import c.n.b.l_2;
import c.n.b.m;

/**
 * Two-button confirmation dialog; both buttons only log.
 */
public final class FireMissilesDialogFragment extends l_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder needs the host activity as its context, so a detached fragment cannot build
        // a dialog.
        m activity = getActivity();
        if (activity != null) {
            e_2.a builder = new e_2.a(activity);
            AlertController.b_2 params = builder.a_4;
            params.g = "Fire misiles";
            params.h = "Yay";
            // Positive button listener; logs "Y".
            params.i = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    Log.e("DIALOG", "Y");
                }
            };
            params.j = "Nay";
            // Negative button listener; it also logs "Y", so the log does not tell the two choices
            // apart.
            params.k = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    Log.e("DIALOG", "Y");
                }
            };
            return builder.a();
        }
        throw new IllegalStateException("Activity cannot be null");
    }
}
