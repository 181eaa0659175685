/*
 * Shows a pre-game settings screen for one game mode and then starts TruthDareContentActivity with
 * the choices the player made. onCreate reads the game mode id and name from the launching intent,
 * wires the buttons, and subscribes to the in-app purchase service's entitlements. Each time
 * entitlements change, updateFilters decides between two states: the premium card-quality radio
 * group is usable, or it is locked and the unlock buttons start a purchase. setRadioGroupState is
 * reached from updateFilters and from the "only my cards" checkbox listener. nextActivity turns
 * the radio selection and checkbox into intent extras.
 */
package io.material.drinksip.ui.activity.truthDare;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.material.drinksip.R;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.TruthDareSettingsActivityBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.locator.MainLocator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Every view access rereads _binding and checks it for null first. When it is null, Kotlin's
 * Intrinsics helper throws UninitializedPropertyAccessException, so the "throw null" after each
 * such call never runs and is there only to end the branch for the Java compiler.
 */
public final class TruthDareSettingsActivity extends AppCompatActivity {
   /**
    * Holds the inflated layout. It is assigned once at the start of onCreate, and every other
    * method expects it to be set by then.
    */
   private TruthDareSettingsActivityBinding _binding;
   /**
    * Taken from the "gameModeId" intent extra in onCreate and passed through unchanged as the same
    * extra when the content screen starts.
    */
   private String _gameModeId;
   /**
    * Taken from the "gameName" extra. It serves both as the toolbar title and as an extra passed
    * to the next screen.
    */
   private String _gameName;

   /**
    * Maps the checked radio button to a card quality by comparing view ids. If newestCards is
    * checked the result is Quality.new_, and if bestCards is checked it is Quality.top. If
    * allCards is checked, or nothing is, the result is null.
    */
   private final Quality getQuality() {
      TruthDareSettingsActivityBinding binding = this._binding;
      if(binding != null) {
         RadioGroup radioGroup = binding.radioGroup;
         // checkNotNullExpressionValue throws a NullPointerException naming the view if the
         // binding field is null. The same guard is repeated on each view read below.
         Intrinsics.checkNotNullExpressionValue(radioGroup, "_binding.radioGroup");
         // RadioGroup returns -1 when no button is checked, which matches none of the ids below
         // and so ends in null.
         int checkedId = radioGroup.getCheckedRadioButtonId();
         binding = this._binding;
         if(binding != null) {
            RadioButton newestCards = binding.newestCards;
            Intrinsics.checkNotNullExpressionValue(newestCards, "_binding.newestCards");
            // The comparison has to use the view's id, because getCheckedRadioButtonId returns an
            // id rather than a view.
            if(checkedId == newestCards.getId()) {
               return Quality.new_;
            }

            binding = this._binding;
            if(binding != null) {
               RadioButton bestCards = binding.bestCards;
               Intrinsics.checkNotNullExpressionValue(bestCards, "_binding.bestCards");
               if(checkedId == bestCards.getId()) {
                  return Quality.top;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("_binding");
            }

            // Reached when allCards is the selection, which is the state setRadioGroupState forces
            // without premium. The caller then sends the string "null" as the quality.
            return null;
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
    * Collects the current choices and starts TruthDareContentActivity. It is called only from the
    * play button, after onCreate has filled both name fields, so the uninitialized branches are
    * reached only if onCreate failed partway.
    */
   private final void nextActivity() {
      // Read before the checkbox, but the two values are independent. With the checkbox ticked,
      // the radio group has already been reset to allCards, so the quality is null.
      Quality quality = this.getQuality();
      TruthDareSettingsActivityBinding binding = this._binding;
      if(binding != null) {
         CheckBox showOnlyMyCards = binding.showOnlyMyCards;
         Intrinsics.checkNotNullExpressionValue(showOnlyMyCards, "_binding.showOnlyMyCards");
         boolean hasToShowOnlyMyCards = showOnlyMyCards.isChecked();
         Intent intent = new Intent(this, TruthDareContentActivity.class);
         String extra = this._gameModeId;
         if(extra != null) {
            intent.putExtra("gameModeId", extra);
            extra = this._gameName;
            if(extra != null) {
               intent.putExtra("gameName", extra);
               // String.valueOf tolerates a null quality. For example, with allCards checked the
               // extra is the literal text "null"; otherwise it is the enum constant's toString.
               intent.putExtra("quality", String.valueOf(quality));
               intent.putExtra("hasToShowOnlyMyCards", hasToShowOnlyMyCards);
               // This screen is not finished, so back navigation from the content screen returns
               // here with the same settings.
               this.startActivity(intent);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("_gameName");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("_gameModeId");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("_binding");
         throw null;
      }
   }

   /**
    * Starts an in-app purchase of the given package id through the shared IapService, passing this
    * activity as the second argument, and only logs the outcome. No view on this screen is touched
    * here; the unlock buttons change only when updateFilters next runs.
    */
   private final void purchase(String packageId) {
      IapService iapService = MainLocator.Companion.getI().getIapService();
      // The returned Google Play Services Task completes later. Listeners added without an
      // executor run on the main thread.
      Task<IapService.PurchasePackageResponse> task = iapService.purchasePackage(new IapService.PurchaseIntent(packageId), this);
      task.addOnSuccessListener(new OnSuccessListener<IapService.PurchasePackageResponse>() {
         public final void onSuccess(IapService.PurchasePackageResponse response) {
            StringBuilder message = new StringBuilder();
            message.append("Purchase success. ");
            // On success, the log line ends with the purchase's order id under the "Store" tag,
            // for example "Purchase success. " followed by that id.
            message.append(response.getPurchase().getOrderId());
            Log.e("Store", message.toString());
         }
      });
      // On failure only the exception message is logged. The user sees no dialog or error text
      // from this method.
      task.addOnFailureListener(new OnFailureListener() {
         public final void onFailure(Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Log.e("Store", "Purchase failed: " + e.getMessage());
         }
      });
   }

   // Without premium the quality filter is locked to "all cards" and greyed out
   private final void setRadioGroupState(boolean enabled) {
      // Entitlements are read synchronously from the service's current value. It can be null
      // before any value has been published, and that counts as not premium.
      Set entitlements = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
      boolean isPremium;
      if(entitlements != null) {
         isPremium = entitlements.contains(IapService.Companion.getPREMIUM());
      } else {
         isPremium = false;
      }

      // Without premium the method returns at the end of this branch, so the enabled argument is
      // ignored. A ticked or unticked checkbox cannot unlock the group.
      if(!isPremium) {
         TruthDareSettingsActivityBinding binding = this._binding;
         if(binding != null) {
            RadioGroup radioGroup = binding.radioGroup;
            binding = this._binding;
            if(binding != null) {
               RadioButton allCards = binding.allCards;
               Intrinsics.checkNotNullExpressionValue(allCards, "_binding.allCards");
               // The allCards button is checked before clicks are disabled. That way getQuality
               // returns null even if another button was selected earlier.
               radioGroup.check(allCards.getId());
               binding = this._binding;
               if(binding != null) {
                  radioGroup = binding.radioGroup;
                  Intrinsics.checkNotNullExpressionValue(radioGroup, "_binding.radioGroup");
                  // The group and each button are made unclickable separately, because a
                  // RadioButton takes its own clicks regardless of its parent's clickable flag.
                  radioGroup.setClickable(false);
                  binding = this._binding;
                  if(binding != null) {
                     RadioButton radioButton = binding.allCards;
                     Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.allCards");
                     radioButton.setClickable(false);
                     binding = this._binding;
                     if(binding != null) {
                        radioButton = binding.newestCards;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.newestCards");
                        radioButton.setClickable(false);
                        binding = this._binding;
                        if(binding != null) {
                           radioButton = binding.bestCards;
                           Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.bestCards");
                           radioButton.setClickable(false);
                           binding = this._binding;
                           if(binding != null) {
                              radioGroup = binding.radioGroup;
                              Intrinsics.checkNotNullExpressionValue(radioGroup, "_binding.radioGroup");
                              // setActivated changes only the activated drawable state used for
                              // styling. Clicks are blocked by the setClickable calls above.
                              radioGroup.setActivated(false);
                              binding = this._binding;
                              if(binding != null) {
                                 radioButton = binding.allCards;
                                 Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.allCards");
                                 radioButton.setActivated(false);
                                 binding = this._binding;
                                 if(binding != null) {
                                    radioButton = binding.newestCards;
                                    Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.newestCards");
                                    radioButton.setActivated(false);
                                    binding = this._binding;
                                    if(binding != null) {
                                       radioButton = binding.bestCards;
                                       Intrinsics.checkNotNullExpressionValue(radioButton, "_binding.bestCards");
                                       radioButton.setActivated(false);
                                       binding = this._binding;
                                       if(binding != null) {
                                          // transparent_color on the labels is the greyed-out
                                          // look. The premium branch later restores text_color
                                          // only when enabled is true.
                                          binding.allCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
                                          binding = this._binding;
                                          if(binding != null) {
                                             binding.newestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
                                             binding = this._binding;
                                             if(binding != null) {
                                                binding.bestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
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

      // With premium but disabled (the checkbox is ticked), the selection also falls back to
      // allCards. For example, a player who picked best cards and then ticks "only my cards" sends
      // a null quality.
      if(!enabled) {
         TruthDareSettingsActivityBinding binding = this._binding;
         if(binding != null) {
            RadioGroup radioGroup = binding.radioGroup;
            binding = this._binding;
            if(binding != null) {
               RadioButton allCards = binding.allCards;
               Intrinsics.checkNotNullExpressionValue(allCards, "_binding.allCards");
               radioGroup.check(allCards.getId());
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("_binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
         }
      }

      // From here the premium path mirrors the locked path, but driven by enabled, so the same
      // calls can lock or unlock the group.
      TruthDareSettingsActivityBinding binding = this._binding;
      if(binding != null) {
         RadioGroup radioGroup = binding.radioGroup;
         Intrinsics.checkNotNullExpressionValue(radioGroup, "_binding.radioGroup");
         // Passing true restores clicks after an earlier lock. Without this, unticking the
         // checkbox would leave the group frozen.
         radioGroup.setClickable(enabled);
         binding = this._binding;
         if(binding != null) {
            RadioButton allCards = binding.allCards;
            Intrinsics.checkNotNullExpressionValue(allCards, "_binding.allCards");
            allCards.setClickable(enabled);
            binding = this._binding;
            if(binding != null) {
               RadioButton newestCards = binding.newestCards;
               Intrinsics.checkNotNullExpressionValue(newestCards, "_binding.newestCards");
               newestCards.setClickable(enabled);
               binding = this._binding;
               if(binding != null) {
                  RadioButton bestCards = binding.bestCards;
                  Intrinsics.checkNotNullExpressionValue(bestCards, "_binding.bestCards");
                  bestCards.setClickable(enabled);
                  binding = this._binding;
                  if(binding != null) {
                     RadioGroup radioGroupView = binding.radioGroup;
                     Intrinsics.checkNotNullExpressionValue(radioGroupView, "_binding.radioGroup");
                     radioGroupView.setActivated(enabled);
                     binding = this._binding;
                     if(binding != null) {
                        RadioButton allCardsView = binding.allCards;
                        Intrinsics.checkNotNullExpressionValue(allCardsView, "_binding.allCards");
                        allCardsView.setActivated(enabled);
                        binding = this._binding;
                        if(binding != null) {
                           RadioButton newestCardsView = binding.newestCards;
                           Intrinsics.checkNotNullExpressionValue(newestCardsView, "_binding.newestCards");
                           newestCardsView.setActivated(enabled);
                           binding = this._binding;
                           if(binding != null) {
                              RadioButton bestCardsView = binding.bestCards;
                              Intrinsics.checkNotNullExpressionValue(bestCardsView, "_binding.bestCards");
                              bestCardsView.setActivated(enabled);
                              // Label colour follows enabled. Disabled uses transparent_color like
                              // the non-premium lock, and enabled uses the normal text_color.
                              if(!enabled) {
                                 binding = this._binding;
                                 if(binding != null) {
                                    binding.allCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
                                    binding = this._binding;
                                    if(binding != null) {
                                       binding.newestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
                                       binding = this._binding;
                                       if(binding != null) {
                                          binding.bestCards.setTextColor(this.getResources().getColor(R.color.transparent_color, this.getTheme()));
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
                                 // Only this branch ever sets text_color, so after a lock the
                                 // labels become readable again only through a call with premium
                                 // and enabled true.
                                 binding = this._binding;
                                 if(binding != null) {
                                    binding.allCards.setTextColor(this.getResources().getColor(R.color.text_color, this.getTheme()));
                                    binding = this._binding;
                                    if(binding != null) {
                                       binding.newestCards.setTextColor(this.getResources().getColor(R.color.text_color, this.getTheme()));
                                       binding = this._binding;
                                       if(binding != null) {
                                          binding.bestCards.setTextColor(this.getResources().getColor(R.color.text_color, this.getTheme()));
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
   }

   /**
    * Brings the screen in line with the current premium entitlement. It runs once at startup and
    * again on every entitlement change. The radio group is enabled with premium while the
    * "only my cards" checkbox is unchecked.
    */
   private final void updateFilters() {
      // The same null-means-not-premium rule as in setRadioGroupState is applied here, on the same
      // shared value.
      Set entitlements = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
      boolean isPremium;
      if(entitlements != null) {
         isPremium = entitlements.contains(IapService.Companion.getPREMIUM());
      } else {
         isPremium = false;
      }

      // Combines both conditions into one flag. For example, premium with the checkbox unticked
      // gives true, and premium with it ticked gives false. This field access is the only one
      // without the null guard used elsewhere.
      this.setRadioGroupState(isPremium && !this._binding.showOnlyMyCards.isChecked());
      // The unlock buttons are handled separately from the radio group, since they depend only on
      // premium and not on the checkbox.
      if(isPremium) {
         TruthDareSettingsActivityBinding binding = this._binding;
         if(binding != null) {
            Button unlockButton = binding.unlockButton1;
            Intrinsics.checkNotNullExpressionValue(unlockButton, "_binding.unlockButton1");
            // The buttons are removed from the layout, not just hidden. Nothing in this method makes
            // them visible again.
            unlockButton.setVisibility(View.GONE);
            binding = this._binding;
            if(binding != null) {
               unlockButton = binding.unlockButton2;
               Intrinsics.checkNotNullExpressionValue(unlockButton, "_binding.unlockButton2");
               unlockButton.setVisibility(View.GONE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("_binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
         }
      } else {
         // Without premium, both unlock buttons buy the same PREMIUM package.
         TruthDareSettingsActivityBinding binding = this._binding;
         if(binding != null) {
            // setOnClickListener replaces any earlier listener, so calling updateFilters again on
            // each entitlement change does not stack duplicate purchase handlers.
            binding.unlockButton1.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View view) {
                  TruthDareSettingsActivity.this.purchase(IapService.Companion.getPREMIUM());
               }
            });
            binding = this._binding;
            if(binding != null) {
               binding.unlockButton2.setOnClickListener(new View.OnClickListener() {
                  public final void onClick(View view) {
                     TruthDareSettingsActivity.this.purchase(IapService.Companion.getPREMIUM());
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
   }

   /**
    * Order matters here. The binding is inflated and stored first, both extras are validated next,
    * and only then are the listeners and the entitlement observer attached. Every later method can
    * therefore rely on the three fields being set.
    */
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflates the layout through its generated binding class instead of findViewById. The
      // result is stored in _binding before any other method can run.
      TruthDareSettingsActivityBinding binding = TruthDareSettingsActivityBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "TruthDareSettingsActivit…g.inflate(layoutInflater)");
      this._binding = binding;
      if(binding != null) {
         this.setContentView(binding.getRoot());
         // A missing extra stops creation with an Exception thrown through rethrow, so the screen
         // never shows without a game mode.
         String extra = this.getIntent().getStringExtra("gameModeId");
         if(extra == null) {
            throw rethrow(new Exception("No gameModeId set"));
         }

         // This is assigned only after the null check, which is why _gameModeId is non-null from
         // here on.
         this._gameModeId = extra;
         extra = this.getIntent().getStringExtra("gameName");
         if(extra == null) {
            throw rethrow(new Exception("No gameName set"));
         }

         this._gameName = extra;
         binding = this._binding;
         if(binding != null) {
            Toolbar topAppBar = binding.topAppBar;
            Intrinsics.checkNotNullExpressionValue(topAppBar, "_binding.topAppBar");
            extra = this._gameName;
            if(extra != null) {
               // The toolbar title is the game name passed by the caller, not a string resource.
               topAppBar.setTitle(extra);
               binding = this._binding;
               if(binding != null) {
                  // Tapping anywhere on the toolbar closes this screen.
                  binding.topAppBar.setOnClickListener(new View.OnClickListener() {
                     public final void onClick(View view) {
                        TruthDareSettingsActivity.this.finish();
                     }
                  });
                  binding = this._binding;
                  if(binding != null) {
                     binding.playButton.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                           TruthDareSettingsActivity.this.nextActivity();
                        }
                     });
                     binding = this._binding;
                     if(binding != null) {
                        // The checkbox drives the radio group directly with the inverse of its
                        // state. setRadioGroupState still applies its own premium check, so
                        // ticking or unticking has no visible effect without premium.
                        binding.showOnlyMyCards.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                           public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                              TruthDareSettingsActivity.this.setRadioGroupState(!isChecked);
                           }
                        });
                        // The observer is bound to this activity as lifecycle owner. It ignores
                        // the delivered set and calls updateFilters, which rereads the current
                        // value itself.
                        MainLocator.Companion.getI().getIapService().getEntitlements().observe(this, new Observer<Set<String>>() {
                           public void onChanged(Set<String> entitlements) {
                              TruthDareSettingsActivity.this.updateFilters();
                           }
                        });
                        // Applies the filter state at once instead of waiting for the observer's
                        // first notification. The same state may therefore be applied twice at
                        // startup.
                        this.updateFilters();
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
               Intrinsics.throwUninitializedPropertyAccessException("_gameName");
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

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased at runtime, so any Throwable passes
      // through unchanged. Because the declared return type is RuntimeException, callers can write
      // "throw rethrow(...)", and the compiler then sees that the branch ends.
      throw (T) thrown;
   }
}
