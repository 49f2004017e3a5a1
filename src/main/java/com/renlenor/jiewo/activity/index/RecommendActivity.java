/*
 * Lists recommendations in a pull-to-refresh list backed by mDatas. Pulling down resets PAGE to 1
 * and pulling up increments it, and the presenter answers through getDatas to replace the list or
 * addDatas to append to it. hideLoading stops the pull animation after each reply. Tapping a row
 * opens MyWebViewActivity with the item's name as the title and its download URL as the page.
 */
package com.renlenor.jiewo.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.bean.RecommendBean;
import com.renlenor.jiewo.mvp.presenter.RecommendPresenter;
import com.renlenor.jiewo.mvp.view.IRecommendView;

import java.util.ArrayList;
import java.util.List;

import utils.OkhttpUtil;

/**
 * 更多推荐：下拉重新加载第一页，上拉加载下一页并追加；点击打开推荐的下载页。
 */
public class RecommendActivity extends ParentActivity implements IRecommendView {

    /**
     * Pages count from 1, and the presenter receives PAGE and SIZE as ints.
     */
    int PAGE = 1;
    int SIZE = 10;
    RecommendActivity mActivity;
    RecommendPresenter mPresenter;
    PullToRefreshListView lvRecommendList;
    /**
     * The adapter reads this list directly; replies change it in place and then notify.
     */
    final List<RecommendBean.BodyBean> mDatas = new ArrayList<>();
    RecommendAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        mActivity = this;
        initHead(R.string.title_recommend);
        lvRecommendList = (PullToRefreshListView) findViewById(R.id.lv_recommend_list);
        mAdapter = new RecommendAdapter();
        lvRecommendList.setAdapter(mAdapter);
        lvRecommendList.setMode(PullToRefreshBase.Mode.BOTH);
        lvRecommendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        lvRecommendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through parent so that the list view's own adapter resolves the
                // position, even when the pull-to-refresh list wraps RecommendAdapter.
                RecommendBean.BodyBean bean = (RecommendBean.BodyBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(mActivity, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_TITLE, bean.getName());
                intent.putExtra(MyWebViewActivity.WEB_URL, bean.getDownloadUrl());
                // Started without a request code, so the RESULT_OK that MyWebViewActivity sets
                // when it closes is not used here.
                startActivity(intent);
            }
        });
        mPresenter = new RecommendPresenter(mActivity, mActivity);
        // Only the first load shows the dialog; pull requests rely on the pull animation.
        showLoading();
        initData(OkhttpUtil.GetUrlMode.NORMAL);
    }

    void initData(OkhttpUtil.GetUrlMode modle) {
        mPresenter.getDatas(modle, PAGE, SIZE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every reply, error or not, ends the pull animation.
        if (lvRecommendList != null && lvRecommendList.isRefreshing()) {
            lvRecommendList.onRefreshComplete();
        }
    }

    /**
     * 第一页：替换列表。
     */
    @Override
    public void getDatas(RecommendBean bean) {
        mDatas.clear();
        // getBody() must be non-null here; a null list would make addAll throw a
        // NullPointerException.
        mDatas.addAll(bean.getBody());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 下一页：追加；没有更多时页码退回。
     */
    @Override
    public void addDatas(RecommendBean bean) {
        // An empty page means there is no more data. PAGE is stepped back so the next pull-up asks
        // for the same page again: for example, 3 goes to 4, then back to 3.
        if (bean.getBody().isEmpty()) {
            PAGE--;
            return;
        }
        mDatas.addAll(bean.getBody());
        mAdapter.notifyDataSetChanged();
    }

    class RecommendAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Uses the platform's one-line row, so only the name is shown.
                convertView = LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(mDatas.get(position).getName());
            return convertView;
        }
    }
}
