/*
 * Binds a bank card and then withdraws to it. onCreate checks authorization through
 * ApplicationStateManager; on success it keeps the user id and asks the presenter for the bank
 * list, which comes back through getBankSelect. Tapping the bank name opens a popup over that
 * list, and commit() checks the input before asking the presenter to bind the card. The presenter
 * reports the new card id through bindSucceful, which starts the withdrawal. userId and bankList
 * are set by callbacks, so the click handlers return early until those callbacks have run.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.OnPopuWindowDissmissListener;
import com.renlenor.jiewo.mvp.presenter.AddBankCardPresenter;
import com.renlenor.jiewo.mvp.view.IAddBankView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.util.List;

/**
 * 添加银行卡：选开户银行（"36"），输入卡号绑卡（"35"），绑卡成功后用新卡提现（"37"），
 * presenter 在提现结果后 setResult(RESULT_OK) 并关闭本页。
 */
public class AddBankActivity extends ParentActivity implements IAddBankView {

    AddBankActivity mActivity;
    AddBankCardPresenter mPresenter;
    PopupWindowManager mPopuWindow;
    TextView tvBankName;
    EditText etBankCard;
    String userId;
    /**
     * Stays null until getBankSelect runs, so chooseBank() does nothing before then, and commit()
     * does not require a choice.
     */
    List<ChooseSelectBean.BodyBean> bankList;
    /**
     * Set only by the popup's onChooese; cancelling or dismissing the popup leaves the earlier
     * choice in place.
     */
    ChooseSelectBean.BodyBean chooseBank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        mActivity = this;
        mPresenter = new AddBankCardPresenter(mActivity, mActivity);
        mPopuWindow = new PopupWindowManager(mActivity);
        initHead(R.string.title_add_bank);
        tvBankName = (TextView) findViewById(R.id.tv_add_bank_name);
        etBankCard = (EditText) findViewById(R.id.et_add_bank_card);
        tvBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBank();
            }
        });
        findViewById(R.id.btn_add_bank_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // onError hides this loading dialog; the success path does not hide it here and goes
        // straight on to the bank-list request.
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // Until this runs, commit() returns without any message.
                userId = userBean.getBody().getUserId();
                mPresenter.getBankSelect(userId);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    void chooseBank() {
        // With no list, or an empty one, tapping the bank name opens nothing.
        if (bankList == null || bankList.isEmpty()) {
            return;
        }
        mPopuWindow.showChooeseList(bankList, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {
            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                chooseBank = bean;
                tvBankName.setText(bean.getValue());
            }

            @Override
            public void onCancal() {
            }

            @Override
            public void onItemSelect(int selectIndex, String selectStr) {
            }
        });
    }

    void commit() {
        if (userId == null) {
            return;
        }
        // A bank is required only when the list has entries; if bankList is null or empty, commit
        // goes on without a chosen bank.
        if (chooseBank == null && bankList != null && !bankList.isEmpty()) {
            makeToast(getString(R.string.add_bank_choose));
            return;
        }
        String cardNo = etBankCard.getText().toString().trim();
        // Only the trimmed length is checked. For example, an 11-character input shows
        // add_bank_card_error, while a 12-character input goes to bindCard.
        if (cardNo.length() < 12) {
            makeToast(getString(R.string.add_bank_card_error));
            return;
        }
        mPresenter.bindCard(cardNo);
    }

    @Override
    public void getBankSelect(ChooseSelectBean bean) {
        bankList = bean.getBody();
    }

    /**
     * 绑卡成功，bankCardId 是新卡的 id：用它提现。
     */
    @Override
    public void bindSucceful(String bankCardId) {
        // This loading dialog covers the withdrawal request made with the new card's id and the
        // user id stored in onCreate.
        showLoading(getString(R.string.isreflected_please_be_waiting));
        mPresenter.borrowingMoney(bankCardId, userId);
    }
}
