/*
 * Connects MainThreeFragment to its inflated layout. bind looks up ten views by id, casts each
 * into the matching field of target, and gives the back icon and five list rows debouncing click
 * listeners. All six listeners forward to onClick(View), which branches on the view's id. The
 * header, the user logo and the version text are only assigned, not wired to clicks. unbind nulls
 * the same ten fields once the view is destroyed.
 */
package com.renlenor.jiewo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

import view.CircleImageView;

public class MainThreeFragment$$ViewBinder<T extends MainThreeFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if the id is missing from source. The quoted description names the
        // field, and also onClick when a listener is attached.
        View view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");

        target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
        view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");

        target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
        view = finder.findRequiredView(source, R.id.iv_userLogo, "field 'ivUserLogo'");
        // castView requires the layout element to be a CircleImageView, the declared type of
        // ivUserLogo.
        target.ivUserLogo = finder.castView(view, R.id.iv_userLogo, "field 'ivUserLogo'");
        view = finder.findRequiredView(source, R.id.tv_vision, "field 'tvVision'");
        // Only the field is set here. The five-tap listener on the version text is attached later
        // by the fragment's intoDevelope.
        target.tvVision = finder.castView(view, R.id.tv_vision, "field 'tvVision'");
        view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");

        target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
        // The debouncing listener filters rapid repeat taps before onClick(View) sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
        target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
        // The help row goes through the same onClick(View). Its case opens the web view on the
        // help-center URL.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
        target.rlCall = finder.castView(view, R.id.rl_call, "field 'rlCall'");
        // For the call row, onClick(View) opens the dialer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_lianxiren, "field 'rlLianxiren' and method 'onClick'");
        target.rlLianxiren = finder.castView(view, R.id.rl_lianxiren, "field 'rlLianxiren'");
        // For the contacts row, onClick(View) starts the chat through ChatUtils.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_shangwu_qiatan, "field 'rlShangwuQiatan' and method 'onClick'");
        target.rlShangwuQiatan = finder.castView(view, R.id.rl_shangwu_qiatan, "field 'rlShangwuQiatan'");
        // For the business row, onClick(View) opens an email app chooser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Unlike the home tab's binder, the back icon here also forwards to the id-switching
        // onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields assigned in bind, in the same order.
        target.tvIndexHead = null;
        target.rlIndexHead = null;
        target.ivUserLogo = null;
        target.tvVision = null;
        target.rlAboutUs = null;
        target.rlHelp = null;
        target.rlCall = null;
        target.rlLianxiren = null;
        target.rlShangwuQiatan = null;
        target.ivBack = null;
    }
}
