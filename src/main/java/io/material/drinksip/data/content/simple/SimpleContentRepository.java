/*
 * Reads and writes simple content in Firestore, nested per game mode and language as
 * {root}/{gameModeId}/content/{lang}/content/{id} below the repository's collection reference.
 * save stores each entity together with a pointer document under the author's userContent path,
 * written in one batch. findAllWhereUserIdRandomly then resolves those pointers into entities. The
 * findAllWhereLangRandomly overloads sample a page from a random id, filtered either by quality or
 * by admin origin, and sendOpinion appends a like or dislike record under an existing entity.
 * Every read hands back a Task whose snapshots pass through wrapEntity.
 */
package io.material.drinksip.data.content.simple;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;

import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.content.BaseContentRepository;
import io.material.drinksip.data.content.simple.dto.SimpleContent;
import io.material.drinksip.data.dto.ContentReference;
import io.material.drinksip.data.dto.Like;
import io.material.drinksip.data.dto.Pagination;
import io.material.drinksip.data.dto.Quality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleContentRepository extends BaseContentRepository<SimpleContent> {

    /**
     * Writes the entity under a new auto id and, in the same WriteBatch, a ContentReference to it
     * under userContent/{authorId}/content/{gameModeId}/content/{lang}/content/{autoId}.
     * Committing the batch applies both sets or neither. The entity's lang has to be the bare
     * language code that Locale.getLanguage() returns, such as "fr", or the lang-based queries
     * will look under a different path segment.
     */
    @Override
    public Task<Void> save(SimpleContent entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Building a reference with document() picks the id locally and writes nothing; the write
        // happens only at batch commit.
        DocumentReference newEntityRef = getCollectionReference().document(entity.getGameModeId())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document(entity.getLang())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document();
        Intrinsics.checkNotNullExpressionValue(newEntityRef,
                "CollectionReference\n    …)\n            .document()");
        // This pointer's id is a separate auto id; it is tied to the entity only through the
        // reference stored inside it.
        DocumentReference userContentRef = getDb()
                .collection(BaseContentRepository.USER_CONTENT_FIELD)
                .document(entity.getAuthorId())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document(entity.getGameModeId())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document(entity.getLang())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document();
        Intrinsics.checkNotNullExpressionValue(userContentRef,
                "Db.collection(USER_CONTE…)\n            .document()");

        WriteBatch batch = getDb().batch();
        Intrinsics.checkNotNullExpressionValue(batch, "Db.batch()");
        batch.set(newEntityRef, entity);
        batch.set(userContentRef, new ContentReference(newEntityRef));
        Task<Void> commitTask = batch.commit();
        Intrinsics.checkNotNullExpressionValue(commitTask, "batch.commit()");
        return commitTask;
    }

    /**
     * Returns up to pageSize entities whose quality field equals quality.toString(). Results start
     * at the first document id at or after a random id and follow id order. Near the end of the id
     * range a page may hold fewer than pageSize entities, or none.
     */
    public final Task<List<WrapEntity<SimpleContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Quality quality,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        // Only the generated id is used; creating the reference has no effect on the database.
        DocumentReference newDocument = getCollectionReference().document();
        Intrinsics.checkNotNullExpressionValue(newDocument, "CollectionReference.document()");
        String newDocumentId = newDocument.getId();
        Intrinsics.checkNotNullExpressionValue(newDocumentId, "CollectionReference.document().id");
        // A freshly generated id serves as a random starting point for the page
        Task documentsTask =
                getCollectionReference()
                        .document(gameModeId)
                        .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .document(lang.getLanguage())
                        .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .whereGreaterThanOrEqualTo(FieldPath.documentId(), newDocumentId)
                        .whereEqualTo(BaseContentRepository.QUALITY_FIELD, quality.toString())
                        .limit(pagination.getPageSize()).get().continueWith(new Continuation<QuerySnapshot, List<? extends WrapEntity<SimpleContent>>>() {
                            // getResult() throws if the query failed, which makes the returned
                            // Task fail too, rather than returning an empty or partial list.
                            public final List<WrapEntity<SimpleContent>> then(Task<QuerySnapshot> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                QuerySnapshot queryDocuments = task.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.getDocuments();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                // Sized to the snapshot count, since collectionSizeOrDefault uses
                                // 10 only for non-Collection iterables. Snapshots keep query
                                // order.
                                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentsWraps, 10));
                                for (Object item : documentsWraps) {
                                    DocumentSnapshot x = (DocumentSnapshot) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = SimpleContentRepository.this.wrapEntity(x);
                                    collection.add(it);
                                }
                                return (List)collection;
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(documentsTask,
                "CollectionReference\n    … { x -> wrapEntity(x) } }");
        return documentsTask;
    }

    /**
     * Same random-start page as the quality overload, but it selects documents whose origin field
     * is the admin value and applies no quality filter. Example: pageSize 10 yields at most 10
     * admin entities with ids at or after the random id.
     */
    public final Task<List<WrapEntity<SimpleContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        DocumentReference newDocument = getCollectionReference().document();
        Intrinsics.checkNotNullExpressionValue(newDocument, "CollectionReference.document()");
        String newDocumentId = newDocument.getId();
        Intrinsics.checkNotNullExpressionValue(newDocumentId, "CollectionReference.document().id");
        // A freshly generated id serves as a random starting point for the page
        Task documentsTask =
                getCollectionReference()
                        .document(gameModeId)
                        .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .document(lang.getLanguage())
                        .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .whereGreaterThanOrEqualTo(FieldPath.documentId(), newDocumentId)
                        .whereEqualTo(BaseContentRepository.ORIGIN_FIELD, BaseContentRepository.ORIGIN_CREATED_BY_ADMIN)
                        .limit(pagination.getPageSize()).get().continueWith(new Continuation<QuerySnapshot, List<? extends WrapEntity<SimpleContent>>>() {
                            // Turns each snapshot into a WrapEntity in query order; no matches
                            // give an empty list.
                            public final List<WrapEntity<SimpleContent>> then(Task<QuerySnapshot> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                QuerySnapshot queryDocuments = task.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.getDocuments();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentsWraps, 10));
                                for (Object item : documentsWraps) {
                                    DocumentSnapshot x = (DocumentSnapshot) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = SimpleContentRepository.this.wrapEntity(x);
                                    collection.add(it);
                                }
                                return (List)collection;
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(documentsTask,
                "CollectionReference\n    … { x -> wrapEntity(x) } }");
        return documentsTask;
    }

    public SimpleContentRepository() {
        super(SimpleContent.class);
    }

    /**
     * Loads one entity by id along the path save writes to, using the locale's language code as
     * the language segment.
     */
    private Task<DocumentSnapshot> refById(String id, String gameModeId, Locale locale) {
        Task<DocumentSnapshot> documentTask = getCollectionReference()
                .document(gameModeId)
                .collection(CONTENT_COLLECTION_NAME)
                .document(locale.getLanguage())
                .collection(CONTENT_COLLECTION_NAME)
                .document(id)
                .get();
        Intrinsics.checkNotNullExpressionValue(documentTask,
                "CollectionReference\n    …nt(id)\n            .get()");
        return documentTask;
    }

    /**
     * Resolves an author's entities for one game mode and language. It reads up to pageSize
     * pointer documents under userContent/{userId}, then fetches every entity those pointers name.
     * Pointers are taken in document id order, the query default, with no random start, so
     * repeated calls return the same first page.
     */
    public final Task<List<WrapEntity<SimpleContent>>> findAllWhereUserIdRandomly(
            String gameModeId,
            Locale lang,
            String userId,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        Task documentsTask =
                getDb()
                        .collection(USER_CONTENT_FIELD)
                        .document(userId)
                        .collection(CONTENT_COLLECTION_NAME)
                        .document(gameModeId)
                        .collection(CONTENT_COLLECTION_NAME)
                        .document(lang.getLanguage())
                        .collection(CONTENT_COLLECTION_NAME)
                        .limit(pagination.getPageSize()).get().continueWithTask(new Continuation<QuerySnapshot, Task<List<DocumentSnapshot>>>() {
                            // continueWithTask chains the follow-up reads, because this step
                            // returns a Task rather than a finished value.
                            public final Task<List<DocumentSnapshot>> then(Task<QuerySnapshot> queryResults) {
                                Intrinsics.checkNotNullParameter(queryResults, "queryResults");
                                QuerySnapshot queryResultsResolved = queryResults.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryResultsResolved, "queryResults.result");
                                Collection collection1 = new ArrayList();
                                for (Object element : queryResultsResolved) {
                                    QueryDocumentSnapshot it = (QueryDocumentSnapshot) element;
                                    // Deserializes each pointer document into a ContentReference.
                                    ContentReference contentReference = it.toObject(ContentReference.class);
                                    Task contentTask = null;
                                    DocumentReference contentRef = contentReference.getContent();
                                    // Pointers without a content reference produce no read and are
                                    // left out of the result.
                                    if (contentRef != null) {
                                        contentTask = contentRef.get();
                                    }
                                    if (contentTask != null) {
                                        collection1.add(contentTask);
                                    }
                                }
                                // whenAllSuccess keeps the order in which the tasks were
                                // collected. Any single failed read fails the whole result, and an
                                // empty task list completes with an empty list.
                                return Tasks.whenAllSuccess((List)collection1);
                            }
                        }).continueWith(new Continuation<List<DocumentSnapshot>, List<? extends WrapEntity<SimpleContent>>>() {
                            // Snapshots of entities that were deleted after their pointer was
                            // written still arrive here, with exists() false, and are passed to
                            // wrapEntity unchanged.
                            public final List<WrapEntity<SimpleContent>> then(Task<List<DocumentSnapshot>> x) {
                                Intrinsics.checkNotNullParameter(x, "x");
                                List list = x.getResult();
                                Intrinsics.checkNotNullExpressionValue(list, "x.result");
                                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                for (Object item : list) {
                                    DocumentSnapshot it = (DocumentSnapshot)item;
                                    Intrinsics.checkNotNullExpressionValue(it, "doc");
                                    WrapEntity wrapEntity = SimpleContentRepository.this.wrapEntity(it);
                                    collection2.add(wrapEntity);
                                }
                                return (List)collection2;
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(documentsTask,
                "Db.collection(USER_CONTE…          }\n            }");
        return documentsTask;
    }

    /**
     * Adds a Like carrying the author's uid under
     * {root}/{gameModeId}/content/{lang}/content/{entity id}/{likes or dislikes}/{autoId}. The
     * game mode and lang come from the wrapped value and the id from the wrapper, so they must
     * match where the entity was saved. Every call creates a fresh auto-id document, so repeating
     * a call for the same user stores a second record rather than replacing the first.
     */
    public final Task<Void> sendOpinion(WrapEntity<SimpleContent> entity, boolean isLike, FirebaseUser author) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(author, "author");
        // true chooses likes and false chooses dislikes; the written Like object is the same type
        // in both cases.
        String subcollection = isLike ? SimpleContentRepository.LIKES_COLLECTION_NAME :
                SimpleContentRepository.DISLIKE_COLLECTION_NAME;

        String uid = author.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "author.uid");
        Like like = new Like(uid);
        Task<Void> task = getCollectionReference().document(entity.getValue().getGameModeId()).collection(SimpleContentRepository.CONTENT_COLLECTION_NAME).document(entity.getValue().getLang()).collection(SimpleContentRepository.CONTENT_COLLECTION_NAME).document(entity.getId()).collection(subcollection).document().set(like);
        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …()\n            .set(like)");
        return task;
    }
}
