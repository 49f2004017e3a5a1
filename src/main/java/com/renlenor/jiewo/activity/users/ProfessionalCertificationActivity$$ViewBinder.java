/*
 * Wires the certification screen's layout views into the activity's fields and routes their taps
 * back to it. bind looks up twenty view ids in the given source, casts each view to its field's
 * type and stores it on the target. For twelve of those views it also installs a listener that
 * forwards every tap to the target's single onClick, which then branches on the view id. unbind
 * clears the same twenty fields. It does not remove the listeners.
 */
package com.renlenor.jiewo.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

/**
 * Generic over subclasses of the activity, so a subclass reuses these bindings; it writes the
 * target's package-private fields directly, which requires it to live in the same package.
 */
public class ProfessionalCertificationActivity$$ViewBinder<T extends ProfessionalCertificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each following setOnClickListener attaches to the
    // view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // a quick double tap on back or save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header title, the right-hand text and the header layout are bound for field access only
    // and get no listener.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    // The five upload rows all forward to onClick, where the view id picks which document slot the
    // chosen picture fills.
    view = finder.findRequiredView(source, R.id.ll_work_card, "field 'llWorkCard' and method 'onClick'");
    target.llWorkCard = finder.castView(view, R.id.ll_work_card, "field 'llWorkCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_text_id_card, "field 'llTextIdCard' and method 'onClick'");
    target.llTextIdCard = finder.castView(view, R.id.ll_text_id_card, "field 'llTextIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_in_the_job, "field 'llInTheJob' and method 'onClick'");
    target.llInTheJob = finder.castView(view, R.id.ll_in_the_job, "field 'llInTheJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_the_labor_contrat_one, "field 'llTheLaborContratOne' and method 'onClick'");
    target.llTheLaborContratOne = finder.castView(view, R.id.ll_the_labor_contrat_one, "field 'llTheLaborContratOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_the_labor_contrat_two, "field 'llTheLaborContratTwo' and method 'onClick'");
    target.llTheLaborContratTwo = finder.castView(view, R.id.ll_the_labor_contrat_two, "field 'llTheLaborContratTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save taps reach onClick like the rows do; the button's enabled state is managed by the
    // activity, not here.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five image views show the pictures for the five slots and are display only.
    view = finder.findRequiredView(source, R.id.iv_work_card, "field 'ivWorkCard'");
    target.ivWorkCard = finder.castView(view, R.id.iv_work_card, "field 'ivWorkCard'");
    view = finder.findRequiredView(source, R.id.iv_business_card, "field 'ivBusinessCard'");
    target.ivBusinessCard = finder.castView(view, R.id.iv_business_card, "field 'ivBusinessCard'");
    view = finder.findRequiredView(source, R.id.iv_in_the_job, "field 'ivInTheJob'");
    target.ivInTheJob = finder.castView(view, R.id.iv_in_the_job, "field 'ivInTheJob'");
    view = finder.findRequiredView(source, R.id.iv_contact_signed, "field 'ivContactSigned'");
    target.ivContactSigned = finder.castView(view, R.id.iv_contact_signed, "field 'ivContactSigned'");
    view = finder.findRequiredView(source, R.id.iv_contract_stamped, "field 'ivContractStamped'");
    target.ivContractStamped = finder.castView(view, R.id.iv_contract_stamped, "field 'ivContractStamped'");
    // The five delete icons forward to onClick as well; the activity checks them in onDeleteClick
    // before its main switch.
    view = finder.findRequiredView(source, R.id.iv_delete_work_card, "field 'ivDeleteWorkCard' and method 'onClick'");
    target.ivDeleteWorkCard = finder.castView(view, R.id.iv_delete_work_card, "field 'ivDeleteWorkCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_business_card, "field 'ivDeleteBusinessCard' and method 'onClick'");
    target.ivDeleteBusinessCard = finder.castView(view, R.id.iv_delete_business_card, "field 'ivDeleteBusinessCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_in_the_job, "field 'ivDeleteInTheJob' and method 'onClick'");
    target.ivDeleteInTheJob = finder.castView(view, R.id.iv_delete_in_the_job, "field 'ivDeleteInTheJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_contact, "field 'ivDeleteContact' and method 'onClick'");
    target.ivDeleteContact = finder.castView(view, R.id.iv_delete_contact, "field 'ivDeleteContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_contract_stamped, "field 'ivDeleteContractStamped' and method 'onClick'");
    target.ivDeleteContractStamped = finder.castView(view, R.id.iv_delete_contract_stamped, "field 'ivDeleteContractStamped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the target no longer holds views after unbinding; the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.llWorkCard = null;
    target.llTextIdCard = null;
    target.llInTheJob = null;
    target.llTheLaborContratOne = null;
    target.llTheLaborContratTwo = null;
    target.btnSave = null;
    target.ivWorkCard = null;
    target.ivBusinessCard = null;
    target.ivInTheJob = null;
    target.ivContactSigned = null;
    target.ivContractStamped = null;
    target.ivDeleteWorkCard = null;
    target.ivDeleteBusinessCard = null;
    target.ivDeleteInTheJob = null;
    target.ivDeleteContact = null;
    target.ivDeleteContractStamped = null;
  }
}
