/*
 * Shows a promise text the user must read aloud, turns the reading into text with a speech
 * recognizer, plays back the audio file at filePath, and uploads the text and that file through
 * BorrowProPresenter. onCreate asks the presenter for the text. Its getAudioDatas callback spreads
 * the text over three animated lines and, once storage and microphone permissions are granted,
 * creates the synthesizer and recognizer. The synthesizer's init callback speaks the text and
 * starts the line animation. After that, btn_commint alternates between starting recognition and
 * stopping it with playback, and setRecordStateButtonType switches the visible buttons for each
 * stage. mRecordState, mPlayState, mMediaPlayer and the recognizer listener's accumulated
 * speakText are shared by click handlers, speech callbacks and progress callbacks.
 */
package com.renlenor.jiewo.activity.index;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.MyView.ReadTextLoadView;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.users.GesturesLockSetActivity;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IPermissionCallBack;
import com.renlenor.jiewo.mvp.presenter.BorrowProPresenter;
import com.renlenor.jiewo.mvp.view.IBorrowProView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.lib.xfspeek.action.AppConfig;
import com.lib.xfspeek.action.JsonParserUtil;
import com.lib.xfspeek.action.SpeechRecognizerUtil;
import com.lib.xfspeek.action.SpeechSynthesizerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import utils.LogUtil;

/**
 * 借款声明  语音录入 转换成文字  --->后台录入
 */

public class BorrowPromiseActivity extends ParentActivity implements IBorrowProView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rtl_promise_context1)
    ReadTextLoadView rtlPromiseContext1;
    @Bind(R.id.rtl_promise_context2)
    ReadTextLoadView rtlPromiseContext2;
    @Bind(R.id.rtl_promise_context3)
    ReadTextLoadView rtlPromiseContext3;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.btn_upload_record)
    Button btnUploadRecord;
    @Bind(R.id.btn_again_record)
    Button btnAgainRecord;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.tv_icon)
    TextView tvIcon;
    @Bind(R.id.rly_voice)
    RelativeLayout rlyVoice;

    // 语音识别
    private SpeechRecognizer mSpeechRecognizer = null;
    // 语音合成
    private SpeechSynthesizer mSpeechSynthesizer = null;
    // 用来记录语音解析的结果的缓存
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Holds the return code of the most recent startListening call.
     */
    private int ret = 0;
    private BorrowPromiseActivity mActivity;
    /**
     * 0 is idle and 1 means recognition is running; 2 is set when the user stops. btn_commint's
     * handler only tests whether this equals 1, and the third line's progress callback reads it
     * the same way.
     */
    private int mRecordState = 0;
    /**
     * Replaced by getAudioDatas with the presenter's text, even when that text is empty. The
     * synthesizer's init callback speaks whatever this holds at that moment.
     */
    private String mSpeechContent = "本人保证填写的资料真实有效，并发誓将一定每周四按时还约款。";
    /**
     * Reset before each recognition session and refilled by onResult; the upload sends the
     * listener's speakText, not this value.
     */
    private String mMySpeechContent = "";
    /**
     * True from a successful playback start until the player completes, the user stops recording,
     * the upload begins or the activity is destroyed. While it is true, playRecord shows a toast
     * instead of playing again.
     */
    private boolean mPlayState = false;
    private MediaPlayer mMediaPlayer;
    BorrowProPresenter mPresenter;
    PopupWindowManager mPopuWm;
    /**
     * Same path that playRecord plays from; the upload wraps it in a File without checking that it
     * exists.
     */
    String filePath=AppConfig.FILE_CACHE_PATH + "/mxspeech/iat.wav";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_commitment);
        // Views must be bound before setHeadName reads tvHeadName and before any presenter
        // callback touches the line views.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.loan_commitment));
        mPresenter = new BorrowProPresenter(mActivity, this);
        showLoading();
        mPresenter.getAudioDatas();
        mPopuWm = new PopupWindowManager(mActivity);
    }

    /**
     * Each engine gets its parameters only if creation returned an object. A null return leaves
     * the field null, so onClick keeps showing the failure toast.
     */
    private void initSpeechConfig() {
        // 初始化合成对象
        mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(mActivity, mInitSpeechSynthesizerListener);
        if (mSpeechSynthesizer != null) {
            SpeechSynthesizerUtil.setSpeechSynthesizerParam(mSpeechSynthesizer);
        }
        // 初始化识别对象
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(mActivity, mInitSpeechRecognizerListener);
        // 设置语音识别参数
        if (mSpeechRecognizer != null) {
            SpeechRecognizerUtil.setSpeechRecognizerParam(mSpeechRecognizer);
        }
    }

    @Override
    public void onSuccessful(String body) {
        // RESULT_OK tells the caller the upload finished.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAudioDatas(String audioStr) {
        // The engines are created only after both permissions are granted. Until then they stay
        // null, and every click in onClick but back just shows the failure toast.
        permissionManager.requestPermission(REQUEST_AUDIO, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                initSpeechConfig();
                // The idle state shows btnCommint alone, enabled, ready to start a reading.
                setRecordStateButtonType(0);
            }
        });
        // The text is split into three display lines of 14 characters. For example, 30 characters
        // give 14, 14 and 2; 20 characters give 14, 6 and an empty third line; 10 characters fill
        // the first line alone.
        if (!audioStr.isEmpty()) {
            // tvIcon is enabled only for non-empty text. Empty text leaves the three lines as they
            // were but still overwrites mSpeechContent below.
            tvIcon.setEnabled(true);
            if (audioStr.length() > 28) {
                rtlPromiseContext1.setText(audioStr.substring(0, 14));
                rtlPromiseContext2.setText(audioStr.substring(14, 28));
                rtlPromiseContext3.setText(audioStr.substring(28));
            } else {
                rtlPromiseContext1.setText(audioStr.substring(0, Math.min(14, audioStr.length())));
                rtlPromiseContext2.setText(audioStr.substring(Math.min(14, audioStr.length())));
                rtlPromiseContext3.setText("");
            }
        }
        mSpeechContent = audioStr;
    }

    @Override
    public void goToInputUpload(String msg) {
        // RESULT_FIRST_USER (1) differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
        // tell this exit apart from a finished upload.
        mPopuWm.showPopuDialog(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
            @Override
            public void onDissMiss() {
                setResult(RESULT_FIRST_USER);
                finish();
            }
            }, msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Disables upload until the user taps btn_again_record, which re-enables it. Dismissing
        // this dialog does nothing, so the screen stays open.
        btnUploadRecord.setEnabled(false);
        mPopuWm.showPopuDialog(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
            @Override
            public void onDissMiss() {
            }
        }, msg);
    }

    @OnClick({R.id.tv_back, R.id.btn_commint, R.id.btn_upload_record, R.id.btn_again_record})
    public void onClick(View view) {
        // Every button but back only shows the toast until both engines exist.
        if (view.getId() != R.id.tv_back && (mSpeechRecognizer == null || mSpeechSynthesizer == null)) {
            makeToast("语言初始化失败！");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint:
                // Any speech still playing from the synthesizer is cut off before recognition
                // starts or playback begins.
                if (mSpeechSynthesizer.isSpeaking()) {
                    mSpeechSynthesizer.stopSpeaking();
                }
                // Recognition is running here. btnCommint was disabled when it started and is
                // re-enabled only when the third line's animation ends while mRecordState is still
                // 1, so this stop branch is reached after roughly 11000 ms of animation.
                if (mRecordState == 1) {
                    mRecordState = 2;
                    mPlayState = false;
                    setRecordStateButtonType(3);
                    mSpeechRecognizer.stopListening();
                    // Only the first stop in this activity waits 2000 ms before playback, and it
                    // skips playback if the activity has been destroyed by then. Later stops play
                    // at once.
                    if (isFirstIn) {
                        isFirstIn = false;
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDestroyed()) {
                                    playRecord();
                                }
                            }
                        }, 2000);
                    } else
                        playRecord();

                } else {
                    // Reached from state 0 or 2. The three line animations are stopped, then
                    // startReadText(1) restarts them from the first line. The cached results and
                    // speakText are cleared so the new session's text does not join the previous
                    // one.
                    mRecordState = 1;
                    tvIcon.setEnabled(false);
                    rtlPromiseContext1.stopAllRun();
                    rtlPromiseContext2.stopAllRun();
                    rtlPromiseContext3.stopAllRun();
                    if (mSpeechRecognizer != null) {
                        startReadText(1);
                        SpeechRecognizerUtil.setSpeechRecognizerParam(mSpeechRecognizer);
                        mIatResults.clear();
                        mMySpeechContent = "";
                        mSpeechRecognizerListener.clearTextStr();
                        ret = mSpeechRecognizer.startListening(mSpeechRecognizerListener);
                    }
                    setRecordStateButtonType(1);
                }
                break;
            case R.id.btn_again_record:
                // Re-enables upload, which showErrorMsg may have disabled, and starts a fresh
                // recognition session the same way btn_commint does.
                btnUploadRecord.setEnabled(true);
                setRecordStateButtonType(1);
                mRecordState = 1;
                if (mSpeechSynthesizer != null) {
                    mSpeechSynthesizer.stopSpeaking();
                }
                if (mSpeechRecognizer != null) {
                    startReadText(1);
                    SpeechRecognizerUtil.setSpeechRecognizerParam(mSpeechRecognizer);
                    mMySpeechContent = "";
                    mIatResults.clear();
                    mSpeechRecognizerListener.clearTextStr();
                    ret = mSpeechRecognizer.startListening(mSpeechRecognizerListener);
                }

                break;
            case R.id.btn_upload_record:

                showLoading();
                // The upload proceeds only after the authorization check succeeds; onError just
                // hides the loading indicator.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        hideLoading();
                        // Speech, recognition and playback are all stopped before the transcript
                        // is read and posted, so no callback changes speakText during the post.
                        if (mSpeechSynthesizer != null) {
                            mSpeechSynthesizer.stopSpeaking();
                        }
                        if (mSpeechRecognizer != null) {
                            mSpeechRecognizer.stopListening();
                        }
                        if (mMediaPlayer != null) {
                            mPlayState = false;
                            mMediaPlayer.stop();
                        }
                        LogUtil.e("speak_text=" + mSpeechRecognizerListener.getSpeakText(), getClass());       // 上传语音识别成文字的结果
                        File file = new File(filePath);
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        // Loading was hidden at the start of onSuccess and is shown again here for
                        // the presenter's request.
                        showLoading();
                        mPresenter.postAudio(mSpeechRecognizerListener.getSpeakText(), files);
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
        }


    }


    /**
     * 设置当前录的状态
     *
     * @param type 0：初始状态，没开始录制声音，1：正在录制声音，2：结束录制，提交声音----->3：用户试听声音,不满意，需要重新录制
     */
    private void setRecordStateButtonType(int type) {
        // Every call first hides all three buttons. A type outside 0 to 3 therefore leaves none of
        // them visible.
        btnCommint.setVisibility(View.GONE);
        btnAgainRecord.setVisibility(View.GONE);
        btnUploadRecord.setVisibility(View.GONE);
        switch (type) {
            case 0:
                btnCommint.setText("开始朗读");
                btnCommint.setEnabled(true);
                btnCommint.setVisibility(View.VISIBLE);
                break;
            case 1:
                btnCommint.setText("正在朗读...");
                btnCommint.setEnabled(false);
                btnCommint.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnCommint.setText("朗读结束");
                btnCommint.setEnabled(true);
                btnCommint.setVisibility(View.VISIBLE);
                break;
            // Only the redo and submit buttons show here, both enabled. This is the screen left
            // after the user stops recording.
            case 3:
                btnAgainRecord.setVisibility(View.VISIBLE);
                btnAgainRecord.setText("重新朗读");
                btnAgainRecord.setEnabled(true);
                btnUploadRecord.setVisibility(View.VISIBLE);
                btnUploadRecord.setText("确认提交");
                btnUploadRecord.setEnabled(true);
                btnCommint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化合成监听
     */
    private InitListener mInitSpeechSynthesizerListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code == 0) {
                if (mSpeechSynthesizer != null) {
                    int speakingCode = mSpeechSynthesizer.startSpeaking(mSpeechContent, mSpeechSynthesizerListener);
                    if (speakingCode != 0) {
                        makeToast("语言初始化失败,错误码:" + speakingCode);
                    } else {
                        mRecordState = 0;
                        startReadText(1);
                        setRecordStateButtonType(mRecordState);
                    }
                }
            } else {
                makeToast("语言初始化失败,请稍后重试");
            }
        }
    };


    /**
     * 初始化识别监听
     */
    private InitListener mInitSpeechRecognizerListener = new InitListener() {

        // Only reports failure; a successful recognizer init does nothing here.
        @Override
        public void onInit(int code) {
            if (code != 0) {
                makeToast("语言初始化失败,请稍后重试");
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mSpeechSynthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        // A completion without error calls stopSpeaking; a completion with an error is ignored.
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                if (mSpeechSynthesizer != null) {
                    mSpeechSynthesizer.stopSpeaking();
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Adds clearTextStr and getSpeakText so onClick can reset and read the accumulated transcript
     * through this field type. The base getSpeakText returns an empty string, and the instance
     * below overrides it.
     */
    abstract class MyRecognizerListener implements RecognizerListener {

        public abstract void clearTextStr();

        public String getSpeakText() {
            return "";
        }
    }

    /**
     * speakText grows across the onResult calls of one session until clearTextStr empties it at
     * the next start.
     */
    public MyRecognizerListener mSpeechRecognizerListener = new MyRecognizerListener() {
        String speakText = "";

        @Override
        public void clearTextStr() {
            speakText = "";
        }

        @Override
        public String getSpeakText() {
            return speakText;
        }

        /**
         * 开始说话
         */
        @Override
        public void onBeginOfSpeech() {
        }

        /**
         * 结束说话
         */
        @Override
        public void onEndOfSpeech() {
            Log.i("pj", "RecognizerListener------->结束说话");
        }

        /**
         * 结果数据： 这里返回的文字的监听
         */
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.i("pj", "RecognizerListener------->" + results.getResultString());
            // JsonParserUtil fills mIatResults, which is cleared at every session start.
            mMySpeechContent = JsonParserUtil.getSpeechResult(results, mIatResults);
            Log.i("pj", "@2RecognizerListener------->" + results);
            StringBuffer ret = new StringBuffer();
            try {
                JSONTokener tokener = new JSONTokener(results.getResultString());
                JSONObject joResult = new JSONObject(tokener);

                // Walks the "ws" array and, in each word's "cw" array, appends every candidate's
                // "w", not only the first.
                JSONArray words = joResult.getJSONArray("ws");
                for (int i = 0; i < words.length(); i++) {
                    // 转写结果词，默认使用第一个结果
                    JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                    for (int j = 0; j < items.length(); j++) {
                        JSONObject obj = items.getJSONObject(j);
                        // 如果结果中包含nomatch，判断为没有说话
                        if (obj.getString("w").contains("nomatch")) {
                            ret.append("没有匹配结果.");
                            return;
                        }

                        ret.append(obj.getString("w"));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure appends the no-match message to ret, and that message is then
                // added to speakText.
                ret.append("没有匹配结果.");

            }
            // Each new chunk goes after the earlier text. Then every full-width full stop and
            // full-width comma is removed. For example, "我保证，" then "按时还款。" becomes
            // "我保证按时还款".
            speakText = speakText + ret.toString();
            speakText = speakText.replaceAll("。", "");
            speakText = speakText.replaceAll("，", "");
            LogUtil.e("text=" + speakText, getClass());
        }

        /**
         * 语音音量
         */
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        /**
         * 错误事件监听
         */
        @Override
        public void onError(SpeechError error) {
            // Error 14002 is logged with an extra hint; every error is only logged, and
            // recognition state and buttons are left unchanged.
            if (error.getErrorCode() == 14002) {
                Log.i("pj", "RecognizerListener------->开始说话" + error.getPlainDescription(true) + "\n" + "请确认是否已开通翻译功能");

            } else {
                Log.i("pj", "RecognizerListener------->" + error.getPlainDescription(true));
            }
        }

        /**
         * 扩展事件监听
         */
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

    };

    /**
     * 开始显示加载再写能容提示
     */
    private void startReadText(int lineCount) {
        if (rtlPromiseContext1 == null || rtlPromiseContext2 == null || rtlPromiseContext3 == null)
            return;
        switch (lineCount) {
            // 逻辑：分别是第一行、第二行、第三行的进度条加载提示效果完成后去出发下一行的 show--->接下来的基本代码逻辑都一样的 
            case 1:
                tvIcon.setEnabled(true);
                rtlPromiseContext1.start(4000, false, false, new ReadTextLoadView.onReadTextProgress() {
                    @Override
                    public void getProgress(int progress) {
                        if (progress == 100 && rtlPromiseContext1 != null) {
                            startReadText(2);
                        }
                    }
                });
                break;
            case 2:
                rtlPromiseContext2.start(4000, false, false, new ReadTextLoadView.onReadTextProgress() {
                    @Override
                    public void getProgress(int progress) {
                        if (progress == 100 && rtlPromiseContext2 != null) {
                            startReadText(3);
                        }
                    }
                });
                break;
            case 3:
                rtlPromiseContext3.start(3000, false, false, new ReadTextLoadView.onReadTextProgress() {
                    @Override
                    public void getProgress(int progress) {
                        if (rtlPromiseContext3 != null) {
                            // mRecordState equal to 1 means the animation ended while recognition
                            // was running, so the stop button becomes available. Outside a
                            // recording, the line animation only ends and tvIcon is disabled.
                            if (progress == 100) {        // 进度条完成后，若正在录音则显示朗读结束
                                LogUtil.i("##:mRecordState:" + mRecordState + "    progress:" + progress, getClass());
                                if (mRecordState == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setRecordStateButtonType(2);
                                        }
                                    });
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvIcon.setEnabled(false);
                                    }
                                });

                                // 三行显示完成之后重置动画
                                rtlPromiseContext1.stopAllRun();
                                rtlPromiseContext2.stopAllRun();
                                rtlPromiseContext3.stopAllRun();

                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Cleared by the first stop, so only that first stop delays playback by 2000 ms.
     */
    boolean isFirstIn = true;

    /**
     * 播放录制的声音
     * 播放路径是 ：AppConfig.FILE_CACHE_PATH + "/mxspeech/iat.wav"
     */
    private void playRecord() {
        // Any earlier player is released before a new one is created. If setDataSource, prepare or
        // start throws, the error is logged and mPlayState stays false, so a later call can try
        // again.
        if (!mPlayState) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(AppConfig.FILE_CACHE_PATH + "/mxspeech/iat.wav"); // setDataSource 指定需要播放的音频
                mMediaPlayer.prepare(); // 准备播放（缓冲）
                mMediaPlayer.start(); // 开始或恢复播放
                mPlayState = true;
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 播放完就停止播放
                        mMediaPlayer.stop();
                        mPlayState = false;
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The toast is posted with runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    makeToast("正在播放，不能重新播放");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null checks are needed because the line views may already be cleared by unbind.
        if (rtlPromiseContext1 != null) {
            rtlPromiseContext1.stopAllRun();
        }
        if (rtlPromiseContext2 != null) {
            rtlPromiseContext2.stopAllRun();
        }
        if (rtlPromiseContext3 != null) {
            rtlPromiseContext3.stopAllRun();
        }

        // Either engine may be null if permissions were never granted or creation failed, hence
        // the checks before cancel and destroy.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.cancel();
            mSpeechRecognizer.destroy();
        }
        if (mSpeechSynthesizer != null) {
            if (mSpeechSynthesizer.isSpeaking())
                mSpeechSynthesizer.stopSpeaking();
            mSpeechSynthesizer.destroy();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mPlayState = false;
            mMediaPlayer = null;
        }
    }

    /**
     * Both permissions are requested together; initSpeechConfig runs only in the success callback.
     */
    final String[] permiss = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * The request code ties the callback passed in getAudioDatas to the result that arrives in
     * onRequestPermissionsResult.
     */
    private int REQUEST_AUDIO = 55;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to permissionManager, which runs the callback registered in
        // getAudioDatas.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
