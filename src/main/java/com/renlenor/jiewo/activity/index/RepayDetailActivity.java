/*
 * Shows the periods of one loan, identified by the TASK_ID extra, with a repay button on each
 * unpaid period, plus links to advance repayment and repayment history. The periods come from
 * RepayDetailPresenter for that task and the stored user id, and setUIData puts them into mDatas
 * for PeriodAdapter. Both repayment screens are started with REQUEST_REPAY, and a RESULT_OK reply
 * reloads the whole list.
 */
package com.renlenor.jiewo.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.RepayDetailBean;
import com.renlenor.jiewo.mvp.presenter.RepayDetailPresenter;
import com.renlenor.jiewo.mvp.view.IRepaymentDetailView;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

/**
 * 还款详情：借款的各期（每期可还款）、提前还款、还款记录。还款成功返回后重新加载。
 */
public class RepayDetailActivity extends ParentActivity implements IRepaymentDetailView {

    /**
     * Intent extra: the loan's task id.
     */
    public static String TASK_ID = "task_id";
    /**
     * Used for both the per-period and the advance-repayment launches, so a RESULT_OK from either
     * one triggers the same reload.
     */
    private static final int REQUEST_REPAY = 38;

    RepayDetailActivity mActivity;
    RepayDetailPresenter mPresenter;
    String taskId;
    ListView lvRepayPeriods;
    final List<RepayDetailBean.BodyBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_detail);
        mActivity = this;
        taskId = getIntent().getStringExtra(TASK_ID);
        // A missing extra becomes an empty string, so the presenter and the child screens get ""
        // instead of null.
        if (taskId == null) {
            taskId = "";
        }
        initHead(R.string.title_repay_detail);
        findViewById(R.id.tv_repay_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is opened without a request code; coming back from it does not reload.
                startActivity(new Intent(mActivity, RepaymentHistoryActivity.class));
            }
        });
        findViewById(R.id.btn_advance_repayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AdvanceRepaymentConfigActivity.class);
                intent.putExtra(AdvanceRepaymentConfigActivity.TASK_ID, taskId);
                startActivityForResult(intent, REQUEST_REPAY);
            }
        });
        lvRepayPeriods = (ListView) findViewById(R.id.lv_repay_periods);
        // The adapter is attached once; setUIData finds it again through getAdapter() and casts it
        // to notify. The cast holds because no header or footer views are added, so ListView
        // returns the adapter as it was set.
        lvRepayPeriods.setAdapter(new PeriodAdapter());
        mPresenter = new RepayDetailPresenter(mActivity, mActivity);
        initData();
    }

    /**
     * The user id is read from the saved PassWordBean on each call, so a reload after a repayment
     * uses the currently stored id.
     */
    void initData() {
        // No loading dialog: the presenter ignores noNetWork, which would leave it showing.
        mPresenter.getDetail(taskId, MySharedData.getAllDate(mActivity, new PassWordBean()).getUserID());
    }

    @Override
    public void setUIData(RepayDetailBean bean) {
        // Replaces all periods; getBody() must be non-null for addAll.
        mDatas.clear();
        mDatas.addAll(bean.getBody());
        ((BaseAdapter) lvRepayPeriods.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; leaving a repayment screen with back (RESULT_CANCELED) keeps the
        // list as it is.
        if (requestCode == REQUEST_REPAY && resultCode == RESULT_OK) {
            initData();
        }
    }

    class PeriodAdapter extends BaseAdapter {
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
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_repay_period, parent, false);
            }
            // Final so that the click listener captures this row's bean. The listener is set again
            // on each bind, so a recycled row never keeps an earlier row's period.
            final RepayDetailBean.BodyBean bean = mDatas.get(position);
            ((TextView) convertView.findViewById(R.id.tv_period_info)).setText(getString(R.string.repay_detail_period,
                    bean.getPeriodNum(), bean.getPeriodAmount(), bean.getAccountEnd()));
            Button btnRepay = (Button) convertView.findViewById(R.id.btn_period_repay);
            // "1" = 已还: the button shows so and is disabled.
            boolean paid = "1".equals(bean.getState());
            // "1".equals handles a null state: null or any value other than "1" leaves the button
            // enabled with the repay label.
            btnRepay.setEnabled(!paid);
            btnRepay.setText(paid ? R.string.repay_detail_paid : R.string.repay_detail_repay);
            btnRepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, RepaymentActivity.class);
                    // Repaying a period passes that period's number together with this screen's
                    // task id.
                    intent.putExtra(RepaymentActivity.PERIODNUM, bean.getPeriodNum());
                    intent.putExtra(RepaymentActivity.TASKID, taskId);
                    startActivityForResult(intent, REQUEST_REPAY);
                }
            });
            return convertView;
        }
    }
}
