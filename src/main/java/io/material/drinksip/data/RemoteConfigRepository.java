/*
 * Loads remote settings from Firebase Remote Config and decodes them into a Config object. fetch
 * applies a minimum fetch interval from BuildConfig through ConfigSettingsInitializer, then
 * fetches and activates. Its task must complete before getConfig can see newly fetched values.
 * getConfig reads one JSON string and parses it with Gson.
 */
package io.material.drinksip.data;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import io.material.drinksip.BuildConfig;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;

public final class RemoteConfigRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * All settings are stored as one JSON string under this single key.
     */
    private static final String REMOTE_CONFIG_CONFIG_KEY = "config";

    public final Task<Boolean> fetch() {
        // Get Remote Config instance.
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);


        // The interval is boxed in an ObjectRef because ConfigSettingsInitializer reads it through
        // that holder when invoked.
        ObjectRef minInterval = new ObjectRef<Long>();
        minInterval.element = BuildConfig.REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS;

        Function1 init = new ConfigSettingsInitializer(minInterval);
        Intrinsics.checkNotNullParameter(init, "init");

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Invoking the initializer validates the interval and sets it on the builder, so a
        // negative value throws here, before any network call.
        init.invoke(builder);

        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
        // Storing the settings is asynchronous. The chain below waits for it so the fetch honours
        // the new interval, and a failure here fails the returned task without fetching.
        Task<Void> settingsTask = remoteConfig.setConfigSettingsAsync(settings);

        // Fetch with the stored minimum interval, then activate the fetched values
        // The Boolean result reports whether activation changed the active values.
        Task<Boolean> task = settingsTask.onSuccessTask(stored -> remoteConfig.fetchAndActivate());
        Intrinsics.checkNotNullExpressionValue(task, "remoteConfig.fetchAndActivate()");

        return task;
    }

    public final Config getConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        com.google.gson.Gson parser = new com.google.gson.Gson();

        // Active value first, then the default value, otherwise an empty string
        String configString = remoteConfig.getString(REMOTE_CONFIG_CONFIG_KEY);
        Intrinsics.checkNotNullExpressionValue(configString, "remoteConfig.getString(REMOTE_CONFIG_CONFIG_KEY)");

        // Mirrors Gson.fromJson: the value is parsed leniently, then a strict check makes sure
        // nothing follows it.
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(new StringReader(configString));
        Object parsed = null;
        boolean isEmpty = true;
        // Leniency lets the reader accept looser syntax such as unquoted names or single-quoted
        // strings. It is reset in finally, before the trailing check.
        jsonReader.setLenient(true);
        try {
            // isEmpty is cleared only after peek succeeds, so an EOFException here means the
            // string had no content at all, which leaves parsed as null.
            jsonReader.peek();
            isEmpty = false;
            parsed = parser.getAdapter(com.google.gson.reflect.TypeToken.get(Config.class)).read(jsonReader);
        } catch (EOFException e) {
            // An empty document parses to null
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            // The original AssertionError is kept as the cause of the one rethrown.
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.7): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.setLenient(false);
        }
        if (parsed != null) {
            try {
                // Any token after the first value fails here, for example a second object.
                if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                    throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
                }
            } catch (com.google.gson.stream.MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new com.google.gson.JsonIOException(e);
            }
        }

        // Example: with an empty config string, parsed stays null and the cast returns null, so
        // the check below fails instead of returning a Config.
        Config config = Config.class.cast(parsed);

        Intrinsics.checkNotNullExpressionValue(config, "parsed");
        return config;
    }
}
