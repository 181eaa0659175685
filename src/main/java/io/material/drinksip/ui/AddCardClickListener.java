/*
 * On click, reads the holder's data at that moment and passes it to the adapter listener's
 * add-card handler.
 */
package io.material.drinksip.ui;

import android.view.View;

public final class AddCardClickListener implements View.OnClickListener {
    public final GameModesAdapter.ViewHolder holder;

    public AddCardClickListener(GameModesAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    public final void onClick(View it) {
        holder.adapter._listener.onAddCardClicked(holder.getData());
    }
}
