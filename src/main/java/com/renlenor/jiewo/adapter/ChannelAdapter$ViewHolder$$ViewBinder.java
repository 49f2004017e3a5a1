/*
 * Butter Knife binder that fills ChannelAdapter.ViewHolder's six view fields from a row layout and
 * clears them again. ButterKnife.bind on the holder drives bind, and unbind undoes that work.
 */
package com.renlenor.jiewo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.jiewo.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChannelAdapter$ViewHolder$$ViewBinder<T extends ChannelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by its resource id with findRequiredView, which fails with the quoted
   * field description when the id is absent. The view is then cast to the field's declared view
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_size_money, "field 'tvSizeMoney'");
    target.tvSizeMoney = finder.castView(view, R.id.tv_size_money, "field 'tvSizeMoney'");
    view = finder.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_content1, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_content2, "field 'tvContent2'");
  }

  /**
   * Sets every field back to null so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvHot = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSizeMoney = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
