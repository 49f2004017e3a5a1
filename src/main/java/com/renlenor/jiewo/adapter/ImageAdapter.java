/*
 * Shows picked image files followed by one add tile that counts them out of four. mDatas starts
 * with an empty placeholder string for that tile and keeps it last: addDatas inserts new paths at
 * the front, and each image's delete button removes only its own entry.
 */
package com.renlenor.jiewo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenor.jiewo.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    Context context;
    List<String> mDatas = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
        inidDats();
    }

    public ImageAdapter(Context context, String imgPath) {
        this.context = context;
        inidDats();
        addDatas(imgPath);
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public void addDatas(String imgPath) {
        mDatas.add(0, imgPath);
        notifyDataSetChanged();
    }

    void inidDats() {
        mDatas.add("");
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (position == getCount() - 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            TextView tvText = (TextView) view.findViewById(R.id.tv_text_tips);
            // The tile shows the image count; for example, two images give a count of 3 and the
            // text '2/4'. At position 4, meaning four images are in, the tile is hidden.
            tvText.setText((getCount() - 1) + "/4");
            if (position == 4) {
                view.setVisibility(View.GONE);
            }

        } else {
            final String imgPath = mDatas.get(position);
            view = LayoutInflater.from(context).inflate(R.layout.item_image_checkimg, null);
            ImageView img = (ImageView) view.findViewById(R.id.iv_img);
            ImageView imgDelete = (ImageView) view.findViewById(R.id.iv_delete);
            // The file is decoded again on every getView call, since rows are always freshly
            // inflated.
            img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry by the position captured when this row was built, then
                    // redraws so the positions and the count text match again.
                    mDatas.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }
}
