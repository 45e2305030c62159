/*
 * A generic callback that reports whether a call succeeded, along with its result.
 */
package api;

public interface ResponseCallback<T> {
    void onResult(boolean success, T result);
}
