/*
 * Builds the app's popups. Each full-screen one comes from show, which needs mContext to be an
 * Activity and returns null when it is finishing; every method built on it then stops quietly.
 * showList fills a titled list and showMessage fills a message with up to two buttons, and callers
 * then wire cancelButton and confirmButton to their callbacks. In message and photo popups a
 * button dismisses before calling back. A list pick calls back first and dismisses after, so a
 * dismiss listener fires last. showinterestPop alone anchors a small popup under a view.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.activity.users.GesturesLockSetActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.fragment.index.CashLoanslFragment;
import com.renlenor.jiewo.listeners.IOnClickListeners;
import com.renlenor.jiewo.listeners.ISelectBankListener;
import com.renlenor.jiewo.listeners.OnCameraOrPhotoClickListeners;
import com.renlenor.jiewo.listeners.OnPopuWindowDissmissListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗管理：每个 show* 方法弹出一个 PopupWindow，显示传入的数据并把用户的操作回调给调用方。
 * The context must be the Activity the popup is shown over.
 */
public class PopupWindowManager {

    /**
     * Must be an Activity for every popup except the interest one: show and showIsExitWindow cast
     * it, so any other Context throws ClassCastException.
     */
    Context mContext;

    public PopupWindowManager(Context context) {
        this.mContext = context;
    }

    /**
     * 选择列表：点中一项时依次回调 onItemSelect(位置, 文字) 与 onChooese(项)，取消回调 onCancal，
     * 弹窗关闭时回调 onDissmiss。
     */
    public void showChooeseList(final List<ChooseSelectBean.BodyBean> list, final OnPopuWindowDissmissListener listener) {
        // Labels are built in list order, so a picked position indexes the same bean in list.
        List<String> names = new ArrayList<>();
        for (ChooseSelectBean.BodyBean bean : list) {
            names.add(bean.getValue());
        }
        final PopupWindow popupWindow = showList(mContext.getString(R.string.popup_choose_title), names,
                new ListPick() {
                    @Override
                    public void onPick(int position) {
                        // A pick calls onItemSelect, then onChooese, and then the dismiss in
                        // showList fires onDissmiss. Cancel gives onCancal then onDissmiss, and a
                        // back-key close gives only onDissmiss.
                        listener.onItemSelect(position, list.get(position).getValue());
                        listener.onChooese(list.get(position));
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancal();
                    }
                });
        if (popupWindow != null) {
            // Set after showList returns but before the user can tap, so every close of this popup
            // reaches onDissmiss.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    listener.onDissmiss();
                }
            });
        }
    }

    /**
     * 银行卡列表（还款页）：当前使用的卡标记“✓”，选中后回调 selectBank。
     */
    public void showBankListWindow(String currentBankCardId, final List<BankCardInfoListBean.BodyBean> list,
                                   final ISelectBankListener listener) {
        // Positions match list indexes. Cancelling just closes the popup, with no callback.
        showList(mContext.getString(R.string.popup_bank_title), bankNames(currentBankCardId, list), new ListPick() {
            @Override
            public void onPick(int position) {
                listener.selectBank(list.get(position));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 银行卡列表（提现页）：选中后回调 onClick。
     */
    public void showBankListWindow(final List<BankCardInfoListBean.BodyBean> list,
                                   final CashLoanslFragment.MyBorrwingMoneyClickListener listener) {
        showList(mContext.getString(R.string.popup_bank_title), bankNames(null, list), new ListPick() {
            @Override
            public void onPick(int position) {
                // The picked card goes to onClick. No current id is passed, so no label carries
                // the check, and cancel only closes.
                listener.onClick(list.get(position));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 提示框：显示 msg，关闭后回调 onDissMiss。
     */
    public void showPopuDialog(final GesturesLockSetActivity.OnPopuwindowDissMiss listener, String msg) {
        // A null title and null cancel text hide those parts, leaving the message and one confirm
        // button that closes the popup.
        final PopupWindow popupWindow = showMessage(null, msg, null, mContext.getString(R.string.popup_know));
        if (popupWindow == null) {
            return;
        }
        // Fires on every close, whether by the button or by the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDissMiss();
            }
        });
        confirmButton(popupWindow).setOnClickListener(dismiss(popupWindow));
    }

    /**
     * 抽奖次数：关闭时回调 dismissListener；“去抽奖”回调 clickListener（此时不回调 dismissListener）。
     */
    public void showActCounts(String rollTimes, String actUrl, PopupWindow.OnDismissListener dismissListener,
                              final View.OnClickListener clickListener) {
        // The count is formatted into the message string. The know text sits in the cancel slot
        // and the go-to-lottery text in the confirm slot.
        final PopupWindow popupWindow = showMessage(null, mContext.getString(R.string.popup_act_counts, rollTimes),
                mContext.getString(R.string.popup_know), mContext.getString(R.string.popup_go_lottery));
        if (popupWindow == null) {
            return;
        }
        // Runs for any close, including the cancel button, but not for the lottery button, which
        // clears it first.
        popupWindow.setOnDismissListener(dismissListener);
        cancelButton(popupWindow).setOnClickListener(dismiss(popupWindow));
        confirmButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the listener before dismiss keeps dismissListener from also running.
                // clickListener then runs with the popup already gone.
                popupWindow.setOnDismissListener(null);
                popupWindow.dismiss();
                clickListener.onClick(v);
            }
        });
    }

    /**
     * 资料未完善时退出确认：确定结束当前页面。
     */
    public void showIsExitWindow() {
        // Cancel only closes; confirm closes and finishes the activity.
        final PopupWindow popupWindow = showMessage(null, mContext.getString(R.string.popup_exit_tips),
                mContext.getString(R.string.popup_cancel), mContext.getString(R.string.popup_confirm));
        if (popupWindow == null) {
            return;
        }
        cancelButton(popupWindow).setOnClickListener(dismiss(popupWindow));
        confirmButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first removes the popup's window before the activity is torn down.
                popupWindow.dismiss();
                ((Activity) mContext).finish();
            }
        });
    }

    /**
     * 遇到问题提示：“暂不填写”回调 onClickComfirm，“继续填写”回调 onClickTryAlgin。
     */
    public void showProblem(final IOnClickListeners listener, String code) {
        // code is formatted into the message. The cancel slot holds the exit text and the confirm
        // slot the retry text.
        final PopupWindow popupWindow = showMessage(null, mContext.getString(R.string.popup_problem_tips, code),
                mContext.getString(R.string.popup_problem_exit), mContext.getString(R.string.popup_problem_retry));
        if (popupWindow == null) {
            return;
        }
        // The cancel slot reports onClickComfirm. Each button closes the popup before its
        // callback.
        cancelButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onClickComfirm();
            }
        });
        confirmButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onClickTryAlgin();
            }
        });
    }

    /**
     * 放款中的吐槽（评价）提示。
     */
    public void showRidiculeWindow() {
        // Message only, with a single confirm button that closes it.
        final PopupWindow popupWindow = showMessage(null, mContext.getString(R.string.popup_ridicule_tips), null,
                mContext.getString(R.string.popup_know));
        if (popupWindow == null) {
            return;
        }
        confirmButton(popupWindow).setOnClickListener(dismiss(popupWindow));
    }

    /**
     * 利息说明，显示在图标下方，点外面关闭。
     */
    public void showinterestPop(ImageView anchor) {
        // Unlike show, this does not check whether the activity is finishing, and it sizes to its
        // content instead of filling the screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_interest, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup. Being transparent, it leaves the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 权限（通知）未开启提示：“去开启”回调 listener。
     */
    public void showIsOpenPremissWindow(final View.OnClickListener listener, String msg) {
        // msg is shown as given, with cancel and open-now buttons.
        final PopupWindow popupWindow = showMessage(null, msg, mContext.getString(R.string.popup_cancel),
                mContext.getString(R.string.popup_open_now));
        if (popupWindow == null) {
            return;
        }
        cancelButton(popupWindow).setOnClickListener(dismiss(popupWindow));
        confirmButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The listener runs after the popup is closed, so it can start the settings
                // screen.
                listener.onClick(v);
            }
        });
    }

    /**
     * 拍照或从相册选择。
     */
    public void showPohtoSelect(final OnCameraOrPhotoClickListeners listener) {
        // Uses the photo layout's own camera, album and cancel buttons, not the message buttons.
        final PopupWindow popupWindow = show(R.layout.popup_photo_select);
        if (popupWindow == null) {
            return;
        }
        View view = popupWindow.getContentView();
        view.findViewById(R.id.btn_popup_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.setOnCameraClick();
            }
        });
        view.findViewById(R.id.btn_popup_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.setOnPhotoClick();
            }
        });
        view.findViewById(R.id.btn_popup_cancel).setOnClickListener(dismiss(popupWindow));
    }

    /**
     * 活动弹窗（图片、标题、内容）。点按钮关闭弹窗并回调 listener；没有 listener 时打开活动链接。
     */
    public void showActivityPopuwindow(String picUrl, final String title, String content, final String url,
                                       final String id, final View.OnClickListener listener) {
        // Example: with listener null and url set, the button reads view-detail and a click opens
        // MyWebViewActivity. With a listener set, it reads know and the click calls the listener
        // even if url is set. With both absent, it reads know and the click only closes.
        boolean openUrl = listener == null && url != null && !url.isEmpty();
        final PopupWindow popupWindow = showMessage(title, content, null,
                mContext.getString(openUrl ? R.string.popup_view_detail : R.string.popup_know));
        if (popupWindow == null) {
            return;
        }
        // The image view is made visible only for a non-empty picUrl, and Glide loads the picture
        // into it asynchronously.
        if (picUrl != null && !picUrl.isEmpty()) {
            ImageView ivPic = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_popup_pic);
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(picUrl).into(ivPic);
        }
        confirmButton(popupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                } else if (url != null && !url.isEmpty()) {
                    // The web page receives the url, the popup title and the id as extras.
                    Intent intent = new Intent(mContext, MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, url);
                    intent.putExtra(MyWebViewActivity.WEB_TITLE, title);
                    intent.putExtra(MyWebViewActivity.BINNER_ID, id);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    //------------------------------------------------------------------------------------------

    /** 列表弹窗的选择回调 */
    private interface ListPick {
        /**
         * position is the ListView row, which equals the index in the names list and in the
         * caller's bean list.
         */
        void onPick(int position);

        /**
         * Called when the list's cancel button is pressed, before the popup closes.
         */
        void onCancel();
    }

    /**
     * Builds one label per card from its bank name and the last four digits of its account number.
     * For example, account "6222020012345678" gives tail "5678"; a three-digit number is used
     * whole, and a null one gives "".
     */
    private List<String> bankNames(String currentBankCardId, List<BankCardInfoListBean.BodyBean> list) {
        List<String> names = new ArrayList<>();
        for (BankCardInfoListBean.BodyBean bean : list) {
            String accountNo = bean.getAccountNo() == null ? "" : bean.getAccountNo();
            String tail = accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo;
            String name = mContext.getString(R.string.popup_bank_item, bean.getBankName(), tail);
            // The card whose bankcardId equals currentBankCardId gets a trailing check. A null
            // current id marks none.
            if (currentBankCardId != null && currentBankCardId.equals(bean.getBankcardId())) {
                name = name + " ✓";
            }
            names.add(name);
        }
        return names;
    }

    /**
     * Returns the shown popup, or null when show skipped it, so callers can add a dismiss
     * listener.
     */
    private PopupWindow showList(String title, List<String> names, final ListPick pick) {
        final PopupWindow popupWindow = show(R.layout.popup_list);
        if (popupWindow == null) {
            return null;
        }
        View view = popupWindow.getContentView();
        ((TextView) view.findViewById(R.id.tv_popup_title)).setText(title);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup_list);
        // Each string goes into one simple_list_item_1 row, in order.
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                pick.onPick(position);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.btn_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick.onCancel();
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * popup_message: title (hidden when null), message, and the buttons whose text is given
     * (a null text hides the button).
     */
    private PopupWindow showMessage(String title, String msg, String cancelText, String confirmText) {
        PopupWindow popupWindow = show(R.layout.popup_message);
        if (popupWindow == null) {
            return null;
        }
        View view = popupWindow.getContentView();
        // An empty title is treated like null.
        if (title != null && !title.isEmpty()) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_popup_title);
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tv_popup_msg)).setText(msg);
        setButton(cancelButton(popupWindow), cancelText);
        setButton(confirmButton(popupWindow), confirmText);
        return popupWindow;
    }

    /**
     * GONE also frees the button's space. A non-null text leaves the visibility as the layout sets
     * it.
     */
    private void setButton(Button button, String text) {
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
        }
    }

    /** A click that only closes the popup. */
    private View.OnClickListener dismiss(final PopupWindow popupWindow) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        };
    }

    /**
     * Looks up by id in the popup's content, so it works for any layout that has btn_popup_cancel;
     * popup_list and the photo layout use the same id.
     */
    private Button cancelButton(PopupWindow popupWindow) {
        return (Button) popupWindow.getContentView().findViewById(R.id.btn_popup_cancel);
    }

    private Button confirmButton(PopupWindow popupWindow) {
        return (Button) popupWindow.getContentView().findViewById(R.id.btn_popup_confirm);
    }

    /**
     * Shows the layout full screen over the activity; null when the activity is already closing.
     */
    private PopupWindow show(int layoutId) {
        Activity activity = (Activity) mContext;
        // Skipping a finishing activity avoids showing over a window that is going away, and null
        // tells the caller to stop.
        if (activity.isFinishing()) {
            return null;
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        // MATCH_PARENT in both directions covers the whole screen, and focusable true gives the
        // popup key events such as back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A non-null background is what lets the back key close the popup. It is transparent so
        // only the layout is seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown centered on the activity's decor view, with no offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }
}
