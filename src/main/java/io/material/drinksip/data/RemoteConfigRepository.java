package io.material.drinksip.data;

import android.util.Log;

import d.b.b.b.h.a.av2;
import d.b.b.b.m.i_2;
import d.b.b.c.b.b_2;
import d.b.e.f0.a;
import d.b.e.i0.c_2;
import d.b.e.i0.j_2;
import d.b.e.i0.o;
import d.b.e.i0.q.d_2;
import d.b.e.i0.q.k_2;
import d.b.e.i0.q.m;
import d.b.g.v;

import g.n.a.l_2;
import g.n.b.e_2;
import g.n.b.f_2;
import g.n.b.h_2;

import io.material.drinksip.BuildConfig;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;

/**
 * Reads the remote "config" parameter and fetches updates with the interval set in BuildConfig.
 */
public final class RemoteConfigRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    private static final String REMOTE_CONFIG_CONFIG_KEY = "config";

    public final i_2<Boolean> fetch() {
        // Get Remote Config instance.
        j_2 remoteConfig = b_2.z0(a.a);


        h_2 minInterval = new h_2<Long>();
        // 3600 seconds, so a fetch within an hour of the last one can be served from stored
        // values.
        minInterval.o = BuildConfig.REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS;

        l_2 init = new RemoteConfigRepository$fetch$configSettings$1(minInterval);
        f_2.f(init, "init");

        o.b_2 builder = new o.b_2();
        init.invoke(builder);

        o settings = new o(builder, null);
        f_2.b(settings, "builder.build()");
        // Settings are applied asynchronously on the config executor before the fetch below is
        // chained.
        av2.c(remoteConfig.b, new d.b.e.i0.a(remoteConfig, settings));

        // Fetch with the stored minimum interval, then activate the fetched values
        d.b.e.i0.q.l_2 fetchHandler = remoteConfig.f;
        long minimumFetchInterval = fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", d.b.e.i0.q.l_2.a_4);
        // The Boolean result reports whether activation changed the active values.
        i_2<Boolean> task = fetchHandler.g.b()
                .l(fetchHandler.e, new d_2(fetchHandler, minimumFetchInterval))
                .s(d.b.e.i0.b_2.a)
                .t(remoteConfig.b, new c_2(remoteConfig));
        f_2.d(task, "remoteConfig.fetchAndActivate()");

        return task;
    }

    public final Config getConfig() {
        j_2 remoteConfig = b_2.z0(a.a);

        d.b.g.i_2 parser = new d.b.g.i_2();

        // Active value first, then the default value, otherwise an empty string
        m getHandler = remoteConfig.g;
        String configString;
        k_2 activeConfig = m.a(getHandler.c);
        if (activeConfig != null) {
            try {
                configString = activeConfig.c.getString(REMOTE_CONFIG_CONFIG_KEY);
            } catch (JSONException e) {
                configString = null;
            }
        } else {
            configString = null;
        }
        // Listeners are told only when an active value was found, not when the default or empty
        // fallback is used.
        if (configString != null) {
            k_2 activatedConfig = m.a(getHandler.c);
            if (activatedConfig != null) {
                synchronized (getHandler.a) {
                    for (d.b.b.b.e.r.b_2 listener : getHandler.a) {
                        getHandler.b.execute(() -> listener.a(REMOTE_CONFIG_CONFIG_KEY, activatedConfig));
                    }
                }
            }
        } else {
            k_2 defaultConfig = m.a(getHandler.d_5);
            if (defaultConfig != null) {
                try {
                    configString = defaultConfig.c.getString(REMOTE_CONFIG_CONFIG_KEY);
                } catch (JSONException e) {
                    configString = null;
                }
            } else {
                configString = null;
            }
            if (configString == null) {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", REMOTE_CONFIG_CONFIG_KEY));
                // With neither an active nor a default value the string is empty, which then
                // parses to null.
                configString = "";
            }
        }
        f_2.d(configString, "remoteConfig.getString(REMOTE_CONFIG_CONFIG_KEY)");

        d.b.g.c0.a jsonReader = new d.b.g.c0.a(new StringReader(configString));
        Object parsed = null;
        boolean isEmpty = true;
        // Lenient mode is on only for this parse and is always reset in the finally block.
        jsonReader.p = true;
        try {
            jsonReader.q0();
            // Set after the first peek, so an EOF before it means an empty document, while an EOF
            // after it is a truncated one and is rethrown.
            isEmpty = false;
            parsed = parser.b(new d.b.g.b0.a<>(Config.class)).a(jsonReader);
        } catch (EOFException e) {
            // An empty document parses to null
            if (!isEmpty) {
                throw new v(e);
            }
        } catch (IllegalStateException e) {
            throw new v(e);
        } catch (IOException e) {
            throw new v(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.7): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.p = false;
        }
        if (parsed != null) {
            try {
                // Trailing content after a complete value is rejected rather than silently
                // ignored.
                if (jsonReader.q0() != d.b.g.c0.b_2.END_DOCUMENT) {
                    throw new d.b.g.o("JSON document was not fully consumed.");
                }
            } catch (d.b.g.c0.d_2 e) {
                throw new v(e);
            } catch (IOException e) {
                throw new d.b.g.o(e);
            }
        }

        // The cast passes null through, so the null check below throws when the config string was
        // empty.
        Config config = Config.class.cast(parsed);

        f_2.d(config, "parsed");
        return config;
    }
}
