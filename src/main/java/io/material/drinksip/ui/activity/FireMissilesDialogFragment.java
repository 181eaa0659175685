/*
 * Builds the two-button alert dialog that DsStoreActivity shows; each button only writes a line
 * under the "DIALOG" log tag, and the standard AlertDialog button handling then dismisses it.
 */
package io.material.drinksip.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class FireMissilesDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The builder needs the host activity as its context, so a fragment with no attached
        // activity fails with IllegalStateException instead of building a dialog.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Fire misiles");
            builder.setPositiveButton("Yay", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    Log.e("DIALOG", "Y");
                }
            });
            builder.setNegativeButton("Nay", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    Log.e("DIALOG", "Y");
                }
            });
            return builder.create();
        }
        throw new IllegalStateException("Activity cannot be null");
    }
}
