/*
 * Loads the profile checklist and submits anti-fraud checks, routing every reply back through this
 * presenter by tag. The list request carries tag "5" and reaches the view through onSuccess as a
 * UserInfoListBean. The two anti-fraud posts carry "20" and "21" and are judged only in onError,
 * by status. Errors under other tags just hide loading.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.bean.UserInfoListBean;
import com.renlenor.jiewo.mvp.Impl.AntiFraud1Impl;
import com.renlenor.jiewo.mvp.Impl.AntiFraud2Impl;
import com.renlenor.jiewo.mvp.Impl.UserInfoListImpl;
import com.renlenor.jiewo.mvp.iBiz.IAntiFraud1Biz;
import com.renlenor.jiewo.mvp.iBiz.IAntiFraud2Biz;
import com.renlenor.jiewo.mvp.iBiz.IUserInfoListBiz;
import com.renlenor.jiewo.mvp.view.IUserInfoView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 我的资料：加载各项认证状态（tag "5"），提交反欺诈（tag "20" / "21"）。
 */
public class UserInfoPresenter extends INetWorkCallBack {
    Context context;
    IUserInfoView iUserInfoView;
    IUserInfoListBiz iUserInfoListBiz;
    IAntiFraud1Biz iAntiFraud1Biz;
    IAntiFraud2Biz iAntiFraud2Biz;

    public UserInfoPresenter(Context context, IUserInfoView iUserInfoView) {
        this.context = context;
        this.iUserInfoView = iUserInfoView;
        iUserInfoListBiz = new UserInfoListImpl();
        iAntiFraud1Biz = new AntiFraud1Impl();
        iAntiFraud2Biz = new AntiFraud2Impl();
    }

    /**
     * 获取用户各项资料状态
     *
     * @param source 入口，"1" 与其他值请求不同的接口
     */
    public void getUserInfo(OkhttpUtil.GetUrlMode mode, String userId, String source) {
        // "2.0" and "5" are fixed arguments; "5" is the tag onError matches to report a failed
        // list load.
        iUserInfoListBiz.getUserInfoList(context, mode, this, "2.0", "5", userId, source);
    }

    /**
     * 反欺诈（人脸与手机认证都为"4"时）
     */
    public void postAntiFraudOne(String userId) {
        // onError uses tag "20" to judge this reply by its status; postAntiFraudTwo uses "21" the
        // same way.
        iAntiFraud1Biz.postAntFraudOne(context, this, userId, "20");
    }

    /**
     * 反欺诈，参数顺序同 MenCertificationActivity：同盾 id、用户 id
     */
    public void postAntiFraudTwo(String tongDunId, String userId) {
        iAntiFraud2Biz.postAntFraudOne(context, this, tongDunId, userId, "21");
    }

    @Override
    public void noNetWork() {
        iUserInfoView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iUserInfoView.hideLoading();
        // Anti-fraud replies never reach the view from here; their outcome is read from the status
        // in onError.
        if (cla == UserInfoListBean.class) {
            iUserInfoView.getInfo((UserInfoListBean) t);
        }
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iUserInfoView.hideLoading();
        // Example: tag "21" with status 100006 only hides loading, with no toast and no view
        // callback. Tag "20" with status 300 shows the message and calls onNoPass.
        if ("20".equals(tag) || "21".equals(tag)) {
            // 200 通过；100006 不提示；其他结果码为未通过，提示后回首页
            if (status == 200) {
                iUserInfoView.onSuccessful();
            } else if (status != 100006) {
                iUserInfoView.showToast(str);
                iUserInfoView.onNoPass();
            }
        } else if ("5".equals(tag)) {
            iUserInfoView.showToast(str);
            iUserInfoView.onError();
        }
    }
}
