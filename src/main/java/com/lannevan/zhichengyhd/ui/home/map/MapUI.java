/*
 * Shows the current shop's name, address and distance from the static Constans.shopBean as plain
 * text under the title 门店位置, and back closes the screen. prepareData writes into the TextViews
 * found in setControlBasis, so it depends on that method having run first.
 */
package com.lannevan.zhichengyhd.ui.home.map;

import android.widget.TextView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

/**
 * 门店位置 ← 首页 tv_map：当前门店（Constans.shopBean）的名称、地址和距离。这里没有地图控件，只显示文字。
 */
public class MapUI extends BaseUI {
    private TextView tv_map_shop_name;
    private TextView tv_map_shop_address;
    private TextView tv_map_shop_distance;

    @Override
    protected int getLayout() {
        return R.layout.ui_map;
    }

    @Override
    protected void setControlBasis() {
        setTitle("门店位置");
        tv_map_shop_name = (TextView) findViewById(R.id.tv_map_shop_name);
        tv_map_shop_address = (TextView) findViewById(R.id.tv_map_shop_address);
        tv_map_shop_distance = (TextView) findViewById(R.id.tv_map_shop_distance);
    }

    @Override
    protected void prepareData() {
        // 和 StoreUI 一样，没有门店时保持空白。
        if (Constans.shopBean != null) {
            tv_map_shop_name.setText(Constans.shopBean.getShopname());
            // Each value is appended after a fixed label, so an address of X shows as 门店地址：X. A
            // null getter result would print as null.
            tv_map_shop_address.setText("门店地址：" + Constans.shopBean.getShopaddress());
            tv_map_shop_distance.setText("距离：" + Constans.shopBean.getJulidesc());
        }
    }

    @Override
    protected void back() {
        finish();
    }
}
