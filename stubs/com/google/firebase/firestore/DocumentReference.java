// Stand-in for Cloud Firestore's DocumentReference: a document path in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class DocumentReference {
    final FirebaseFirestore db;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collectionPath, String id) {
        this.db = db;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    String getPath() {
        return collectionPath + "/" + id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, getPath() + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        // Read at once from memory into a finished task; Firestore's task finishes later.
        return Tasks.forResult(new DocumentSnapshot(this, db.read(this)));
    }

    public Task<Void> set(Object data) {
        db.write(Collections.singletonList(this), Collections.singletonList(db.toData(data)));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        db.write(Collections.singletonList(this), Collections.singletonList(null));
        return Tasks.forResult(null);
    }
}
