/*
 * Supplies the app's locale and applies a locale to a Context, choosing between the ways Android
 * offers for this at different API levels. getLocale gives the locale to use, and updateLocale
 * returns a ContextWrapper whose resources use it.
 */
package io.material.drinksip.ui.kernel;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class OldAndroidLocaleService {

    public final Locale getLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is always the locale for the tag en; the context is checked but never read.
        Locale forcedLang = Locale.forLanguageTag("en");

        Intrinsics.checkNotNullExpressionValue(forcedLang, "forcedLang");
        return forcedLang;
    }

    public final ContextWrapper updateLocale(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Context tmpContext = context;
        Resources resources = tmpContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "tmpContext.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");

        // The Configuration is the live one taken from resources, so both branches change it in
        // place. On API 24 and above the new list also becomes the process-wide default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.locale = locale;
        }

        // API 24 (N) takes the LocaleList branch above but still reaches updateConfiguration here,
        // because N_MR1 is 25. From 25 on, a new context is built instead of changing the existing
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            tmpContext = tmpContext.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(tmpContext, "tmpContext.createConfigu\u2026ionContext(configuration)");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return new ContextWrapper(tmpContext);
    }
}
