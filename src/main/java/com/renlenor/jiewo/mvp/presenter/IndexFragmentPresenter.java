/*
 * Loads the index data and submits the application for an IIndexFragmentView, and reads an
 * "Activity-Data" response header that may describe a popup. Index results arrive through
 * onSuccess, while the submit result arrives through onError. onError behaves differently
 * depending on the mHeaders flag, which the base class sets through isHeaders. When the header is
 * present, onHeaders parses it into an IndexHeadBean and either shows a popup for tag "55" or
 * passes the bean to the view. The popup's click handler reads mStatus, so it acts only once
 * onError has stored a status of 200.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import bean.UpdateVisionBean;

import com.google.gson.Gson;
import com.renlenor.jiewo.activity.users.MyUserInfoActivity;
import com.renlenor.jiewo.bean.IndexDatasBeans;
import com.renlenor.jiewo.bean.IndexHeadBean;
import com.renlenor.jiewo.mvp.Impl.StartUpImpl;
import com.renlenor.jiewo.mvp.Impl.SubmitappImpl;
import com.renlenor.jiewo.mvp.iBiz.IStartUpBiz;
import com.renlenor.jiewo.mvp.iBiz.ISubmitappBiz;
import com.renlenor.jiewo.mvp.view.IIndexFragmentView;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.net.URLDecoder;

import okhttp3.Headers;

import utils.INetWorkCallBack;

public class IndexFragmentPresenter extends INetWorkCallBack {
    Context context;
    IIndexFragmentView iIndexFragmentView;
    ISubmitappBiz iSubmitappBiz;
    IStartUpBiz iStartUpBiz;
    /**
     * Last status stored by onError while headers are expected; it starts at -1, so a popup click
     * does nothing until 200 is recorded.
     */
    int mStatus = -1;
    /**
     * Set through isHeaders; chooses whether onError reports to the view or only stores the
     * status.
     */
    boolean mHeaders = false;
    PopupWindowManager popupWindowManager;


    public IndexFragmentPresenter(Context context, IIndexFragmentView iIndexFragmentView) {
        this.context = context;
        this.iIndexFragmentView = iIndexFragmentView;
        iSubmitappBiz = new SubmitappImpl();
        iStartUpBiz = new StartUpImpl();
        popupWindowManager = new PopupWindowManager(context);
    }

    public void getIndexDatas() {
        iStartUpBiz.getIndexDatas(context, this);
    }

    public void submitApp(String userid, String tag, String isBank) {
        // onHeaders shows the popup only when its tag is "55", the same fixed value passed here.
        iSubmitappBiz.submitApp(context, this, userid, "55", tag, isBank);
    }

    @Override
    public void noNetWork() {
        // A missing network only hides the loading indicator.
        iIndexFragmentView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iIndexFragmentView.hideLoading();
        // Class names are compared, and any other result class is ignored once loading is hidden.
        if (cla.getName() == IndexDatasBeans.class.getName()) {
            IndexDatasBeans indexDatasBeans = (IndexDatasBeans) t;
            // An exception thrown by the view while showing the data is printed instead of
            // propagating.
            try {
            iIndexFragmentView.getIndexDatas(indexDatasBeans);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int status,String str, Class cla,String tag) {
        iIndexFragmentView.hideLoading();
        // Without headers, status 200 means the submit succeeded and any other status shows str as
        // a toast; with headers, the status is only stored for the popup click.
        if (!mHeaders){
            if (status==200){
                iIndexFragmentView.onSubmitAppSuccessful();
            }else {
                iIndexFragmentView.showToast(str);
            }
        }else {
            mStatus=status;
        }
    }

    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        iIndexFragmentView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }

    @Override
    public void isHeaders(boolean isHeaders) {
        super.isHeaders(isHeaders);
        // The flag is kept here after the base handling so that onError can read it.
        mHeaders = isHeaders;
    }

    @Override
    public <T> boolean onHeaders(Headers headers, String tag) {
        boolean isHeaderActivity = false;
        try {
            // The header value is URL-decoded as UTF-8 before being parsed as JSON. A missing
            // header makes the decode throw, which ends in the catch block with false returned.
            String headString = URLDecoder.decode(headers.get("Activity-Data"), "UTF-8");

            if (headString==null||headString.isEmpty()){
                return isHeaderActivity;
            }
                Gson gson = new Gson();
                IndexHeadBean indexHeadBean = gson.fromJson(headString, IndexHeadBean.class);
            if (tag.equals("55")) {
                // The id is turned into text by concatenating it with an empty string.
                popupWindowManager.showActivityPopuwindow(indexHeadBean.getPicUrl(), indexHeadBean.getTitle(), indexHeadBean.getContent()
                        , indexHeadBean.getUrl(), indexHeadBean.getId() + "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mStatus is read when the click happens, not when the popup
                                // opens, so a status stored after the popup appears still counts.
                                if (mStatus == 200) {
                                    Intent intentUser = new Intent(context, MyUserInfoActivity.class);
                                    intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
                                    context.startActivity(intentUser);
                                }
                            }
                        });
                // True tells the caller that the header produced a popup.
                isHeaderActivity = true;
            } else {
                // For any other tag the parsed bean goes to the view, and the method returns
                // false.
                iIndexFragmentView.getHeadStr(indexHeadBean);
            }
        }catch (Exception e){
            // Decode, parse or display failures are printed, and the method returns false.
            e.printStackTrace();
        }
      return isHeaderActivity;
    }
}
