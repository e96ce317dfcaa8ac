/*
 * Screen shown after a free-tasting sign-up succeeds; it sets the page title and has one button
 * that opens MineEatUI.
 */
package com.lannevan.zhichengyhd.ui.home.free;

import android.content.Intent;

import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.eat.MineEatUI;

public class EnrollSuccessUI extends BaseUI {
    @Override
    protected int getLayout() {
        return R.layout.ui_enroll_success;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("试吃报名");
    }

    /**
     * Bound by EnrollSuccessUI_ViewBinding. The new screen is started without calling finish(), so
     * pressing back there returns here.
     */
    @OnClick(R.id.tv_enroll_success_look)
    void toLook(){
        startActivity(new Intent(getActivity(), MineEatUI.class));
    }
}
