/*
 * Connects MyUserInfoActivity's view fields to the inflated layout and routes its clicks. bind
 * walks a fixed list of resource ids: for each, it asks the Finder for the view under source,
 * casts it to the field's declared type and stores it on target. For the clickable ids it also
 * attaches a DebouncingOnClickListener that forwards to target.onClick. unbind later clears each
 * field that bind set, so bind must run before any field is read, and unbind only once the views
 * are no longer used. The only shared state is the set of fields on the target.
 */
package com.renlenor.jiewo.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.R;

/**
 * The type bound lets a subclass of MyUserInfoActivity use this binder too, because only fields
 * and the onClick method declared on MyUserInfoActivity are touched.
 */
public class MyUserInfoActivity$$ViewBinder<T extends MyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup and always holds the latest findRequiredView
    // result. That is why each listener is attached right after its own lookup, before the next
    // lookup reassigns the local.
    View view;
    // findRequiredView fails rather than returning null when the id is absent under source. The
    // quoted description names the field and the method, so the failure message points at the
    // binding that broke.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks the view against the field's type. A layout that put, for example, a
    // TextView under tv_back would fail here instead of at first use.
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops further clicks until it has re-enabled itself on the main
    // thread, so a quick double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view along, so the activity's single onClick tells the
        // rows apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = (TextView) finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = (TextView) finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.iv_img_info, "field 'ivImgInfo'");
    target.ivImgInfo = (ImageView) finder.castView(view, R.id.iv_img_info, "field 'ivImgInfo'");
    view = finder.findRequiredView(source, R.id.tv_info_state, "field 'tvInfoState'");
    target.tvInfoState = (TextView) finder.castView(view, R.id.tv_info_state, "field 'tvInfoState'");
    // Rows one, three, four, five, six, seven and eight get click listeners. Row two, bound next,
    // is only stored.
    view = finder.findRequiredView(source, R.id.rl_info_one, "field 'rlInfoOne' and method 'onClick'");
    target.rlInfoOne = (RelativeLayout) finder.castView(view, R.id.rl_info_one, "field 'rlInfoOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_two, "field 'ivImgInfoTwo'");
    target.ivImgInfoTwo = (ImageView) finder.castView(view, R.id.iv_img_info_two, "field 'ivImgInfoTwo'");
    view = finder.findRequiredView(source, R.id.tv_info_state_two, "field 'tvInfoStateTwo'");
    target.tvInfoStateTwo = (TextView) finder.castView(view, R.id.tv_info_state_two, "field 'tvInfoStateTwo'");
    // The description for rl_info_two has no "and method" part and no listener is attached, so
    // tapping this row reaches no handler.
    view = finder.findRequiredView(source, R.id.rl_info_two, "field 'rlInfoTwo'");
    target.rlInfoTwo = (RelativeLayout) finder.castView(view, R.id.rl_info_two, "field 'rlInfoTwo'");
    view = finder.findRequiredView(source, R.id.iv_img_info_three, "field 'ivImgInfoThree'");
    target.ivImgInfoThree = (ImageView) finder.castView(view, R.id.iv_img_info_three, "field 'ivImgInfoThree'");
    view = finder.findRequiredView(source, R.id.tv_info_state_three, "field 'tvInfoStateThree'");
    target.tvInfoStateThree = (TextView) finder.castView(view, R.id.tv_info_state_three, "field 'tvInfoStateThree'");
    view = finder.findRequiredView(source, R.id.rl_info_three, "field 'rlInfoThree' and method 'onClick'");
    target.rlInfoThree = (RelativeLayout) finder.castView(view, R.id.rl_info_three, "field 'rlInfoThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_four, "field 'ivImgInfoFour'");
    target.ivImgInfoFour = (ImageView) finder.castView(view, R.id.iv_img_info_four, "field 'ivImgInfoFour'");
    view = finder.findRequiredView(source, R.id.tv_info_state_four, "field 'tvInfoStateFour'");
    target.tvInfoStateFour = (TextView) finder.castView(view, R.id.tv_info_state_four, "field 'tvInfoStateFour'");
    view = finder.findRequiredView(source, R.id.rl_info_four, "field 'rlInfoFour' and method 'onClick'");
    target.rlInfoFour = (RelativeLayout) finder.castView(view, R.id.rl_info_four, "field 'rlInfoFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_five, "field 'ivImgInfoFive'");
    target.ivImgInfoFive = (ImageView) finder.castView(view, R.id.iv_img_info_five, "field 'ivImgInfoFive'");
    view = finder.findRequiredView(source, R.id.tv_info_state_five, "field 'tvInfoStateFive'");
    target.tvInfoStateFive = (TextView) finder.castView(view, R.id.tv_info_state_five, "field 'tvInfoStateFive'");
    view = finder.findRequiredView(source, R.id.rl_info_five, "field 'rlInfoFive' and method 'onClick'");
    target.rlInfoFive = (RelativeLayout) finder.castView(view, R.id.rl_info_five, "field 'rlInfoFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_six, "field 'ivImgInfoSix'");
    target.ivImgInfoSix = (ImageView) finder.castView(view, R.id.iv_img_info_six, "field 'ivImgInfoSix'");
    view = finder.findRequiredView(source, R.id.tv_info_state_six, "field 'tvInfoStateSix'");
    target.tvInfoStateSix = (TextView) finder.castView(view, R.id.tv_info_state_six, "field 'tvInfoStateSix'");
    view = finder.findRequiredView(source, R.id.rl_info_six, "field 'rlInfoSix' and method 'onClick'");
    target.rlInfoSix = (RelativeLayout) finder.castView(view, R.id.rl_info_six, "field 'rlInfoSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button shares the rows' onClick. The activity's visibility and enabled settings
    // on this button decide whether a tap can reach that listener at all.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = (Button) finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The authentication-information section is only stored, not made clickable; the activity
    // shows it from its status logic.
    view = finder.findRequiredView(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    target.rlAuthenticationInformation = (RelativeLayout) finder.castView(view, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    // Cast to PullToRefreshScrollView, the type on which the activity registers its pull-down
    // refresh listener.
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = (PullToRefreshScrollView) finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.tv_text_tips, "field 'tvTextTips'");
    target.tvTextTips = (TextView) finder.castView(view, R.id.tv_text_tips, "field 'tvTextTips'");
    // Despite the rl prefix on its id and field, this view is cast to LinearLayout to match the
    // field's declared type. A layout that declared it as a RelativeLayout would fail at this
    // cast.
    view = finder.findRequiredView(source, R.id.rl_all_layouts, "field 'rlAllLayouts'");
    target.rlAllLayouts = (LinearLayout) finder.castView(view, R.id.rl_all_layouts, "field 'rlAllLayouts'");
    // The status icons for rows one to six are bound here as a group, after the rows. Order does
    // not matter, because each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.iv_info_state, "field 'ivInfoState'");
    target.ivInfoState = (ImageView) finder.castView(view, R.id.iv_info_state, "field 'ivInfoState'");
    view = finder.findRequiredView(source, R.id.iv_info_state_two, "field 'ivInfoStateTwo'");
    target.ivInfoStateTwo = (ImageView) finder.castView(view, R.id.iv_info_state_two, "field 'ivInfoStateTwo'");
    view = finder.findRequiredView(source, R.id.iv_info_state_three, "field 'ivInfoStateThree'");
    target.ivInfoStateThree = (ImageView) finder.castView(view, R.id.iv_info_state_three, "field 'ivInfoStateThree'");
    view = finder.findRequiredView(source, R.id.iv_info_state_four, "field 'ivInfoStateFour'");
    target.ivInfoStateFour = (ImageView) finder.castView(view, R.id.iv_info_state_four, "field 'ivInfoStateFour'");
    view = finder.findRequiredView(source, R.id.iv_info_state_five, "field 'ivInfoStateFive'");
    target.ivInfoStateFive = (ImageView) finder.castView(view, R.id.iv_info_state_five, "field 'ivInfoStateFive'");
    view = finder.findRequiredView(source, R.id.iv_info_state_six, "field 'ivInfoStateSix'");
    target.ivInfoStateSix = (ImageView) finder.castView(view, R.id.iv_info_state_six, "field 'ivInfoStateSix'");
    // Rows seven and eight are bound as complete groups, each taking its image, status text,
    // status icon and row in that order.
    view = finder.findRequiredView(source, R.id.iv_img_info_seven, "field 'ivImgInfoSeven'");
    target.ivImgInfoSeven = (ImageView) finder.castView(view, R.id.iv_img_info_seven, "field 'ivImgInfoSeven'");
    view = finder.findRequiredView(source, R.id.tv_info_state_seven, "field 'tvInfoStateSeven'");
    target.tvInfoStateSeven = (TextView) finder.castView(view, R.id.tv_info_state_seven, "field 'tvInfoStateSeven'");
    view = finder.findRequiredView(source, R.id.iv_info_state_seven, "field 'ivInfoStateSeven'");
    target.ivInfoStateSeven = (ImageView) finder.castView(view, R.id.iv_info_state_seven, "field 'ivInfoStateSeven'");
    view = finder.findRequiredView(source, R.id.rl_info_seven, "field 'rlInfoSeven' and method 'onClick'");
    target.rlInfoSeven = (RelativeLayout) finder.castView(view, R.id.rl_info_seven, "field 'rlInfoSeven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_eight, "field 'ivImgInfoEight'");
    target.ivImgInfoEight = (ImageView) finder.castView(view, R.id.iv_img_info_eight, "field 'ivImgInfoEight'");
    view = finder.findRequiredView(source, R.id.tv_info_state_eight, "field 'tvInfoStateEight'");
    target.tvInfoStateEight = (TextView) finder.castView(view, R.id.tv_info_state_eight, "field 'tvInfoStateEight'");
    view = finder.findRequiredView(source, R.id.iv_info_state_eight, "field 'ivInfoStateEight'");
    target.ivInfoStateEight = (ImageView) finder.castView(view, R.id.iv_info_state_eight, "field 'ivInfoStateEight'");
    view = finder.findRequiredView(source, R.id.rl_info_eight, "field 'rlInfoEight' and method 'onClick'");
    target.rlInfoEight = (RelativeLayout) finder.castView(view, R.id.rl_info_eight, "field 'rlInfoEight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets all 41 fields that bind assigned back to null, so the target stops holding the view tree.
   * The listeners added in bind stay on the views; only the references held by target are dropped.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivImgInfo = null;
    target.tvInfoState = null;
    target.rlInfoOne = null;
    target.ivImgInfoTwo = null;
    target.tvInfoStateTwo = null;
    target.rlInfoTwo = null;
    target.ivImgInfoThree = null;
    target.tvInfoStateThree = null;
    target.rlInfoThree = null;
    target.ivImgInfoFour = null;
    target.tvInfoStateFour = null;
    target.rlInfoFour = null;
    target.ivImgInfoFive = null;
    target.tvInfoStateFive = null;
    target.rlInfoFive = null;
    target.ivImgInfoSix = null;
    target.tvInfoStateSix = null;
    target.rlInfoSix = null;
    target.btnCommint = null;
    target.rlAuthenticationInformation = null;
    target.pullRefresh = null;
    target.tvTextTips = null;
    target.rlAllLayouts = null;
    target.ivInfoState = null;
    target.ivInfoStateTwo = null;
    target.ivInfoStateThree = null;
    target.ivInfoStateFour = null;
    target.ivInfoStateFive = null;
    target.ivInfoStateSix = null;
    target.ivImgInfoSeven = null;
    target.tvInfoStateSeven = null;
    target.ivInfoStateSeven = null;
    target.rlInfoSeven = null;
    target.ivImgInfoEight = null;
    target.tvInfoStateEight = null;
    target.ivInfoStateEight = null;
    target.rlInfoEight = null;
  }
}
