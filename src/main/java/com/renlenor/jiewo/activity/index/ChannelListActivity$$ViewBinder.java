/*
 * Connects the channel-list screen's back control, header title, header layout and pull-to-refresh
 * list to the activity's fields, and nulls them in unbind. The back control alone gets a
 * debouncing click listener. That listener calls the target's no-argument onClick, because this
 * activity's handler serves only that one control. The activity calls ButterKnife.bind in onCreate
 * before using any field.
 */
package com.renlenor.jiewo.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.jiewo.R;

public class ChannelListActivity$$ViewBinder<T extends ChannelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because the activity's onClick here takes no parameter.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.lvList = null;
  }
}
