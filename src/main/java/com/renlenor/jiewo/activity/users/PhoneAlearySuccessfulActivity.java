/*
 * Confirms that one item is already authenticated. The AUTH_THINGS extra picks the item's display
 * name, which is formatted into one sentence in the shared simple layout. The constants are the
 * extra values that callers pass.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 已认证成功页：extra AUTH_THINGS 说明是哪一项（PHONE、GONGZI、GONGJJ、XINYONGKA、JINGDONG、TAOBAO）。
 */
public class PhoneAlearySuccessfulActivity extends ParentActivity {

    public static final String AUTH_THINGS = "auth_things";
    /** 手机认证 */
    public static final String PHONE = "phone";
    /** 工资流水 */
    public static final String GONGZI = "gongzi";
    /** 公积金 */
    public static final String GONGJJ = "gongjj";
    /** 信用卡 */
    public static final String XINYONGKA = "xinyongka";
    /** 京东 */
    public static final String JINGDONG = "jingdong";
    /** 淘宝 */
    public static final String TAOBAO = "taobao";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_phone_aleary_successful);
        TextView tvContent = (TextView) findViewById(R.id.tv_simple_content);
        // itemName returns a string resource id, and getString turns it into text before it fills
        // the format's argument.
        tvContent.setText(getString(R.string.aleary_success_format, getString(itemName(getIntent().getStringExtra(AUTH_THINGS)))));
    }

    /**
     * Each check calls equals on the constant, so a missing (null) extra does not throw. PHONE has
     * no branch of its own and, like any unknown value, falls through to the phone item. For
     * example, "taobao" gives auth_item_taobao, while null or "abc" gives auth_item_phone.
     */
    private int itemName(String authThings) {
        if (GONGZI.equals(authThings)) {
            return R.string.auth_item_gongzi;
        } else if (GONGJJ.equals(authThings)) {
            return R.string.auth_item_gongjj;
        } else if (XINYONGKA.equals(authThings)) {
            return R.string.auth_item_xinyongka;
        } else if (JINGDONG.equals(authThings)) {
            return R.string.auth_item_jingdong;
        } else if (TAOBAO.equals(authThings)) {
            return R.string.auth_item_taobao;
        }
        return R.string.auth_item_phone;
    }
}
