// Stand-in for the iFlytek speech SDK (com.iflytek.cloud) that lets the app run without it.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Records nothing: startListening writes one second of silence (16 kHz, 16-bit mono WAV) to the
 * "asr_audio_path" parameter and reports one final result whose text is the "stub_text"
 * parameter ("" when unset). All callbacks arrive on the main thread.
 */
public class SpeechRecognizer {

    private static final int SAMPLE_RATE = 16000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> mParams = new HashMap<String, String>();
    private Runnable mPending;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    public void setParameter(String key, String value) {
        mParams.put(key, value);
    }

    public int startListening(final RecognizerListener listener) {
        cancel();
        SpeechError error = null;
        String audioPath = mParams.get("asr_audio_path");
        if (audioPath != null) {
            try {
                writeSilentWav(new File(audioPath));
            } catch (IOException e) {
                error = new SpeechError(20006, "录音失败");
            }
        }
        final SpeechError recordError = error;
        String text = mParams.get("stub_text");
        final RecognizerResult result = new RecognizerResult(
                "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
                        + JSONObject.quote(text == null ? "" : text) + "}]}]}");
        mPending = new Runnable() {
            @Override
            public void run() {
                mPending = null;
                if (recordError != null) {
                    listener.onError(recordError);
                    return;
                }
                // onVolumeChanged is never called in this stub, whereas the iFlytek recognizer
                // reports the volume while it records.
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                listener.onResult(result, true);
            }
        };
        mHandler.post(mPending);
        // This stub always returns 0, even when the WAV cannot be written; that failure arrives
        // through onError instead. The iFlytek SDK's startListening returns a non-zero error code
        // when listening cannot start.
        return 0;
    }

    public void stopListening() {
        // The result is already on its way; stopping only ends the (silent) recording.
    }

    public void cancel() {
        if (mPending != null) {
            mHandler.removeCallbacks(mPending);
            mPending = null;
        }
    }

    public void destroy() {
        cancel();
        mParams.clear();
    }

    private static void writeSilentWav(File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int dataSize = SAMPLE_RATE * 2; // one second, 16-bit mono
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            out.writeBytes("RIFF");
            writeIntLE(out, 36 + dataSize);
            out.writeBytes("WAVE");
            out.writeBytes("fmt ");
            writeIntLE(out, 16);
            writeShortLE(out, 1);               // PCM
            writeShortLE(out, 1);               // mono
            writeIntLE(out, SAMPLE_RATE);
            writeIntLE(out, SAMPLE_RATE * 2);   // byte rate
            writeShortLE(out, 2);               // block align
            writeShortLE(out, 16);              // bits per sample
            out.writeBytes("data");
            writeIntLE(out, dataSize);
            out.write(new byte[dataSize]);
        } finally {
            out.close();
        }
    }

    private static void writeIntLE(DataOutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShortLE(DataOutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
