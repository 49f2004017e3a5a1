/*
 * Base activity that wraps each page in a SwipeBackLayout, holds one reusable loading dialog and
 * one update dialog, and passes runtime permission results to an inner PermissionManager. The
 * swipe layout is created in onCreate but attached only in onPostCreate, after the subclass has
 * set its content, so it can move the decor's content view into itself. The error and no-network
 * handlers hide the loading dialog before showing a toast, and onDestroy dismisses both dialogs.
 */
package com.renlenor.jiewo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import bean.UpdateVisionBean;

import com.melvarel.swipebck.action.base.SwipeBackActivityBase;
import com.melvarel.swipebck.action.layout.SwipeBackLayout;
import com.renlenor.jiewo.listeners.IPermissionCallBack;

/**
 * 所有页面的父类：侧滑返回、加载框、Toast、标题、权限申请，以及 mvp.view 接口共有的方法
 */
public class ParentActivity extends FragmentActivity implements SwipeBackActivityBase {

    /**
     * 权限管理
     */
    public PermissionManager permissionManager = new PermissionManager();

    /**
     * Exists from onCreate on, so subclasses may call setSwipeBackEnable right after
     * super.onCreate.
     */
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * Built on the first showLoading and reused after that; later calls only change its text.
     */
    private Dialog mLoadingDialog;
    private TextView mLoadingText;
    /**
     * The last update dialog, kept so that a second announcement is ignored while the first is
     * still on screen.
     */
    private Dialog mUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached here because onPostCreate runs after the subclass's onCreate, when
        // setContentView has filled the decor view.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed so they don't outlive the activity's window.
        hideLoading();
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }
        super.onDestroy();
    }

    //----------------------------------------------侧滑返回----------------------------

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }

    //----------------------------------------------加载框----------------------------

    public void showLoading() {
        showLoading(getString(R.string.parent_loading_text));
    }

    public void showLoading(String text) {
        // No dialog is shown for a finishing activity, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(git.dzc.okhttputilslib.R.layout.layout_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingText = (TextView) mLoadingDialog.findViewById(git.dzc.okhttputilslib.R.id.tv_loading_text);
        }
        mLoadingText.setText(text);
        // A call made while the dialog is showing only updates its text.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    //----------------------------------------------提示----------------------------

    public void makeToast(String msg) {
        // Null or empty messages show nothing, so server messages can be passed straight through.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        makeToast(msg);
    }

    public void showError(int code, String msg) {
        // The loading dialog is hidden first so a failed request doesn't leave it spinning.
        hideLoading();
        makeToast(msg);
    }

    public void noNetWork() {
        hideLoading();
        makeToast(getString(R.string.parent_no_network));
    }

    /**
     * 服务器告知有新版本
     */
    public void updateApps(UpdateVisionBean updateVisionBean) {
        // Nothing happens when the activity is finishing or while an earlier update dialog is
        // still showing.
        if (isFinishing() || (mUpdateDialog != null && mUpdateDialog.isShowing())) {
            return;
        }
        final String url = updateVisionBean.getUrl();
        String content = updateVisionBean.getContent();
        // The title is the update title followed by the version name; missing or empty content
        // falls back to a default message.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.parent_update_title) + " " + updateVisionBean.getVersionName())
                .setMessage(content == null || content.isEmpty() ? getString(R.string.parent_update_message) : content)
                .setNegativeButton(R.string.parent_update_cancel, null);
        // Without a download URL, only the cancel button is offered.
        if (url != null && !url.isEmpty()) {
            builder.setPositiveButton(R.string.parent_update_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 用浏览器下载新版本
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        }
        // show() returns the dialog, which is kept for the checks above and in onDestroy.
        mUpdateDialog = builder.show();
    }

    /**
     * 设置标题
     */
    public void setHeadName(TextView tvHeadName, String name) {
        // A null view is accepted, so pages without a title bar can still call this.
        if (tvHeadName != null) {
            tvHeadName.setText(name);
        }
    }

    /**
     * 标题栏（include_head）：标题设为 titleRes，返回键关闭本页
     */
    public void initHead(int titleRes) {
        setHeadName((TextView) findViewById(R.id.tv_head_name), getString(titleRes));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //----------------------------------------------权限----------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that callbacks stored by requestPermission see the result.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请权限：已全部授予时直接回调，否则向系统申请，全部授予后回调；每次申请只回调一次
     */
    public class PermissionManager {

        /**
         * Pending callbacks keyed by request code; a second request with the same code, made
         * before the result arrives, replaces the first callback.
         */
        private final SparseArray<IPermissionCallBack> mCallBacks = new SparseArray<>();

        public void requestPermission(int requestCode, String[] permissions, IPermissionCallBack callBack) {
            boolean allGranted = true;
            for (String permission : permissions) {
                // Stops at the first permission not yet granted; an empty array counts as all
                // granted and calls back at once.
                if (ContextCompat.checkSelfPermission(ParentActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                callBack.onPermissionSuccessful(requestCode);
                return;
            }
            // Stored only when the system dialog is needed.
            mCallBacks.put(requestCode, callBack);
            ActivityCompat.requestPermissions(ParentActivity.this, permissions, requestCode);
        }

        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            IPermissionCallBack callBack = mCallBacks.get(requestCode);
            // Results for codes not stored here are ignored.
            if (callBack == null) {
                return;
            }
            // Removed before the callback runs, so each request is answered at most once.
            mCallBacks.remove(requestCode);
            // An empty result array counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                callBack.onPermissionSuccessful(requestCode);
            } else {
                // On denial only a toast is shown; the callback is not called.
                makeToast(getString(R.string.parent_permission_denied));
            }
        }
    }
}
