/*
 * Forwards a tap on the dislike button to the shared view model, resolving the lazy holder only
 * when the tap happens.
 */
package io.material.drinksip.ui.activity.simple;

import android.view.View;

import kotlin.Lazy;

public final class DislikeClickListener implements View.OnClickListener {

    private final Lazy<SimpleContentViewModel> model;

    public DislikeClickListener(Lazy<SimpleContentViewModel> model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        model.getValue().dislikeClicked();
    }
}
