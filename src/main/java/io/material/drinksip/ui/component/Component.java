/*
 * Lists the Material components shown on screen; each constant's ordinal doubles as its
 * RecyclerView view type, so reordering the constants changes those types.
 */
package io.material.drinksip.ui.component;

public enum Component
{

    BUTTON,

    FAB,

    CARD,

    TOP_APP_BAR,

    CHIP,

    DRAWER,

    TEXT_FIELD,

    BOTTOM_NAVIGATION,

    SWITCH,

    RADIO_BUTTON,

    CHECKBOX,

    BOTTOM_APP_BAR,

    TABS,

    SNACKBAR,

    DIALOG,

    BOTTOM_SHEET,

    IMAGE
}
