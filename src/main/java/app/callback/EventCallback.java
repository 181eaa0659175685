/*
 * Generic callback for emitted values, completion, failure and an attached connection handle.
 */
package app.callback;

public interface EventCallback<T> {

    void fail(Throwable throwable);

    void finish();

    void emit(T t);

    void attach(ConnectionHandle connectionHandle);
}
