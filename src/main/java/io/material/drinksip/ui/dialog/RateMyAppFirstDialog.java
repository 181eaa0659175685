/*
 * The first step of a two-step rating prompt: confirming opens RateMyAppSecondDialog, while
 * rejecting dismisses the dialog and finishes the hosting activity. Both button handlers use the
 * activity that was fetched when the dialog was built.
 */
package io.material.drinksip.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import io.material.drinksip.R;

public final class RateMyAppFirstDialog extends DialogFragment
{

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        if (activity != null)
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.rate_my_app_first_title);
            builder.setPositiveButton(R.string.rate_my_app_first_confirm, new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    RateMyAppSecondDialog dialogFragment = new RateMyAppSecondDialog();
                    // Shown on the activity's support fragment manager, not this fragment's, under
                    // the tag rateMyAppSecondDialog.
                    dialogFragment.show(activity.getSupportFragmentManager(), "rateMyAppSecondDialog");
                }
            });
            builder.setNegativeButton(R.string.rate_my_app_first_reject, new DialogInterface.OnClickListener()
            {

                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    dialog.dismiss();
                    // Rejecting ends the whole activity, not just the prompt.
                    activity.finish();
                }
            });
            return builder.create();
        }
        // Thrown if the fragment has no activity when the dialog is built.
        throw new IllegalStateException("Activity cannot be null");
    }
}
