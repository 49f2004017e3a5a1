/*
 * Connects the data-collection screen's back control, header title, right header text and header
 * layout to the activity's fields, and nulls all four in unbind. The back control alone gets a
 * debouncing click listener. That listener calls the activity's no-argument onClick, which closes
 * the screen. The activity calls ButterKnife.bind in onCreate, so the fields are filled before
 * initUI sets the title.
 */
package com.renlenor.jiewo.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

public class CollectInformationActivity$$ViewBinder<T extends CollectInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because the activity's onClick takes no parameter and handles only
        // the back control.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
  }
}
