// Stand-in for the iFlytek speech SDK (com.iflytek.cloud) that lets the app run without it.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Speaks nothing: startSpeaking reports onSpeakBegin and then onCompleted(null) on the main
 * thread; isSpeaking() is true between the call and the completion.
 */
public class SpeechSynthesizer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> mParams = new HashMap<String, String>();
    private Runnable mBegin;
    private Runnable mComplete;
    private boolean mSpeaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public void setParameter(String key, String value) {
        mParams.put(key, value);
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        mSpeaking = true;
        mBegin = new Runnable() {
            @Override
            public void run() {
                mBegin = null;
                listener.onSpeakBegin();
            }
        };
        mComplete = new Runnable() {
            @Override
            public void run() {
                mComplete = null;
                mSpeaking = false;
                listener.onCompleted(null);
            }
        };
        // onBufferProgress and onSpeakProgress are never called in this stub, while the iFlytek
        // synthesizer reports both as it buffers and plays.
        mHandler.post(mBegin);
        mHandler.post(mComplete);
        return 0;
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }

    public void stopSpeaking() {
        if (mBegin != null) {
            mHandler.removeCallbacks(mBegin);
            mBegin = null;
        }
        if (mComplete != null) {
            mHandler.removeCallbacks(mComplete);
            mComplete = null;
        }
        mSpeaking = false;
    }

    public void destroy() {
        stopSpeaking();
        mParams.clear();
    }
}
