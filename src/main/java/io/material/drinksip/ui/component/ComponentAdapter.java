/*
 * RecyclerView list adapter over Component values. Each item's ordinal becomes its view type,
 * ComponentViewHolder.Companion.create builds a holder for that type with the shared listener, and
 * bind fills the holder with the item. Diffing compares constants by identity, and the listener
 * given at construction is passed to every holder this adapter creates.
 */
package io.material.drinksip.ui.component;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentAdapter extends ListAdapter<Component, ComponentViewHolder>
{

    @Override
    public int getItemViewType(final int i)
    {
        // The view type is the constant's ordinal; for example, a CARD item yields 2 at any
        // position, so each component kind gets its own holder type.
        return getItem(i).ordinal();
    }

    @Override
    public void onBindViewHolder(final ComponentViewHolder viewHolder, final int i)
    {
        final Component toBindComponent = getItem(i);
        viewHolder.bind(toBindComponent);
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
    {
        return ComponentViewHolder.Companion.create(viewGroup, viewType, listener);
    }

    public ComponentAdapter(final ComponentAdapter.ComponentAdapterListener listener)
    {
        super(ComponentAdapter.DIFF_CALLBACK);
        this.listener = listener;
    }

    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }

    public static final ComponentAdapter.Companion Companion = new ComponentAdapter.Companion(null);

    /**
     * Enum constants are singletons, so identity answers both questions; resubmitting the same
     * values in the same order produces no change events.
     */
    private static final DiffUtil.ItemCallback<Component> DIFF_CALLBACK = new DiffUtil.ItemCallback<Component>(){

        @Override
        public boolean areContentsTheSame(final Component oldItem, final Component newItem)
        {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(final Component oldItem, final Component newItem)
        {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }
    };

    private final ComponentAdapter.ComponentAdapterListener listener;

    /**
     * Implemented by the hosting fragment to open the bottom sheet; the adapter only hands it on
     * to the holders it creates.
     */
    public interface ComponentAdapterListener
    {
        void onShowBottomSheetClicked();
    }
}
