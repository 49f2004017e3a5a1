/*
 * Binds thirteen views from the activity's layout into BorrowPromiseActivity's fields by id. For
 * four of them (tv_back, btn_commint, btn_upload_record and btn_again_record) it also sends clicks
 * to the activity's single onClick. unbind clears every field that bind set, so the activity holds
 * no view references after it.
 */
package com.renlenor.jiewo.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

public class BorrowPromiseActivity$$ViewBinder<T extends com.renlenor.jiewo.activity.index.BorrowPromiseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that quotes the description string when the id
   * is not in the layout. That means a missing view stops binding at that point instead of leaving
   * a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView casts the found view to the field's declared type. A layout view of another class
    // fails here with the field name in the message.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass. A second tap in the same frame on any of the
    // four buttons is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rtl_promise_context1, "field 'rtlPromiseContext1'");
    target.rtlPromiseContext1 = finder.castView(view, R.id.rtl_promise_context1, "field 'rtlPromiseContext1'");
    view = finder.findRequiredView(source, R.id.rtl_promise_context2, "field 'rtlPromiseContext2'");
    target.rtlPromiseContext2 = finder.castView(view, R.id.rtl_promise_context2, "field 'rtlPromiseContext2'");
    view = finder.findRequiredView(source, R.id.rtl_promise_context3, "field 'rtlPromiseContext3'");
    target.rtlPromiseContext3 = finder.castView(view, R.id.rtl_promise_context3, "field 'rtlPromiseContext3'");
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    // Start and stop share onClick with the other buttons; the activity tells them apart with
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload_record, "field 'btnUploadRecord' and method 'onClick'");
    target.btnUploadRecord = finder.castView(view, R.id.btn_upload_record, "field 'btnUploadRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_again_record, "field 'btnAgainRecord' and method 'onClick'");
    target.btnAgainRecord = finder.castView(view, R.id.btn_again_record, "field 'btnAgainRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'");
    target.tvIcon = finder.castView(view, R.id.tv_icon, "field 'tvIcon'");
    view = finder.findRequiredView(source, R.id.rly_voice, "field 'rlyVoice'");
    target.rlyVoice = finder.castView(view, R.id.rly_voice, "field 'rlyVoice'");
  }

  /**
   * Clears exactly the thirteen fields bind assigned. After this, code in the activity that
   * touches these views must null-check them, as startReadText and onDestroy do.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rtlPromiseContext1 = null;
    target.rtlPromiseContext2 = null;
    target.rtlPromiseContext3 = null;
    target.btnCommint = null;
    target.btnUploadRecord = null;
    target.btnAgainRecord = null;
    target.rlHead = null;
    target.textView6 = null;
    target.tvIcon = null;
    target.rlyVoice = null;
  }
}
