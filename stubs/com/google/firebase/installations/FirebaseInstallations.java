// Stand-in for Firebase Installations: one generated installation id per app.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id;

    private FirebaseInstallations() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        // Made anew in each process; the real id persists across launches.
        id = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static FirebaseInstallations getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
