/*
 * Immutable game mode record mapped from Firestore documents. Most values are exposed through
 * getters, while the three flags are public fields. A mask-driven constructor substitutes
 * defaults, so the no-argument form yields an entity with zeros, empty strings and false flags.
 */
package io.material.drinksip.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameModeEntity {

    private final int minRequiredPlayers;

    private final String type;

    private final String icon;

    private final String name;

    public final boolean isFree;
    public final boolean isComingSoon;
    public final boolean isVisible;

    private final String authorId;

    private final long weight;

    public GameModeEntity() {
        // 511 is 0x1FF, which sets all nine mask bits, so each null or zero passed here is
        // replaced by its default. Firestore's toObject relies on a public no-argument constructor
        // like this one.
        this(0, null, null, null, false, false, null, 0L, false, 511, null);
    }

    public GameModeEntity(int minRequiredPlayers, String type, String icon, String name, boolean isFree, boolean isComingSoon, String authorId, long weight, boolean isVisible) {

        // A null type, icon, name or authorId fails here, which is why the no-argument path has to
        // go through the mask constructor.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");

        Intrinsics.checkNotNullParameter(authorId, "authorId");

        this.minRequiredPlayers = minRequiredPlayers;
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.isFree = isFree;
        this.isComingSoon = isComingSoon;
        this.authorId = authorId;
        this.weight = weight;
        this.isVisible = isVisible;

    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public GameModeEntity(int minRequiredPlayers, String type, String icon, String name, boolean isFree, boolean isComingSoon, String authorId, long weight, boolean isVisible, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 0x06 is 2 plus 4, so only type and icon become empty strings and the other
        // seven arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? 0 : minRequiredPlayers,
                (defaultsMask & 2) != 0 ? "" : type,
                (defaultsMask & 4) != 0 ? "" : icon,
                (defaultsMask & 8) != 0 ? "" : name,
                (defaultsMask & 0x10) != 0 ? false : isFree,
                (defaultsMask & 0x20) != 0 ? false : isComingSoon,
                (defaultsMask & 0x40) != 0 ? "" : authorId,
                (defaultsMask & 0x80) != 0 ? 0L : weight,
                (defaultsMask & 0x100) != 0 ? false : isVisible);
    }

    public final String getAuthorId() {
        return authorId;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getMinRequiredPlayers() {
        return minRequiredPlayers;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final long getWeight() {
        return weight;
    }
}
