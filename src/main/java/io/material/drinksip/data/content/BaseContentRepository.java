/*
 * Shared base for the content repositories: it hands FirestoreDataSource the collection name and
 * holds the field, origin and subcollection names that the subclasses use to build Firestore paths
 * and query filters.
 */
package io.material.drinksip.data.content;

import io.material.drinksip.data.FirestoreDataSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseContentRepository<T> extends FirestoreDataSource<T> {

    public static final String CONTENT_COLLECTION_NAME = "content";
    public static final String USER_CONTENT_FIELD = "userContent";

    public static final String QUALITY_FIELD = "quality";
    public static final String ORIGIN_FIELD = "origin";

    /**
     * These are the values stored in the origin field. The admin value is the one the
     * origin-filtered queries select.
     */
    public static final String ORIGIN_CREATED_BY_USER = "drinksip-organic-android-app";
    public static final String ORIGIN_CREATED_BY_ADMIN = "admin";

    public static final String LIKES_COLLECTION_NAME = "likes";
    public static final String DISLIKE_COLLECTION_NAME = "dislikes";

    /**
     * Companion holds no state and is built once, with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BaseContentRepository(Class<T> klass) {
        super(klass, CONTENT_COLLECTION_NAME);
        Intrinsics.checkNotNullParameter(klass, "klass");
    }
}
