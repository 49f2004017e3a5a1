/*
 * Passes itself as the INetWorkCallBack to three business objects and routes their replies to an
 * IAddBankView. Requests are tagged "36" for bank choices, "35" for binding and "37" for
 * borrowing. onSuccess handles only ChooseSelectBean, while onError branches on the tag and treats
 * status 200 as success. When isHeaders reports true, the borrowing reply leaves the screen open,
 * and the activity popup's click handler later finishes it using mStatus. The context must be an
 * Activity, since it is cast for setResult and finish.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import bean.UpdateVisionBean;

import com.google.gson.Gson;
import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.bean.IndexHeadBean;
import com.renlenor.jiewo.mvp.Impl.BankSelectImpl;
import com.renlenor.jiewo.mvp.Impl.BindCardImpl;
import com.renlenor.jiewo.mvp.Impl.BorrowingImpl;
import com.renlenor.jiewo.mvp.iBiz.IBankSelectBiz;
import com.renlenor.jiewo.mvp.iBiz.IBindCardBiz;
import com.renlenor.jiewo.mvp.iBiz.IBorrowingMoneyBiz;
import com.renlenor.jiewo.mvp.view.IAddBankView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.net.URLDecoder;

import okhttp3.Headers;

import utils.INetWorkCallBack;

public class AddBankCardPresenter extends INetWorkCallBack {

    IBindCardBiz iBindCardBiz;

    IBankSelectBiz iBankSelectBiz;

    IBorrowingMoneyBiz iBorrowingMoneyBiz;

    IAddBankView iAddBankView;

    Context context;

    PopupWindowManager windowM;

    public AddBankCardPresenter(Context context, IAddBankView iAddBankView) {
        this.context = context;
        iBindCardBiz = new BindCardImpl();
        iBankSelectBiz = new BankSelectImpl();
        this.iAddBankView = iAddBankView;
        iBorrowingMoneyBiz = new BorrowingImpl();
        windowM = new PopupWindowManager(context);
    }


    /**
     * Loading is hidden in onSuccess, where the ChooseSelectBean reply is passed to getBankSelect.
     */
    public void getBankSelect(String userId) {
        iAddBankView.showLoading();
        iBankSelectBiz.getBankSelect(context, this, userId, "36");
    }

    /**
     * Both outcomes of binding come back through onError and are told apart by status 200.
     */
    public void bindCard(String accNo) {
        iAddBankView.showLoading();
        iBindCardBiz.toBindCard(context, this, accNo, "35");
    }


    /**
     * No loading indicator is shown here; the reply is handled under tag "37" in onError.
     */
    public void borrowingMoney(String bankCardId, String userId) {
        iBorrowingMoneyBiz.postBorrowing(context, this, bankCardId, userId, "37");
    }

    @Override
    public void noNetWork() {
        iAddBankView.hideLoading();
        iAddBankView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iAddBankView.hideLoading();
        if (cla == ChooseSelectBean.class) {
            ChooseSelectBean bankSelectBean = (ChooseSelectBean) t;
            iAddBankView.getBankSelect(bankSelectBean);
        }
    }



    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iAddBankView.hideLoading();
        // tag must be non-null, because equals is called on it; status 200 means the card was
        // bound, and any other status is toasted.
        if (tag.equals("35")) {
            if (status == 200) {
                iAddBankView.bindSucceful(str);
            } else {
                iAddBankView.showToast(str);
            }
        }
        if (tag.equals("37")) {
            // The scoring flag is set for any borrowing reply, whether it succeeded or not.
            ApplicationStateManager.setShowScoring(context, true);
            iAddBankView.showToast(str);
            // With no activity header the screen closes at once; for example, status 500 finishes
            // without RESULT_OK, which leaves the default result.
            if (!isHeader) {
                if (status == 200) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                }
                ((Activity) context).finish();
            } else {
                // 等活动弹窗关闭后再按此状态结束页面
                mStatus = status;
            }
        }
    }


    // 获取mHeader
    int mStatus = -1;
    /**
     * Set from isHeaders; when true, onError for "37" stores its status in mStatus, which starts
     * at -1, instead of finishing the screen.
     */
    boolean isHeader = false;
    @Override
    public void isHeaders(boolean isHeaders) {
        super.isHeaders(isHeaders);
        this.isHeader = isHeaders;
    }

    //提供升级
    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        iAddBankView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }

    @Override
    public <T> boolean onHeaders(Headers headers, String tag) {
        try {
            // The header holds URL-encoded JSON; a missing header or unparseable JSON is caught,
            // and the method then returns false.
            String headString = URLDecoder.decode(headers.get("Activity-Data"), "UTF-8");
            if (headString != null && !headString.isEmpty()) {
                Gson gson = new Gson();
                IndexHeadBean indexHeadBean = gson.fromJson(headString, IndexHeadBean.class);
                windowM.showActivityPopuwindow(indexHeadBean.getPicUrl(), indexHeadBean.getTitle(),
                        indexHeadBean.getContent(), indexHeadBean.getUrl(), "" + indexHeadBean.getId(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // If no status was stored, mStatus is still -1, so the page
                                // finishes without RESULT_OK.
                                if (mStatus == 200) {
                                    ((Activity) context).setResult(Activity.RESULT_OK);
                                }
                                ((Activity) context).finish();
                            }
                        });
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
