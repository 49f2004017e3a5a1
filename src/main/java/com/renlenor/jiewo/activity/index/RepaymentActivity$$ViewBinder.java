/*
 * Binds the repayment screen's views to the matching fields of a RepaymentActivity and routes
 * their clicks back to it. bind finds each view by id in the given source, casts it to the field's
 * type and stores it on the target. Four of the views also get a click listener that calls the
 * target's onClick. unbind later clears every field that bind set.
 */
package com.renlenor.jiewo.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

/**
 * Binder for RepaymentActivity and its subclasses; it writes the target's package-visible view
 * fields directly, so those fields must keep the names and types used here.
 */
public class RepaymentActivity$$ViewBinder<T extends RepaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up 18 views in turn; findRequiredView fails with the quoted description if an id is
   * absent from source, so the layout must contain every id listed here before any field is
   * usable.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view also feeds onClick;
    // the text is only used in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, then forwards the view to the shared onClick, which switches on the view id.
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
    // The bank card area is bound the same way and also clicks through to onClick, where it opens
    // the card choice.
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
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    // The amount field is an EditText; its click goes to onClick so it can regain focus and open
    // the keyboard.
    view = finder.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    target.tvAmountmoney = finder.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit button click goes to onClick, which validates the amount before posting.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tvPoundage'");
    target.tvPoundage = finder.castView(view, R.id.tv_poundage, "field 'tvPoundage'");
    view = finder.findRequiredView(source, R.id.tv_service_fee, "field 'tvServiceFee'");
    target.tvServiceFee = finder.castView(view, R.id.tv_service_fee, "field 'tvServiceFee'");
  }

  /**
   * Clears the same 18 fields bind assigned, so the activity holds no view references after
   * unbinding.
   */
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
    target.tvEndTime = null;
    target.tvAmountmoney = null;
    target.btnCommint = null;
    target.scView = null;
    target.tvPoundage = null;
    target.tvServiceFee = null;
  }
}
