/*
 * Pages a row of period numbers through an ImgViewPager in which each page takes a third of the
 * width. notifyDataView builds every page view up front from mDataList, with a blank ImageView
 * before and after the period views. instantiateItem and destroyItem only add and remove those
 * ready views. MyViewPagerChangeListener hooks itself onto the pager when constructed, highlights
 * the period view next to the selected page and passes the matching period to
 * onPageSelectedListener.
 */
package com.renlenor.jiewo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenor.jiewo.MyView.ImgViewPager;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.IndexDatasBeans;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;

public class ContractVpNumberAdapter extends PagerAdapter {

    private Context mContext;
    private List<IndexDatasBeans.BodyBean.PeriodBean> mDataList = new ArrayList<>();
    /**
     * Built only by notifyDataView; its size is the pager's page count.
     */
    private List<View> mViewList;
    private DisplayImageOptions mOptions;
    private ImgViewPager mImgViewPager;
    OnPageSelectedListener onPageSelectedListener;


    public ContractVpNumberAdapter(Context context, List<IndexDatasBeans.BodyBean.PeriodBean> data,
                                   final ImgViewPager imgViewPager) {
        mContext = context;
        mDataList = data;
        mImgViewPager = imgViewPager;
        mViewList = new ArrayList<View>();
        notifyDataView();
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }


    @Override
    public float getPageWidth(int position) {
        // Each page fills 0.33 of the pager width, so about three pages are in view at once.
        return (0.33f);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is looked up again after notifyDataView, since the views were all rebuilt.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * Call this after changing mDataList. An empty list leaves no pages at all, not even the pads.
     * Otherwise there are size+2 pages; for example, 3 periods give pad, three period views, pad,
     * which is 5 pages.
     */
    public void notifyDataView() {
        mViewList.clear();
        if (mDataList.isEmpty()) {
            notifyDataSetChanged();
        } else {
            mViewList.add(new ImageView(mContext));
            for (int i = 0; i < mDataList.size(); i++) {
                addPeriodView(i);
            }
            mViewList.add(new ImageView(mContext));
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates one item_nper view labelled with period i's value and appends it after the views
     * already in the list.
     */
    private void addPeriodView(final int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nper, null);
        TextView tvNper = (TextView) view.findViewById(R.id.tv_number_nper);
        tvNper.setText(mDataList.get(i).getValue());
        mViewList.add(view);
    }

    View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.item_nper, null);
    }

    public OnPageSelectedListener getOnPageSelectedListener() {
        return onPageSelectedListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    public interface OnPageSelectedListener {
        public void onSelected(IndexDatasBeans.BodyBean.PeriodBean bean);
    }

    public class MyViewPagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

        /**
         * Registers itself on the pager, so creating an instance is enough to attach it, and
         * creating two attaches both.
         */
        public MyViewPagerChangeListener() {
            mImgViewPager.addOnPageChangeListener(this);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // First resets every period view to the disabled circle and hint colour. The blank
            // pads have no tv_number_nper and are skipped.
            for (int i = 0; i < mViewList.size(); i++) {
                if (mViewList.get(i) != null && mViewList.get(i).findViewById(R.id.tv_number_nper) != null) {
                    mViewList.get(i).findViewById(R.id.tv_number_nper).setBackgroundResource(R.drawable.icon_disenable_circle);
                    ((TextView) mViewList.get(i).findViewById(R.id.tv_number_nper)).
                            setTextColor(mContext.getResources().getColor(R.color.hint_color_two));
                }
            }

            // The view one to the right of the selected page is lit, because view 0 is the leading
            // pad and view k shows period k-1. Selecting page 2 lights view 3, which shows period
            // 2, the middle of the three pages in view.
            if (position + 1 < mViewList.size() && mViewList.get(position + 1).findViewById(R.id.tv_number_nper) != null) {
                mViewList.get(position + 1).findViewById(R.id.tv_number_nper)
                        .setBackgroundResource(R.drawable.icon_enable_circle);
                ((TextView) mViewList.get(position + 1).findViewById(R.id.tv_number_nper)).
                        setTextColor(mContext.getResources().getColor(R.color.yellow_index_money));
            }

            LogUtil.e("select_position=" + position, getClass());
            if (onPageSelectedListener != null && position < mDataList.size()) {
                // Page N maps to data item N; the pages past the data (the trailing pads) select
                // no period.
                onPageSelectedListener.onSelected(mDataList.get(position));
            }
        }
    }
}
