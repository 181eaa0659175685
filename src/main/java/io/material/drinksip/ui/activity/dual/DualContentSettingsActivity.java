/*
 * Shows a settings screen for a game mode where the player picks a card filter and whether to show
 * only their own cards, then launches DualContentActivity with those choices. onCreate reads the
 * required gameModeId and gameName extras, wires the buttons and observes the IapService
 * entitlement set. Each change to that set runs updateFilters, which locks or unlocks the filter
 * radio group through setRadioGroupState and either hides the two unlock buttons or wires them to
 * a premium purchase. The binding is assigned in onCreate and every other method reads it, so none
 * may run before it.
 */
package io.material.drinksip.ui.activity.dual;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;

import io.material.drinksip.R;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsDualContentSettingsActivityBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Set;

public final class DualContentSettingsActivity extends AppCompatActivity {
    /**
     * Both names come from the launching intent in onCreate, which throws if either is missing.
     * They are passed unchanged to the next activity.
     */
    private String _gameName;
    private String _gameModeId;
    private DsDualContentSettingsActivityBinding _binding;

    /**
     * Maps the checked radio button to a Quality: newestCards gives new_, bestCards gives top, and
     * allCards or no selection gives null.
     */
    private final Quality getQuality() {
        int checkedId = _binding.radioGroup.getCheckedRadioButtonId();

        if (checkedId == _binding.newestCards.getId()) {
            return Quality.new_;
        } else if (checkedId == _binding.bestCards.getId()) {
            return Quality.top;
        }
        return null;
    }

    private final void nextActivity() {
        Quality quality = getQuality();
        boolean hasToShowOnlyMyCards = _binding.showOnlyMyCards.isChecked();
        Intent nextIntent = new Intent(this, DualContentActivity.class);
        nextIntent.putExtra("gameModeId", _gameModeId);
        nextIntent.putExtra("gameName", _gameName);
        // String.valueOf on a null Quality yields the text "null", so with allCards checked the
        // next activity receives the string "null" under this key.
        nextIntent.putExtra("quality", String.valueOf(quality));
        nextIntent.putExtra("hasToShowOnlyMyCards", hasToShowOnlyMyCards);
        startActivity(nextIntent);
    }

    private final void purchase(String product) {
        IapService iapService = MainLocator.Companion.getI().getIapService();
        IapService.PurchaseIntent intent = new IapService.PurchaseIntent(product);
        // The task's listeners only log the outcome, and nothing in this method refreshes the
        // screen.
        Task<IapService.PurchasePackageResponse> task = iapService.purchasePackage(intent,this);

        task.addOnSuccessListener(response -> {
            Log.e("Store", "Purchase success. " + response.getPurchase().getOrderId());
        });
        task.addOnFailureListener(e -> Log.e("Store", "Purchase failed: " + e.getMessage()));
    }

    /**
     * The flag is honoured only when the entitlement set holds PREMIUM; otherwise the filter is
     * locked whatever is passed. For example, unchecking showOnlyMyCards calls this with true, yet
     * without premium the group stays on allCards and cannot be clicked.
     */
    private final void setRadioGroupState(boolean hasPremium) {
        Set<String> entitlements = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
        if (entitlements != null && entitlements.contains(IapService.Companion.getPREMIUM())) {
            // Locking resets the choice to allCards first, so getQuality returns null while locked
            // and an earlier newest or best choice is not sent to the next activity.
            if (!hasPremium) {
                _binding.radioGroup.check(_binding.allCards.getId());
            }

            _binding.radioGroup.setClickable(hasPremium);
            _binding.allCards.setClickable(hasPremium);
            _binding.newestCards.setClickable(hasPremium);
            _binding.bestCards.setClickable(hasPremium);
            _binding.radioGroup.setActivated(hasPremium);
            _binding.allCards.setActivated(hasPremium);
            _binding.newestCards.setActivated(hasPremium);
            _binding.bestCards.setActivated(hasPremium);
            if (!hasPremium) {
                // The transparent color dims the locked buttons, and the else branch restores the
                // normal text color when they unlock.
                _binding.allCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
                _binding.newestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
                _binding.bestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
            } else {
                _binding.allCards.setTextColor(this.getResources().getColor(R.color.text_color, getTheme()));
                _binding.newestCards.setTextColor(this.getResources().getColor(R.color.text_color, getTheme()));
                _binding.bestCards.setTextColor(this.getResources().getColor(R.color.text_color, getTheme()));
            }
        } else {
            // Without premium the filter stays locked on all cards.
            _binding.radioGroup.check(_binding.allCards.getId());
            _binding.radioGroup.setClickable(false);
            _binding.allCards.setClickable(false);
            _binding.newestCards.setClickable(false);
            _binding.bestCards.setClickable(false);
            _binding.radioGroup.setActivated(false);
            _binding.allCards.setActivated(false);
            _binding.newestCards.setActivated(false);
            _binding.bestCards.setActivated(false);
            _binding.allCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
            _binding.newestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
            _binding.bestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, getTheme()));
        }

    }

    private final void updateFilters() {
        // A null entitlement value, as LiveData gives before any value is set, counts as no
        // premium.
        boolean hasPremium = false;
        Set<String> entitlements = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
        if (entitlements != null) {
            hasPremium = entitlements.contains(IapService.Companion.getPREMIUM());
        }

        // The filter stays locked while "show only my cards" is checked, also across an
        // entitlement change.
        setRadioGroupState(hasPremium && !_binding.showOnlyMyCards.isChecked());
        if (hasPremium) {
            _binding.unlockButton1.setVisibility(View.GONE);
            _binding.unlockButton2.setVisibility(View.GONE);
        } else {
            // These listeners are set again on each entitlement change. A view keeps only its
            // latest click listener, so repeated calls replace the earlier one rather than adding
            // to it.
            _binding.unlockButton1.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    purchase(IapService.Companion.getPREMIUM());
                }
            }));
            _binding.unlockButton2.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    purchase(IapService.Companion.getPREMIUM());
                }
            }));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DsDualContentSettingsActivityBinding binding = DsDualContentSettingsActivityBinding.inflate(this.getLayoutInflater());
        _binding = binding;

        this.setContentView(binding.getRoot());
        String gameModeId = this.getIntent().getStringExtra("gameModeId");
        if (gameModeId == null) {
            // sneakyThrow lets onCreate throw the checked Exception without declaring it, so the
            // exception propagates out of onCreate when an extra is missing.
            throw sneakyThrow(new Exception("No gameModeId set"));
        } else {
            _gameModeId = gameModeId;
            String gameName = this.getIntent().getStringExtra("gameName");
            if (gameName == null) {
                throw sneakyThrow(new Exception("No gameName set"));
            } else {
                _gameName = gameName;
                Toolbar topAppBar = _binding.topAppBar;
                topAppBar.setTitle(_gameName);
                _binding.topAppBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        DualContentSettingsActivity.this.finish();
                    }
                });
                _binding.playButton.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        nextActivity();
                    }
                }));
                // Toggling calls setRadioGroupState directly, not updateFilters, so the unlock
                // buttons are left as they are. Checking the box locks the filter on allCards.
                _binding.showOnlyMyCards.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setRadioGroupState(!isChecked);
                    }
                }));
                // Observing with this activity as lifecycle owner ties updates to its lifecycle.
                // The direct updateFilters call below sets the initial state at once, before the
                // observer is first delivered a value.
                MainLocator.Companion.getI().getIapService().getEntitlements().observe(this, new Observer<Set<String>>() {
                    @Override
                    public final void onChanged(Set<String> set) {
                        updateFilters();
                    }
                });
                this.updateFilters();
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the erased cast does nothing at
        // run time, so the original checked exception is thrown as is. The RuntimeException return
        // type only lets callers write throw; the method never returns normally.
        throw (T) thrown;
    }
}
