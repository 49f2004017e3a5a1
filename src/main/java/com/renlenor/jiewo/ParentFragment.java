/*
 * Forwards loading, toast and update-prompt calls from a fragment to its host activity when that
 * host is a ParentActivity, and otherwise does nothing.
 */
package com.renlenor.jiewo;

import android.support.v4.app.Fragment;

import bean.UpdateVisionBean;

/**
 * 所有 Fragment 的父类：加载框、Toast 与版本提示交给宿主 ParentActivity
 */
public class ParentFragment extends Fragment {

    /**
     * Returns null both before the fragment is attached (getActivity() is null, and instanceof on
     * null is false) and when the host is another Activity type, so each forwarder below drops the
     * call without error.
     */
    private ParentActivity getParentActivity() {
        return getActivity() instanceof ParentActivity ? (ParentActivity) getActivity() : null;
    }

    public void showLoading() {
        if (getParentActivity() != null) {
            getParentActivity().showLoading();
        }
    }

    public void showLoading(String text) {
        if (getParentActivity() != null) {
            getParentActivity().showLoading(text);
        }
    }

    public void hideLoading() {
        if (getParentActivity() != null) {
            getParentActivity().hideLoading();
        }
    }

    public void showToast(String msg) {
        if (getParentActivity() != null) {
            getParentActivity().showToast(msg);
        }
    }

    public void updateApps(UpdateVisionBean updateVisionBean) {
        if (getParentActivity() != null) {
            getParentActivity().updateApps(updateVisionBean);
        }
    }
}
