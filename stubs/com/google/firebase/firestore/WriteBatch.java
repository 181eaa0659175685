// Stand-in for Cloud Firestore's WriteBatch: writes gathered, then stored together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore db;
    private final List<DocumentReference> refs = new ArrayList<>();
    private final List<JsonObject> data = new ArrayList<>();

    WriteBatch(FirebaseFirestore db) {
        this.db = db;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        refs.add(documentRef);
        this.data.add(db.toData(data));
        return this;
    }

    public Task<Void> commit() {
        // Nothing stops a second commit or a later set(); Firestore throws once a batch is
        // committed.
        db.write(refs, data);
        return Tasks.forResult(null);
    }
}
