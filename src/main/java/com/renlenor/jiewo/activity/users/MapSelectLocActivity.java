/*
 * Collects a unit address by hand in five text fields and returns it to the caller as a
 * GetMapInfoBean under LOCATION with RESULT_OK. Nothing is returned until every field is filled,
 * and a back press leaves the caller's result cancelled.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.GetMapInfoBean;

/**
 * 选择单位地址：填写省、市、区/县、区号和详细地址，确定后以 LOCATION 返回 GetMapInfoBean（RESULT_OK）。
 */
public class MapSelectLocActivity extends ParentActivity {

    public static final String LOCATION = "location";

    EditText etProvince;
    EditText etCity;
    EditText etCountry;
    EditText etCityCode;
    EditText etAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select_loc);
        initHead(R.string.title_map_select_loc);
        etProvince = (EditText) findViewById(R.id.et_map_province);
        etCity = (EditText) findViewById(R.id.et_map_city);
        etCountry = (EditText) findViewById(R.id.et_map_country);
        etCityCode = (EditText) findViewById(R.id.et_map_city_code);
        etAddress = (EditText) findViewById(R.id.et_map_address);
        findViewById(R.id.btn_map_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    void confirm() {
        String province = etProvince.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String country = etCountry.getText().toString().trim();
        String cityCode = etCityCode.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // All five values are trimmed first, so a field holding only spaces counts as empty and
        // blocks the result.
        if (province.isEmpty() || city.isEmpty() || country.isEmpty() || cityCode.isEmpty() || address.isEmpty()) {
            makeToast(getString(R.string.map_incomplete));
            return;
        }
        GetMapInfoBean bean = new GetMapInfoBean();
        // The title is the detail address alone, while address joins four parts with no separator.
        // For example, "Zhejiang", "Hangzhou", "Xihu" and "1 Main Rd" give "ZhejiangHangzhouXihu1
        // Main Rd". The area code is stored only in its own field and is not part of address.
        bean.setTitle(address);
        bean.setAddress(province + city + country + address);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setCountry(country);
        bean.setCityCode(cityCode);
        Intent intent = new Intent();
        intent.putExtra(LOCATION, bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
