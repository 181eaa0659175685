/*
 * Stores user records in the users collection and ties them to Firebase Authentication.
 * signInAnonymously must complete before getUser, which otherwise throws. Signing in reuses an
 * existing session, so repeated calls while signed in do not create new anonymous accounts.
 */
package io.material.drinksip.data;

import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserRepository extends FirestoreDataSource<User> {
    private final FirebaseAuth auth;

    public UserRepository() {
        super(User.class, "users");

        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");

        this.auth = instance;
    }

    public final FirebaseUser getUser() {
        FirebaseUser user = this.auth.getCurrentUser();
        if (user != null) {
            Intrinsics.checkNotNull(user);

            return user;
        } else {
            // Thrown as Error, so handlers that catch Exception do not stop it.
            throw new Error("Not logged on Firebase, call any log method first");
        }
    }

    public final Task<FirebaseUser> signInAnonymously() {
        final Task getUserTask;

        FirebaseUser currentUser = this.auth.getCurrentUser();
        Task task;
        // An existing session is returned as an already-completed task, with no call to the auth
        // service.
        if (currentUser != null) {
            TaskCompletionSource<FirebaseUser> taskCompletionSource = new TaskCompletionSource<>();
            task = taskCompletionSource.getTask();

            FirebaseUser user = this.auth.getCurrentUser();
            Intrinsics.checkNotNull(user);
            taskCompletionSource.setResult(user);

            Intrinsics.checkNotNullExpressionValue(task, "taskCompletionSource.task");
            getUserTask = task;
        } else {
            // A new anonymous sign-in starts only when nobody is signed in. If it fails, the
            // continuation is skipped and the returned task fails.
            task = this.auth.signInAnonymously();

            getUserTask = task.onSuccessTask(new SuccessContinuation<AuthResult, FirebaseUser>() {
                public final Task<FirebaseUser> then(AuthResult task) {


                    TaskCompletionSource<FirebaseUser> taskCompletionSource = new TaskCompletionSource<>();

                    // Reads the current user instead of the AuthResult's user, since after a
                    // successful sign-in the auth instance reports that new user.
                    FirebaseUser user = auth.getCurrentUser();
                    Intrinsics.checkNotNull(user);
                    taskCompletionSource.setResult(user);

                    return taskCompletionSource.getTask();
                }
            });
            Intrinsics.checkNotNullExpressionValue(getUserTask, "auth.signInAnonymously()…source.task\n            }");
        }

        return getUserTask;
    }
}
