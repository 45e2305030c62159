/*
 * Plays a single sound from a URL, keeping one static player so that a new request first releases
 * the previous one. Preparation is asynchronous and playback starts once prepared; completion, a
 * media error or a failure to set the source releases the player and reports the outcome to the
 * callback.
 */
package playback;

import android.media.MediaPlayer;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

/**
 * Plays one sound from a URL at a time, such as the media clip of a dictionary entry.
 */
public final class PlayUtil {
    /**
     * The player currently owned; null when nothing plays.
     */
    private static MediaPlayer player;

    private PlayUtil() {
    }

    public static void playSound(String url, BooleanCallback callback) {
        stopSound();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        // start is called only after asynchronous preparation finishes, so a network URL does not
        // block the caller.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            stopSound();
            callback.onResult(true, null);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stopSound();
            callback.onResult(false, "media error " + what);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and report success.
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // This failure is reported before playSound returns, on the caller's thread.
            stopSound();
            callback.onResult(false, e.getMessage());
        }
    }

    public static void stopSound() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
