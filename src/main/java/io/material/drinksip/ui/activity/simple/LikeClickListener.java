/*
 * Forwards a tap on the like button to the shared view model, resolving the lazy holder only when
 * the tap happens.
 */
package io.material.drinksip.ui.activity.simple;

import android.view.View;

import kotlin.Lazy;

public final class LikeClickListener implements View.OnClickListener {

    private final Lazy<SimpleContentViewModel> model;

    public LikeClickListener(Lazy<SimpleContentViewModel> model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.model.getValue().likeClicked();
    }
}
