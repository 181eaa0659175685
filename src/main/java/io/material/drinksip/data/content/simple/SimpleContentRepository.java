package io.material.drinksip.data.content.simple;

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.b.b.h.a.av2;
import d.b.b.b.m.a;
import d.b.b.b.m.i_2;
import d.b.e.q.q;
import d.b.e.y.e0;
import d.b.e.y.j_2;
import d.b.e.y.m;
import d.b.e.y.w;
import d.b.e.y.x;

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

import kotlin.jvm.internal.Intrinsics;

/**
 * Same storage layout as the dual repository, applied to SimpleContent: items keyed by game mode
 * and then language, plus per-author references under USER_CONTENT_FIELD.
 */
public final class SimpleContentRepository extends BaseContentRepository<SimpleContent> {

    /**
     * Writes the item and a ContentReference to it in a single batch, so both documents are stored
     * together or neither is. The returned Task fails if the commit fails.
     */
    @Override
    public i_2<Void> save(SimpleContent entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Item path: game mode id, entity language, then a new auto-id document. Its id must exist
        // before the mirror reference can point at it.
        d.b.e.y.i_2 newEntityRef = getCollectionReference().j(entity.getGameModeId())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .j(entity.getLang())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .i();
        Intrinsics.checkNotNullExpressionValue(newEntityRef,
                "CollectionReference\n    …)\n            .document()");
        // Mirror path: author id, game mode id, language, then its own auto-id. It must use the
        // same keys as the item for the user query to find it.
        d.b.e.y.i_2 userContentRef = getDb()
                .a(BaseContentRepository.USER_CONTENT_FIELD)
                .j(entity.getAuthorId())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .j(entity.getGameModeId())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .j(entity.getLang())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .i();
        Intrinsics.checkNotNullExpressionValue(userContentRef,
                "Db.collection(USER_CONTE…)\n            .document()");

        FirebaseFirestore firebaseFirestore = getDb();
        firebaseFirestore.b();
        e0 batch = new e0(firebaseFirestore);
        Intrinsics.checkNotNullExpressionValue(batch, "Db.batch()");
        batch.b(newEntityRef, entity);
        // This reference must target newEntityRef. Anything else would leave a mirror entry
        // pointing at the wrong document.
        batch.b(userContentRef, new ContentReference(newEntityRef));
        i_2<Void> commitTask = batch.a();
        Intrinsics.checkNotNullExpressionValue(commitTask, "batch.commit()");
        return commitTask;
    }

    /**
     * Returns up to pageSize items for one game mode and language with a quality field equal to
     * quality.toString(). The page begins at a random position and can be short or empty when few
     * items lie beyond it.
     */
    public final i_2<List<WrapEntity<SimpleContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Quality quality,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        // Only the generated id is used, as the random starting value. No document is written.
        d.b.e.y.i_2 newDocument = getCollectionReference().i();
        Intrinsics.checkNotNullExpressionValue(newDocument, "CollectionReference.document()");
        String newDocumentId = newDocument.c();
        Intrinsics.checkNotNullExpressionValue(newDocumentId, "CollectionReference.document().id");
        // A freshly generated id serves as a random starting point for the page
        i_2 documentsTask =
                getCollectionReference()
                        .j(gameModeId)
                        .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .j(lang.getLanguage())
                        .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .g(m.b, newDocumentId)
                        .f(BaseContentRepository.QUALITY_FIELD, quality.toString())
                        .b(pagination.getPageSize()).a().i(new a<x, List<? extends WrapEntity<SimpleContent>>>() {
                            // Wraps each result document through wrapEntity, keeping the query
                            // order. A failed query surfaces when the result is read.
                            public final List<WrapEntity<SimpleContent>> then(i_2<x> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                x queryDocuments = task.n();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.e();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                Iterable iterable = documentsWraps;
                                // The capacity hint is derived from the result size, with 10
                                // passed as the fallback.
                                Collection collection = new ArrayList(e.d.y.a.g(iterable, 10));
                                for (Object item : iterable) {
                                    j_2 x = (j_2) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = SimpleContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(x);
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
     * Same random-start query, filtering on origin equal to ORIGIN_CREATED_BY_ADMIN rather than on
     * quality, so user-created items are never included.
     */
    public final i_2<List<WrapEntity<SimpleContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        d.b.e.y.i_2 newDocument = getCollectionReference().i();
        Intrinsics.checkNotNullExpressionValue(newDocument, "CollectionReference.document()");
        String newDocumentId = newDocument.c();
        Intrinsics.checkNotNullExpressionValue(newDocumentId, "CollectionReference.document().id");
        // A freshly generated id serves as a random starting point for the page
        i_2 documentsTask =
                getCollectionReference()
                        .j(gameModeId)
                        .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .j(lang.getLanguage())
                        .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                        .g(m.b, newDocumentId)
                        .f(BaseContentRepository.ORIGIN_FIELD, BaseContentRepository.ORIGIN_CREATED_BY_ADMIN)
                        .b(pagination.getPageSize()).a().i(new a<x, List<? extends WrapEntity<SimpleContent>>>() {
                            public final List<WrapEntity<SimpleContent>> then(i_2<x> task) {
                                Intrinsics.checkNotNullParameter(task, "task");
                                x queryDocuments = task.n();
                                Intrinsics.checkNotNullExpressionValue(queryDocuments, "task.result");
                                Iterable documentsWraps = queryDocuments.e();
                                Intrinsics.checkNotNullExpressionValue(documentsWraps, "task.result.documents");
                                Iterable iterable = documentsWraps;
                                Collection collection = new ArrayList(e.d.y.a.g(iterable, 10));
                                for (Object item : iterable) {
                                    j_2 x = (j_2) item;
                                    Intrinsics.checkNotNullExpressionValue(x, "x");
                                    WrapEntity it = SimpleContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(x);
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
     * Fetches one item by id. Only the locale's language code forms the path, so regional variants
     * share items.
     */
    private i_2<j_2> refById(String id, String gameModeId, Locale locale) {
        i_2<j_2> documentTask = getCollectionReference()
                .j(gameModeId)
                .a(CONTENT_COLLECTION_NAME)
                .j(locale.getLanguage())
                .a(CONTENT_COLLECTION_NAME)
                .j(id)
                .b();
        Intrinsics.checkNotNullExpressionValue(documentTask,
                "CollectionReference\n    …nt(id)\n            .get()");
        return documentTask;
    }

    /**
     * Lists an author's items in two steps: read up to pageSize mirror references, then fetch each
     * referenced document. Results are not randomised.
     */
    public final i_2<List<WrapEntity<SimpleContent>>> findAllWhereUserIdRandomly(
            String gameModeId,
            Locale lang,
            String userId,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        i_2 documentsTask =
                getDb()
                        .a(USER_CONTENT_FIELD)
                        .j(userId)
                        .a(CONTENT_COLLECTION_NAME)
                        .j(gameModeId)
                        .a(CONTENT_COLLECTION_NAME)
                        .j(lang.getLanguage())
                        .a(CONTENT_COLLECTION_NAME)
                        .b(pagination.getPageSize()).a().k(new a<x, i_2<List<j_2>>>() {
                            // Entries whose content reference is null produce no fetch, so the
                            // returned list can be shorter than the number of entries read.
                            public final i_2<List<j_2>> then(i_2<x> queryResults) {
                                Intrinsics.checkNotNullParameter(queryResults, "queryResults");
                                x queryResultsResolved = queryResults.n();
                                Intrinsics.checkNotNullExpressionValue(queryResultsResolved, "queryResults.result");
                                Iterable iterable = queryResultsResolved;
                                Collection collection1 = new ArrayList();
                                for (Object element$iv$iv : iterable) {
                                    w it = (w) element$iv$iv;
                                    ContentReference contentReference = it.c(ContentReference.class);
                                    i_2 contentTask = null;
                                    d.b.e.y.i_2 contentRef = contentReference.getContent();
                                    if (contentRef != null) {
                                        contentTask = contentRef.b();
                                    }
                                    i_2 docTask = contentTask;
                                    if (docTask != null) {
                                        collection1.add(docTask);
                                    }
                                }
                                // Combines the per-document fetch tasks into one task that yields
                                // the list of fetched documents.
                                return av2.h((List)collection1);
                            }
                        }).i(new a<List<j_2>, List<? extends WrapEntity<SimpleContent>>>() {
                            // Wraps each fetched document, preserving the combined task's order.
                            public final List<WrapEntity<SimpleContent>> then(i_2<List<j_2>> x) {
                                Intrinsics.checkNotNullParameter(x, "x");
                                List list = x.n();
                                Intrinsics.checkNotNullExpressionValue(list, "x.result");
                                Iterable iterable = list;
                                Collection collection2 = new ArrayList(e.d.y.a.g(iterable, 10));
                                for (Object item$iv$iv : iterable) {
                                    j_2 it = (j_2)item$iv$iv;
                                    Intrinsics.checkNotNullExpressionValue(it, "doc");
                                    WrapEntity wrapEntity = SimpleContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(it);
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
     * Adds a new auto-id document holding the author's uid to the likes or dislikes subcollection.
     * Repeat or opposite votes by the same uid are not checked here.
     */
    public final i_2<Void> sendOpinion(WrapEntity<SimpleContent> entity, boolean isLike, q author) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(author, "author");
        String subcollection = (isLike != false) ? SimpleContentRepository.LIKES_COLLECTION_NAME :
                SimpleContentRepository.DISLIKE_COLLECTION_NAME;

        String uid = author.H();
        Intrinsics.checkNotNullExpressionValue(uid, "author.uid");
        Like like = new Like(uid);
        // The path comes from the value's game mode and language plus the wrapper id. These must
        // match where the item was saved, or the vote is written under a different path.
        i_2<Void> task = getCollectionReference().j(entity.getValue().getGameModeId()).a(SimpleContentRepository.CONTENT_COLLECTION_NAME).j(entity.getValue().getLang()).a(SimpleContentRepository.CONTENT_COLLECTION_NAME).j(entity.getId()).a(subcollection).i().d(like);
        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …()\n            .set(like)");
        return task;
    }
}
