/*
 * Feeds a list of game mode models to a RecyclerView. setData swaps the whole list and redraws,
 * onCreateViewHolder inflates one card binding per row, and onBindViewHolder hands each model to
 * its holder. Each holder's button listeners are created once and receive the holder itself, not a
 * model; the holder exposes its current model through getData. Events leave the adapter only
 * through the GameModesAdapterEvents listener.
 */
package io.material.drinksip.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.material.drinksip.databinding.DsComponentCardBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Home list of game modes: each row shows the coming-soon, locked or unlocked card of its mode.
 */
public final class GameModesAdapter extends RecyclerView.Adapter<GameModesAdapter.ViewHolder> {
    /**
     * Receives the play, add-card and purchase events; it is checked for null in the constructor.
     */
    public final GameModesAdapterEvents _listener;
    private List<GameModeItemModel> _data = new ArrayList<>();

    /**
     * Rows are inflated with the parent's context, which carries the activity theme; the
     * application context passed here has none.
     */
    public GameModesAdapter(Context context, GameModesAdapterEvents listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this._listener = listener;
    }

    public final void setData(List<GameModeItemModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is kept by reference, not copied. Only setData notifies the adapter, so later
        // changes to that list are not shown until the next setData call.
        this._data = data;
        // Every row is rebound on each call, since no finer change notice is sent.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds row views to itself.
        DsComponentCardBinding binding = DsComponentCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(_data.get(position));
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final GameModesAdapter adapter;
        private final DsComponentCardBinding binding;
        /**
         * This is null until the first bind, and it is replaced whenever the recycled holder is
         * bound to another model.
         */
        private GameModeItemModel data;

        public ViewHolder(GameModesAdapter adapter, DsComponentCardBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
            // Listeners are set once here rather than in bind, so a recycled holder keeps them and
            // needs no new ones. Both purchase buttons get the same kind of listener.
            binding.dsComponentCardPlayButton.setOnClickListener(new PlayClickListener(this));
            binding.dsComponentCardAddCardButton.setOnClickListener(new AddCardClickListener(this));
            binding.purchaseButton.setOnClickListener(new PurchaseClickListener(this));
            binding.purchaseButton2.setOnClickListener(new PurchaseClickListener(this));
        }

        public final GameModeItemModel getData() {
            return data;
        }

        /**
         * Exactly one card is visible: coming soon first, then locked, else the playable card.
         */
        public final void bind(GameModeItemModel data) {
            this.data = data;
            // Example: coming soon true gives isLocked and isOn both false, whatever isUnlocked
            // is. Not coming soon and not unlocked gives isLocked true and isOn false.
            boolean isLocked = !data.isComingSoon() && !data.isUnlocked();
            boolean isOn = !data.isComingSoon() && data.isUnlocked();
            binding.dsComponentCardViewComingSoon.setVisibility(data.isComingSoon() ? View.VISIBLE : View.GONE);
            binding.dsComponentCardViewLocked.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            binding.dsComponentCardViewOn.setVisibility(isOn ? View.VISIBLE : View.GONE);

            // All three cards get the name and icon on every bind, so a card hidden now never
            // keeps text from an earlier model.
            binding.dsComponentCardTextComingSoon.setText(data.getName());
            binding.dsComponentCardIconComingSoon.setText(data.getIcon());
            binding.dsComponentCardTextUnlock.setText(data.getName());
            binding.dsComponentCardIconUnlock.setText(data.getIcon());
            binding.dsComponentCardName.setText(data.getName());
            binding.dsComponentCardIcon.setText(data.getIcon());
        }
    }

    /**
     * This is the only way row clicks leave the adapter; each method receives the model of the
     * clicked row.
     */
    public interface GameModesAdapterEvents {
        void onPlayClicked(GameModeItemModel data);

        void onAddCardClicked(GameModeItemModel data);

        void onPurchaseClicked(GameModeItemModel data);
    }
}
