/*
 * Requests the device's Firebase Cloud Messaging registration token asynchronously and, once it
 * arrives, subscribes the app to the default topic; a failed request is only logged.
 */
package io.material.drinksip.ui.notifications;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsService {
    private final String TAG = "NotificationsService";

    public final void init() {
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseMessaging.getInstance()");
        // init returns at once, and this listener runs later when the token task completes.
        instance.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> task) {
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    Log.w(NotificationsService.this.TAG, "Fetching FCM registration token failed",
                            task.getException());
                } else {
                    String token = task.getResult();
                    Log.d(NotificationsService.this.TAG, token);
                    // This runs only after a successful token fetch, and the subscription's own
                    // returned Task gets no listener here.
                    Intrinsics.checkNotNullExpressionValue(FirebaseMessaging.getInstance().subscribeToTopic("default"),
                            "FirebaseMessaging.getIns\u2026bscribeToTopic(\"default\")");
                }
            }
        });
    }
}
