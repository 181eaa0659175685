/*
 * An alert dialog reporting that there is no connection; its positive button and cancelling it
 * both start MainActivity from the hosting activity.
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

public final class NoConnectionDialog extends DialogFragment
{

    @Override
    public void onCancel(final DialogInterface dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A back press or a touch outside cancels here and leads to the same MainActivity start as
        // the positive button.
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        if (activity != null)
        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.no_connection_dialog_title);
            builder.setIcon(R.drawable.no_connection);
            builder.setMessage(R.string.no_connection_message);
            builder.setPositiveButton(R.string.no_connection_dialog_positive, new DialogInterface.OnClickListener(){
                @Override
                public final void onClick(final DialogInterface dialog, final int which)
                {
                    // getActivity() is read again at click time instead of reusing the captured
                    // activity; AlertDialog then dismisses itself after the button click.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }}
            );
            final AlertDialog dialogResult = builder.create();
            if (dialogResult != null)
            {
                return dialogResult;
            }
        }
        // Thrown when onCreateDialog runs while the fragment has no activity, because
        // AlertDialog.Builder needs one as its context.
        throw new IllegalStateException("Activity cannot be null");
    }
}
