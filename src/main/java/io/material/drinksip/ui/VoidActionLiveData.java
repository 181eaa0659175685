/*
 * Event stream with no payload; Unit is non-null, so each send reaches the observer.
 */
package io.material.drinksip.ui;

import kotlin.Unit;

public final class VoidActionLiveData extends ActionLiveData<Unit> {
    public final void send() {
        send(Unit.INSTANCE);
    }
}
