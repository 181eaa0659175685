// Stand-in for Firebase Auth: anonymous sign-in makes a local user with a fresh random uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        currentUser = new FirebaseUser(uid.toString());
        // Returned already complete, unlike Firebase Auth, which completes after a server call.
        return Tasks.forResult(new AuthResult());
    }

    // Test hook: forgets the current user, so a test starts signed out.
    public void signOut() {
        currentUser = null;
    }
}
