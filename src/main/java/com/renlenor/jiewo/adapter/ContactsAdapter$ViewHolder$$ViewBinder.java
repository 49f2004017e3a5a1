/*
 * Butter Knife binder for ContactsAdapter.ViewHolder. bind looks up the four row views by id,
 * failing with the quoted field name when one is missing, and casts each to its field's type;
 * unbind nulls the four fields.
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
public class ContactsAdapter$ViewHolder$$ViewBinder<T extends ContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'tvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
  }

  /**
   * Clears the holder's references so it keeps none of the row's views.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.ivChecked = null;
    target.tvPhoneName = null;
    target.tvPhoneNumber = null;
  }
}
