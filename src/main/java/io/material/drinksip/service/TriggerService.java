/*
 * Holds a named daemon Timer and a 60,000 ms delay for callers to schedule tasks such as MyTask
 * with; init does nothing.
 */
package io.material.drinksip.service;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class TriggerService {
    private final long _delay = 60 * 1000;
    private final Timer myTimer;

    public TriggerService() {
        super();
        // The daemon thread does not keep the process alive.
        myTimer = new Timer("MyTimer", true);
    }

    public final Timer getMyTimer() {
        return myTimer;
    }

    public final long get_delay() {
        return _delay;
    }

    public final void init() {
    }

    public static final class MyTask extends TimerTask {
        public void run() {
            Log.e("AAA", "BBB");
        }
    }
}
