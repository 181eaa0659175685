/*
 * Checks that ActionLiveData hands a value sent before anyone observes to the first observer,
 * delivers each later value once, passes no null to the observer, and allows a single observer per
 * owner until it is removed. VoidActionLiveData's send delivers Unit.
 */
package io.material.drinksip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionLiveDataTest {
    @Test
    public void oneObserverGetsEachEventOnce() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionLiveData<String> events = new ActionLiveData<>();
        List<String> got = new ArrayList<>();
        events.send("before observing");
        events.observe(owner, got::add);
        events.send("second");
        events.send(null);
        assertEquals(Arrays.asList("before observing", "second"), got);
        // After the null send, the observer's list holds no null and getValue is null.
        assertNull(events.getValue());

        // A second observer on the same owner throws. After removeObservers a new observer can
        // attach, and it receives none of the events already delivered.
        assertThrows(Throwable.class, () -> events.observe(owner, got::add));
        events.removeObservers(owner);
        events.observe(owner, got::add);
        assertEquals(2, got.size());

        VoidActionLiveData voidEvents = new VoidActionLiveData();
        List<Unit> units = new ArrayList<>();
        voidEvents.observe(owner, units::add);
        voidEvents.send();
        assertEquals(Arrays.asList(Unit.INSTANCE), units);
    }
}
