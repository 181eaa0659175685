/*
 * Kotlin-style one-argument lambda that applies a minimum fetch interval to a Remote Config
 * settings builder. The interval is read from the shared ObjectRef each time invoke runs, so the
 * holder's value at that moment is what gets applied.
 */
package io.material.drinksip.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ConfigSettingsInitializer extends Lambda implements Function1 {
    public final ObjectRef minInterval;

    public final void invoke(FirebaseRemoteConfigSettings.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Long min = (Long) this.minInterval.element;
        Intrinsics.checkNotNullExpressionValue(min, "min");
        long interval = min.longValue();

        // Zero is accepted and makes every fetch go to the server, 3600 allows at most one real
        // fetch per hour, and -1 throws before the builder is touched.
        if(interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        } else {
            receiver.setMinimumFetchIntervalInSeconds(interval);
        }
    }

    public ConfigSettingsInitializer(ObjectRef min) {
        super(1);
        this.minInterval = min;
    }

    @Override
    public Object invoke(Object receiver) {
        // Generic Function1 bridge: casts the argument to the builder type and always returns
        // Unit.
        this.invoke((FirebaseRemoteConfigSettings.Builder) receiver);
        return Unit.INSTANCE;
    }
}
