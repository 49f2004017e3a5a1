/*
 * Gathers the server endpoints as public string constants, grouped by feature. The values are
 * computed when the class is first initialized, not inlined by the compiler, because appUrl calls
 * System.getProperty. Request code such as AntiFraud1Impl passes one of them straight to
 * OkhttpUtil as the URL.
 */
package com.renlenor.jiewo.constants;

/**
 * 服务器地址。主机只由系统属性 app.host 决定（默认本机回环），每个接口都是 appUrl + 路径。
 */
public class ConstantsUrls {

    // 服务器
    public static final String appUrl = "http://" + System.getProperty("app.host", "127.0.0.1:8089");

    // 网页
    public static final String HelpCenterUrl = appUrl + "/web/help";
    /**
     * Like every constant here, this is set once at class initialization, so setting app.host
     * after the class has loaded changes no URL.
     */
    public static final String JieHuAgreementUrl = appUrl + "/web/agreement";

    // 注册、登录、密码、当前用户
    public static final String LoginUrl = appUrl + "/user/login";
    /**
     * appUrl must stay above all of these: a static initializer may not read a field declared
     * below it by simple name, and the compiler rejects such a forward reference.
     */
    public static final String MobileVerUrl = appUrl + "/user/mobileVer";
    public static final String SendCodeUrl = appUrl + "/user/sendCode";
    public static final String RegisteredUrl = appUrl + "/user/register";
    public static final String ResetPasswordUrl = appUrl + "/user/resetPassword";
    public static final String GetUserUrl = appUrl + "/user/info";

    // 首页、渠道、消息
    public static final String IndexDatasUrl = appUrl + "/index/datas";
    public static final String HomeInfoUrl = appUrl + "/index/home";
    public static final String SubmitAppUrl = appUrl + "/index/submitApp";
    public static final String RecommendUrl = appUrl + "/index/recommend";
    public static final String ChannelsUrl = appUrl + "/channel/list";
    public static final String ChannelRecordUrl = appUrl + "/channel/record";
    public static final String NewMsgUrl = appUrl + "/msg/list";
    public static final String NewsCountUrl = appUrl + "/msg/count";
    public static final String ReadNewsUrl = appUrl + "/msg/read";

    // 个人资料
    public static final String UserInfoList = appUrl + "/userInfo/list";
    public static final String UserInfoList2 = appUrl + "/userInfo/list2";
    public static final String GetWorkInfoUrl = appUrl + "/userInfo/work";
    /**
     * This is GetWorkInfoUrl's path with one more segment, so the two must change together if the
     * work path moves.
     */
    public static final String PostWorkInfoUrl = appUrl + "/userInfo/work/save";
    public static final String SaveUserContinueUrl = appUrl + "/userInfo/continue";
    public static final String CareerAttachsUrl = appUrl + "/userInfo/careerAttachs";
    public static final String AntiFraud1Url = appUrl + "/userInfo/antiFraud1";
    public static final String AntiFraud2Url = appUrl + "/userInfo/antiFraud2";

    // 手机认证
    public static final String PhoneServicePwdUrl = appUrl + "/auth/phone/servicePwd";
    public static final String PhoneCaptchaUrl = appUrl + "/auth/phone/captcha";
    public static final String PhoneQueryPwdUrl = appUrl + "/auth/phone/queryPwd";

    // 提额认证（魔蝎）
    public static final String CreditStatusUrl = appUrl + "/credit/status";
    public static final String FundUrl = appUrl + "/credit/fund";
    public static final String CreditCardUrl = appUrl + "/credit/creditCard";
    public static final String JingDongUrl = appUrl + "/credit/jingdong";
    public static final String TaoBaoUrl = appUrl + "/credit/taobao";
    public static final String PayCheckUrl = appUrl + "/credit/payCheck";

    // 银行卡、提现、钱包
    public static final String BankCardListUrl = appUrl + "/bank/list";
    public static final String BankSelectUrl = appUrl + "/bank/select";
    public static final String BindCardUrl = appUrl + "/bank/bind";
    public static final String WithDrawsUrl = appUrl + "/loan/withdraws";
    public static final String BorrowingUrl = appUrl + "/loan/borrow";
    /**
     * The wallet constants use upper-case names but are built the same way as the rest.
     */
    public static final String WALLET_INFO = appUrl + "/wallet/info";
    public static final String WITH_DTAWPRE = appUrl + "/wallet/withdrawPre";
    public static final String WITHDRAW = appUrl + "/wallet/withdraw";

    // 借款承诺
    public static final String AudioPlayUrl = appUrl + "/promise/text";
    /**
     * All three promise constants sit under the same promise path; AudioPlayUrl ends in the text
     * segment.
     */
    public static final String PostAudioUrl = appUrl + "/promise/audio";
    public static final String UploadWordUrl = appUrl + "/promise/word";

    // 还款
    public static final String RepaymentPreUrl = appUrl + "/repay/pre";
    public static final String OneRepayUrl = appUrl + "/repay/submit";
    /**
     * PrepaymentConfigUrl and AheadRepayUrl share the ahead sub-path; AskaheadrepayImpl posts to
     * AheadRepayUrl.
     */
    public static final String PrepaymentConfigUrl = appUrl + "/repay/ahead/config";
    public static final String AheadRepayUrl = appUrl + "/repay/ahead/submit";
    public static final String LotteryCountUrl = appUrl + "/repay/lotteryCount";
    public static final String RepayDetailUrl = appUrl + "/repay/detail";
    /**
     * Every constant is public, static and final, so callers can read them but not reassign them.
     */
    public static final String RepaymentHistoryUrl = appUrl + "/repay/history";
}
