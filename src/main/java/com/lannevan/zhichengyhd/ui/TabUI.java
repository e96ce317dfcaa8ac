/*
 * Hosts the main tabbed screen: a pager of fragments kept in step with a row of radio buttons
 * defined by EnumTAB. setControlBasis attaches each button to its enum constant and styles it.
 * prepareData wires the pager so that swiping checks the matching button, and taps on a button go
 * through onClick to setCurrentTabByTag. Two tabs open separate activities instead of switching
 * pages, and choosing the cart or category tab also asks that fragment to reload. The latest
 * instance is kept in a static field so other code can reach it through getTabUI, for example to
 * update the cart badge with setShopCount.
 */
package com.lannevan.zhichengyhd.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.risenb.expand.utils.DisplayUtil;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.TabAdapter;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.enums.EnumUtils;
import com.lannevan.zhichengyhd.ui.category.CategoryFragment;
import com.lannevan.zhichengyhd.ui.mine.KefuActivity;
import com.lannevan.zhichengyhd.ui.scan.CaptureActivity;
import com.lannevan.zhichengyhd.ui.shopcar.ShopCarFragment;
import com.lannevan.zhichengyhd.utils.LoginUtils;
import com.lannevan.zhichengyhd.views.MyViewPager;

/**
 * 主页，有个TabView
 */
public class TabUI extends BaseUI implements View.OnClickListener {
    /**
     * 页面
     */
    @BindView(R.id.mvp_tab)
    MyViewPager vp_tab;
    /**
     * Badge over the cart tab; setShopCount shows or hides it.
     */
    @BindView(R.id.tv_good_count)
    TextView tv_good_count;

    /**
     * Set in setControlBasis to the most recently set-up instance and returned by getTabUI; null
     * until the first screen has been set up.
     */
    private static TabUI tabUI;
    /**
     * 当前页面
     */
    EnumTAB enumTab = EnumTAB.TAB1;

    @Override
    protected void back() {
        // Back on the main screen leaves through exit() rather than closing just this page.
        exit();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_tab;
    }

    @Override
    protected void setControlBasis() {
        tabUI=this;
        /* 图标宽度、高度 */
        final int width = DisplayUtil.getDimen(R.dimen.dm040);
        final int height = DisplayUtil.getDimen(R.dimen.dm040);
        /* 为Tab页按钮设置图标 */
        EnumTAB[] tabs = EnumTAB.values();
        // Each EnumTAB constant receives its RadioButton here, and prepareData, onClick and
        // setCurrentTabByTag all read getRadioButton, so this loop must run before them. Because
        // the buttons are stored on the enum constants, every TabUI instance shares them and they
        // point at the views of the latest one.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setRadioButton((RadioButton) findViewById(tabs[i]
                    .getId()));
            tabs[i].getRadioButton().setOnClickListener(this);
            // The button at index 2 gets no title or icon here and keeps what the layout gives it;
            // every other button gets its title and a drawable sized to dm040 on both sides,
            // placed above the text.
            if (i != 2) {
                tabs[i].getRadioButton().setText(tabs[i].getTitle());
                Drawable drawable = getResources().getDrawable(
                        tabs[i].getDrawable());
                // setCompoundDrawables draws nothing unless bounds are set, so the 0, 0, width,
                // height box is required.
                drawable.setBounds(0, 0, width, height);
                tabs[i].getRadioButton().setCompoundDrawables(null, drawable, null, null);
            }
        }
        setSwipeBackEnable(false);
        LoginUtils.checkLogin(this);
    }

    @Override
    protected void prepareData() {
        /* 页面加载 */
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        vp_tab.setAdapter(tabAdapter);
        vp_tab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Swiping to page N checks only button N, so page positions and EnumTAB order must
                // match; for example, moving to page 1 checks tabs[1] and unchecks all others.
                EnumTAB[] tabs = EnumTAB.values();
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].getRadioButton().setChecked(i == position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to five pages on each side of the current one alive, so fragments keep their
        // state while the user switches tabs.
        vp_tab.setOffscreenPageLimit(5);
    }

    @Override
    public void onClick(View v) {
        // Finds the enum constant whose view id matches the tapped button; an id that matches none
        // is ignored.
        EnumTAB[] tabs = EnumTAB.values();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getId() == v.getId()) {
                setCurrentTabByTag(tabs[i]);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming while the pager shows the cart (item 4) re-selects TAB5, which also calls
        // ShopCarFragment.loadData().
        if (vp_tab.getCurrentItem() == 4) {
            setCurrentTabByTag(EnumTAB.TAB5);
        }
    }

    /**
     * All buttons are first checked or unchecked to match the requested tab. TAB3 and TAB4 then
     * open CaptureActivity or KefuActivity and re-check the button of the tab still held in
     * enumTab, so the pager and the highlight stay on the previous page. Any other tab becomes
     * enumTab, and the pager jumps to EnumUtils' index for it without animation.
     */
    public void setCurrentTabByTag(EnumTAB enumTAB) {
        EnumTAB[] tabs = EnumTAB.values();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].getRadioButton().setChecked(tabs[i] == enumTAB);
        }
        if (enumTAB == EnumTAB.TAB3) {
            startActivity(new Intent(getActivity(), CaptureActivity.class));
            enumTab.getRadioButton().setChecked(true);
        } else if (enumTAB == EnumTAB.TAB4) {
            startActivity(new Intent(getActivity(), KefuActivity.class));
            enumTab.getRadioButton().setChecked(true);
        } else {
            this.enumTab = enumTAB;

            vp_tab.setCurrentItem(EnumUtils.getEnumUtils().getIdx(enumTAB), false);
        }
        // The cart and category fragments reload each time their tab is chosen; the casts assume
        // positions 4 and 1 of EnumTAB hold a ShopCarFragment and a CategoryFragment.
        if (enumTAB == EnumTAB.TAB5) {
            ((ShopCarFragment) tabs[4].getFragment()).loadData();
        } 
        if(enumTAB==EnumTAB.TAB2){
            ((CategoryFragment)tabs[1].getFragment()).loadData();
        }
    }

    public static TabUI getTabUI() {
        return tabUI;
    }

    /**
     * Scrolls the pager to index with animation and checks the button at the same position. index
     * must lie within EnumTAB.values(), or the array access throws. Unlike setCurrentTabByTag, it
     * leaves enumTab unchanged and reloads no fragment.
     */
    public void setCurrentTab(int index) {
        EnumTAB[] tabs = EnumTAB.values();
        vp_tab.setCurrentItem(index);
        tabs[index].getRadioButton().setChecked(true);
    }

    public void setShopCount(String shopCount) {
        // Null, empty or "0" hides the badge; any other text, such as "12", is shown as it is.
        if (TextUtils.isEmpty(shopCount) || "0".equals(shopCount)) {
            tv_good_count.setVisibility(View.GONE);
        } else {
            tv_good_count.setVisibility(View.VISIBLE);
            tv_good_count.setText(shopCount);
        }
    }

    public Context getContext() {
        return this;
    }
}
