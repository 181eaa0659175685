/*
 * Delivers one-shot events. It allows only a single observer, passes each non-null value to that
 * observer once, and then resets the value to null, so a later subscription does not receive the
 * same event again.
 */
package io.material.drinksip.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

public class ActionLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // The check counts observers of any owner, so a second observe throws until the first
        // observer is removed.
        if(hasObservers()){
            // Throwable is a checked type, so it is thrown without being declared
            throw sneakyThrow(new Throwable("Only one observer at a time may subscribe to a ActionLiveData"));
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if(value != null) {
                    observer.onChanged(value);
                    // Resetting runs onChanged again with null, and the null check above skips
                    // that call.
                    ActionLiveData.this.setValue(null);
                }
            }
        });
    }

    public final void send(T value) {
        setValue(value);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
