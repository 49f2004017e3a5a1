/*
 * Feeds a list of channel rows, each showing the channel's name, loan text, picture, a remark
 * split over two text views and a hot marker. Tapping a row first calls iRecoresBiz.postRecores
 * with the channel id, then opens MyWebViewActivity on the channel's apply URL. The list passed to
 * the constructor becomes the adapter's backing list, and addDatas appends to it and redraws.
 */
package com.renlenor.jiewo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.mvp.Impl.RecoresImpl;
import com.renlenor.jiewo.mvp.iBiz.IRecoresBiz;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;

public class ChannelAdapter extends BaseAdapter {

    Context context;
    /**
     * Replaced by the constructor's list, so the caller and the adapter share that list object.
     */
    List<ChannelsBean.BodyBean.DataBean> mDatas = new ArrayList<>();
    IRecoresBiz iRecoresBiz;

    public ChannelAdapter(Context context, List<ChannelsBean.BodyBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
        iRecoresBiz = new RecoresImpl();
    }

    public void addDatas(List<ChannelsBean.BodyBean.DataBean> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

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
        // The position itself serves as the id, so an id is not tied to a particular channel.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row is reused only when it carries a ViewHolder as its tag. Otherwise a fresh
        // item_channel row is inflated and bound.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, null);
            viewHolder = new ViewHolder(convertView);
        }
        final ChannelsBean.BodyBean.DataBean bean = mDatas.get(position);
        viewHolder.tvName.setText(bean.getChannelName());
        viewHolder.tvSizeMoney.setText(bean.getChannelLoan());
        // The picture is requested only for a non-null, non-empty URL; with none, no image load is
        // started.
        if (bean.getChannelPicUrl() != null && bean.getChannelPicUrl().length() > 0) {
            ImageLoader.getInstance().displayImage(bean.getChannelPicUrl(), viewHolder.ivImg);
        }
        if (bean.getChannelRemark() != null && bean.getChannelRemark().length() > 0) {
            // Remarks longer than 13 characters are split: the first 13, after a leading comma, go
            // to tvContent1 and the rest to tvContent2. For example, a 20-character remark gives a
            // comma plus 13 characters, then 7 characters. Shorter remarks go whole to tvContent1,
            // and tvContent2 is emptied.
            if (bean.getChannelRemark().length() > 13) {
                viewHolder.tvContent1.setText("," + bean.getChannelRemark().substring(0, 13));
                viewHolder.tvContent2.setText(bean.getChannelRemark().substring(13));
            } else {
                viewHolder.tvContent1.setText("," + bean.getChannelRemark());
                viewHolder.tvContent2.setText("");
            }
        }
        // Only a value of exactly 1 shows the hot label; otherwise INVISIBLE hides it but keeps
        // its space in the row.
        if (bean.getChannelIshot() == 1) {
            viewHolder.tvHot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvHot.setVisibility(View.INVISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback ignores every outcome, and the web page opens right after the call
                // without waiting for it. The channel id is sent as its decimal string.
                iRecoresBiz.postRecores(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public <T> void onSuccess(T t, Class cla) {

                    }

                    @Override
                    public void onError(int status, String str, Class cla, String tag) {

                    }
                },bean.getChannelId()+"");
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_TITLE, bean.getChannelName());
                intent.putExtra(MyWebViewActivity.WEB_URL, bean.getChannelApplyUrl());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_size_money)
        TextView tvSizeMoney;
        @Bind(R.id.tv_content1)
        TextView tvContent1;
        @Bind(R.id.tv_content2)
        TextView tvContent2;
        @Bind(R.id.tv_hot)
        TextView tvHot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
