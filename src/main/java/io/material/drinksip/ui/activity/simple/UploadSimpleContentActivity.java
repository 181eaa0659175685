/*
 * Provides a screen for writing one text card for a game mode. The mode id comes from the intent.
 * The done button builds a SimpleContent from the typed text, the current language and the user's
 * uid, saves it when it is valid and clears the field for another entry. Clicking the toolbar
 * closes the screen.
 */
package io.material.drinksip.ui.activity.simple;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import io.material.drinksip.data.UserRepository;
import io.material.drinksip.data.content.simple.SimpleContentRepository;
import io.material.drinksip.data.content.simple.dto.SimpleContent;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsUploadSimpleContentActivityBinding;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.kernel.OldAndroidLocaleService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Locale;

public final class UploadSimpleContentActivity extends BaseActivity {
    private DsUploadSimpleContentActivityBinding binding;
    private String _gameModeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the gameModeId extra, the activity fails in onCreate with this exception before
        // any view is set.
        String gameModeId = getIntent().getStringExtra("gameModeId");
        if (gameModeId == null) {
            throw sneakyThrow(new Exception("No gameModeId set"));
        }

        this._gameModeId = gameModeId;
        this.binding = DsUploadSimpleContentActivityBinding.inflate(this.getLayoutInflater());

        setContentView(this.binding.getRoot());

        MainLocator.Companion locator = MainLocator.Companion;
        SimpleContentRepository repo = locator.getI().getSimpleContentRepository();
        UserRepository userRepository = locator.getI().getUserRepository();
        OldAndroidLocaleService localeService = locator.getI().getLocaleService();

        Context applicationContext = this.getApplicationContext();
        // The language is read once at creation and reused for every card saved from this screen.
        Locale currentLang = localeService.getLocale(applicationContext);

        this.binding.topAppBar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UploadSimpleContentActivity.this.finish();
            }
        });

        this.binding.doneButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                String text = String.valueOf(binding.inputText1.getText());
                String language = currentLang.getLanguage();
                String uid = userRepository.getUser().getUid();
                String gameModeId = _gameModeId;
                Quality quality = Quality.new_;
                // New cards start with zeroed numeric fields, the user-created origin and the new_
                // quality.
                SimpleContent newContent = new SimpleContent(text, 0L, 0L,
                        0.0F, language, SimpleContentRepository.ORIGIN_CREATED_BY_USER, uid, gameModeId, quality);
                if (newContent.isValid()) {
                    repo.save(newContent);
                } else {
                    // On invalid input, the text stays in the field so it can be edited.
                    Toast.makeText(UploadSimpleContentActivity.this.getApplicationContext(), "This is a message displayed in a Toast", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The field is cleared right after save is called, without waiting for any result.
                Editable value = binding.inputText1.getText();
                if (value != null) {
                    value.clear();
                }
            }
        });
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
