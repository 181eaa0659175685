/*
 * Application subclass that only adds a public string constant and an empty Kotlin companion
 * object; it overrides no lifecycle callbacks of its own.
 */
package io.material.drinksip;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class App extends Application {
    public static final String DEFAULT_PREFERENCES = "default_preferences";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
