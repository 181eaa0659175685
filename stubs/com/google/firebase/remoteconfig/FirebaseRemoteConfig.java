// Stand-in for Firebase Remote Config: the "server" values come from remote-config.json on the
// classpath; fetchAndActivate() makes them the active values that getString() answers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FirebaseRemoteConfig {
    private static final String DATA_FILE = "remote-config.json";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
        loadServerValues();
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Activates the server values; true when that changed the active values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // The minimum fetch interval is ignored: every call activates the file's values, where
        // Remote Config may keep its cached ones.
        boolean changed = !activeValues.equals(serverValues);
        activeValues.clear();
        activeValues.putAll(serverValues);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    // Test hook: the values the next fetchAndActivate() activates; a test may change them.
    public static Map<String, String> serverValuesForTests() {
        return INSTANCE.serverValues;
    }

    // Test hook: reloads the server values from the data file and drops the active ones.
    public static void resetForTests() {
        synchronized (INSTANCE) {
            INSTANCE.activeValues.clear();
            INSTANCE.loadServerValues();
        }
    }

    private void loadServerValues() {
        serverValues.clear();
        InputStream in = Objects.requireNonNull(
                FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(DATA_FILE), DATA_FILE);
        JsonObject values = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            serverValues.put(entry.getKey(), entry.getValue().getAsString());
        }
    }
}
