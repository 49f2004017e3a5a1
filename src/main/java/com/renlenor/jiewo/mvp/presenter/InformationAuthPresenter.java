/*
 * Starts a MoxieSDK authorization flow for one of the InformationTypes. When a task succeeds, it
 * reports the task to the server and tells the IInformationAuthView which kind finished. openMoXie
 * builds an MxParam from the type, starts the SDK on the context as an Activity, and in the
 * callback maps the returned task type to one of the get methods. Each get method reloads saved
 * data into passWordBean and sends a request tagged "59" to "63". Those results return through
 * onError, which only logs a 200 status.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.mvp.Impl.InformationAuthenticationImpl;
import com.renlenor.jiewo.mvp.iBiz.IInformationAuthenticationBiz;
import com.renlenor.jiewo.mvp.view.IInformationAuthView;
import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;
import com.moxie.client.model.TitleParams;

import hzzc.moxielibrary.StatusViewHandlerImpl;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

public class InformationAuthPresenter extends INetWorkCallBack {
    Context context;
    IInformationAuthenticationBiz iInformationAuthenticationBiz;
    IInformationAuthView iInformationAuthView;
    /**
     * Refilled from MySharedData before every request; its stored task ID is sent next to the
     * task_id argument.
     */
    PassWordBean passWordBean = new PassWordBean();



    public InformationAuthPresenter(Context context, IInformationAuthView iInformationAuthView) {
        this.context = context;
        iInformationAuthenticationBiz = new InformationAuthenticationImpl();
        this.iInformationAuthView = iInformationAuthView;
    }

    /*
     * 获取社保
     * */
    public void getSheBao(String task_id, String user_id) {
        // Sends the SDK task ID with the stored task ID under tag "59"; the callback calls this
        // for a "fund" task.
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        iInformationAuthenticationBiz.getFund(context, this, task_id, passWordBean.getTaskID(), "59");
    }

    /*
     * 获取信用卡
     * */
    public void getXingYong(String task_id, String user_id) {
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        // Tag "60"; called only for bank tasks started as PARAM_ITEM_TYPE_CREDITCARD.
        iInformationAuthenticationBiz.getCreditCard(context, this, task_id, passWordBean.getTaskID(), "60");
    }

    /*
     * 获取京东
     * */
    public void getJingDong(String task_id, String user_id) {
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        // Tag "61"; called for a "jingdong" task.
        iInformationAuthenticationBiz.getJingDong(context, this, task_id, passWordBean.getTaskID(), "61");
    }

    /*
     * 获取淘宝
     * */
    public void getTaoBao(String task_id, String user_id) {
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        // Tag "62"; called for a "taobao" task.
        iInformationAuthenticationBiz.getTaoBao(context, this, task_id, passWordBean.getTaskID(), "62");
    }

    /*
     * 获取工资
     * */
    public void getGongZi(String task_id, String user_id) {
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        // Tag "63"; called for bank tasks started with any type other than
        // PARAM_ITEM_TYPE_CREDITCARD.
        iInformationAuthenticationBiz.getPayCheck(context, this, task_id, passWordBean.getTaskID(), "63");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        // Only status 200 is logged, as the tag followed by "OK"; other statuses are not handled.
        if (status == 200) {
            LogUtil.e(tag + "OK", getClass());
        }
    }


    /**
     * 以下对应type值
     */
    public enum InformationTypes {
        /**
         * Sets the function to "fund"; success leads to getSheBao and gjjSuccessful.
         */
        PARAM_FUNCTION_FUND,
        /**
         * A successful bank task started with this type ends in getGongZi and gzkSuccessful.
         */
        PARAM_ITEM_TYPE_DEBITCARD,
        PARAM_ITEM_TYPE_CREDITCARD,
        PARAM_FUNCTION_JINGDONG,
        PARAM_FUNCTION_TAOBAO
    }

    /**
     * The context must be an Activity for the SDK to start; the cast happens inside the try block.
     */
    public void openMoXie(final InformationTypes informationType, final String taskId) {
        try {
            MxParam mxParam = new MxParam();
            // The taskId argument becomes the SDK user ID; the task ID sent to the server later
            // comes from the callback data.
            mxParam.setUserId(taskId);
            mxParam.setApiKey("YOUR_MOXIE_API_KEY");
            //标题栏
            TitleParams titleParams = new TitleParams.Builder()
                    //标题栏左侧按钮图片资源
                    .leftNormalImgResId(R.drawable.ico_back)
                    //标题栏标题文字的颜色
                    .titleColor(context.getResources().getColor(R.color.head_text_color))
                    //标题栏背景颜色
                    .backgroundColor(context.getResources().getColor(R.color.white))
                    //标题栏左侧文字的颜色
                    .leftTextColor(context.getResources().getColor(R.color.head_text_color))
                    .build();
            mxParam.setTitleParams(titleParams);
            //加载等待提示语
            mxParam.setLoadingViewText("认证过程中不会浪费你任何流量\n，请稍等片刻");

            // Both card types use the "bank" function and differ only by login type; the bank
            // callback tells them apart through informationType.
            switch (informationType){
                case PARAM_FUNCTION_FUND:
                    mxParam.setFunction("fund");
                    break;
                case PARAM_ITEM_TYPE_DEBITCARD:
                    mxParam.setLoginType("DEBITCARD");
                    mxParam.setFunction("bank");
                    break;
                case PARAM_ITEM_TYPE_CREDITCARD:
                    mxParam.setLoginType("CREDITCARD");
                    mxParam.setFunction("bank");
                    break;
                case PARAM_FUNCTION_JINGDONG:
                    mxParam.setFunction("jingdong");
                    break;
                case PARAM_FUNCTION_TAOBAO:
                    mxParam.setFunction("taobao");
                    break;
            }
            // The status view handler is set on the shared SDK instance before every start.
            MoxieSDK.getInstance().setStatusViewHandler(new StatusViewHandlerImpl());
            // If the context is not an Activity, the ClassCastException is caught below and the
            // SDK never starts.
            MoxieSDK.getInstance().start((Activity) context, mxParam, new MoxieCallBack() {

                @Override
                public boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                    // Null callback data skips all handling and returns false.
                    if (moxieCallBackData != null) {
                        Log.d("BigdataFragment", "MoxieSDK Callback Data : " + moxieCallBackData.toString());
                        // Codes -1, 0, -2, -3 and -4 are only logged; the -4 entry includes the
                        // SDK message.
                        switch (moxieCallBackData.getCode()) {
                            case -1:
                                LogUtil.e("任务未开始", getClass());
                                break;
                            case 0:
                                LogUtil.e("导入失败", getClass());
                                break;
                            case -2:
                                LogUtil.e("导入失败(平台方服务问题)", getClass());
                                break;
                            case -3:
                                LogUtil.e("导入失败(魔蝎数据服务异常)", getClass());
                                break;
                            case -4:
                                LogUtil.e("导入失败(" + moxieCallBackData.getMessage() + ")", getClass());
                                break;
                            // Code 1 is the only path that sends requests, updates the view,
                            // finishes the SDK context and returns true.
                            case 1:
                                LogUtil.e("任务采集成功，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态", getClass());
                                // The callback's task ID and business user ID are passed to the
                                // matching get method.
                                String taskId = moxieCallBackData.getTaskId();
                                String businessUserId = moxieCallBackData.getBusinessUserId();
                                String taskType = moxieCallBackData.getTaskType();
                                switch (taskType) {
                                    case "email":
                                        LogUtil.e("邮箱导入成功", getClass());
                                        break;
                                    case "fund":
                                        LogUtil.e("公积金_PARAM_FUNCTION_FUND_result=" + moxieCallBackData.toString(), getClass());
                                        getSheBao(taskId, businessUserId);
                                        iInformationAuthView.gjjSuccessful();
                                        break;
                                    case "jingdong":
                                        LogUtil.e("京东成功_PARAM_FUNCTION_JINGDONG_result=" + moxieCallBackData.toString(), getClass());
                                        getJingDong(taskId, businessUserId);
                                        iInformationAuthView.jdSuccessful();
                                        break;
                                    case "taobao":
                                        LogUtil.e("淘宝成功_PARAM_FUNCTION_TAOBAO_result=" + moxieCallBackData.toString(), getClass());
                                        getTaoBao(taskId, businessUserId);
                                        iInformationAuthView.tbSuccessful();
                                        break;
                                    case "bank":
                                        LogUtil.e("网银导入成功", getClass());
                                        // Example: a bank task started with
                                        // PARAM_ITEM_TYPE_CREDITCARD calls getXingYong (tag "60")
                                        // and xxkSuccessful. One started with
                                        // PARAM_ITEM_TYPE_DEBITCARD calls getGongZi (tag "63") and
                                        // gzkSuccessful.
                                        if (informationType.equals(InformationTypes.PARAM_ITEM_TYPE_CREDITCARD)) {
                                            getXingYong(taskId, businessUserId);
                                            iInformationAuthView.xxkSuccessful();
                                        } else {
                                            getGongZi(taskId, businessUserId);
                                            iInformationAuthView.gzkSuccessful();
                                        }

                                        break;

                                    // Unlisted task types, like "email", are only logged, yet they
                                    // still finish the SDK context and return true.
                                    default:
                                        LogUtil.e("导入成功", getClass());
                                        break;
                                }
                                // Finishing comes after the request is sent and the view is
                                // updated.
                                moxieContext.finish();
                                return true;
                            // Code 2 only logs a message that depends on whether login is done,
                            // then falls to the false return.
                            case 2:
                                if (moxieCallBackData.isLoginDone()) {
                                    LogUtil.e("任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态", getClass());
                                } else {
                                    LogUtil.e("任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态", getClass());
                                }
                                break;
                        }
                    }
                    // Every code other than 1, any unlisted code, and null data all return false.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any failure while building the parameters or starting the SDK is printed, and
            // nothing reaches the view.
            e.printStackTrace();
        }
    }

}
