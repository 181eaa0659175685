/*
 * Shows the store screen from its view binding, opens a confirmation dialog when button2 is
 * tapped, and logs an optional string extra from the launching intent. onCreate stores the binding
 * in the field before wiring the button, because each later step reads the field rather than the
 * local.
 */
package io.material.drinksip.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.databinding.DsStoreActivityBinding;

public final class DsStoreActivity extends BaseActivity {
    private DsStoreActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DsStoreActivityBinding inflate = DsStoreActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "DsStoreActivityBinding.inflate(layoutInflater)");
        this.binding = inflate;
        // The null branches below throw after Intrinsics.throwUninitializedPropertyAccessException reports the binding as uninitialized.
        if (inflate != null) {
            setContentView(inflate.getRoot());
            DsStoreActivityBinding dsStoreActivityBinding = this.binding;
            if (dsStoreActivityBinding != null) {
                // The listener only forwards to showAlert, so each tap shows a new
                // FireMissilesDialogFragment.
                dsStoreActivityBinding.button2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        DsStoreActivity.this.showAlert();
                    }
                });
                intentParamsExample();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    public final void showAlert() {
        // The "missiles" tag is the key under which the fragment manager records this dialog, so
        // it can be found later by that tag.
        new FireMissilesDialogFragment().show(getSupportFragmentManager(), "missiles");
    }


    // Logs the optional "w" extra passed to this activity.
    private final void intentParamsExample() {
        String string = getIntent().getStringExtra("w");
        // A missing extra gives null and nothing is logged; a present but empty extra is still
        // logged.
        if (string != null) {
            Log.e("YOP", string);
        }
    }
}
