/*
 * Connects MainOneFragment to its inflated layout. bind looks up ten views by id in source, casts
 * each into the matching field of target, and attaches debouncing click listeners to three of
 * them. Those listeners call back into the fragment: the continue button and the right header text
 * go to onClick(View), and the back icon goes to the no-argument onClick(). unbind sets the same
 * ten fields back to null. It must be called after the views are gone, so that the fragment does
 * not keep references to a destroyed view tree.
 */
package com.renlenor.jiewo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.MyView.BinnerViewPager;
import com.renlenor.jiewo.R;

import view.MarqueeView;

/**
 * 实现了ButterKnife.ViewBinder<T extends MainOneFragment>的MainOneFragment$$ViewBinder类
 */
public class MainOneFragment$$ViewBinder<T extends MainOneFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * bind方法调用生成Fragment对象相对应的控件
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if source has no view with this id. The description string names
        // the field, and also the method when a listener follows, so that the failure message
        // points at the annotation.
        View view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
        // castView converts the found View to the field's declared type, so the layout element
        // must really be an ImageView.
        target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
        view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
        target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
        // ButterKnife's debouncing listener drops rapid repeat taps. onClick(View) then branches
        // on the view's id to decide between the message list and the continue action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
        target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
        view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
        target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
        // Same forwarding as the continue button. The fragment tells the two apart only by getId()
        // inside onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
        target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
        view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
        target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        view = finder.findRequiredView(source, R.id.mv_banner, "field 'mvBanner'");
        target.mvBanner = finder.castView(view, R.id.mv_banner, "field 'mvBanner'");
        view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
        target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The back icon goes to the separate no-argument onClick(), not the id-switching one, so
        // it skips the authorization check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * 解除绑定这个Fragment
     */
    @Override
    public void unbind(T target) {
        // The field order matches bind. MainOneFragment's home-info callback checks mvBanner for
        // null, which depends on this method clearing it.
        target.ivHeadIcon = null;
        target.btnContinue = null;
        target.tvIndexHead = null;
        target.tvIndexRight = null;
        target.rlIndexHead = null;
        target.tvSmsTips = null;
        target.rlRight = null;
        target.mvBanner = null;
        target.ivBanner = null;
        target.ivBack = null;
    }
}
