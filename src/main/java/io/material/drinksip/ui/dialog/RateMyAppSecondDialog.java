/*
 * The second step of the rating prompt, opened from RateMyAppFirstDialog. Confirming passes the
 * hosting activity to the rate-my-app service's openMarket, which is obtained through MainLocator.
 * Rejecting dismisses the dialog and finishes that activity.
 */
package io.material.drinksip.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.R;
import io.material.drinksip.service.RateMyAppService;
import io.material.drinksip.ui.locator.MainLocator;

public final class RateMyAppSecondDialog extends DialogFragment
{

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        if (activity != null)
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.rate_my_app_second_title);
            builder.setPositiveButton(R.string.rate_my_app_second_confirm, new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    // The service is looked up on each click instead of being kept by the dialog.
                    final RateMyAppService rateMyAppService = MainLocator.Companion.getI().getRateMyAppService();
                    final FragmentActivity it = activity;
                    // The captured activity was already checked for null when the dialog was
                    // built, so this check passes on every click.
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    rateMyAppService.openMarket(it);
                }
            });
            builder.setNegativeButton(R.string.rate_my_app_second_reject, new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    dialog.dismiss();
                    // As in the first step, rejecting closes the hosting activity along with the
                    // dialog.
                    activity.finish();
                }
            });
            return builder.create();
        }
        // Without an activity the builder has no context, so dialog creation fails here.
        throw new IllegalStateException("Activity cannot be null");
    }
}
