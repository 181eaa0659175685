/*
 * Phases of the truth-or-dare screen; each one has its own set of visible views.
 */
package io.material.drinksip.ui.activity.truthDare;

public enum State{
    loading,
    picking,
    showing
}
