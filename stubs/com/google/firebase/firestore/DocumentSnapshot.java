// Stand-in for Cloud Firestore's DocumentSnapshot: a document's fields as read, or none.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final JsonObject data;

    DocumentSnapshot(DocumentReference reference, JsonObject data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson maps by field name; Firestore maps through public fields and bean properties.
        return data == null ? null : reference.db.gson.fromJson(data, valueType);
    }
}
