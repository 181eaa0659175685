/*
 * A fragment that shows every Component in a vertical list and acts as the adapter's listener.
 * Once its view exists, onViewCreated connects a RecyclerView to a ComponentAdapter filled with
 * all enum values. A bottom-sheet request from the list opens a new BottomSheetFragment.
 */
package io.material.drinksip.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.R;

public final class ComponentFragment extends Fragment implements ComponentAdapter.ComponentAdapterListener
{

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_component, container, false);
    }

    @Override
    public void onShowBottomSheetClicked()
    {
        final BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
        // A new sheet is created for each request and shown through requireFragmentManager, which
        // throws if the fragment is not attached.
        bottomSheetFragment.show(requireFragmentManager(), BottomSheetFragment.FRAGMENT_TAG);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final View findViewById = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recycler_view)");
        final RecyclerView recyclerView = (RecyclerView) findViewById;
        final ComponentAdapter adapter = new ComponentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Submits all 17 constants in declaration order, so BUTTON comes first and IMAGE last.
        adapter.submitList(ArraysKt.toList(Component.values()));
    }
}
