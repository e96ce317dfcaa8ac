/*
 * Screen titled "扫码购" that inflates ui_scan and closes on back. It creates no presenter and loads
 * no data.
 */
package com.lannevan.zhichengyhd.ui.scan;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;

public class ScanUI extends BaseUI {

    @Override
    protected void setControlBasis() {
        setTitle("扫码购");

    }

    @Override
    protected int getLayout() {
        return R.layout.ui_scan;
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void back() {
        finish();
    }
}
