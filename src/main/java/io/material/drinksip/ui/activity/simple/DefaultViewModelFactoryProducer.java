/*
 * Wraps the activity's default view-model factory as a zero-argument Kotlin function, so a lazy
 * view-model lookup fetches the factory only when it first needs it.
 */
package io.material.drinksip.ui.activity.simple;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   private final ComponentActivity activity;

   public DefaultViewModelFactoryProducer(ComponentActivity activity) {
      // Arity 0 matches the no-argument invoke of Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
