/*
 * Plays one audio URL at a time through a single shared MediaPlayer. Each play releases the
 * previous player, then prepares the new one asynchronously and starts it when it is ready. The
 * preparing flag marks that gap, so isPlaying stays false and pause drops the player instead of
 * pausing it. Errors from setup or playback release the player and reach the caller's onError.
 */
package com.altatro.daily.media;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The app's player of readings and recordings, one at a time.
 */
public final class ListenPlayer {
    private static ListenPlayer instance;

    private MediaPlayer mediaPlayer;
    private boolean preparing;

    private ListenPlayer() {
    }

    public static synchronized ListenPlayer getListenPlayer() {
        if (instance == null) {
            instance = new ListenPlayer();
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && !preparing && mediaPlayer.isPlaying();
    }

    public boolean isPreparing() {
        return preparing;
    }

    /**
     * Pauses what plays; what is still being prepared is dropped.
     */
    public void pause() {
        if (preparing) {
            release();
        } else if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void play(String url, boolean looping, PlayerStateCallback callback) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            preparing = false;
            mp.start();
        });
        player.setOnCompletionListener(mp -> callback.onAudioComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            release();
            callback.onError(new IOException("media error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(url);
            preparing = true;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            callback.onError(e);
        }
    }

    /**
     * Also clears preparing, so after a release isPreparing reports false even if preparation was
     * under way.
     */
    private void release() {
        preparing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
