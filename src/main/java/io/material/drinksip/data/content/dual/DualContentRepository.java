/*
 * Reads and writes dual content in Firestore, nested per game mode and language as
 * {root}/{gameModeId}/content/{lang}/content/{id}, where the root is the repository's collection
 * reference. save writes the entity and a per-author pointer document under userContent in one
 * batch, and findAllWhereUserIdRandomly later follows those pointers back to the entities. The two
 * findAllWhereLangRandomly overloads take a page starting at a random document id; one filters by
 * quality and the other by admin origin. sendOpinion adds a like or dislike record beneath a
 * stored entity, so it needs both the id and the value held in a WrapEntity. Each read returns an
 * asynchronous Task whose documents are converted through wrapEntity.
 */
package io.material.drinksip.data.content.dual;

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
import io.material.drinksip.data.content.dual.dto.DualContent;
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

public final class DualContentRepository extends BaseContentRepository<DualContent> {
    @Override
    public Task<Void> save(DualContent entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // document() with no argument only builds a reference with a fresh id; nothing is written
        // until the batch commits, and that id becomes the entity's id.
        DocumentReference newEntityRef = getCollectionReference().document(entity.getGameModeId())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document(entity.getLang())
                .collection(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .document();
        Intrinsics.checkNotNullExpressionValue(newEntityRef,
                "CollectionReference\n    …)\n            .document()");
        // The pointer gets its own auto id, unrelated to the entity id; only the stored reference
        // links the two.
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
     * Returns up to pageSize entities whose quality field equals quality.toString(). Matches are
     * taken in document id order from the first id at or after a random id, so a page is one
     * contiguous run of ids. It can be shorter than pageSize, or empty, when the random id sorts
     * near the end of the stored ids.
     */
    public final Task<List<WrapEntity<DualContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Quality quality,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        // The reference is used only for its id; creating it writes nothing to Firestore.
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
                        .limit(pagination.getPageSize()).get().continueWith(new Continuation<QuerySnapshot, List<? extends WrapEntity<DualContent>>>() {
                            // Runs once the query completes. getResult() rethrows a failed query's
                            // error, so the returned Task fails rather than yielding a partial
                            // list.
                            public final List<WrapEntity<DualContent>> then(Task<QuerySnapshot> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                QuerySnapshot queryDocuments = task.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.getDocuments();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                // The initial capacity is the document count;
                                // collectionSizeOrDefault falls back to 10 only for iterables that
                                // are not Collections. Query order is kept, with one wrapEntity
                                // result per snapshot.
                                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentsWraps, 10));
                                for (Object item : documentsWraps) {
                                    DocumentSnapshot x = (DocumentSnapshot) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = DualContentRepository.this.wrapEntity(x);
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
     * Uses the same random-start sampling as the quality overload, but keeps only documents whose
     * origin field equals the admin value and applies no quality filter. Example: with pageSize 5
     * it returns at most 5 admin-created entities whose ids sort at or after the random id.
     */
    public final Task<List<WrapEntity<DualContent>>> findAllWhereLangRandomly(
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
                        .limit(pagination.getPageSize()).get().continueWith(new Continuation<QuerySnapshot, List<? extends WrapEntity<DualContent>>>() {
                            // Maps each snapshot through wrapEntity in query order; an empty query
                            // gives an empty list.
                            public final List<WrapEntity<DualContent>> then(Task<QuerySnapshot> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                QuerySnapshot queryDocuments = task.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.getDocuments();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentsWraps, 10));
                                for (Object item : documentsWraps) {
                                    DocumentSnapshot x = (DocumentSnapshot) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = DualContentRepository.this.wrapEntity(x);
                                    collection.add(it);
                                }
                                return (List)collection;
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(documentsTask,
                "CollectionReference\n    … { x -> wrapEntity(x) } }");
        return documentsTask;
    }

    public DualContentRepository() {
        super(DualContent.class);
    }

    /**
     * Fetches one entity by id from the same game mode and language path that save writes to; the
     * locale's language code selects the language segment.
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
     * Lists an author's entities for one game mode and language in two stages. First it reads up
     * to pageSize pointer documents from the author's userContent path, then it issues one get()
     * per pointer for the entity that pointer references. No random start is applied here; the
     * page is the first pageSize pointers in document id order, which is the query's default.
     */
    public final Task<List<WrapEntity<DualContent>>> findAllWhereUserIdRandomly(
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
                            // continueWithTask is used because this stage produces further
                            // asynchronous reads, not a plain value.
                            public final Task<List<DocumentSnapshot>> then(Task<QuerySnapshot> queryResults) {
                                Intrinsics.checkNotNullParameter(queryResults, "queryResults");
                                QuerySnapshot queryResultsResolved = queryResults.getResult();
                                Intrinsics.checkNotNullExpressionValue(queryResultsResolved, "queryResults.result");
                                Collection collection1 = new ArrayList();
                                for (Object element : queryResultsResolved) {
                                    QueryDocumentSnapshot it = (QueryDocumentSnapshot) element;
                                    // Each pointer document is read as a ContentReference.
                                    ContentReference contentReference = it.toObject(ContentReference.class);
                                    Task contentTask = null;
                                    DocumentReference contentRef = contentReference.getContent();
                                    // A pointer whose content reference is null is skipped, so it
                                    // adds no read and nothing to the result.
                                    if (contentRef != null) {
                                        contentTask = contentRef.get();
                                    }
                                    if (contentTask != null) {
                                        collection1.add(contentTask);
                                    }
                                }
                                // whenAllSuccess yields the fetched snapshots in the order the
                                // tasks were added, and fails as a whole if any single read fails.
                                // With no pointers it completes with an empty list.
                                return Tasks.whenAllSuccess((List)collection1);
                            }
                        }).continueWith(new Continuation<List<DocumentSnapshot>, List<? extends WrapEntity<DualContent>>>() {
                            // A pointer whose entity no longer exists still returns a snapshot,
                            // with exists() false, and that snapshot goes to wrapEntity like any
                            // other.
                            public final List<WrapEntity<DualContent>> then(Task<List<DocumentSnapshot>> x) {
                                Intrinsics.checkNotNullParameter(x, "x");
                                List list = x.getResult();
                                Intrinsics.checkNotNullExpressionValue(list, "x.result");
                                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                for (Object item : list) {
                                    DocumentSnapshot it = (DocumentSnapshot)item;
                                    Intrinsics.checkNotNullExpressionValue(it, "doc");
                                    WrapEntity wrapEntity = DualContentRepository.this.wrapEntity(it);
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
     * Records one opinion by adding a Like that holds the author's uid at
     * {root}/{gameModeId}/content/{lang}/content/{entity id}/{likes or dislikes}/{autoId}. The
     * path is rebuilt from the wrapped value's game mode and lang plus the wrapper's id, so these
     * must match where save stored the entity. Each call writes a new auto-id document, so two
     * calls for the same user store two records, and a like and a dislike from one user can both
     * exist.
     */
    public final Task<Void> sendOpinion(WrapEntity<DualContent> entity, boolean isLike, FirebaseUser author) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(author, "author");
        // isLike true picks the likes subcollection and false picks dislikes; the same Like type
        // is written to either.
        String subcollection = isLike ? DualContentRepository.LIKES_COLLECTION_NAME :
                DualContentRepository.DISLIKE_COLLECTION_NAME;

        String uid = author.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "author.uid");
        Like like = new Like(uid);
        Task<Void> task = getCollectionReference().document(entity.getValue().getGameModeId()).collection(DualContentRepository.CONTENT_COLLECTION_NAME).document(entity.getValue().getLang()).collection(DualContentRepository.CONTENT_COLLECTION_NAME).document(entity.getId()).collection(subcollection).document().set(like);
        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …()\n            .set(like)");
        return task;
    }
}
