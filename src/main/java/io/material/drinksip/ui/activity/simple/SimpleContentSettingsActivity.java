/*
 * Shows the settings screen for one game mode and starts DsSimpleModeActivity with the chosen
 * options. onCreate stores the gameModeId and gameName extras and the view binding, then wires the
 * toolbar, play button and checkbox. It also observes the IapService entitlements, so
 * updateFilters reruns on each change; it is also called once directly. updateFilters checks for
 * PREMIUM and passes an enable flag to setRadioGroupState, which selects, locks or reenables the
 * quality radio buttons; without PREMIUM it also points both unlock buttons at purchase. The play
 * button runs nextActivity, which copies getQuality and the checkbox into Intent extras.
 */
package io.material.drinksip.ui.activity.simple;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.R;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsActivityChecklistGameBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Set;

public final class SimpleContentSettingsActivity extends BaseActivity {
    /**
     * Set in onCreate before any listener is attached. Every later read throws through
     * Intrinsics.throwUninitializedPropertyAccessException if it is still null.
     */
    private DsActivityChecklistGameBinding _binding;
    /**
     * Game mode id from the launching Intent. When that extra is missing, onCreate throws before
     * setting this field. nextActivity forwards the value unchanged under the same key.
     */
    private String _gameModeId;
    /**
     * Display name from the gameName extra; used as the toolbar title and forwarded to
     * DsSimpleModeActivity under the same key.
     */
    private String _gameName;

    /**
     * Maps the checked radio button to a Quality: newestCards gives Quality.new_, bestCards gives
     * Quality.top, anything else gives null. getCheckedRadioButtonId returns -1 when nothing is
     * checked, so that case and allCards both reach the final null. Callers must accept null;
     * nextActivity turns it into a string.
     */
    private final Quality getQuality() {
        DsActivityChecklistGameBinding viewBinding = this._binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        RadioGroup radioGroup = viewBinding.radioGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "_binding.radioGroup");
        // Read once, so both comparisons below test the same selection.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        DsActivityChecklistGameBinding viewBinding2 = this._binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        RadioButton radioButton = viewBinding2.newestCards;
        Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.newestCards");
        // Buttons are matched by view id; a RadioGroup holds at most one checked id, so at most
        // one branch can match.
        if (checkedRadioButtonId == radioButton.getId()) {
            return Quality.new_;
        }
        DsActivityChecklistGameBinding viewBinding3 = this._binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        RadioButton radioButton2 = viewBinding3.bestCards;
        Intrinsics.checkNotNullExpressionValue(radioButton2, "_binding.bestCards");
        if (checkedRadioButtonId == radioButton2.getId()) {
            return Quality.top;
        }
        // Reached for allCards, for an empty selection (-1) and for any other button in the group.
        return null;
    }

    /**
     * Builds the Intent for DsSimpleModeActivity from the current screen state and starts it. The
     * quality, the checkbox state and both stored strings travel as extras. A null _gameModeId or
     * _gameName throws before startActivity, so no Intent is started with those extras missing.
     */
    private final void nextActivity() {
        // Null when allCards or nothing is checked; see how the quality extra is written below.
        Quality quality = getQuality();
        DsActivityChecklistGameBinding viewBinding = this._binding;
        if (viewBinding != null) {
            CheckBox checkbox = viewBinding.showOnlyMyCards;
            Intrinsics.checkNotNullExpressionValue(checkbox, "_binding.showOnlyMyCards");
            // Read at click time, so the value sent matches the checkbox as the user sees it when
            // pressing play.
            boolean isChecked = checkbox.isChecked();
            Intent intent = new Intent(this, DsSimpleModeActivity.class);
            String gameModeId = this._gameModeId;
            if (gameModeId != null) {
                // Uses the same keys, gameModeId and gameName, that onCreate reads from its own
                // Intent.
                intent.putExtra("gameModeId", gameModeId);
                String gameName = this._gameName;
                if (gameName != null) {
                    intent.putExtra("gameName", gameName);
                    // String.valueOf turns a null Quality into the text "null", so this extra is
                    // always a non-null string. For example, with allCards checked the extra holds
                    // "null" rather than being absent.
                    intent.putExtra("quality", String.valueOf(quality));
                    // Stored as a boolean extra, not a string like the quality.
                    intent.putExtra("hasToShowOnlyMyCards", isChecked);
                    // The activity does not finish itself after starting the next one.
                    startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_gameName");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_gameModeId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    /**
     * Starts a purchase of packageId through the IapService from MainLocator, passing this
     * activity along with the PurchaseIntent. The outcome is only logged: success writes the order
     * id and failure writes the exception message. The screen itself changes only when the
     * entitlements LiveData reports a new value, which reruns updateFilters.
     */
    private final void purchase(String packageId) {
        // purchasePackage returns a Task right away; the outcome arrives later through the
        // listeners attached below.
        Task<IapService.PurchasePackageResponse> purchasePackage = MainLocator.Companion.getI().getIapService().purchasePackage(new IapService.PurchaseIntent(packageId), this);
        // Both listeners are stateless singletons, so repeated taps on the unlock buttons add the
        // same instances to each new Task instead of allocating new ones.
        purchasePackage.addOnSuccessListener(PurchaseSuccessLogger.INSTANCE);
        purchasePackage.addOnFailureListener(PurchaseFailureLogger.INSTANCE);
    }

    /**
     * Enables or locks the quality radio buttons. isEnabled is true to enable. Without PREMIUM the
     * group is always forced to allCards and locked, whatever isEnabled is. With PREMIUM, isEnabled
     * decides the state. A false isEnabled also resets the selection to allCards, so no premium
     * filter stays selected while the controls are disabled.
     */
    private final void setRadioGroupState(boolean isEnabled) {
        // The current LiveData value may be null; null is treated as not having PREMIUM.
        Set set = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
        // True only when the set exists and contains PREMIUM. A null set gives !(true), which is
        // false, and takes the locked branch at the end. A set holding PREMIUM gives !(false),
        // which is true, and lets isEnabled decide.
        if (!(set != null ? !set.contains(IapService.Companion.getPREMIUM()) : true)) {
            // With isEnabled true the current choice is left as it is, so unchecking the checkbox
            // restores clickability but brings back no earlier newest or best choice.
            if (!isEnabled) {
                DsActivityChecklistGameBinding viewBinding = this._binding;
                if (viewBinding != null) {
                    RadioGroup radioGroup = viewBinding.radioGroup;
                    DsActivityChecklistGameBinding viewBinding2 = this._binding;
                    if (viewBinding2 != null) {
                        RadioButton radioButton = viewBinding2.allCards;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.allCards");
                        // Checking allCards through the group also unchecks whichever button was
                        // selected before, since a RadioGroup keeps a single checked button.
                        radioGroup.check(radioButton.getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            }
            // The group and all three buttons get the same clickable and activated flags, so their
            // state always changes together.
            DsActivityChecklistGameBinding viewBinding3 = this._binding;
            if (viewBinding3 != null) {
                RadioGroup radioGroup2 = viewBinding3.radioGroup;
                Intrinsics.checkNotNullExpressionValue(radioGroup2, "_binding.radioGroup");
                radioGroup2.setClickable(isEnabled);
                DsActivityChecklistGameBinding viewBinding4 = this._binding;
                if (viewBinding4 != null) {
                    RadioButton radioButton2 = viewBinding4.allCards;
                    Intrinsics.checkNotNullExpressionValue(radioButton2, "_binding.allCards");
                    radioButton2.setClickable(isEnabled);
                    DsActivityChecklistGameBinding viewBinding5 = this._binding;
                    if (viewBinding5 != null) {
                        RadioButton radioButton3 = viewBinding5.newestCards;
                        Intrinsics.checkNotNullExpressionValue(radioButton3, "_binding.newestCards");
                        radioButton3.setClickable(isEnabled);
                        DsActivityChecklistGameBinding viewBinding6 = this._binding;
                        if (viewBinding6 != null) {
                            RadioButton radioButton4 = viewBinding6.bestCards;
                            Intrinsics.checkNotNullExpressionValue(radioButton4, "_binding.bestCards");
                            radioButton4.setClickable(isEnabled);
                            DsActivityChecklistGameBinding viewBinding7 = this._binding;
                            if (viewBinding7 != null) {
                                RadioGroup radioGroup3 = viewBinding7.radioGroup;
                                Intrinsics.checkNotNullExpressionValue(radioGroup3, "_binding.radioGroup");
                                // setActivated only changes the view's activated state, which
                                // state-based drawables or colors can react to; it does not block
                                // input on its own.
                                radioGroup3.setActivated(isEnabled);
                                DsActivityChecklistGameBinding viewBinding8 = this._binding;
                                if (viewBinding8 != null) {
                                    RadioButton radioButton5 = viewBinding8.allCards;
                                    Intrinsics.checkNotNullExpressionValue(radioButton5, "_binding.allCards");
                                    radioButton5.setActivated(isEnabled);
                                    DsActivityChecklistGameBinding viewBinding9 = this._binding;
                                    if (viewBinding9 != null) {
                                        RadioButton radioButton6 = viewBinding9.newestCards;
                                        Intrinsics.checkNotNullExpressionValue(radioButton6, "_binding.newestCards");
                                        radioButton6.setActivated(isEnabled);
                                        DsActivityChecklistGameBinding viewBinding10 = this._binding;
                                        if (viewBinding10 != null) {
                                            RadioButton radioButton7 = viewBinding10.bestCards;
                                            Intrinsics.checkNotNullExpressionValue(radioButton7, "_binding.bestCards");
                                            radioButton7.setActivated(isEnabled);
                                            // Text color follows isEnabled: transparent_color when
                                            // disabled and text_color when enabled, each resolved
                                            // against the current theme through
                                            // Resources.getColor(int, Theme).
                                            if (!isEnabled) {
                                                DsActivityChecklistGameBinding viewBinding11 = this._binding;
                                                if (viewBinding11 != null) {
                                                    viewBinding11.allCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                    DsActivityChecklistGameBinding viewBinding12 = this._binding;
                                                    if (viewBinding12 != null) {
                                                        viewBinding12.newestCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                        DsActivityChecklistGameBinding viewBinding13 = this._binding;
                                                        if (viewBinding13 != null) {
                                                            viewBinding13.bestCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                    throw null;
                                                }
                                            } else {
                                                DsActivityChecklistGameBinding viewBinding14 = this._binding;
                                                if (viewBinding14 != null) {
                                                    viewBinding14.allCards.setTextColor(getResources().getColor(R.color.text_color, getTheme()));
                                                    DsActivityChecklistGameBinding viewBinding15 = this._binding;
                                                    if (viewBinding15 != null) {
                                                        viewBinding15.newestCards.setTextColor(getResources().getColor(R.color.text_color, getTheme()));
                                                        DsActivityChecklistGameBinding viewBinding16 = this._binding;
                                                        if (viewBinding16 != null) {
                                                            viewBinding16.bestCards.setTextColor(getResources().getColor(R.color.text_color, getTheme()));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
        } else {
            // Without PREMIUM, isEnabled is ignored. The same steps as the disabled case run with
            // fixed false values, so the checkbox listener cannot unlock the filters.
            DsActivityChecklistGameBinding viewBinding17 = this._binding;
            if (viewBinding17 != null) {
                RadioGroup radioGroup4 = viewBinding17.radioGroup;
                DsActivityChecklistGameBinding viewBinding18 = this._binding;
                if (viewBinding18 != null) {
                    RadioButton radioButton8 = viewBinding18.allCards;
                    Intrinsics.checkNotNullExpressionValue(radioButton8, "_binding.allCards");
                    // The selection is forced to allCards on every call here, so getQuality
                    // returns null and nextActivity sends the text "null" as the quality.
                    radioGroup4.check(radioButton8.getId());
                    DsActivityChecklistGameBinding viewBinding19 = this._binding;
                    if (viewBinding19 != null) {
                        RadioGroup radioGroup5 = viewBinding19.radioGroup;
                        Intrinsics.checkNotNullExpressionValue(radioGroup5, "_binding.radioGroup");
                        radioGroup5.setClickable(false);
                        DsActivityChecklistGameBinding viewBinding20 = this._binding;
                        if (viewBinding20 != null) {
                            RadioButton radioButton9 = viewBinding20.allCards;
                            Intrinsics.checkNotNullExpressionValue(radioButton9, "_binding.allCards");
                            radioButton9.setClickable(false);
                            DsActivityChecklistGameBinding viewBinding21 = this._binding;
                            if (viewBinding21 != null) {
                                RadioButton radioButton10 = viewBinding21.newestCards;
                                Intrinsics.checkNotNullExpressionValue(radioButton10, "_binding.newestCards");
                                radioButton10.setClickable(false);
                                DsActivityChecklistGameBinding viewBinding22 = this._binding;
                                if (viewBinding22 != null) {
                                    RadioButton radioButton11 = viewBinding22.bestCards;
                                    Intrinsics.checkNotNullExpressionValue(radioButton11, "_binding.bestCards");
                                    radioButton11.setClickable(false);
                                    DsActivityChecklistGameBinding viewBinding23 = this._binding;
                                    if (viewBinding23 != null) {
                                        RadioGroup radioGroup6 = viewBinding23.radioGroup;
                                        Intrinsics.checkNotNullExpressionValue(radioGroup6, "_binding.radioGroup");
                                        radioGroup6.setActivated(false);
                                        DsActivityChecklistGameBinding viewBinding24 = this._binding;
                                        if (viewBinding24 != null) {
                                            RadioButton radioButton12 = viewBinding24.allCards;
                                            Intrinsics.checkNotNullExpressionValue(radioButton12, "_binding.allCards");
                                            radioButton12.setActivated(false);
                                            DsActivityChecklistGameBinding viewBinding25 = this._binding;
                                            if (viewBinding25 != null) {
                                                RadioButton radioButton13 = viewBinding25.newestCards;
                                                Intrinsics.checkNotNullExpressionValue(radioButton13, "_binding.newestCards");
                                                radioButton13.setActivated(false);
                                                DsActivityChecklistGameBinding viewBinding26 = this._binding;
                                                if (viewBinding26 != null) {
                                                    RadioButton radioButton14 = viewBinding26.bestCards;
                                                    Intrinsics.checkNotNullExpressionValue(radioButton14, "_binding.bestCards");
                                                    radioButton14.setActivated(false);
                                                    DsActivityChecklistGameBinding viewBinding27 = this._binding;
                                                    if (viewBinding27 != null) {
                                                        // Text gets transparent_color, matching the disabled
                                                        // state of the PREMIUM branch.
                                                        viewBinding27.allCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                        DsActivityChecklistGameBinding viewBinding28 = this._binding;
                                                        if (viewBinding28 != null) {
                                                            viewBinding28.newestCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                            DsActivityChecklistGameBinding viewBinding29 = this._binding;
                                                            if (viewBinding29 != null) {
                                                                viewBinding29.bestCards.setTextColor(getResources().getColor(R.color.transparent_color, getTheme()));
                                                                // Ends the locked branch; the PREMIUM branch also
                                                                // ends without further steps, so each call applies
                                                                // exactly one of the two states.
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
        }
    }

    /**
     * Applies the current entitlement state. With PREMIUM, the filters are enabled and both unlock
     * buttons are hidden. Without it, the filters are locked and both buttons start a PREMIUM
     * purchase. The method runs once at startup and again on every entitlement change.
     */
    private final void updateFilters() {
        // Reads the entitlement set from the service instead of taking a parameter, so the direct
        // startup call and the observer call use the same source.
        Set set = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
        // A null set counts as no PREMIUM. With PREMIUM and the checkbox unchecked,
        // setRadioGroupState gets true; with the checkbox checked, it gets false. Without PREMIUM
        // it gets false, and setRadioGroupState locks in that case regardless.
        boolean hasPremium = set != null ? set.contains(IapService.Companion.getPREMIUM()) : false;
        // The filters stay locked while the showOnlyMyCards checkbox is checked, also across an
        // entitlement update.
        setRadioGroupState(hasPremium && !this._binding.showOnlyMyCards.isChecked());
        // With PREMIUM both unlock buttons are set to GONE, so they take no space in the layout,
        // and no click listener is set on them.
        if (hasPremium) {
            DsActivityChecklistGameBinding viewBinding = this._binding;
            if (viewBinding != null) {
                Button button = viewBinding.unlockButton1;
                Intrinsics.checkNotNullExpressionValue(button, "_binding.unlockButton1");
                button.setVisibility(View.GONE);
                DsActivityChecklistGameBinding viewBinding2 = this._binding;
                if (viewBinding2 != null) {
                    Button button2 = viewBinding2.unlockButton2;
                    Intrinsics.checkNotNullExpressionValue(button2, "_binding.unlockButton2");
                    button2.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // Without PREMIUM, both buttons get a new listener on each run. setOnClickListener
        // replaces the previous one, so listeners do not pile up across entitlement updates.
        DsActivityChecklistGameBinding viewBinding3 = this._binding;
        if (viewBinding3 != null) {
            // Both unlock buttons buy the same PREMIUM package id through purchase.
            viewBinding3.unlockButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SimpleContentSettingsActivity.this.purchase(IapService.Companion.getPREMIUM());
                }
            });
            DsActivityChecklistGameBinding viewBinding4 = this._binding;
            if (viewBinding4 != null) {
                viewBinding4.unlockButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SimpleContentSettingsActivity.this.purchase(IapService.Companion.getPREMIUM());
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
    }

    /**
     * Sets up the screen in a fixed order: inflate and store the binding, show it, read the two
     * required extras, attach listeners, then observe entitlements and apply them once. The
     * binding and both strings must be stored before any listener or updateFilters runs, since
     * those read the fields directly. A missing extra throws and ends creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The try wraps the whole body so the checked Exception thrown for a missing extra can
        // leave onCreate, which declares no checked exceptions, through sneakyThrow.
        try {
            // Calls through to BaseActivity before any view work.
            super.onCreate(bundle);
            DsActivityChecklistGameBinding inflate = DsActivityChecklistGameBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "DsActivityChecklistGameB\u2026g.inflate(layoutInflater)");
            // Stored before setContentView and before every listener, which all read _binding
            // rather than this local.
            this._binding = inflate;
            if (inflate != null) {
                setContentView(inflate.getRoot());
                // getStringExtra returns null when the extra is absent or is not a String, which
                // leads to the "No gameModeId set" exception.
                String gameModeId = getIntent().getStringExtra("gameModeId");
                if (gameModeId != null) {
                    this._gameModeId = gameModeId;
                    String gameName = getIntent().getStringExtra("gameName");
                    if (gameName != null) {
                        this._gameName = gameName;
                        DsActivityChecklistGameBinding viewBinding = this._binding;
                        if (viewBinding != null) {
                            // The title comes from _gameName, so it can only be set after that
                            // field has been stored above.
                            Toolbar toolbar = viewBinding.topAppBar;
                            Intrinsics.checkNotNullExpressionValue(toolbar, "_binding.topAppBar");
                            String title = this._gameName;
                            if (title != null) {
                                toolbar.setTitle(title);
                                DsActivityChecklistGameBinding viewBinding2 = this._binding;
                                if (viewBinding2 != null) {
                                    // A click anywhere on the toolbar finishes this activity.
                                    viewBinding2.topAppBar.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            SimpleContentSettingsActivity.this.finish();
                                        }
                                    });
                                    DsActivityChecklistGameBinding viewBinding3 = this._binding;
                                    if (viewBinding3 != null) {
                                        // Play reads the screen state only when clicked, through
                                        // nextActivity.
                                        viewBinding3.playButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View view) {
                                                SimpleContentSettingsActivity.this.nextActivity();
                                            }
                                        });
                                        DsActivityChecklistGameBinding viewBinding4 = this._binding;
                                        if (viewBinding4 != null) {
                                            // Checking showOnlyMyCards locks the quality filters
                                            // and unchecking unlocks them, subject to the PREMIUM
                                            // check inside setRadioGroupState. For example, with
                                            // PREMIUM, checking the box passes false and resets
                                            // the choice to allCards.
                                            viewBinding4.showOnlyMyCards.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                                    SimpleContentSettingsActivity.this.setRadioGroupState(!isChecked);
                                                }
                                            });
                                            MainLocator.Companion companion = MainLocator.Companion;
                                            // The observer is bound to this activity's lifecycle,
                                            // so LiveData delivers values only while the activity
                                            // is at least started and removes the observer when it
                                            // is destroyed.
                                            companion.getI().getIapService().getEntitlements().observe(this, new Observer() {
                                                @Override
                                                public void onChanged(Object o) {
                                                    // Bridge for the raw Observer type: the incoming
                                                    // value is cast to Set and passed to the typed
                                                    // overload.
                                                    onChanged((Set) o);
                                                }

                                                // The set passed in is ignored; updateFilters reads
                                                // the current value from the service again.
                                                public final void onChanged(Set<String> set) {
                                                    SimpleContentSettingsActivity.this.updateFilters();
                                                }
                                            });
                                            // Applies the entitlement state at once, so the screen
                                            // starts in the right state before the observer first
                                            // fires. Running updateFilters again for the same
                                            // value gives the same result, so an extra observer
                                            // call on start leaves the screen unchanged.
                                            updateFilters();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("_gameName");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    // A missing gameName stops creation after _gameModeId has already been stored;
                    // the catch below rethrows this exception unchanged.
                    throw new Exception("No gameName set");
                }
                // A checked Exception for a missing gameModeId; the surrounding catch rethrows it
                // through sneakyThrow, so the activity never finishes creating.
                throw new Exception("No gameModeId set");
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here tells the compiler that this path
            // ends, and T is inferred as RuntimeException, so onCreate needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable keeps its type and stack trace.
        throw (T) thrown;
    }
}
