/*
 * Receives playback completion, progress and error events from a player.
 */
package com.altatro.daily.media;

public interface PlayerStateCallback {
    void onAudioComplete();

    void progressChanged(int current, int max);

    void onError(Exception error);
}
