/*
 * Shows a paged list of channels with pull-down refresh and pull-up load-more. PAGE and SIZE are
 * sent to the presenter as strings together with a request mode: NORMAL for the first load and for
 * refresh, PULL_UP for loading more. setChannelList replaces the list's adapter with one built
 * from the returned data, and addChannelList appends to the existing adapter. Both callbacks, as
 * well as hideLoading, end any running pull animation.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.adapter.ChannelAdapter;
import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.mvp.presenter.ChannelListPresenter;
import com.renlenor.jiewo.mvp.view.IChannelListView;

import utils.OkhttpUtil;

public class ChannelListActivity extends ParentActivity implements IChannelListView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.lv_list)
    PullToRefreshListView lvList;
    /**
     * Page numbers start at 1; pull-down resets PAGE to 1 and pull-up increments it before
     * requesting; SIZE stays at 10 rows per page.
     */
    int PAGE = 1;
    int SIZE = 10;
    ChannelListPresenter mPresenter;
    ChannelListActivity mActivity;
    ChannelAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cannel_list);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = new ChannelListPresenter(mActivity, mActivity);
        // The first page is requested before the refresh listener is attached, in NORMAL mode like
        // a pull-down.
        initData(OkhttpUtil.GetUrlMode.NORMAL);
        initRefresh();
    }

    private void initRefresh() {
        // BOTH turns on pulling from the top and from the bottom, which fire the two listener
        // methods below.
        lvList.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉刷新和上拉加载的监听器
        lvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PAGE = 1;
                initData(OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PAGE++;
                initData(OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    void initData(OkhttpUtil.GetUrlMode modle) {
        // For example, the second pull-up sends page "3" and size "10".
        mPresenter.getChannelList("" + PAGE, "" + SIZE, modle);
    }

    @OnClick({R.id.tv_back})
    public void onClick() {
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A failed request also ends the pull animation.
        if (lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
    }

    @Override
    public void setChannelList(ChannelsBean bean) {
        if (lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
        // A new adapter is built on every full load, so rows from earlier pages are discarded.
        mAdapter = new ChannelAdapter(mActivity, bean.getBody().getData());
        lvList.setAdapter(mAdapter);
    }

    @Override
    public void addChannelList(ChannelsBean bean) {
        if (lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
        // Appending needs an adapter from an earlier full load; without one, the page's data is
        // dropped.
        if (mAdapter != null) {
            mAdapter.addDatas(bean.getBody().getData());
        }
    }
}
