package io.material.drinksip.data.content.dual;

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
import io.material.drinksip.data.content.dual.dto.DualContent;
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
 * Content items live under a path keyed by game mode and then language, each level separated by
 * CONTENT_COLLECTION_NAME. A per-author mirror path under USER_CONTENT_FIELD holds references back
 * to those items.
 */
public final class DualContentRepository extends BaseContentRepository<DualContent> {
    /**
     * Writes the item and a ContentReference to it in one batch, so both documents commit together
     * or neither does. Its Task fails if the batch fails.
     */
    @Override
    public i_2<Void> save(DualContent entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Path: game mode id, then the entity's language string, then a new auto-id document. The
        // id is only known after this call, which is why the reference must be built before the
        // mirror entry.
        d.b.e.y.i_2 newEntityRef = getCollectionReference().j(entity.getGameModeId())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .j(entity.getLang())
                .a(BaseContentRepository.CONTENT_COLLECTION_NAME)
                .i();
        Intrinsics.checkNotNullExpressionValue(newEntityRef,
                "CollectionReference\n    …)\n            .document()");
        // Mirror path: author id, game mode id, language, then its own auto-id. It must use the
        // same game mode and language as the item so that findAllWhereUserIdRandomly finds it with
        // the same arguments.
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
        // The reference written next points at newEntityRef. Using a different ref here would
        // leave the mirror entry dangling.
        batch.b(newEntityRef, entity);
        batch.b(userContentRef, new ContentReference(newEntityRef));
        i_2<Void> commitTask = batch.a();
        Intrinsics.checkNotNullExpressionValue(commitTask, "batch.commit()");
        return commitTask;
    }

    /**
     * Returns up to pageSize items for one game mode and language whose quality field equals
     * quality.toString(), starting at a random position. The result is empty if nothing matches
     * after that position.
     */
    public final i_2<List<WrapEntity<DualContent>>> findAllWhereLangRandomly(
            String gameModeId,
            Quality quality,
            Locale lang,
            Pagination pagination) {
        Intrinsics.checkNotNullParameter(gameModeId, "gameModeId");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        // The ref is created only to take its id. Nothing is written to it.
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
                        .b(pagination.getPageSize()).a().i(new a<x, List<? extends WrapEntity<DualContent>>>() {
                            // Maps each returned document through wrapEntity and keeps the query
                            // order. A failed query task surfaces here when the result is read.
                            public final List<WrapEntity<DualContent>> then(i_2<x> task) {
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
                                    WrapEntity it = DualContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(x);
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
     * Same random-start query as the overload above, but it filters on origin equal to
     * ORIGIN_CREATED_BY_ADMIN instead of on quality. This overload never returns user-created
     * items.
     */
    public final i_2<List<WrapEntity<DualContent>>> findAllWhereLangRandomly(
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
                        .b(pagination.getPageSize()).a().i(new a<x, List<? extends WrapEntity<DualContent>>>() {
                            public final List<WrapEntity<DualContent>> then(i_2<x> task) {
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
                                    WrapEntity it = DualContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(x);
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
     * Fetches one item by id under the given game mode and language. Only the language code of the
     * locale is used, so locales that differ only by region map to the same path.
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
     * Lists an author's items in two steps: read up to pageSize references from the author's
     * mirror path, then fetch each referenced document. There is no random starting point here.
     */
    public final i_2<List<WrapEntity<DualContent>>> findAllWhereUserIdRandomly(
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
                            // References whose content field is null are skipped, so the final
                            // list can be shorter than the number of mirror entries read.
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
                                // Combines the per-document fetch tasks into one task whose result
                                // is the list of fetched documents.
                                return av2.h((List)collection1);
                            }
                        }).i(new a<List<j_2>, List<? extends WrapEntity<DualContent>>>() {
                            // Wraps each fetched document in the order the combined task returns
                            // them.
                            public final List<WrapEntity<DualContent>> then(i_2<List<j_2>> x) {
                                Intrinsics.checkNotNullParameter(x, "x");
                                List list = x.n();
                                Intrinsics.checkNotNullExpressionValue(list, "x.result");
                                Iterable iterable = list;
                                Collection collection2 = new ArrayList(e.d.y.a.g(iterable, 10));
                                for (Object item$iv$iv : iterable) {
                                    j_2 it = (j_2)item$iv$iv;
                                    Intrinsics.checkNotNullExpressionValue(it, "doc");
                                    WrapEntity wrapEntity = DualContentRepository.this.wrapEntity$com_funnyco_sexgamesforadults_1_1_6_153_release(it);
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
     * Records a like or dislike as a new auto-id document holding the author's uid. Nothing here
     * prevents the same uid from voting more than once or from appearing in both subcollections.
     */
    public final i_2<Void> sendOpinion(WrapEntity<DualContent> entity, boolean isLike, q author) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(author, "author");
        String subcollection = (isLike != false) ? DualContentRepository.LIKES_COLLECTION_NAME :
                DualContentRepository.DISLIKE_COLLECTION_NAME;

        String uid = author.H();
        Intrinsics.checkNotNullExpressionValue(uid, "author.uid");
        Like like = new Like(uid);
        // The path comes from the entity value's game mode and language plus the wrapper's id, so
        // these must match where the item was stored or the vote lands under a different path.
        i_2<Void> task = getCollectionReference().j(entity.getValue().getGameModeId()).a(DualContentRepository.CONTENT_COLLECTION_NAME).j(entity.getValue().getLang()).a(DualContentRepository.CONTENT_COLLECTION_NAME).j(entity.getId()).a(subcollection).i().d(like);
        Intrinsics.checkNotNullExpressionValue(task, "CollectionReference\n    …()\n            .set(like)");
        return task;
    }
}
