/*
 * An alert dialog telling the user the app needs an update. Its confirm button passes the hosting
 * activity to the rate-my-app service's openMarket, and cancelling the dialog starts MainActivity.
 */
package io.material.drinksip.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.R;
import io.material.drinksip.ui.activity.MainActivity;
import io.material.drinksip.ui.locator.MainLocator;

public final class NeedUpdateDialog extends DialogFragment
{

    @Override
    public void onCancel(final DialogInterface dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A back press or a touch outside cancels the dialog and ends up here, which starts
        // MainActivity again.
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        if (activity != null)
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.app_needs_update);
            builder.setIcon(R.drawable.no_connection);
            builder.setMessage(R.string.update_now);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener(){
                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    // The service is fetched through MainLocator.Companion.getI() when the button
                    // is clicked, not when the dialog is built.
                    MainLocator.Companion.getI().getRateMyAppService().openMarket(activity);
                }}
            );
            final AlertDialog dialogResult = builder.create();
            if (dialogResult != null)
            {
                return dialogResult;
            }
        }
        // Reached when the fragment has no activity, since the builder needs one as its context;
        // in that case no dialog is created.
        throw new IllegalStateException("Activity cannot be null");
    }
}
