/*
 * Connects the fields of MenCertificationActivity to the views in its layout and sends their
 * clicks back to the activity. bind handles the ids one at a time. Each id is looked up in source,
 * cast to the field's declared type and stored in target. Clickable views also get a debouncing
 * listener that forwards to one of target's two onClick methods. unbind only clears the stored
 * fields, so the activity must not touch these views afterwards. The quoted string passed with
 * each id only describes the field or method, for the lookup's error message.
 */
package com.renlenor.jiewo.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

/**
 * Generic over T so that a subclass of the activity can reuse this binder. It writes the
 * activity's package-private fields directly, which works because both classes share one package.
 */
public class MenCertificationActivity$$ViewBinder<T extends com.renlenor.jiewo.activity.users.MenCertificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only ever holds the view most recently found.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. Every
    // id below must exist in the inflated layout, or bind stops at the first missing one.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The listener must be attached before view is reassigned by the next lookup. Moving this call
    // below the next findRequiredView would hook the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The back arrow goes to the no-argument onClick, which needs no view to branch on.
          // Every other clickable view here goes to onClick(View).
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_text_tips, "field 'tvTextTips'");
    target.tvTextTips = finder.castView(view, R.id.tv_text_tips, "field 'tvTextTips'");
    view = finder.findRequiredView(source, R.id.iv_provident_fund, "field 'ivProvidentFund'");
    target.ivProvidentFund = finder.castView(view, R.id.iv_provident_fund, "field 'ivProvidentFund'");
    view = finder.findRequiredView(source, R.id.tv_provident_fund, "field 'tvProvidentFund'");
    target.tvProvidentFund = finder.castView(view, R.id.tv_provident_fund, "field 'tvProvidentFund'");
    view = finder.findRequiredView(source, R.id.iv_provident_fund_state, "field 'ivProvidentFundState'");
    target.ivProvidentFundState = finder.castView(view, R.id.iv_provident_fund_state, "field 'ivProvidentFundState'");
    // Each id whose description says "and method" follows the same pattern: store the field, then
    // attach a listener. That listener passes the clicked view as p0.
    view = finder.findRequiredView(source, R.id.rl_provident_fund, "field 'rlProvidentFund' and method 'onClick'");
    target.rlProvidentFund = finder.castView(view, R.id.rl_provident_fund, "field 'rlProvidentFund'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, rlProvidentFund here. onClick(View) reads its id to pick a
          // branch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_credit_card, "field 'ivCreditCard'");
    target.ivCreditCard = finder.castView(view, R.id.iv_credit_card, "field 'ivCreditCard'");
    view = finder.findRequiredView(source, R.id.tv_icredit_card_state, "field 'tvIcreditCardState'");
    target.tvIcreditCardState = finder.castView(view, R.id.tv_icredit_card_state, "field 'tvIcreditCardState'");
    view = finder.findRequiredView(source, R.id.iv_credit_card_state, "field 'ivCreditCardState'");
    target.ivCreditCardState = finder.castView(view, R.id.iv_credit_card_state, "field 'ivCreditCardState'");
    view = finder.findRequiredView(source, R.id.rl_credit_card, "field 'rlCreditCard' and method 'onClick'");
    target.rlCreditCard = finder.castView(view, R.id.rl_credit_card, "field 'rlCreditCard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation' and method 'onClick'");
    target.rlAuthenticationInformation = finder.castView(view, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jd, "field 'ivJd'");
    target.ivJd = finder.castView(view, R.id.iv_jd, "field 'ivJd'");
    view = finder.findRequiredView(source, R.id.tv_jd_state, "field 'tvJdState'");
    target.tvJdState = finder.castView(view, R.id.tv_jd_state, "field 'tvJdState'");
    view = finder.findRequiredView(source, R.id.iv_jd_state, "field 'ivJdState'");
    target.ivJdState = finder.castView(view, R.id.iv_jd_state, "field 'ivJdState'");
    view = finder.findRequiredView(source, R.id.rl_jd, "field 'rlJd' and method 'onClick'");
    target.rlJd = finder.castView(view, R.id.rl_jd, "field 'rlJd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tb, "field 'ivTb'");
    target.ivTb = finder.castView(view, R.id.iv_tb, "field 'ivTb'");
    view = finder.findRequiredView(source, R.id.tv_tb_state, "field 'tvTbState'");
    target.tvTbState = finder.castView(view, R.id.tv_tb_state, "field 'tvTbState'");
    view = finder.findRequiredView(source, R.id.iv_tb_state, "field 'ivTbState'");
    target.ivTbState = finder.castView(view, R.id.iv_tb_state, "field 'ivTbState'");
    view = finder.findRequiredView(source, R.id.rl_tb, "field 'rlTb' and method 'onClick'");
    target.rlTb = finder.castView(view, R.id.rl_tb, "field 'rlTb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The submit button shares the same onClick(View) entry point as the rows and branches on its
    // own id there.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The pull-to-refresh container is clickable as well and reaches the same onClick(View) as the
    // rows.
    view = finder.findRequiredView(source, R.id.pull_torefresh, "field 'pullTorefresh' and method 'onClick'");
    target.pullTorefresh = finder.castView(view, R.id.pull_torefresh, "field 'pullTorefresh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each field that bind filled, in the same order. It does not remove the click listeners
   * set in bind.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvTextTips = null;
    target.ivProvidentFund = null;
    target.tvProvidentFund = null;
    target.ivProvidentFundState = null;
    target.rlProvidentFund = null;
    target.ivCreditCard = null;
    target.tvIcreditCardState = null;
    target.ivCreditCardState = null;
    target.rlCreditCard = null;
    target.rlAuthenticationInformation = null;
    target.ivJd = null;
    target.tvJdState = null;
    target.ivJdState = null;
    target.rlJd = null;
    target.ivTb = null;
    target.tvTbState = null;
    target.ivTbState = null;
    target.rlTb = null;
    target.btnSave = null;
    target.pullTorefresh = null;
  }
}
