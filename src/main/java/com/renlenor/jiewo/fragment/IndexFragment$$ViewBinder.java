/*
 * Fills the fragment's view fields from a layout and wires its click handling. For each field,
 * bind looks up the view with its resource id in the source, casts it to the field's declared type
 * and stores it on the target. Seven of those views also get a debouncing click listener, and
 * every one of those listeners forwards to the same target.onClick. unbind sets each field that
 * bind filled back to null.
 */
package com.renlenor.jiewo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.MyView.BinnerViewPager;
import com.renlenor.jiewo.MyView.ImgViewPager;
import com.renlenor.jiewo.MyView.TyperText;
import com.renlenor.jiewo.R;

/**
 * Implements ButterKnife's ViewBinder for IndexFragment or any subclass. The generic bound lets
 * the field assignments and onClick calls compile against the concrete fragment type.
 */
public class IndexFragment$$ViewBinder<T extends com.renlenor.jiewo.fragment.IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup,
    // before the variable is overwritten, so moving a setOnClickListener call further down would
    // attach it to the wrong view.
    View view;
    // findRequiredView fails with an error that quotes this description if the id is missing from
    // the inflated layout. Every view here is therefore mandatory in fragment_index.
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    // castView converts the found View to the field's type, here TextView. A layout element of a
    // different class makes binding fail rather than store a wrong object.
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    // The description names both the field and the method because this one view backs a field and
    // a click handler.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view routes to the same target.onClick, which tells them apart by view
        // id.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_money, "field 'tvIndexMoney'");
    target.tvIndexMoney = finder.castView(view, R.id.tv_index_money, "field 'tvIndexMoney'");
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_projectCount, "field 'tvProjectCount'");
    target.tvProjectCount = finder.castView(view, R.id.tv_projectCount, "field 'tvProjectCount'");
    view = finder.findRequiredView(source, R.id.tv_projectTotalMoney, "field 'tvProjectTotalMoney'");
    target.tvProjectTotalMoney = finder.castView(view, R.id.tv_projectTotalMoney, "field 'tvProjectTotalMoney'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.rl_binner, "field 'rlBinner'");
    target.rlBinner = finder.castView(view, R.id.rl_binner, "field 'rlBinner'");
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.tv_interest, "field 'tvInterest'");
    target.tvInterest = finder.castView(view, R.id.tv_interest, "field 'tvInterest'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
    view = finder.findRequiredView(source, R.id.tv_chooese_users, "field 'tvChooeseUsers' and method 'onClick'");
    target.tvChooeseUsers = finder.castView(view, R.id.tv_chooese_users, "field 'tvChooeseUsers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPager, "field 'ivPager'");
    target.ivPager = finder.castView(view, R.id.ivPager, "field 'ivPager'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.tv_tips_student, "field 'tvTipsStudent'");
    target.tvTipsStudent = finder.castView(view, R.id.tv_tips_student, "field 'tvTipsStudent'");
    view = finder.findRequiredView(source, R.id.tv_go_to_cancal, "field 'tvGoToCancal' and method 'onClick'");
    target.tvGoToCancal = finder.castView(view, R.id.tv_go_to_cancal, "field 'tvGoToCancal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shenhe_problem, "field 'llShenheProblem' and method 'onClick'");
    target.llShenheProblem = finder.castView(view, R.id.ll_shenhe_problem, "field 'llShenheProblem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huankuan_problem, "field 'llHuankuanProblem' and method 'onClick'");
    target.llHuankuanProblem = finder.castView(view, R.id.ll_huankuan_problem, "field 'llHuankuanProblem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_problem, "field 'llProblem'");
    target.llProblem = finder.castView(view, R.id.ll_problem, "field 'llProblem'");
    view = finder.findRequiredView(source, R.id.ll_users, "field 'llUsers'");
    target.llUsers = finder.castView(view, R.id.ll_users, "field 'llUsers'");
    view = finder.findRequiredView(source, R.id.iv_interest_pro, "field 'ivInterestPro' and method 'onClick'");
    target.ivInterestPro = finder.castView(view, R.id.iv_interest_pro, "field 'ivInterestPro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are cleared. Listeners stay on the views themselves, which are discarded with
   * the view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.tvIndexHead = null;
    target.tvIndexRight = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.tvIndexMoney = null;
    target.btnContinue = null;
    target.tvProjectCount = null;
    target.tvProjectTotalMoney = null;
    target.ivBanner = null;
    target.rlBinner = null;
    target.pullRefresh = null;
    target.tvInterest = null;
    target.textView3 = null;
    target.llTips = null;
    target.tvChooeseUsers = null;
    target.ivPager = null;
    target.textView5 = null;
    target.tvTipsStudent = null;
    target.tvGoToCancal = null;
    target.llShenheProblem = null;
    target.llHuankuanProblem = null;
    target.llProblem = null;
    target.llUsers = null;
    target.ivInterestPro = null;
  }
}
