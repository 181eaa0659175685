package io.material.drinksip.data;

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.b.b.m.i_2;
import d.b.b.c.b.b_2;
import d.b.e.h_2;
import d.b.e.y.g_2;
import d.b.e.y.i0.p.k_2;
import d.b.e.y.j_2;
import d.b.e.y.l0.p;
import d.b.e.y.l0.u;
import d.b.e.y.q;
import d.b.e.y.x;

import g.n.b.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generic Firestore access for one collection, mapping each document to an entity of EntityClass
 * paired with its id.
 */
public class FirestoreDataSource<TEntity> {

    private final Class<TEntity> EntityClass;
    private final String CollectionName;
    private final FirebaseFirestore Db;
    private final g_2 CollectionReference;

    public FirestoreDataSource(Class<TEntity> entityClass, String collectionName) {
        f_2.e(entityClass, "EntityClass");
        f_2.e(collectionName, "CollectionName");

        EntityClass = entityClass;
        CollectionName = collectionName;

        // Firestore instance of the default app, created once and cached by the component
        h_2 app = h_2.c();
        b_2.A(app, "Provided FirebaseApp must not be null.");
        app.a();
        q component = app.g.a(q.class);
        b_2.A(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Lookup and creation happen under the component lock so concurrent constructors share one
        // "(default)" instance and never create two.
        synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.c(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firestore);
            }
        }
        Db = firestore;
        CollectionReference = Db.a(CollectionName);
    }

    /**
     * Deletes the document with this id; the returned task completes after the write, and deleting
     * an absent id is not treated as an error here.
     */
    public final i_2<Void> delete(String id) {
        f_2.e(id, "id");

        d.b.e.y.i_2 documentReference =
                CollectionReference.j(id);

        i_2<Void> result = documentReference.b.h
                .c(Collections.singletonList(new d.b.e.y.i0.p.b_2(documentReference.a, k_2.a_4)))
                .j(p.b, u.c);

        f_2.d(result, "CollectionReference.docu…id)\n            .delete()");
        return result;
    }

    public final WrapEntity<TEntity> wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(j_2 document) {
        f_2.e(document, "document");

        // A null from the conversion means the snapshot held no data, which is reported as a parse
        // failure with the collection and class named.
        TEntity entity = document.c(EntityClass);

        if (entity == null) {
            String message = "Firestore error parse. Id " + document.b.p.m() + " Table: " + CollectionName + " Class: " + EntityClass.getSimpleName() + " Document: " + document;
            // Error rather than Exception, so ordinary catch blocks for Exception will not swallow
            // a malformed document.
            throw new Error(message);
        }


        String id = document.b.p.m();
        f_2.d(id, "document.id");

        return new WrapEntity<>(id, entity);
    }

    public final i_2<Boolean> exists(String id) {
        f_2.e(id, "id");

        d.b.e.y.i_2 documentReference =
                CollectionReference.j(id);
        f_2.d(documentReference, "CollectionReference.document(id)");

        // Resolves to true only when the snapshot reports the document exists; a failed read makes
        // task.n() throw inside the continuation, failing the returned task.
        i_2<Boolean> result =
                documentReference.b().i((d.b.b.b.m.a<j_2, Boolean>) new d.b.b.b.m.a<j_2, Boolean>() {
                    @Override
                    public Boolean then(i_2<j_2> task) {
                        f_2.e(task, "task");

                        j_2 documentSnapshot = task.n();

                        return documentSnapshot.a();
                    }
                });


        f_2.d(result, "documentReference.get()\n…         }\n            })");
        return result;
    }

    public final i_2<WrapEntity<TEntity>> get(String id) {
        f_2.e(id, "id");

        d.b.e.y.i_2 documentReference =
                CollectionReference.j(id);
        f_2.d(documentReference, "CollectionReference.document(id)");

        return documentReference.b().i(new d.b.b.b.m.a<j_2, WrapEntity<TEntity>>() {
            @Override
            public WrapEntity<TEntity> then(i_2<j_2> task) {
                f_2.e(task, "task");

                j_2 documentSnapshot = task.n();

                // A missing document yields null inside the task instead of an error, so callers
                // must check for null.
                if (documentSnapshot.a()) {
                    f_2.d(documentSnapshot, "documentSnapshot");
                    return wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(documentSnapshot);
                }

                return null;
            }
        });
    }

    /**
     * Reads the whole collection in one query; any document that fails to convert fails the whole
     * task.
     */
    public final i_2<List<WrapEntity<TEntity>>> getAll() {
        i_2<List<WrapEntity<TEntity>>> task =
                CollectionReference.a().i(new d.b.b.b.m.a<x, List<WrapEntity<TEntity>>>() {
                    @Override
                    public List<WrapEntity<TEntity>> then(i_2<x> task) {
                        f_2.e(task, "task");

                        x query = task.n();
                        f_2.d(query, "query");

                        Iterable<j_2> iterable = query.e();
                        f_2.d(iterable, "query.documents");

                        // The size hint falls back to 10 when the iterable does not expose a size.
                        ArrayList<WrapEntity<TEntity>> list = new ArrayList<>(e.d.y.a.g(iterable, 10));
                        for (j_2 document : iterable) {
                            f_2.d(document, "x");
                            list.add(wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(document));
                        }

                        return list;
                    }
                });

        f_2.d(task, "CollectionReference.get(…         }\n            })");
        return task;
    }

    public final String getCollectionName() {
        return CollectionName;
    }

    public final g_2 getCollectionReference() {
        return CollectionReference;
    }

    public final FirebaseFirestore getDb() {
        return Db;
    }

    public final Class<TEntity> getEntityClass() {
        return EntityClass;
    }

    /**
     * Stores the entity under a newly generated document id; the id is not returned, so callers
     * needing it should use the overload taking an id.
     */
    public i_2<Void> save(TEntity entity) {
        f_2.e(entity, "entity");

        i_2<Void> task = CollectionReference
                .i()
                .d(entity);

        f_2.d(task, "CollectionReference\n    …\n            .set(entity)");
        return task;
    }

    /**
     * Overwrites any existing document with this id in full rather than merging fields.
     */
    public i_2<Void> save(String id, TEntity entity) {
        f_2.e(id, "id");
        f_2.e(entity, "entity");

        i_2<Void> task = CollectionReference
                .j(id)
                .d(entity);

        f_2.d(task, "CollectionReference\n    …\n            .set(entity)");
        return task;
    }


    /**
     * Same full overwrite as save(id, entity), keyed by the wrapped id.
     */
    public final i_2<Void> update(WrapEntity<TEntity> wrapEntity) {
        f_2.e(wrapEntity, "wrapEntity");

        i_2<Void> task = CollectionReference
                .j(wrapEntity.getId())
                .d(wrapEntity.getValue());

        f_2.d(task, "CollectionReference.docu…   .set(wrapEntity.value)");
        return task;
    }
}
