/*
 * Contract for a string-keyed cache whose entries are stored together with an expiry Instant.
 */
package io.material.drinksip.data;

import java.time.Instant;

public interface ICache<T> {
    T get(String key);

    void set(String key, T value, Instant expire);
}
