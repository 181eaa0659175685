// Stand-in for Cloud Firestore's Query: filters and a limit over one collection, read in
// document-id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Query {
    final FirebaseFirestore db;
    final String collectionPath;
    private final List<BiPredicate<String, JsonObject>> filters;
    private final long limit;

    Query(FirebaseFirestore db, String collectionPath, List<BiPredicate<String, JsonObject>> filters, long limit) {
        this.db = db;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    private Query where(BiPredicate<String, JsonObject> filter) {
        List<BiPredicate<String, JsonObject>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(db, collectionPath, all, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        JsonElement expected = db.gson.toJsonTree(value);
        // Looks up only a top-level field, while Firestore reads a dotted name as a nested field
        // path.
        return where((id, data) -> expected.equals(data.get(field)));
    }

    // FieldPath.documentId() is the only FieldPath: compares document ids.
    public Query whereGreaterThanOrEqualTo(FieldPath fieldPath, Object value) {
        // Only a String id works here; Firestore also accepts a DocumentReference.
        String start = (String) value;
        return where((id, data) -> id.compareTo(start) >= 0);
    }

    public Query limit(long limit) {
        // No check on the value here; Firestore rejects a limit of zero or less.
        return new Query(db, collectionPath, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> document : db.list(collectionPath).entrySet()) {
            if (found.size() >= limit) {
                break;
            }
            if (filters.stream().allMatch(filter -> filter.test(document.getKey(), document.getValue()))) {
                found.add(new QueryDocumentSnapshot(new DocumentReference(db, collectionPath, document.getKey()), document.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
