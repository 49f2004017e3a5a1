/*
 * Reads the user's work information and submits edits to it. getDatas and refreshImageDatas issue
 * the same request and differ only in the isRefresh flag they set first. onSuccess reads that flag
 * to pick setUI or refreshImageDatas on the view. postWorkInfo posts the form directly through
 * OkhttpUtil with tag "13", and onError recognises its success by status 200.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.jiewo.bean.WorkInfoBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.Impl.WorkInfoImpl;
import com.renlenor.jiewo.mvp.iBiz.IWorkInfoBiz;
import com.renlenor.jiewo.mvp.view.IWorkInfoView;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 工作信息：读取（tag "11"）与提交（tag "13"）。
 */
public class WorkInfoPersenter extends INetWorkCallBack {
    Context context;
    IWorkInfoView iWorkInfoView;
    IWorkInfoBiz iWorkInfoBiz;
    /**
     * 读取和刷新走同一个接口，用它区分结果交给 setUI 还是 refreshImageDatas
     */
    boolean isRefresh = false;

    public WorkInfoPersenter(Context context, IWorkInfoView iWorkInfoView) {
        this.context = context;
        this.iWorkInfoView = iWorkInfoView;
        iWorkInfoBiz = new WorkInfoImpl();
    }

    /**
     * 获取工作信息并填充界面
     */
    public void getDatas(String userId) {
        // Each request sets the shared flag first, so the flag reflects only the latest call. If a
        // refresh starts while a plain read is pending, both replies go to refreshImageDatas.
        isRefresh = false;
        iWorkInfoBiz.getWorkInfo(context, this, userId, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * 职业认证之后重新获取工作信息（只更新数据，不重绘界面）
     */
    public void refreshImageDatas(String userId) {
        isRefresh = true;
        iWorkInfoBiz.getWorkInfo(context, this, userId, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * 提交工作信息，参数名同 WorkInfoBean 的字段
     */
    public void postWorkInfo(String addrDown, String addrUp, String affiDepart, String careerTime, String companyAddr,
                             String city, String country, String companyName, String province, String companyTel,
                             String userId, String userIncome, String payDay) {
        // The keys are the field names sent to the server, and all 13 are put whatever their
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("addrDown", addrDown);
        params.put("addrUp", addrUp);
        params.put("affiDepart", affiDepart);
        params.put("careerTime", careerTime);
        params.put("companyAddr", companyAddr);
        params.put("city", city);
        params.put("country", country);
        params.put("companyName", companyName);
        params.put("province", province);
        params.put("companyTel", companyTel);
        params.put("userId", userId);
        params.put("userIncome", userIncome);
        params.put("payDay", payDay);
        // The reply is parsed as a StatusBean, which onSuccess ignores apart from hiding loading.
        // The "13" tag is what lets onError recognise a successful submit.
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostWorkInfoUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, this, "13");
    }

    @Override
    public void noNetWork() {
        iWorkInfoView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iWorkInfoView.hideLoading();
        if (cla == WorkInfoBean.class) {
            WorkInfoBean bean = (WorkInfoBean) t;
            if (isRefresh) {
                iWorkInfoView.refreshImageDatas(bean);
            } else {
                iWorkInfoView.setUI(bean);
            }
        }
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iWorkInfoView.hideLoading();
        // Any other combination, including a failed read or a non-200 submit, shows the server
        // message.
        if ("13".equals(tag) && status == 200) {
            iWorkInfoView.commitOK();
        } else {
            iWorkInfoView.showToast(str);
        }
    }
}
