/*
 * A second order-list screen that pairs a ViewPager of five order fragments with five plain
 * TextView tabs and a sliding indicator view, with no TabLayout. prepareData calls init, which
 * builds the fragment list, attaches MyPagerAdapter and a page listener, then opens the page named
 * by the intent extra "type". A tap on a tab only moves the pager; the page listener then moves
 * the selected flag between tabs and slides the indicator, so index tracks the pager's current
 * page.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.AllOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.EvaluatesOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.RefundOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.StayGoodsOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.StayPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderUI extends BaseUI {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab0)
    TextView tab0;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab4)
    TextView tab4;
    @BindView(R.id.indicater)
    View indicater;

    /**
     * Position of the selected tab and page, shared by init and the page listener.
     */
    private int index;
    private TextView[] tabs;
    private List<Fragment> frags;


    @Override
    protected int getLayout() {
        return R.layout.ui_order;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的订单");

    }

    @Override
    protected void prepareData() {
        init();
    }

    private void init() {
        frags = new ArrayList<>();
        AllOrderFragment allOrderFragment = new AllOrderFragment();//全部
        StayPayOrderFragment stayPayOrderFragment = new StayPayOrderFragment();//待付款
        StayGoodsOrderFragment stayGoodsOrderFragment = new StayGoodsOrderFragment();//待收货
        EvaluatesOrderFragment evaluatesOrderFragment = new EvaluatesOrderFragment();//待评价
        RefundOrderFragment refundOrderFragment = new RefundOrderFragment();//退款/售后
        frags.add(allOrderFragment);
        frags.add(stayPayOrderFragment);
        frags.add(stayGoodsOrderFragment);
        frags.add(evaluatesOrderFragment);
        frags.add(refundOrderFragment);
        // Tab views in page order, matching the order of frags, so tabs[i] marks page i.
        tabs = new TextView[]{tab0, tab1, tab2, tab3, tab4};
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The old tab is cleared before index moves on, so only one tab stays selected.
                tabs[index].setSelected(false);
                index = position;
                tabs[index].setSelected(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int w = indicater.getWidth();
                // The shift is (position + scroll fraction) times the indicator's own width; e.g.
                // width 120 px, position 1 and offset 0.5 give 180 px.
                ViewHelper.setTranslationX(indicater, position * w + positionOffset * w);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The extra must be 0 to 4, because tabs[index] is read directly; any other value throws
        // ArrayIndexOutOfBoundsException.
        index = getIntent().getIntExtra("type", 0);
        tabs[index].setSelected(true);
        viewPager.setCurrentItem(index);
    }

    /**
     * Each tab id maps to its page; the selected state and the indicator then follow from the page
     * listener, not from this method.
     */
    @OnClick({R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab1:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab3:
                viewPager.setCurrentItem(3);
                break;
            case R.id.tab4:
                viewPager.setCurrentItem(4);
                break;
        }
    }


    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from frags, which init fills before this adapter is attached.
            return frags.get(position);
        }

        @Override
        public int getCount() {
            return frags.size();
        }
    }
}
