/*
 * Backs the "more" tab. onCreateView inflates and binds the layout, wires the recommend and
 * channel rows by hand, writes the app version text, and arms a hidden five-tap trigger on that
 * text. The other rows are handled through the generated binder's calls into onClick(View).
 * Depending on the row, that opens an activity or web page, dials a number, starts a chat or
 * offers an email app chooser. TimeSwitchChat shows or hides the contacts row by comparing the
 * date with the version code.
 */
package com.renlenor.jiewo.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentFragment;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.index.ChannelListActivity;
import com.renlenor.jiewo.activity.index.RecommendActivity;
import com.renlenor.jiewo.activity.more.AuoutUsActivity;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.utils.ChatUtils;
import com.renlenor.jiewo.utils.UpdateUtils;

import utils.LogUtil;
import utils.MyUtils;

import view.CircleImageView;

public class MainThreeFragment extends ParentFragment {


    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.iv_userLogo)
    CircleImageView ivUserLogo;
    @Bind(R.id.tv_vision)
    TextView tvVision;
    @Bind(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @Bind(R.id.rl_help)
    RelativeLayout rlHelp;
    @Bind(R.id.rl_call)
    RelativeLayout rlCall;
    @Bind(R.id.rl_lianxiren)
    RelativeLayout rlLianxiren;
    @Bind(R.id.rl_shangwu_qiatan)
    RelativeLayout rlShangwuQiatan;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d("THREE--", getClass());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout parameters are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_main_three, null);
        ButterKnife.bind(this, view);
        // These two rows have no bound field, so their listeners are set directly on the inflated
        // view rather than through the binder.
        view.findViewById(R.id.rl_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RecommendActivity.class));
            }
        });
        view.findViewById(R.id.rl_channel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChannelListActivity.class));
            }
        });

        // Both calls use tvVision, so they must follow ButterKnife.bind.
        initUI();
        intoDevelope();

        return view;
    }

    private void initUI() {
        String visionName = UpdateUtils.getVersionName(getActivity());
        // The label is the app-use string resource directly followed by the package's version
        // name.
        tvVision.setText(getString(R.string.app_use_name) + visionName);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_about_us, R.id.rl_help, R.id.rl_call, R.id.rl_lianxiren, R.id.rl_shangwu_qiatan})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon asks MainActivity to return to the side menu.
            case R.id.iv_back:
                //退至侧滑
                ((MainActivity) getActivity()).openThreeFragment();
                break;

            case R.id.rl_about_us:

                startActivity(new Intent(getActivity(), AuoutUsActivity.class));
                break;

            case R.id.rl_help:
                // The web view gets both a title and a URL. The home tab's banner sends only a
                // URL.
                Intent intentWb = new Intent(getActivity(), MyWebViewActivity.class);
                intentWb.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.help_center));
                intentWb.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.HelpCenterUrl);
                startActivity(intentWb);
                break;

            case R.id.rl_call:
                // ACTION_DIAL only fills in the dialer. The user still has to confirm the call.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400-0000-000"));
                startActivity(intent);
                break;

            case R.id.rl_lianxiren:
                //启动聊天(启动客服)
                ChatUtils.getInstance(getActivity()).startChat();

                break;

            case R.id.rl_shangwu_qiatan:
                Uri uri = Uri.parse("mailto:bd@company.example");
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The chooser
                // title is the prompt the user sees.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), "请选择邮件类应用"));

                break;

        }
    }

    /**
     * 根据当前日期与版本号决定是否显示联系客服入口
     */
    void TimeSwitchChat() {

        //版本号
        int mVersionCode = 0;
        // If the package lookup throws, the exception is swallowed and mVersionCode stays 0.
        try {


            PackageManager manager = getActivity().getPackageManager();
            PackageInfo packInfo = manager.
                    getPackageInfo(getActivity().
                            getPackageName(), 0);
            mVersionCode = packInfo.versionCode;


        } catch (Exception e) {

        }

        //当前日期（yyyyMMdd）
        int currentDate = Integer.parseInt(MyUtils.getCurrentTime("yyyyMMdd"));


        // The yyyyMMdd integer is compared directly with the integer version code. The contacts
        // row is visible only when the date value is strictly larger, and equal values hide it.
        if (currentDate - mVersionCode > 0) {

            rlLianxiren.setVisibility(View.VISIBLE);
        } else {
            rlLianxiren.setVisibility(View.GONE);
        }


    }


    /**
     * Replaces any earlier click listener on tvVision. The mHits history lives in the anonymous
     * listener, so it resets each time the view is recreated.
     */
    void intoDevelope() {
        //1秒内连续点击5次，显示当前环境地址
        tvVision.setOnClickListener(new View.OnClickListener() {

            //5次事件
            long[] mHits = new long[5];

            // Each tap shifts the five stored times one slot left and records the newest time in
            // the last slot. mHits[0] then holds the time of the fifth-most-recent tap.
            @Override
            public void onClick(View view) {
                //参数说明
                //src ： 源头数组
                //srcPos  : 你的数据，要从源头数据的哪里开始   （源头数据索引）
                //dest :目的数据
                //destPos ： 目的数据的目的索引（开始存储数据的目的位置）
                //length：  源头数据的个数
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                // Worked example: taps at 10000, 10200, 10400, 10600 and 10900 ms leave mHits[0]
                // at 10000. At about 10900 the difference is 900, which is at most 1000, so the
                // toast shows. The first four taps compare against the initial zeros and so fail
                // the test, except within the first second after boot.
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                //1秒

                if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {

                    // Shows the configured base address for about the long toast duration. Every
                    // further qualifying tap shows it again.
                    Toast.makeText(getActivity(), "当前环境地址:" + ConstantsUrls.appUrl, Toast.LENGTH_LONG).show();


                }
            }
        });
    }
}
