package com.lib.xfspeek.action;

import android.os.Environment;

public class AppConfig {

    /**
     * 语音文件缓存目录（录音 iat.wav、合成 tts.wav 都放在其下的 mxspeech 目录）
     */
    public static final String FILE_CACHE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/mxspeech-cache";
}
