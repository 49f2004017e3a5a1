/*
 * Applies a fixed setup to an iFlytek SpeechRecognizer: cloud engine, JSON results, Mandarin
 * language and accent, silence timeouts, punctuation and a wav save path. It keeps no state and
 * clears earlier parameters first, so repeated calls leave the recognizer with the same settings.
 */
package com.lib.xfspeek.action;

import com.iflytek.cloud.SpeechRecognizer;

public class SpeechRecognizerUtil {

	/**
	 * 参数设置
	 * @param mIat
	 */
	public static void setSpeechRecognizerParam(SpeechRecognizer mIat) {	
	    // 清空参数
	    mIat.setParameter("params", null);
	    String mEngineType = "cloud";
		// 设置引擎
		mIat.setParameter("engine_type", mEngineType);
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");

		boolean mTranslateEnable = false;
		if (mTranslateEnable) {
			mIat.setParameter( "asr_sch", "1" );
			mIat.setParameter( "addcap", "translate" );
			mIat.setParameter( "trssrc", "its" );				
		}
		
		// 设置语言
		mIat.setParameter("language", "zh_cn");
		// 设置语言区域
		mIat.setParameter("accent", "zh_cn");

		if (mTranslateEnable) {
			mIat.setParameter( "orilang", "cn" );
			mIat.setParameter( "translang", "en" );
		}
		
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos", "5000");
		
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		mIat.setParameter("vad_eos", "4000");
		
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt", "1");
		
		// 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
		mIat.setParameter("audio_format","wav");
		// Every call sets the same file name under AppConfig.FILE_CACHE_PATH, so successive
		// sessions share one audio path.
		mIat.setParameter("asr_audio_path", AppConfig.FILE_CACHE_PATH+"/mxspeech/iat.wav");
	}
}
