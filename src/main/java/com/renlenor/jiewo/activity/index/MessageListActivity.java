/*
 * Shows notices in a pull-to-refresh list backed by mDatas, which MessageAdapter reads directly.
 * onCreate shows the loading dialog and requests page 1. The presenter replies through getDatas
 * for a first page or addDatas for a later one, and each reply goes through the hideLoading
 * override, which also stops the pull animation. Tapping a row sends a read request for that
 * notice and ignores the result.
 */
package com.renlenor.jiewo.activity.index;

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
import com.renlenor.jiewo.bean.NewMsgBean;
import com.renlenor.jiewo.mvp.Impl.ReadNewsMsgImpl;
import com.renlenor.jiewo.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.jiewo.mvp.presenter.AnnouncementPresenter;
import com.renlenor.jiewo.mvp.view.IGetNewsMsgView;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 消息中心：公告列表。下拉刷新重新加载第一页，上拉加载下一页并追加。
 */
public class MessageListActivity extends ParentActivity implements IGetNewsMsgView {

    /** Pages are counted from 1; pulling down resets to 1, pulling up increments before the request. */
    int PAGE = 1;
    /**
     * Page size, sent to the presenter as the string "10".
     */
    int SIZE = 10;
    MessageListActivity mActivity;
    AnnouncementPresenter mPresenter;
    PullToRefreshListView lvMessageList;
    TextView tvMessageEmpty;
    /**
     * The single list that the adapter reads; replies change it in place and then call
     * notifyDataSetChanged, so the adapter never needs a new reference.
     */
    final List<NewMsgBean.BodyBean> mDatas = new ArrayList<>();
    MessageAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        mActivity = this;
        initHead(R.string.title_message_list);
        tvMessageEmpty = (TextView) findViewById(R.id.tv_message_empty);
        lvMessageList = (PullToRefreshListView) findViewById(R.id.lv_message_list);
        // The adapter is attached before the first request so that a reply can notify it.
        mAdapter = new MessageAdapter();
        lvMessageList.setAdapter(mAdapter);
        lvMessageList.setMode(PullToRefreshBase.Mode.BOTH);
        lvMessageList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        // 打开一条公告即为已读
        lvMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading the row through parent instead of mDatas lets the list view's own
                // adapter map the position; the pull-to-refresh list may wrap MessageAdapter with
                // extra rows.
                NewMsgBean.BodyBean bean = (NewMsgBean.BodyBean) parent.getItemAtPosition(position);
                // All three callbacks are empty, so neither a missing network, a success nor an
                // error changes the list or shows anything; the tap does nothing else here.
                new ReadNewsMsgImpl().readMsg(mActivity, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                    }

                    @Override
                    public <T> void onSuccess(T t, Class cla) {
                    }

                    @Override
                    public void onError(int status, String str, Class cla, String tag) {
                    }
                }, bean.getId(), IShowNewMsgBiz.ENewMsgType.NOTICE);
            }
        });
        mPresenter = new AnnouncementPresenter(mActivity, mActivity);
        // Only the first load shows the dialog; pull requests rely on the pull animation, which
        // hideLoading ends.
        showLoading();
        initData(OkhttpUtil.GetUrlMode.NORMAL);
    }

    void initData(OkhttpUtil.GetUrlMode modle) {
        mPresenter.getSmallMsg("" + PAGE, "" + SIZE, modle);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every reply, error or not, ends the pull animation.
        if (lvMessageList != null && lvMessageList.isRefreshing()) {
            lvMessageList.onRefreshComplete();
        }
    }

    /**
     * 第一页（首次加载或下拉刷新）：替换列表。
     */
    @Override
    public void getDatas(NewMsgBean bean) {
        mDatas.clear();
        // A null body is treated as an empty page, so the list is cleared and the empty text is
        // shown.
        if (bean.getBody() != null) {
            mDatas.addAll(bean.getBody());
        }
        mAdapter.notifyDataSetChanged();
        // For example, a reply with 0 items shows tv_message_empty and a reply with 3 items hides
        // it; addDatas does not change this view.
        tvMessageEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 下一页：追加到列表；没有更多时页码退回。
     */
    @Override
    public void addDatas(NewMsgBean bean) {
        if (bean.getBody() == null || bean.getBody().isEmpty()) {
            // For example, with page 2 loaded, a pull-up sets PAGE to 3; if that reply is empty,
            // PAGE goes back to 2, so the next pull-up asks for page 3 again.
            PAGE--;
            return;
        }
        mDatas.addAll(bean.getBody());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Row ids are just positions, and rows hold no state, so they stay correct after any clear or
     * append followed by a notify.
     */
    class MessageAdapter extends BaseAdapter {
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
            // A recycled row view is reused; its three text views are looked up again for each
            // bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_message_list, parent, false);
            }
            NewMsgBean.BodyBean bean = mDatas.get(position);
            ((TextView) convertView.findViewById(R.id.tv_message_title)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_message_content)).setText(bean.getContent());
            ((TextView) convertView.findViewById(R.id.tv_message_time)).setText(bean.getCreateTime());
            return convertView;
        }
    }
}
