/*
 * Connects the views of the work-info screen to the fields of a WorkInfoActivity and routes their
 * clicks back to it, using ButterKnife's view binder contract. bind runs one fixed sequence for
 * each view: it looks the view up by id in the source, casts it to the field's type, and stores it
 * on the target. Views marked with method 'onClick' also get a debouncing listener that forwards
 * the click to target.onClick. unbind clears the same fields, so it should follow bind on the same
 * target.
 */
package com.renlenor.jiewo.activity.users;

import android.view.View;

import com.renlenor.jiewo.R;

/**
 * T is bounded to WorkInfoActivity so the binder can write the activity's package-private view
 * fields directly.
 */
public class WorkInfoActivity$$ViewBinder<T extends com.renlenor.jiewo.activity.users.WorkInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup either returns a view or fails, so one missing id or wrong view type stops the
   * binding at that point. Fields bound before the failure stay set and later ones stay null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with the id exists. The quoted text names the field and
    // method for the error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks the view against the field's declared type, here ImageView, and fails on a
    // mismatch rather than storing a wrong type.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run the reset it posted after the previous click. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method forwards to the same target.onClick, which tells the
          // views apart by id.
          target.onClick(p0);
        }
      });
    // Views with no click binding only have their field assigned and get no listener.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    // The company name field is both stored and clickable, so a tap can move focus into it through
    // target.onClick.
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle'");
    target.tvJobTitle = finder.castView(view, R.id.tv_job_title, "field 'tvJobTitle'");
    // The job-title row is wired for clicks even though target.onClick has no case for its id, so
    // its clicks reach onClick and do nothing there.
    view = finder.findRequiredView(source, R.id.rl_work_name, "field 'rlWorkName' and method 'onClick'");
    target.rlWorkName = finder.castView(view, R.id.rl_work_name, "field 'rlWorkName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.rl_company_address, "field 'rlCompanyAddress' and method 'onClick'");
    target.rlCompanyAddress = finder.castView(view, R.id.rl_company_address, "field 'rlCompanyAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The address-detail and phone inputs follow the same pattern as the company name: bind the
    // field, then forward clicks.
    view = finder.findRequiredView(source, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail' and method 'onClick'");
    target.tvPleaseInputAddressDetail = finder.castView(view, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_quhao, "field 'tvQuhao'");
    target.tvQuhao = finder.castView(view, R.id.tv_quhao, "field 'tvQuhao'");
    view = finder.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone' and method 'onClick'");
    target.tvCompanyPhone = finder.castView(view, R.id.tv_company_phone, "field 'tvCompanyPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome' and method 'onClick'");
    target.tvPleaseInputMonthlyIncome = finder.castView(view, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime' and method 'onClick'");
    target.tvPleaseInputInTheTime = finder.castView(view, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both submit buttons share onClick. The activity records which one was pressed before saving.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.ll_all_view, "field 'llAllView'");
    target.llAllView = finder.castView(view, R.id.ll_all_view, "field 'llAllView'");
    view = finder.findRequiredView(source, R.id.iv_zhiwei_img, "field 'ivZhiweiImg'");
    target.ivZhiweiImg = finder.castView(view, R.id.iv_zhiwei_img, "field 'ivZhiweiImg'");
    // The save-and-continue button is bound and wired in the same way as the submit button above
    // it.
    view = finder.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onClick'");
    target.btnSaveContinue = finder.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_professional_certification, "field 'tvProfessionalCertification'");
    target.tvProfessionalCertification = finder.castView(view, R.id.tv_professional_certification, "field 'tvProfessionalCertification'");
    view = finder.findRequiredView(source, R.id.iv_zhiye_img, "field 'ivZhiyeImg'");
    target.ivZhiyeImg = finder.castView(view, R.id.iv_zhiye_img, "field 'ivZhiyeImg'");
    // The certification row is clickable, while its text and image fields next to it are only
    // bound.
    view = finder.findRequiredView(source, R.id.rl_professional_name, "field 'rlProfessionalName' and method 'onClick'");
    target.rlProfessionalName = finder.castView(view, R.id.rl_professional_name, "field 'rlProfessionalName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_payday_time, "field 'tvPaydayTime'");
    target.tvPaydayTime = finder.castView(view, R.id.tv_payday_time, "field 'tvPaydayTime'");
    view = finder.findRequiredView(source, R.id.iv_payday_time_img, "field 'ivPaydayTimeImg'");
    target.ivPaydayTimeImg = finder.castView(view, R.id.iv_payday_time_img, "field 'ivPaydayTimeImg'");
    // rl_payday_time is the last view bound. Its click opens the day picker in the activity.
    view = finder.findRequiredView(source, R.id.rl_payday_time, "field 'rlPaydayTime' and method 'onClick'");
    target.rlPaydayTime = finder.castView(view, R.id.rl_payday_time, "field 'rlPaydayTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each bound field so the activity no longer holds the views. Listeners set on the views
   * are not removed here.
   */
  @Override public void unbind(T target) {
    // The fields are cleared in the same order they were bound, covering each one that bind
    // assigns.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvCompanyName = null;
    target.textView2 = null;
    target.tvJobTitle = null;
    target.rlWorkName = null;
    target.tvCompanyAddress = null;
    target.rlCompanyAddress = null;
    target.tvPleaseInputAddressDetail = null;
    target.tvQuhao = null;
    target.tvCompanyPhone = null;
    target.tvPleaseInputMonthlyIncome = null;
    target.tvPleaseInputInTheTime = null;
    target.btnCommint = null;
    target.llGroup = null;
    target.llAllView = null;
    target.ivZhiweiImg = null;
    target.btnSaveContinue = null;
    target.tvProfessionalCertification = null;
    target.ivZhiyeImg = null;
    target.rlProfessionalName = null;
    target.tvPaydayTime = null;
    target.ivPaydayTimeImg = null;
    target.rlPaydayTime = null;
  }
}
