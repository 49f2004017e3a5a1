/*
 * Shows contacts as a checkable list grouped under letter headers and tracks how many are checked.
 * A tap calls setChecked, which flips one contact's flag, adjusts checkedCount and tells the
 * listener whether every contact is now checked; setAllIsChecked does the same for the whole list.
 * getCheckedPhone gathers the checked numbers, and getTouchPosition maps a touched letter to its
 * first row.
 */
package com.renlenor.jiewo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseAdapter {
    Context context;
    List<ContactBean> mDatas = new ArrayList<>();
    /**
     * Kept in step only by setChecked and setAllIsChecked. It is compared with the list size to
     * choose between onAllChecked and onNoAllChecked.
     */
    int checkedCount = 0;
    OnContactsCheckedListener onContactsCheckedListener;

    public ContactsAdapter(Context context, List<ContactBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public List<ContactBean> getmDatas() {
        return mDatas;
    }

    /**
     * Swaps the backing list without touching checkedCount or redrawing.
     */
    public void setmDatas(List<ContactBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Returns the index of the first contact whose getAsciiName equals touchABC, or -1 when none
     * matches. touchABC must not be null, since equals is called on it.
     */
    public int getTouchPosition(String touchABC) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (touchABC.equals(mDatas.get(i).getAsciiName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Joins the numbers of checked contacts in list order with commas and no spaces; for example,
     * checked '111' and '333' give '111,333'. With nothing checked, the result is the empty
     * string.
     */
    public String getCheckedPhone() {
        String phone = "";
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChecked()) {
                if (phone.length() > 0) {
                    phone += ",";
                }
                phone += mDatas.get(i).getPhoneUnmber();
            }
        }
        return phone;
    }

    /**
     * Flips only the contact at postion. An index outside the list changes nothing but still
     * notifies the listener and redraws. With an empty list, 0 equals the size, so onAllChecked is
     * reported.
     */
    public void setChecked(int postion) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == postion) {
                if (mDatas.get(i).isChecked()) {
                    mDatas.get(i).setChecked(false);
                    checkedCount--;
                } else {
                    mDatas.get(i).setChecked(true);
                    checkedCount++;
                }
            }
        }
        if (onContactsCheckedListener != null) {
            if (checkedCount == mDatas.size()) {
                onContactsCheckedListener.onAllChecked();
            } else {
                onContactsCheckedListener.onNoAllChecked();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every flag at once; the listener gets onAllChecked or onNoAllChecked from isChecked
     * alone.
     */
    public void setAllIsChecked(boolean isChecked) {
        for (ContactBean bean : mDatas) {
            bean.setChecked(isChecked);
        }
        // The count follows the flags whether or not a listener is set.
        checkedCount = isChecked ? mDatas.size() : 0;
        if (onContactsCheckedListener != null) {
            if (isChecked) {
                onContactsCheckedListener.onAllChecked();
            } else {
                onContactsCheckedListener.onNoAllChecked();
            }
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final ContactBean bean = mDatas.get(position);
        // A letter header shows on the first row and on any row whose getAscii differs from the
        // row above. When the list is ordered by that value, each run of equal values gets one
        // header.
        if (position == 0) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getAsciiName());
        } else if (bean.getAscii() != mDatas.get(position - 1).getAscii()) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getAsciiName());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        if (bean.isChecked()) {
            viewHolder.ivChecked.setImageResource(R.drawable.icon_selected);
        } else {
            viewHolder.ivChecked.setImageResource(R.drawable.icon_normal2px);
        }
        viewHolder.tvPhoneName.setText(bean.getPhoneName());
        viewHolder.tvPhoneNumber.setText(bean.getPhoneUnmber());
        // The listener captures this row's position, so a tap toggles that contact and redraws the
        // whole list.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(position);
            }
        });
        return convertView;
    }

    public OnContactsCheckedListener getOnContactsCheckedListener() {
        return onContactsCheckedListener;
    }

    public void setOnContactsCheckedListener(OnContactsCheckedListener onContactsCheckedListener) {
        this.onContactsCheckedListener = onContactsCheckedListener;
    }

    /**
     * Told after each toggle or bulk change whether all contacts are now checked.
     */
    public interface OnContactsCheckedListener {
        public void onAllChecked();

        public void onNoAllChecked();
    }

    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.tv_phone_name)
        TextView tvPhoneName;
        @Bind(R.id.tv_phone_number)
        TextView tvPhoneNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
