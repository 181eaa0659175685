/*
 * Hands the activity's default ViewModelProvider.Factory to ViewModelLazy as a zero-argument
 * Kotlin function, so the factory is fetched only when the view model is first created.
 */
package io.material.drinksip.ui.activity.truthDare;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;

    public DefaultViewModelFactoryLambda(ComponentActivity activity) {
        // The 0 passed to super is the function's arity; invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
