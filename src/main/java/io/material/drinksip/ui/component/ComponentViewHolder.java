/*
 * Builds the gallery rows. Companion.create takes the view type as an index into
 * Component.values() and inflates that component's sample layout against the parent without
 * attaching it. It then wraps the root view in a holder. The bottom sheet sample is the one row
 * with a wired button, which calls the adapter listener's onShowBottomSheetClicked. bind only
 * checks its argument, since nothing in a row changes per position. Holders come only from create,
 * because the constructor is private.
 */
package io.material.drinksip.ui.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.databinding.ComponentBottomAppBarBinding;
import io.material.drinksip.databinding.ComponentBottomNavigationBinding;
import io.material.drinksip.databinding.ComponentBottomSheetBinding;
import io.material.drinksip.databinding.ComponentButtonsBinding;
import io.material.drinksip.databinding.ComponentCardsBinding;
import io.material.drinksip.databinding.ComponentCheckboxBinding;
import io.material.drinksip.databinding.ComponentChipsBinding;
import io.material.drinksip.databinding.ComponentDialogBinding;
import io.material.drinksip.databinding.ComponentDrawerBinding;
import io.material.drinksip.databinding.ComponentFabsBinding;
import io.material.drinksip.databinding.ComponentImageBinding;
import io.material.drinksip.databinding.ComponentRadioButtonBinding;
import io.material.drinksip.databinding.ComponentSnackbarBinding;
import io.material.drinksip.databinding.ComponentSwitchBinding;
import io.material.drinksip.databinding.ComponentTabsBinding;
import io.material.drinksip.databinding.ComponentTextFieldBinding;
import io.material.drinksip.databinding.ComponentTopAppBarBinding;

/**
 * One row of the component gallery: the component's own sample layout, shown as it is inflated.
 */
public final class ComponentViewHolder extends RecyclerView.ViewHolder
{

    /**
     * Private so holders are made only through Companion.create, which picks the layout.
     */
    private ComponentViewHolder(final View view)
    {
        super(view);
    }

    /**
     * The rows are static samples, so there is nothing to fill in per component.
     */
    public final void bind(final Component component)
    {
        // Rejects a null component with an exception; nothing else is read from it.
        Intrinsics.checkNotNullParameter(component, "component");
    }

    /**
     * The factory is an instance reached through the static Companion field, so callers write
     * ComponentViewHolder.Companion.create(...).
     */
    public static final class Companion
    {

        private Companion()
        {
        }

        /**
         * The marker argument is ignored; this overload only forwards to the private constructor
         * so the static field below can build the single instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }

        /**
         * viewType is the component's ordinal; only the bottom sheet row reports its button to the
         * listener.
         */
        public final ComponentViewHolder create(final ViewGroup parent, final int viewType, final ComponentAdapter.ComponentAdapterListener listener)
        {
            // Both checks fail on null before anything is inflated.
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A viewType outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
            // This is a switch expression with no default, so it must name every Component
            // constant, and a constant added to the enum needs a case here before this compiles.
            final View view = switch (Component.values()[viewType]) {
                // With false for attachToRoot the RecyclerView adds the row itself, while the
                // parent still supplies the root's layout params.
                case BUTTON -> ComponentButtonsBinding.inflate(inflater, parent, false).getRoot();
                case FAB -> ComponentFabsBinding.inflate(inflater, parent, false).getRoot();
                case CARD -> ComponentCardsBinding.inflate(inflater, parent, false).getRoot();
                case TOP_APP_BAR -> ComponentTopAppBarBinding.inflate(inflater, parent, false).getRoot();
                case CHIP -> ComponentChipsBinding.inflate(inflater, parent, false).getRoot();
                case DRAWER -> ComponentDrawerBinding.inflate(inflater, parent, false).getRoot();
                case TEXT_FIELD -> ComponentTextFieldBinding.inflate(inflater, parent, false).getRoot();
                case BOTTOM_NAVIGATION -> ComponentBottomNavigationBinding.inflate(inflater, parent, false).getRoot();
                case SWITCH -> ComponentSwitchBinding.inflate(inflater, parent, false).getRoot();
                case RADIO_BUTTON -> ComponentRadioButtonBinding.inflate(inflater, parent, false).getRoot();
                case CHECKBOX -> ComponentCheckboxBinding.inflate(inflater, parent, false).getRoot();
                case BOTTOM_APP_BAR -> ComponentBottomAppBarBinding.inflate(inflater, parent, false).getRoot();
                case TABS -> ComponentTabsBinding.inflate(inflater, parent, false).getRoot();
                case SNACKBAR -> ComponentSnackbarBinding.inflate(inflater, parent, false).getRoot();
                case DIALOG -> ComponentDialogBinding.inflate(inflater, parent, false).getRoot();
                case BOTTOM_SHEET -> {
                    final ComponentBottomSheetBinding binding = ComponentBottomSheetBinding.inflate(inflater, parent, false);
                    // The lambda captures the listener passed to create, so a recycled holder
                    // keeps calling the listener it was built with.
                    binding.button.setOnClickListener(v -> listener.onShowBottomSheetClicked());
                    // This case needs a block to wire the button, so yield hands back the root as
                    // the case's value.
                    yield binding.getRoot();
                }
                case IMAGE -> ComponentImageBinding.inflate(inflater, parent, false).getRoot();
            };
            return new ComponentViewHolder(view);
        }
    }

    /**
     * Built once at class load; the null marker only selects the forwarding constructor.
     */
    public static final ComponentViewHolder.Companion Companion = new ComponentViewHolder.Companion(null);
}
