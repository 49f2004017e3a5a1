/*
 * Shows a sample sentence and makes the user retype it exactly, enabling the commit button only
 * when the input equals the sample. onCreate binds the views, builds the presenter and asks it for
 * the sample, which arrives through getAudioDatas and is kept in audioStr. While the user types, a
 * TextWatcher colours text that is still a prefix of the sample black and other text red, and
 * removes input typed beyond the sample's length. Commit sends the text with postWord, and
 * onSuccessful returns RESULT_OK to the caller.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.mvp.presenter.BorrowPromiseInputPresenter;
import com.renlenor.jiewo.mvp.view.IBorrowInputView;

import utils.LogUtil;

//借款承诺书输入界面
public class BorrowPromiseInputActivity extends ParentActivity  implements IBorrowInputView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_audio_tipss)
    TextView tvAudioTipss;
    //记录原文
    String audioStr = "";
    /**
     * Holds this same activity, which is passed to the presenter for both constructor arguments.
     */
    BorrowPromiseInputActivity mActivity;
    BorrowPromiseInputPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bowwow_promise_input);
        // Binding must come before setHeadName, because tvHeadName stays null until the binder
        // fills it.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.loan_commitment));
        mPresenter = new BorrowPromiseInputPresenter(mActivity, mActivity);
        initUI();
    }

    private void initUI() {
        showLoading();
        // The sample arrives later through getAudioDatas(String); until then audioStr is empty and
        // the watcher skips all its checks.
        mPresenter.getAudioDatas();
        edtInput.addTextChangedListener(new TextWatcher() {
            //变化之前的指针
            private int editStart;
            //变化之后的指针
            private int editEnd;
            // Holds editEnd from the previous afterTextChanged call, starting at 0; it is compared
            // against the current cursor end to detect that the cursor moved back.
            private int oldEndLength = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //记录输入前的指针
                editStart = edtInput.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Nothing is coloured or checked while the box is empty or the sample has not
                    // loaded, so the commit button keeps its previous state.
                    if (!(editable.toString().isEmpty() || audioStr.isEmpty())) {
                        //返回输入框结束的指针位置
                        editEnd = edtInput.getSelectionEnd();
                        LogUtil.e("Editable-editStart=" + editStart, getClass());
                        LogUtil.e("Editable-editEnd=" + editEnd, getClass());
                        //红色
                        ForegroundColorSpan fgcs = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
                        //黑色
                        ForegroundColorSpan fgcsBlack = new ForegroundColorSpan(getResources().getColor(R.color.head_text_color));
                        //如果光标位置不超过预设答案长度就判断，否则就删除从editStart到editEnd
                        if (editEnd <= audioStr.length()) {
                            // Prefix test on the whole text: with sample "abcd", "ab" matches,
                            // while "ax" fails and goes to the red branch.
                            if (audioStr.startsWith(editable.toString())) {
                                //當輸入的位置在末尾的時候就要從editStart到editEnd所輸入的內容設置為黑色
                                if (editEnd == editable.length()) {
                                    // Typing "c" after "ab" gives editStart 2 and editEnd 3, so
                                    // range 2..3 turns black; after a deletion the cursor moves
                                    // left, and min keeps the start from passing the end.
                                    editable.setSpan(fgcsBlack, Math.min(editStart, editEnd), editEnd,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else  //當輸入的位置不是在稀後面的時候必須讓這部分和後面的分離出來，因爲中間插入的字並不是編輯框的正確值，而是在後面
                                {
                                    // Changing the Editable inside afterTextChanged calls this
                                    // watcher again, so the delete and append below run the same
                                    // checks on the intermediate text.
                                    String deleteStr = editable.toString().substring(editEnd);//截取從要輸入的位置開始到末尾的字符串
                                    editable.delete(editEnd, editable.length());//刪除字符串
                                    editable.append(deleteStr);//再重新把原來的刪除的字符串添加回來、這個時候就分離出來了
                                    editable.setSpan(fgcsBlack, 0, editEnd,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//把從0-editEnd的位置的文本設置成黑色
                                }
                                //由于输入的值是在中间的，所以要加上由分离的那一部分返回后不会显示，就用oldEndLength来判断，如果分离的比原来输入的值要多，editEnd会停在正确输入的值那里不动
                                if (oldEndLength > editEnd) {
                                    String deleteStr =editable.toString();//取出整个字符串
                                    editable.delete(0,editable.length());//刪除字符串
                                    editable.append(deleteStr);//再重新把原来的刪除的字符串添加回來
                                    editable.setSpan(fgcsBlack, 0, deleteStr.length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }


                            } else {
                                //如果不匹配就设置为红色
                                editable.setSpan(fgcs, Math.min(editStart, editEnd), editEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // After a mismatch, the cursor is moved to the end of the text, so
                                // the next keystroke is appended there.
                                edtInput.setSelection(editable.length());
                            }
                            if (editable.toString().equals(audioStr)) {
                                btnCommit.setEnabled(true);
                            } else {
                                btnCommit.setEnabled(false);
                            }
                        } else {
                            // The cursor passed the sample's length, so the characters just typed
                            // are removed; for example, with a 4-character sample and "e" typed at
                            // position 4, range 4..5 is deleted.
                            editable.delete(editStart, editEnd);
                        }

                        // The button is enabled only on an exact match with the sample; this runs
                        // after both the colouring branch and the trimming branch.
                        if (editable.toString().equals(audioStr)) {
                            btnCommit.setEnabled(true);
                        } else {
                            btnCommit.setEnabled(false);
                        }
                    }
                    //记录这一次的光标结束位置
                    oldEndLength = editEnd;
                } catch (Exception e) {
                    // Any exception from the span or edit calls is printed and ignored, leaving
                    // the text as it was at that point.
                    e.printStackTrace();
                }
                LogUtil.e("Editable=" + editable.toString(), getClass());
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Equality is checked again on click; if it fails, a hint toast is shown instead
                // of a submission.
                if (audioStr.equals(edtInput.getText().toString())) {
                    showLoading();
                    // Loading stays visible while postWord runs; on success the presenter's
                    // callback is onSuccessful.
                    mPresenter.postWord(edtInput.getText().toString());
                } else {
                    makeToast(getString(R.string.text_pro_tips));
                }
                break;
        }
    }

    @Override
    public void onSuccessful() {
        // RESULT_OK tells the screen that started this one for a result that the promise was
        // accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAudioDatas(String str) {
        // The sample becomes the reference for both the watcher and the commit check, and the
        // label shows it after a fixed prefix.
        audioStr = str;
        tvAudioTipss.setText("示例：" + str);
    }
}
