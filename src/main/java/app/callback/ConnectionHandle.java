package app.callback;

/**
 * Handle of the connection an EventCallback is attached to.
 */
public interface ConnectionHandle {
}
