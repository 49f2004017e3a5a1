/*
 * Configures an iFlytek SpeechSynthesizer for cloud synthesis with a fixed voice, speed, pitch and
 * volume, then sets the player stream, audio focus and a wav save path. Parameters are cleared
 * first, so each call yields the same settings.
 */
package com.lib.xfspeek.action;

import com.iflytek.cloud.SpeechSynthesizer;

public class SpeechSynthesizerUtil {


    public static void setSpeechSynthesizerParam(SpeechSynthesizer mTts) {
	    String mEngineType = "cloud";
	    String voicer = "xiaoyan";
	    // 清空参数
	    mTts.setParameter("params", null);
	    // 根据合成引擎设置相应参数
	    if(mEngineType.equals("cloud")) {
	        mTts.setParameter("engine_type", "cloud");
	
	        //设置合成发音人
	        mTts.setParameter("voice_name",voicer);
	        //设置合成语速
	        mTts.setParameter("speed", "25");
	        //设置合成音调
	        mTts.setParameter("pitch", "50");
	        //设置合成音量
	        mTts.setParameter("volume", "80");
	    }else {
	        mTts.setParameter("engine_type", "local");
	        // 设置本地合成发音人为空
	        mTts.setParameter("voice_name","");
	    }
	    //设置播放器音频流类型
	    mTts.setParameter("stream_type", "3");
	    // 设置播放合成音频打断音乐播放，默认为true
	    mTts.setParameter("request_audio_focus", "true");
	
	    // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
	    mTts.setParameter("audio_format","wav");
	    // Like the recognizer's path, this file name under AppConfig.FILE_CACHE_PATH is the same
	    // on every call.
	    mTts.setParameter("tts_audio_path", AppConfig.FILE_CACHE_PATH+"/mxspeech/tts.wav");
	}
}
