/*
 * Builds one truth-or-dare card from two text fields and saves it through the dual content
 * repository, but only when the card passes isValid. The card also carries the current language,
 * the signed-in user's uid and the game mode id passed in the intent. The intent must carry a
 * gameModeId extra, or onCreate throws before any view is set. After a save both fields are
 * cleared so the next card can be typed. An invalid card leaves the typed text in place and shows
 * a toast.
 */
package io.material.drinksip.ui.activity.truthDare;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import io.material.drinksip.data.UserRepository;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.UploadTruthDareContentActivityBinding;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.kernel.OldAndroidLocaleService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Locale;

/**
 * Adds a truth-or-dare card: the truth is stored as content1, the dare as content2.
 */
public final class UploadTruthDareContentActivity extends BaseActivity {
    private UploadTruthDareContentActivityBinding binding;
    private String _gameModeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String gameModeId = getIntent().getStringExtra("gameModeId");
        if (gameModeId == null) {
            // sneakyThrow rethrows the checked Exception unchanged; its RuntimeException return
            // type only lets this line be written as a throw statement.
            throw sneakyThrow(new Exception("No gameModeId set"));
        }

        this._gameModeId = gameModeId;
        this.binding = UploadTruthDareContentActivityBinding.inflate(this.getLayoutInflater());

        setContentView(this.binding.getRoot());

        MainLocator.Companion locator = MainLocator.Companion;
        DualContentRepository repo = locator.getI().getDualContentRepository();
        UserRepository userRepository = locator.getI().getUserRepository();
        OldAndroidLocaleService localeService = locator.getI().getLocaleService();

        Context applicationContext = this.getApplicationContext();
        // The locale is read once, when the screen is created, and each card saved from this
        // screen takes its language code from this value.
        Locale currentLang = localeService.getLocale(applicationContext);

        this.binding.topAppBar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UploadTruthDareContentActivity.this.finish();
            }
        });

        this.binding.doneButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                String truth = String.valueOf(binding.inputText1.getText());
                String dare = String.valueOf(binding.inputText2.getText());
                String language = currentLang.getLanguage();
                // The user is read on each click, so the uid is that of whoever is signed in when
                // Done is pressed.
                String uid = userRepository.getUser().getUid();
                String gameModeId = _gameModeId;
                Quality quality = Quality.new_;
                // Both long values and the float start at zero, the origin marks the card as
                // user-made, and the quality is new_.
                DualContent newContent = new DualContent(truth, dare, 0L, 0L,
                        0.0F, language, DualContentRepository.ORIGIN_CREATED_BY_USER, uid, gameModeId, quality);
                if (newContent.isValid()) {
                    repo.save(newContent);
                } else {
                    Toast.makeText(UploadTruthDareContentActivity.this.getApplicationContext(), "This is a message displayed in a Toast", Toast.LENGTH_SHORT).show();
                    // Returning here skips the clearing below, so the user can correct what was
                    // typed.
                    return;
                }

                // save is called without waiting on its result, so the fields are cleared as soon
                // as the card is handed to the repository.
                Editable value = binding.inputText1.getText();
                if (value != null) {
                    value.clear();
                }

                Editable textValue = binding.inputText2.getText();
                if (textValue != null) {
                    textValue.clear();
                }
            }
        });
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. Because
        // T is inferred as an unchecked type at the call, the compiler asks for no throws clause.
        throw (T) thrown;
    }
}
