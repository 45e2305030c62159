/*
 * Records 16-bit mono microphone PCM into a WAV file on a worker thread and reports a decibel
 * level for each buffer read. start sets up the AudioRecord and the file, and returns false after
 * releasing whatever it had opened if any step fails. The worker loops while the volatile flag is
 * set, then writes the header over the reserved bytes once the data length is known, releases
 * everything and calls onRecordStopped. stop clears the flag and joins that thread.
 */
package recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import support.ErrorReporter;

/**
 * Records the microphone into a WAV file (16-bit mono PCM), reporting the loudness as it goes.
 */
public class BasicRecorder {
    /**
     * 12 bytes of RIFF chunk, 24 of fmt chunk and 8 of data chunk header give 44.
     */
    private static final int HEADER_SIZE = 44;

    /**
     * Volatile so the worker sees the false written by stop(); the worker also clears it when it
     * ends.
     */
    private volatile boolean recording;
    private Thread thread;

    /**
     * @param sampleRateKhz the sample rate in kHz
     * @return whether recording started
     */
    public boolean start(String path, RecorderCallbacks.Listener listener, int sampleRateKhz) {
        if (recording) {
            return false;
        }
        int sampleRate = sampleRateKhz * 1000;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for parameters the device cannot record.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record;
        RandomAccessFile out;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            ErrorReporter.report(e);
            return false;
        }
        try {
            out = new RandomAccessFile(path, "rw");
            // Truncates an existing file, then reserves zeroed header space so samples start at
            // byte 44.
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
        } catch (IOException e) {
            ErrorReporter.report(e);
            record.release();
            return false;
        }
        // The constructor can leave the recorder uninitialized instead of throwing, so both
        // resources are released here.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            close(out);
            return false;
        }
        record.startRecording();
        recording = true;
        listener.onRecordStarted();
        thread = new Thread(() -> {
            // bufferSize counts bytes and a sample takes two, so 1280 bytes gives 640 shorts.
            short[] samples = new short[bufferSize / 2];
            ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            try {
                while (recording) {
                    int count = record.read(samples, 0, samples.length);
                    // A negative count is a read error; it ends the loop like a stop, and the
                    // header is still written.
                    if (count < 0) {
                        break;
                    }
                    bytes.clear();
                    double sum = 0;
                    for (int i = 0; i < count; i++) {
                        bytes.putShort(samples[i]);
                        // The sum is kept in double because 640 full-scale squares, about 6.9e11,
                        // would overflow an int.
                        sum += samples[i] * (double) samples[i];
                    }
                    out.write(bytes.array(), 0, count * 2);
                    double rms = count == 0 ? 0 : Math.sqrt(sum / count);
                    // max(1, rms) keeps silence at 0 dB instead of negative infinity; an rms of
                    // 100 gives 40, and full scale (32767) gives 90.
                    listener.onAmplitudeChange((int) (20 * Math.log10(Math.max(1, rms))));
                }
                // Skipped if a write throws, which leaves the reserved header zeroed.
                writeHeader(out, sampleRate);
            } catch (IOException e) {
                ErrorReporter.report(e);
            } finally {
                recording = false;
                record.stop();
                record.release();
                close(out);
            }
            // Runs on the worker thread, after a write failure as well.
            listener.onRecordStopped(path);
        }, "BasicRecorder");
        thread.start();
        return true;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Stops recording; the file is complete when this returns.
     */
    public void stop() {
        recording = false;
        Thread recordingThread = thread;
        if (recordingThread != null) {
            try {
                // The join makes stop wait until the header is written and the file closed.
                recordingThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void writeHeader(RandomAccessFile out, int sampleRate) throws IOException {
        // At 16 kHz one second of audio is 32000 data bytes.
        int dataSize = (int) out.length() - HEADER_SIZE;
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is file length minus 8. The fields are fmt size 16, format 1 (PCM), 1
        // channel, the rate, byte rate rate×2 (32000 at 16 kHz), block align 2 and 16 bits.
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataSize);
        out.seek(0);
        out.write(header.array());
    }

    private static void close(RandomAccessFile out) {
        try {
            out.close();
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
    }
}
