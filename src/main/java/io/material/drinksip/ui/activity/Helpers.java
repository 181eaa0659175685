package io.material.drinksip.ui.activity;

import android.content.Context;

import g.n.b.e_2;
import g.n.b.f_2;

public final class Helpers {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        /**
         * Looks up a string resource id by name in this app's package; returns 0 when no resource
         * has that name.
         */
        public final int getLocalized(Context context, String constant) {
            f_2.e(context, "context");
            f_2.e(constant, "constant");
            return context.getResources().getIdentifier(constant, "string", context.getPackageName());
        }
    }
}
