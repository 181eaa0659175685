/*
 * Holds an immutable description of one game mode, whose four text fields are checked for null at
 * construction. The companion computes an unlocked flag from a set of entitlements, and a caller
 * can pass that result as isUnlocked.
 */
package io.material.drinksip.ui;

import io.material.drinksip.service.IapService;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One game mode as the home list shows it: its card follows isComingSoon and isUnlocked.
 */
public final class GameModeItemModel {
    public static final Companion Companion = new Companion(null);

    private final String id;
    private final String type;
    private final String name;
    private final String icon;
    private final boolean isComingSoon;
    private final boolean isUnlocked;

    /**
     * isComingSoon and isUnlocked are independent here. When both are true, the adapter gives
     * coming soon priority.
     */
    public GameModeItemModel(String id, String type, String name, String icon, boolean isComingSoon, boolean isUnlocked) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.isComingSoon = isComingSoon;
        this.isUnlocked = isUnlocked;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }

    public final boolean isComingSoon() {
        return isComingSoon;
    }

    public final boolean isUnlocked() {
        return isUnlocked;
    }

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) {this();}

        /**
         * A free mode is always open; otherwise it needs its own id (what its purchase button buys)
         * or premium among the entitlements.
         */
        public final boolean isUnlocked(String id, Set<String> entitlements, boolean isFree) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(entitlements, "entitlements");
            // For id "x" when not free: entitlements {"x"} gives true and an empty set gives
            // false. A set holding the premium value gives true for every id. When isFree is true,
            // the set is not read at all.
            return isFree || entitlements.contains(id) || entitlements.contains(IapService.Companion.getPREMIUM());
        }
    }
}
