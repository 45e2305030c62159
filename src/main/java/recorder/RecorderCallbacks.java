package recorder;

import com.altatro.dict.model.VoiceEvaluationResult;

public final class RecorderCallbacks {
    private RecorderCallbacks() {
    }

    public interface Listener {
        void onRecordStarted();

        /**
         * The loudness of what is being recorded, in decibels; called on the recording thread.
         */
        void onAmplitudeChange(int amplitude);

        void onRecordStopped(String filePath);

        void onEvalResult(VoiceEvaluationResult result);
    }
}
