// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a document found by a query (it exists).
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, JsonObject data) {
        super(reference, data);
    }
}
