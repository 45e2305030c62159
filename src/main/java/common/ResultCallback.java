package common;

/**
 * Result of an asynchronous call: either a value or a failure with its code.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onFailure(int code, Exception error);
}
