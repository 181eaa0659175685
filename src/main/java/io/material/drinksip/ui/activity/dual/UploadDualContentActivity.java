/*
 * Lets the user write a new pair of texts for one game mode and submit it. onCreate reads the
 * required gameModeId extra, inflates the layout, and takes the dual content repository, user
 * repository and locale service from MainLocator. The done button builds a DualContent from both
 * inputs, the current language, the user id and the game mode. It then saves the item if it is
 * valid or shows a toast if not. The app bar closes the screen.
 */
package io.material.drinksip.ui.activity.dual;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import io.material.drinksip.data.UserRepository;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsUploadDualContentActivityBinding;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.kernel.OldAndroidLocaleService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Locale;

public final class UploadDualContentActivity extends BaseActivity {
    private DsUploadDualContentActivityBinding binding;
    private String _gameModeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String gameModeId = getIntent().getStringExtra("gameModeId");
        // A missing extra aborts creation: the checked Exception is rethrown unchecked through
        // sneakyThrow.
        if (gameModeId == null) {
            throw sneakyThrow(new Exception("No gameModeId set"));
        }

        this._gameModeId = gameModeId;
        this.binding = DsUploadDualContentActivityBinding.inflate(this.getLayoutInflater());

        setContentView(this.binding.getRoot());

        MainLocator.Companion locator = MainLocator.Companion;
        DualContentRepository repo = locator.getI().getDualContentRepository();
        UserRepository userRepository = locator.getI().getUserRepository();
        OldAndroidLocaleService localeService = locator.getI().getLocaleService();

        Context applicationContext = this.getApplicationContext();
        // The locale is read once at creation, so every submission from this screen uses that
        // locale's language code.
        Locale currentLang = localeService.getLocale(applicationContext);

        this.binding.topAppBar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UploadDualContentActivity.this.finish();
            }
        });

        this.binding.doneButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                String firstText = String.valueOf(binding.inputText1.getText());
                String secondText = String.valueOf(binding.inputText2.getText());
                String language = currentLang.getLanguage();
                String uid = userRepository.getUser().getUid();
                String gameModeId = _gameModeId;
                Quality quality = Quality.new_;
                // A new item starts with 0 in its two long fields and its float field, with the
                // user-created origin and quality new_.
                DualContent newContent = new DualContent(firstText, secondText, 0L, 0L,
                        0.0F, language, DualContentRepository.ORIGIN_CREATED_BY_USER, uid, gameModeId, quality);
                if (newContent.isValid()) {
                    // save() is called without waiting on any result, so the inputs are cleared
                    // right away.
                    repo.save(newContent);
                } else {
                    Toast.makeText(UploadDualContentActivity.this.getApplicationContext(), "This is a message displayed in a Toast", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only saved text is cleared; rejected text stays in the inputs to be corrected.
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
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(...)
        // to satisfy flow analysis.
        throw (T) thrown;
    }
}
