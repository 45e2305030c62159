/*
 * A ResultCallback that also reports progress as a current amount out of a length.
 */
package download;

import common.ResultCallback;

public interface ProgressResultCallback<T> extends ResultCallback<T> {
    void onProgress(long current, long length);
}
