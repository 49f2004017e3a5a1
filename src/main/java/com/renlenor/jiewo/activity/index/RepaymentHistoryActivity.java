/*
 * Shows the user's repayments in a plain list backed by mDatas, with an empty-state text. onCreate
 * makes a single NORMAL-mode request for the stored user id. The presenter replies with
 * setListData when there are records or noHistory when there are none, and both change mDatas and
 * the empty text.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.RepaymentHistoryBean;
import com.renlenor.jiewo.mvp.presenter.RepaymentHistoryPresenter;
import com.renlenor.jiewo.mvp.view.IRepaymentHistoryView;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 还款记录：列出用户的每笔还款，没有时显示“暂无还款记录”。
 */
public class RepaymentHistoryActivity extends ParentActivity implements IRepaymentHistoryView {

    RepaymentHistoryActivity mActivity;
    RepaymentHistoryPresenter mPresenter;
    TextView tvHistoryEmpty;
    ListView lvHistory;
    /**
     * The adapter reads this list directly; both replies change it in place and then notify.
     */
    final List<RepaymentHistoryBean.BodyBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_history);
        mActivity = this;
        initHead(R.string.title_repayment_history);
        tvHistoryEmpty = (TextView) findViewById(R.id.tv_history_empty);
        lvHistory = (ListView) findViewById(R.id.lv_history);
        // An anonymous adapter; setListData and noHistory find it again through getAdapter() and
        // cast it, which works because the list has no header or footer views.
        lvHistory.setAdapter(new BaseAdapter() {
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
                    convertView = LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                RepaymentHistoryBean.BodyBean bean = mDatas.get(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(getString(R.string.repayment_history_item, bean.getAmount()));
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getRepayTime());
                return convertView;
            }
        });
        // There is no pull-to-refresh or paging, so the history is loaded once per screen
        // creation.
        mPresenter = new RepaymentHistoryPresenter(mActivity, mActivity);
        // No loading dialog: the presenter ignores noNetWork, which would leave it showing.
        mPresenter.getHistory(MySharedData.getAllDate(mActivity, new PassWordBean()).getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    public void setListData(RepaymentHistoryBean bean) {
        mDatas.clear();
        // getBody() must be non-null for addAll.
        mDatas.addAll(bean.getBody());
        ((BaseAdapter) lvHistory.getAdapter()).notifyDataSetChanged();
        // A record reply with 0 items still shows the empty text, as noHistory does.
        tvHistoryEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void noHistory() {
        // Clears any earlier rows before showing the empty text, so stale records never appear
        // beside it.
        mDatas.clear();
        ((BaseAdapter) lvHistory.getAdapter()).notifyDataSetChanged();
        tvHistoryEmpty.setVisibility(View.VISIBLE);
    }
}
