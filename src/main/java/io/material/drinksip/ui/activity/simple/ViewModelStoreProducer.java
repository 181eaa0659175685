/*
 * Wraps the activity's view-model store as a zero-argument Kotlin function, so a lazy lookup keeps
 * the view model in the store of this activity.
 */
package io.material.drinksip.ui.activity.simple;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   private final ComponentActivity activity;

   public ViewModelStoreProducer(ComponentActivity activity) {
      // Arity 0 matches the no-argument invoke of Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
