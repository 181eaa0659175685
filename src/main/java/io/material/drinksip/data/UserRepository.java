package io.material.drinksip.data;

import com.google.firebase.auth.FirebaseAuth;

import d.b.b.b.h.a.av2;
import d.b.b.b.h.g.fh;
import d.b.b.b.h.g.jg;
import d.b.b.b.h.g.vi;
import d.b.b.b.m.g0;
import d.b.b.b.m.i_2;
import d.b.e.h_2;
import d.b.e.q.d_2;
import d.b.e.q.f0.e0;
import d.b.e.q.f0.j0;
import d.b.e.q.q;
import d.b.e.q.v0;

import g.n.b.f_2;

import java.util.Objects;

/**
 * Data source for the "users" collection that also holds the FirebaseAuth instance for sign-in.
 */
public final class UserRepository extends FirestoreDataSource<User> {
    private final FirebaseAuth auth;

    public UserRepository() {
        super(User.class, "users");

        FirebaseAuth instance = FirebaseAuth.getInstance();
        f_2.d(instance, "FirebaseAuth.getInstance()");

        this.auth = instance;
    }

    /**
     * Throws Error when nobody is signed in; call signInAnonymously first.
     */
    public final q getUser() {
        q user = this.auth.f;
        if (user != null) {
            f_2.c(user);

            return user;
        } else {
            throw new Error("Not logged on Firebase, call any log method first");
        }
    }

    /**
     * Resolves to the current user, signing in anonymously only when none exists yet.
     */
    public final i_2<q> signInAnonymously() {
        final i_2 getUserTask;

        q currentUser = this.auth.f;
        i_2 task;
        // An existing user of any kind is returned as an already completed task, with no network
        // call.
        if (currentUser != null) {
            g0 taskCompletionSource = new g0();
            task = taskCompletionSource;

            q user = this.auth.f;
            f_2.c(user);
            taskCompletionSource.v(user);

            f_2.d(task, "taskCompletionSource.task");
            getUserTask = task;
        } else {
            // Never true here, since this branch runs only when currentUser is null.
            if (currentUser != null && currentUser.I()) {
                j0 anonymousUser = (j0) this.auth.f;
                anonymousUser.x = false;
                task = av2.e(new e0(anonymousUser));
            } else {
                jg api = this.auth.e;
                h_2 app = this.auth.a_4;
                v0 callback = new v0(this.auth);
                String tenantId = this.auth.i;
                Objects.requireNonNull(api);
                vi request = new fh(tenantId);
                request.e(app);
                request.c(callback);
                task = api.a(request);
            }

            // The sign-in result is discarded; the task resolves to auth's current user, which
            // sign-in sets.
            getUserTask = task.s(new d.b.b.b.m.h_2<d_2, q>() {
                public final i_2<q> then(d_2 task) {


                    g0 taskCompletionSource = new g0();

                    q user = auth.f;
                    f_2.c(user);
                    taskCompletionSource.v(user);

                    return taskCompletionSource;
                }
            });
            f_2.d(getUserTask, "auth.signInAnonymously()…source.task\n            }");
        }

        return getUserTask;
    }
}
