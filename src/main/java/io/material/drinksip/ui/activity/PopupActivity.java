/*
 * Shows the premium offer that MainActivity opens when no premium entitlement is present, with the
 * premium discount if there is one, and goes to the home screen whatever the user does. The
 * product config is read once in onCreate; when there is none, the offer is skipped and home opens
 * at once. Buying goes through the purchase service with this activity passed in. Success and
 * failure of the purchase task both lead to nextActivity, as does the close button, so the outcome
 * never changes the destination.
 */
package io.material.drinksip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.databinding.DsActivityPopupBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.locator.MainLocator;

public final class PopupActivity extends BaseActivity {
    private DsActivityPopupBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DsActivityPopupBinding inflate = DsActivityPopupBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "DsActivityPopupBinding.inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            IapService.ProductPresenceConfig premium = MainLocator.Companion.getI().getIapService().parseProduct(IapService.Companion.getPREMIUM());
            // When parseProduct returns null for PREMIUM, onCreate returns before any text or
            // listener is set.
            if (premium == null) {
                startActivity(new Intent(this, DsHomeActivity.class));
                return;
            }
            if (premium.getHasDiscount()) {
                DsActivityPopupBinding dsActivityPopupBinding = this.binding;
                if (dsActivityPopupBinding != null) {
                    TextView textView = dsActivityPopupBinding.textPopupDiscount;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.textPopupDiscount");
                    // Example: a discount value of 30 shows "-30%".
                    textView.setText("-" + premium.getDiscountValue() + "%");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                DsActivityPopupBinding dsActivityPopupBinding2 = this.binding;
                if (dsActivityPopupBinding2 != null) {
                    TextView textView2 = dsActivityPopupBinding2.textPopupDiscount;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.textPopupDiscount");
                    // The label is set to empty so that no discount text shows when there is no
                    // discount.
                    textView2.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            DsActivityPopupBinding dsActivityPopupBinding3 = this.binding;
            if (dsActivityPopupBinding3 != null) {
                dsActivityPopupBinding3.getNowButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // Each tap starts a new purchase of PREMIUM, with this activity passed in.
                        Task<IapService.PurchasePackageResponse> task = MainLocator.Companion.getI().getIapService().purchasePackage(new IapService.PurchaseIntent(IapService.Companion.getPREMIUM()), PopupActivity.this);
                        task.addOnSuccessListener(new OnSuccessListener<IapService.PurchasePackageResponse>() {
                            @Override
                            public final void onSuccess(IapService.PurchasePackageResponse msg) {
                                PopupActivity.this.nextActivity();
                            }
                        });
                        // A failed purchase also continues to home, the same as a successful one.
                        task.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception x) {
                                Intrinsics.checkNotNullParameter(x, "x");
                                PopupActivity.this.nextActivity();
                            }
                        });
                    }
                });
                DsActivityPopupBinding dsActivityPopupBinding4 = this.binding;
                if (dsActivityPopupBinding4 != null) {
                    dsActivityPopupBinding4.closePopupButton.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            PopupActivity.this.nextActivity();
                        }
                    });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shared exit for the purchase outcome and the close button; it starts DsHomeActivity, as the
     * null-config branch does.
     */
    final void nextActivity() {
        startActivity(new Intent(this, DsHomeActivity.class));
    }
}
