/*
 * Connects the repayment screen's view fields to the views in its layout and routes taps on eight
 * of them to the screen's single onClick handler. bind must run after the layout is set, because
 * every lookup is required and fails when an id is missing. unbind clears all 26 fields so the
 * target no longer holds the views.
 */
package com.renlenor.jiewo.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

/**
 * It writes the target's fields directly, so those fields must stay visible within the package.
 */
public class AdvanceRepaymentConfigActivity$$ViewBinder<T extends com.renlenor.jiewo.activity.index.AdvanceRepaymentConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so reusing it
    // does not change listeners already set.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // A debouncing listener drops further clicks until the current one has been handled, so a fast
    // double tap on back reaches onClick once. Every clickable view here forwards to the same
    // onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = finder.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ettlement_money, "field 'tvEttlementMoney'");
    target.tvEttlementMoney = finder.castView(view, R.id.tv_ettlement_money, "field 'tvEttlementMoney'");
    view = finder.findRequiredView(source, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    target.tvBenjinMoney = finder.castView(view, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    view = finder.findRequiredView(source, R.id.tv_zonghe_money, "field 'tvZongheMoney'");
    target.tvZongheMoney = finder.castView(view, R.id.tv_zonghe_money, "field 'tvZongheMoney'");
    view = finder.findRequiredView(source, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    target.tvYuqiMoney = finder.castView(view, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    // The amount field is an EditText in the activity, yet it still gets a click listener. A tap
    // there makes the activity restore focusability and open the keyboard.
    view = finder.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    target.tvAmountmoney = finder.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_repayment, "field 'tvAllRepayment' and method 'onClick'");
    target.tvAllRepayment = finder.castView(view, R.id.tv_all_repayment, "field 'tvAllRepayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian' and method 'onClick'");
    target.tvZuidiHuanqian = finder.castView(view, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The debounce only covers taps that come very close together. The activity also disables this
    // button while a repayment is pending.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jieqing, "field 'llJieqing'");
    target.llJieqing = finder.castView(view, R.id.ll_jieqing, "field 'llJieqing'");
    view = finder.findRequiredView(source, R.id.rl_yinghuan_money, "field 'rlYinghuanMoney'");
    target.rlYinghuanMoney = finder.castView(view, R.id.rl_yinghuan_money, "field 'rlYinghuanMoney'");
    view = finder.findRequiredView(source, R.id.tv_mini_back_money, "field 'tvMiniBackMoney'");
    target.tvMiniBackMoney = finder.castView(view, R.id.tv_mini_back_money, "field 'tvMiniBackMoney'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    // The activity uses scView to scroll to the bottom when the amount field is tapped.
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view = finder.findRequiredView(source, R.id.rl_quanbu, "field 'rlQuanbu' and method 'onClick'");
    target.rlQuanbu = finder.castView(view, R.id.rl_quanbu, "field 'rlQuanbu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zuidi, "field 'rlZuidi' and method 'onClick'");
    target.rlZuidi = finder.castView(view, R.id.rl_zuidi, "field 'rlZuidi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tvPoundage'");
    target.tvPoundage = finder.castView(view, R.id.tv_poundage, "field 'tvPoundage'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_service_fee, "field 'tvServiceFee'");
    target.tvServiceFee = finder.castView(view, R.id.tv_service_fee, "field 'tvServiceFee'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.tvEttlementMoney = null;
    target.tvBenjinMoney = null;
    target.tvZongheMoney = null;
    target.tvYuqiMoney = null;
    target.tvAmountmoney = null;
    target.tvAllRepayment = null;
    target.tvZuidiHuanqian = null;
    target.btnCommint = null;
    target.llJieqing = null;
    target.rlYinghuanMoney = null;
    target.tvMiniBackMoney = null;
    target.llGroup = null;
    target.scView = null;
    target.rlQuanbu = null;
    target.rlZuidi = null;
    target.tvPoundage = null;
    target.tvEndTime = null;
    target.tvServiceFee = null;
  }
}
