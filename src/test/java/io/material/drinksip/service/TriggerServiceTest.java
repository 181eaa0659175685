/*
 * Checks that TriggerService.init logs nothing under tag "AAA", while running its MyTask directly
 * logs "BBB" there.
 */
package io.material.drinksip.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TriggerServiceTest {
    @Test
    public void initRunsNothingAndTheTaskLogs() {
        new TriggerService().init();
        // Checked before the task runs, since log entries accumulate through the test.
        assertEquals(0, ShadowLog.getLogsForTag("AAA").size());
        new TriggerService.MyTask().run();
        assertEquals("BBB", ShadowLog.getLogsForTag("AAA").get(0).msg);
    }
}
