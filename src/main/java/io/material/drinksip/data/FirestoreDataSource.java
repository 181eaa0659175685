/*
 * Wraps one Firestore collection as a typed store for a single entity class. The constructor
 * resolves the collection once, and every operation builds on that cached reference. Writes hand
 * back Firestore's own tasks. Reads chain a continuation that turns snapshots into WrapEntity
 * pairs of document id and parsed value through wrapEntity. Subclasses only supply the entity
 * class and the collection name.
 */
package io.material.drinksip.data;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TEntity must be mappable by DocumentSnapshot.toObject, or every read that reaches wrapEntity
 * throws.
 */
public class FirestoreDataSource<TEntity> {

    private final Class<TEntity> EntityClass;
    private final String CollectionName;
    private final FirebaseFirestore Db;
    private final CollectionReference CollectionReference;

    public FirestoreDataSource(Class<TEntity> entityClass, String collectionName) {
        Intrinsics.checkNotNullParameter(entityClass, "EntityClass");
        Intrinsics.checkNotNullParameter(collectionName, "CollectionName");

        EntityClass = entityClass;
        CollectionName = collectionName;

        // Firestore instance of the default app, created once and cached by the component
        Db = FirebaseFirestore.getInstance();
        // Resolving the collection is a local operation, and no network call happens until a read
        // or write is issued.
        CollectionReference = Db.collection(CollectionName);
    }

    public final Task<Void> delete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        // Firestore treats deleting an absent document as success, so a wrong id does not fail
        // this task.
        Task<Void> result = CollectionReference.document(id).delete();

        Intrinsics.checkNotNullExpressionValue(result, "CollectionReference.docu…id)\n            .delete()");
        return result;
    }

    /**
     * The single conversion point used by get and getAll: pairs the snapshot's id with its fields
     * mapped onto EntityClass.
     */
    public final WrapEntity<TEntity> wrapEntity(DocumentSnapshot document) {
        Intrinsics.checkNotNullParameter(document, "document");

        // toObject yields null for a snapshot without data, such as a missing document, which is
        // why get checks exists first.
        TEntity entity = document.toObject(EntityClass);

        if (entity == null) {
            String message = "Firestore error parse. Id " + document.getId() + " Table: " + CollectionName + " Class: " + EntityClass.getSimpleName() + " Document: " + document;
            // Thrown as Error, not Exception, so callers that catch Exception do not intercept it.
            throw new Error(message);
        }


        String id = document.getId();
        Intrinsics.checkNotNullExpressionValue(id, "document.id");

        return new WrapEntity<>(id, entity);
    }

    public final Task<Boolean> exists(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        DocumentReference documentReference =
                CollectionReference.document(id);
        Intrinsics.checkNotNullExpressionValue(documentReference, "CollectionReference.document(id)");

        // Resolves to true only when the snapshot reports the document exists; a failed read makes
        // task.getResult() throw inside the continuation, failing the returned task.
        Task<Boolean> result =
                documentReference.get().continueWith(new Continuation<DocumentSnapshot, Boolean>() {
                    @Override
                    public Boolean then(Task<DocumentSnapshot> task) {
                        Intrinsics.checkNotNullParameter(task, "task");

                        DocumentSnapshot documentSnapshot = task.getResult();

                        return documentSnapshot.exists();
                    }
                });


        Intrinsics.checkNotNullExpressionValue(result, "documentReference.get()\n…         }\n            })");
        return result;
    }

    /**
     * Resolves to the wrapped entity, or to null when no document has this id. A read failure
     * surfaces as a failed task through getResult.
     */
    public final Task<WrapEntity<TEntity>> get(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        DocumentReference documentReference =
                CollectionReference.document(id);
        Intrinsics.checkNotNullExpressionValue(documentReference, "CollectionReference.document(id)");

        return documentReference.get().continueWith(new Continuation<DocumentSnapshot, WrapEntity<TEntity>>() {
            @Override
            public WrapEntity<TEntity> then(Task<DocumentSnapshot> task) {
                Intrinsics.checkNotNullParameter(task, "task");

                DocumentSnapshot documentSnapshot = task.getResult();

                // Checked before wrapEntity because an absent document would make toObject return
                // null and throw instead of yielding null.
                if (documentSnapshot.exists()) {
                    Intrinsics.checkNotNullExpressionValue(documentSnapshot, "documentSnapshot");
                    return wrapEntity(documentSnapshot);
                }

                return null;
            }
        });
    }

    /**
     * Loads every document in the collection in one query and wraps each in query order. A single
     * unparsable document makes wrapEntity throw for the whole call.
     */
    public final Task<List<WrapEntity<TEntity>>> getAll() {
        Task<List<WrapEntity<TEntity>>> task =
                CollectionReference.get().continueWith(new Continuation<QuerySnapshot, List<WrapEntity<TEntity>>>() {
                    @Override
                    public List<WrapEntity<TEntity>> then(Task<QuerySnapshot> task) {
                        Intrinsics.checkNotNullParameter(task, "task");

                        QuerySnapshot query = task.getResult();
                        Intrinsics.checkNotNullExpressionValue(query, "query");

                        Iterable<DocumentSnapshot> iterable = query.getDocuments();
                        Intrinsics.checkNotNullExpressionValue(iterable, "query.documents");

                        // collectionSizeOrDefault uses the iterable's size when it is a Collection
                        // and 10 otherwise, so a 25-document result presizes the list to 25.
                        ArrayList<WrapEntity<TEntity>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (DocumentSnapshot document : iterable) {
                            Intrinsics.checkNotNullExpressionValue(document, "x");
                            list.add(wrapEntity(document));
                        }

                        return list;
                    }
                });

        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference.get(…         }\n            })");
        return task;
    }

    public final String getCollectionName() {
        return CollectionName;
    }

    public final CollectionReference getCollectionReference() {
        return CollectionReference;
    }

    public final FirebaseFirestore getDb() {
        return Db;
    }

    public final Class<TEntity> getEntityClass() {
        return EntityClass;
    }

    /**
     * Creates a document with a Firestore-generated id. Only the write task is returned, so the
     * caller never learns that id.
     */
    public Task<Void> save(TEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");

        Task<Void> task = CollectionReference
                .document()
                .set(entity);

        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …\n            .set(entity)");
        return task;
    }

    /**
     * Writes under a caller-chosen id, creating the document or replacing all of its fields if it
     * already exists.
     */
    public Task<Void> save(String id, TEntity entity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entity, "entity");

        Task<Void> task = CollectionReference
                .document(id)
                .set(entity);

        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …\n            .set(entity)");
        return task;
    }


    /**
     * Because set is used without merge options, stored fields absent from the value are removed,
     * and a missing document is created.
     */
    public final Task<Void> update(WrapEntity<TEntity> wrapEntity) {
        Intrinsics.checkNotNullParameter(wrapEntity, "wrapEntity");

        Task<Void> task = CollectionReference
                .document(wrapEntity.getId())
                .set(wrapEntity.getValue());

        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference.docu…   .set(wrapEntity.value)");
        return task;
    }
}
