// Stand-in for Cloud Firestore's CollectionReference: a collection path and its documents.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String collectionPath) {
        super(db, collectionPath, Collections.emptyList(), Long.MAX_VALUE);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, collectionPath, documentPath);
    }

    public DocumentReference document() {
        return document(FirebaseFirestore.autoId());
    }
}
