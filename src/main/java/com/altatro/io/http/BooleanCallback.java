/*
 * Reports an outcome as a success flag plus a message, which PlayUtil passes as null on success.
 */
package com.altatro.io.http;

public interface BooleanCallback {
    void onResult(boolean success, String message);
}
