/*
 * Keeps one static SoundPool, built on the first init with at most two streams and sonification
 * usage; play does nothing before init.
 */
package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Short sound effects of the app, played through one SoundPool.
 */
public final class SoundEffects {
    public static SoundPool soundPool;

    private SoundEffects() {
    }

    public static void init(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .build())
                    .build();
        }
    }

    public static void play(int soundId) {
        if (soundPool != null) {
            // Full volume on both channels, priority 1, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
