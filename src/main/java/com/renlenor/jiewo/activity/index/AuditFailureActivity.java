/*
 * Lists other loan channels from AuditFailurePresenter in a pull-to-refresh list. The PAGE counter
 * decides which page to request: pulling down resets it to 1 and asks with NORMAL mode, and
 * pulling up increments it and asks with PULL_UP mode. The presenter answers through setData to
 * replace the list or addData to append to it. The hideLoading override stops the pull animation.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.adapter.ChannelAdapter;
import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.mvp.presenter.AuditFailurePresenter;
import com.renlenor.jiewo.mvp.view.IChannelView;

import utils.OkhttpUtil;

/**
 * 审核未通过：推荐其它借款渠道，与渠道列表相同（每页 10 条，下拉重载第一页，上拉追加下一页）。
 */
public class AuditFailureActivity extends ParentActivity implements IChannelView {

    /**
     * Starts at 1, is reset by pulling down and is incremented by pulling up before the request;
     * nothing here lowers it again.
     */
    int PAGE = 1;
    int SIZE = 10;
    AuditFailureActivity mActivity;
    AuditFailurePresenter mPresenter;
    PullToRefreshListView lvList;
    ChannelAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cannel_list);
        mActivity = this;
        setHeadName((TextView) findViewById(R.id.tv_index_head), getString(R.string.title_audit_failure));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (PullToRefreshListView) findViewById(R.id.lv_list);
        lvList.setMode(PullToRefreshBase.Mode.BOTH);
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
        mPresenter = new AuditFailurePresenter(mActivity, mActivity);
        initData(OkhttpUtil.GetUrlMode.NORMAL);
    }

    void initData(OkhttpUtil.GetUrlMode modle) {
        // Page and size are sent as strings. The first load sends "1" and "10", and after two
        // pull-ups it sends "3" and "10".
        mPresenter.getList("" + PAGE, "" + SIZE, modle);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every reply ends the pull animation.
        if (lvList != null && lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
    }

    @Override
    public void setData(ChannelsBean bean) {
        // A new adapter is built for each first-page reply, so a pull-down refresh replaces the
        // old rows instead of merging with them.
        mAdapter = new ChannelAdapter(mActivity, bean.getBody().getData());
        lvList.setAdapter(mAdapter);
    }

    @Override
    public void addData(ChannelsBean bean) {
        // If addData arrives before any setData, there is no adapter yet and the page is dropped.
        if (mAdapter != null) {
            mAdapter.addDatas(bean.getBody().getData());
        }
    }
}
