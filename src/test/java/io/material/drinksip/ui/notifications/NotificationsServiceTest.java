/*
 * Checks under Robolectric that NotificationsService.init() writes the messaging token to its log
 * tag and subscribes to the topic named default, reading both facts back from the captured Android
 * log.
 */
package io.material.drinksip.ui.notifications;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.FirebaseMessaging;

import io.material.drinksip.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsServiceTest {
    @Test
    public void initGetsTheTokenThenSubscribesToTheDefaultTopic() {
        new NotificationsService().init();
        TestSupport.idle();
        // getToken() keeps the first token it makes, so this call gives the same token init()
        // received and logged first.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                ShadowLog.getLogsForTag("NotificationsService").get(0).msg);
        // subscribeToTopic writes exactly this line, so it shows which topic init() subscribed to.
        assertEquals("Subscribed to topic default", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }
}
