/*
 * On click, reads the holder's current data and forwards it to the adapter listener's play
 * handler.
 */
package io.material.drinksip.ui;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    public final GameModesAdapter.ViewHolder holder;

    public PlayClickListener(GameModesAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    public final void onClick(View it) {
        holder.adapter._listener.onPlayClicked(holder.getData());
    }
}
