/*
 * Connects the cash-loan fragment to its inflated layout for ButterKnife. bind looks up each view
 * by resource id, casts it to the type of the matching field and stores it there. unbind clears
 * those same fields. Four of the views (btn_commint, tv_index_right, tv_number_two,
 * tv_confirm_tips) also get a click listener that forwards to the fragment's single onClick, which
 * tells them apart by view id. ButterKnife.bind and ButterKnife.unbind in the fragment reach these
 * two methods, on view creation and view destruction.
 */
package com.renlenor.jiewo.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.MyView.TyperText;
import com.renlenor.jiewo.R;

/**
 * Generic over T, so one binder serves CashLoanslFragment and any subclass. It writes the
 * fragment's package-private fields directly, so it must live in the fragment's package.
 */
public class CashLoanslFragment$$ViewBinder<T extends com.renlenor.jiewo.fragment.index.CashLoanslFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder searches it. findRequiredView
   * throws, with the description string in its message, when an id is absent. Every id listed here
   * must therefore exist in the layout, and a missing one stops binding partway, leaving the later
   * fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener below has to be attached before
    // the next lookup overwrites it.
    View view;
    // castView casts the found view to the field's declared type, so a layout view of the wrong
    // type fails here at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.iv_cirlce, "field 'ivCirlce'");
    target.ivCirlce = finder.castView(view, R.id.iv_cirlce, "field 'ivCirlce'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_jiekuanjiee, "field 'tvJiekuanjiee'");
    target.tvJiekuanjiee = finder.castView(view, R.id.tv_jiekuanjiee, "field 'tvJiekuanjiee'");
    view = finder.findRequiredView(source, R.id.tv_money_time, "field 'tvMoneyTime'");
    target.tvMoneyTime = finder.castView(view, R.id.tv_money_time, "field 'tvMoneyTime'");
    view = finder.findRequiredView(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'");
    target.tvDaozhangMoney = finder.castView(view, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'");
    view = finder.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney'");
    target.tvBackMoney = finder.castView(view, R.id.tv_back_money, "field 'tvBackMoney'");
    view = finder.findRequiredView(source, R.id.tv_manager_money, "field 'tvManagerMoney'");
    target.tvManagerMoney = finder.castView(view, R.id.tv_manager_money, "field 'tvManagerMoney'");
    view = finder.findRequiredView(source, R.id.tv_lixi_money, "field 'tvLixiMoney'");
    target.tvLixiMoney = finder.castView(view, R.id.tv_lixi_money, "field 'tvLixiMoney'");
    // The description names both the field and the method, so a missing btn_commint is reported
    // for both bindings.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap reaches the fragment's onClick once. doClick passes the tapped view
    // through unchanged so the fragment can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The cast target here is the pull-to-refresh scroll container that the fragment attaches its
    // refresh listener to.
    view = finder.findRequiredView(source, R.id.pull_torefresh, "field 'pullTorefresh'");
    target.pullTorefresh = finder.castView(view, R.id.pull_torefresh, "field 'pullTorefresh'");
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_laba, "field 'ivLaba'");
    target.ivLaba = finder.castView(view, R.id.iv_laba, "field 'ivLaba'");
    view = finder.findRequiredView(source, R.id.ll_laba, "field 'llLaba'");
    target.llLaba = finder.castView(view, R.id.ll_laba, "field 'llLaba'");
    // tv_money_time2 through tv_money_time12 are bound one by one in numeric order. The fragment
    // keeps them as separate fields and gathers them into a list only when it toggles which one is
    // visible.
    view = finder.findRequiredView(source, R.id.tv_money_time2, "field 'tvMoneyTime2'");
    target.tvMoneyTime2 = finder.castView(view, R.id.tv_money_time2, "field 'tvMoneyTime2'");
    view = finder.findRequiredView(source, R.id.tv_money_time3, "field 'tvMoneyTime3'");
    target.tvMoneyTime3 = finder.castView(view, R.id.tv_money_time3, "field 'tvMoneyTime3'");
    view = finder.findRequiredView(source, R.id.tv_money_time4, "field 'tvMoneyTime4'");
    target.tvMoneyTime4 = finder.castView(view, R.id.tv_money_time4, "field 'tvMoneyTime4'");
    view = finder.findRequiredView(source, R.id.tv_money_time5, "field 'tvMoneyTime5'");
    target.tvMoneyTime5 = finder.castView(view, R.id.tv_money_time5, "field 'tvMoneyTime5'");
    view = finder.findRequiredView(source, R.id.tv_money_time6, "field 'tvMoneyTime6'");
    target.tvMoneyTime6 = finder.castView(view, R.id.tv_money_time6, "field 'tvMoneyTime6'");
    view = finder.findRequiredView(source, R.id.tv_money_time7, "field 'tvMoneyTime7'");
    target.tvMoneyTime7 = finder.castView(view, R.id.tv_money_time7, "field 'tvMoneyTime7'");
    view = finder.findRequiredView(source, R.id.tv_money_time8, "field 'tvMoneyTime8'");
    target.tvMoneyTime8 = finder.castView(view, R.id.tv_money_time8, "field 'tvMoneyTime8'");
    view = finder.findRequiredView(source, R.id.tv_money_time9, "field 'tvMoneyTime9'");
    target.tvMoneyTime9 = finder.castView(view, R.id.tv_money_time9, "field 'tvMoneyTime9'");
    view = finder.findRequiredView(source, R.id.tv_money_time10, "field 'tvMoneyTime10'");
    target.tvMoneyTime10 = finder.castView(view, R.id.tv_money_time10, "field 'tvMoneyTime10'");
    view = finder.findRequiredView(source, R.id.tv_money_time11, "field 'tvMoneyTime11'");
    target.tvMoneyTime11 = finder.castView(view, R.id.tv_money_time11, "field 'tvMoneyTime11'");
    view = finder.findRequiredView(source, R.id.tv_money_time12, "field 'tvMoneyTime12'");
    target.tvMoneyTime12 = finder.castView(view, R.id.tv_money_time12, "field 'tvMoneyTime12'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tv_laba, "field 'tvLaba'");
    target.tvLaba = finder.castView(view, R.id.tv_laba, "field 'tvLaba'");
    // tv_number_two and tv_confirm_tips get the same forwarding as btn_commint, so all four
    // clickable views share one handler.
    view = finder.findRequiredView(source, R.id.tv_number_two, "field 'tvNumberTwo' and method 'onClick'");
    target.tvNumberTwo = finder.castView(view, R.id.tv_number_two, "field 'tvNumberTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_confirm_tips, "field 'tvConfirmTips' and method 'onClick'");
    target.tvConfirmTips = finder.castView(view, R.id.tv_confirm_tips, "field 'tvConfirmTips'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Binding order follows this list, not the order in which the fragment declares its fields;
    // the two debit-card fields are declared near the end of the fragment.
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.tv_debit_card, "field 'tvDebitCard'");
    target.tvDebitCard = finder.castView(view, R.id.tv_debit_card, "field 'tvDebitCard'");
    view = finder.findRequiredView(source, R.id.ll_debit_card, "field 'llDebitCard'");
    target.llDebitCard = finder.castView(view, R.id.ll_debit_card, "field 'llDebitCard'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the fragment holds no view
   * references once its view is destroyed. Fragment code reading these fields gets null until bind
   * runs again. Click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivCirlce = null;
    target.tvMoney = null;
    target.tvJiekuanjiee = null;
    target.tvMoneyTime = null;
    target.tvDaozhangMoney = null;
    target.tvBackMoney = null;
    target.tvManagerMoney = null;
    target.tvLixiMoney = null;
    target.btnCommint = null;
    target.pullTorefresh = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.tvIndexRight = null;
    target.ivLaba = null;
    target.llLaba = null;
    target.tvMoneyTime2 = null;
    target.tvMoneyTime3 = null;
    target.tvMoneyTime4 = null;
    target.tvMoneyTime5 = null;
    target.tvMoneyTime6 = null;
    target.tvMoneyTime7 = null;
    target.tvMoneyTime8 = null;
    target.tvMoneyTime9 = null;
    target.tvMoneyTime10 = null;
    target.tvMoneyTime11 = null;
    target.tvMoneyTime12 = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.tvLaba = null;
    target.tvNumberTwo = null;
    target.tvConfirmTips = null;
    target.textView4 = null;
    target.tvDebitCard = null;
    target.llDebitCard = null;
  }
}
