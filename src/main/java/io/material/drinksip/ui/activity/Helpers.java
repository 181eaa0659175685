/*
 * Looks up a string resource id by its name at run time, through the static Companion instance, so
 * callers can resolve text from names held as data.
 */
package io.material.drinksip.ui.activity;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLocalized(Context context, String constant) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(constant, "constant");
            // getIdentifier returns 0 when no string with that name exists in the app's package,
            // so callers must treat 0 as not found.
            return context.getResources().getIdentifier(constant, "string", context.getPackageName());
        }
    }
}
