/*
 * Shows the user's orders as five swipeable pages, one per order category, under a TabLayout whose
 * custom tab labels are recolored to mark the current page. setControlBasis runs initView, which
 * reads the start page from the intent extra "type", builds the tabs, attaches MyViewPagerAdapter
 * over the fixed TAB_FRAGMENTS array and then links pager and tabs in both directions. A swipe
 * reaches the tabs through TabLayoutOnPageChangeListener, and a tap reaches the pager through
 * onTabSelected; either way the selected label ends in tab_color and the label it replaced in
 * gray333. TAB_TITLES and TAB_FRAGMENTS are read by the same position, so the two arrays must keep
 * the same order and length.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.AllOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.EvaluatesOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.RefundOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.StayGoodsOrderFragment;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.StayPayOrderFragment;

/**
 * 订单列表
 */
public class OrderListUI extends BaseUI implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.order_tab)
    TabLayout mOrderTab;
    @BindView(R.id.order_vp)
    ViewPager mOrderVp;
    /**
     * Tab labels in page order; the title at index i belongs to the fragment the adapter returns
     * for position i.
     */
    private final String[] TAB_TITLES = {"全部", "待付款", "待收货", "待评价", "退款/售后"};
    /**
     * Page count reported by the adapter, 5 with the current titles.
     */
    private final int COUNT = TAB_TITLES.length;
    /**
     * One fragment per tab, built once when the activity object is created; getItem returns these
     * same instances instead of creating new ones.
     */
    private final Fragment[] TAB_FRAGMENTS = {
            AllOrderFragment.newInstance("mAllOrderFragment"),
            StayPayOrderFragment.newInstance("mStayPayOrderFragment"),
            StayGoodsOrderFragment.newInstance("mStayGoodsOrderFragment"),
            EvaluatesOrderFragment.newInstance("mEvaluatesOrderFragment"),
            RefundOrderFragment.newInstance("mRefundOrderFragment")};
    private MyViewPagerAdapter mAdapter;

    /**
     * Index of the start tab and page, also printed by the tab-selection log.
     */
    private int type;
    private AllOrderFragment allOrderFragment;//全部
    private StayPayOrderFragment stayPayOrderFragment;//待付款
    private StayGoodsOrderFragment stayGoodsOrderFragment;//待收货
    private EvaluatesOrderFragment evaluatesOrderFragment;//待评价
    private RefundOrderFragment refundOrderFragment;//退款/售后


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的订单");
        initView();
    }

    @Override
    protected void prepareData() {

    }

    private void initView() {
        // A missing extra falls back to 0, so the first tab and page are shown.
        type = getIntent().getIntExtra("type", 0);
        setTabs(mOrderTab, getLayoutInflater(), TAB_TITLES, type);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mOrderVp.setAdapter(mAdapter);
        // Called after setAdapter so the pager has pages to move to; e.g. type 3 opens on the
        // fourth page, the 待评价 list.
        mOrderVp.setCurrentItem(type);//默认显示一个界面
        // With five pages a limit of 5 covers every neighbour of any page, so every fragment stays
        // created while the user moves between tabs.
        mOrderVp.setOffscreenPageLimit(5);//设置预加载
        mOrderTab.setTabMode(TabLayout.MODE_FIXED);
        // Pager-to-tab direction: a swipe selects the matching tab, which then fires onTabSelected
        // and onTabUnselected to recolor the labels.
        mOrderVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mOrderTab));

        //点击事件
        mOrderTab.addOnTabSelectedListener(this);//viewpager与tablayout联动
    }

    /**
     * Builds one custom-view tab per title, coloring and selecting only the tab whose index equals
     * type; if type matches no index, no tab is selected here and every label starts gray333.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater layoutInflater, String[] TAB_TITLES, int type) {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = layoutInflater.inflate(R.layout.tab_order, null);
            tab.setCustomView(view);
            TextView tv = (TextView) view.findViewById(R.id.tv_taborder);
            tv.setText(TAB_TITLES[i]);
            if (i == type) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.tab_color));
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.gray333));
            }
            // The second argument selects the tab as it is added; e.g. with type 1 only the 待付款
            // tab starts selected.
            tabLayout.addTab(tab, i == type);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.e("--tab--", tab.getPosition() + "type" + type);
        selectTab(tab, R.color.tab_color);
        // Tab-to-pager direction; when the selection came from a swipe, the pager is already on
        // this position.
        mOrderVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        selectTab(tab, R.color.gray333);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Requires each tab to carry the tab_order view attached in setTabs, because the label is
     * looked up by id inside that custom view.
     */
    private void selectTab(TabLayout.Tab tab, int colorid) {
        View v = tab.getCustomView();
        TextView tv = (TextView) v.findViewById(R.id.tv_taborder);
        tv.setTextColor(ContextCompat.getColor(this, colorid));
    }

    /**
     * 点击时切换fragment
     */
    private void showFragment(TabLayout.Tab tab) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (tab.getPosition()) {
            case 0://全部
                if (allOrderFragment == null) {
                    allOrderFragment = AllOrderFragment.newInstance("mAllOrderFragment");
                    fragmentTransaction.add(R.id.order_vp, allOrderFragment);
                } else {
                    fragmentTransaction.show(allOrderFragment);
                }
                mOrderVp.setCurrentItem(tab.getPosition());
                break;
            case 1://待付款
                if (stayPayOrderFragment == null) {
                    stayPayOrderFragment = StayPayOrderFragment.newInstance("mStayPayOrderFragment");
                    fragmentTransaction.add(R.id.order_vp, stayPayOrderFragment);
                } else {
                    fragmentTransaction.show(stayPayOrderFragment);
                }
                mOrderVp.setCurrentItem(tab.getPosition());
                break;
            case 2://待收货
                if (stayGoodsOrderFragment == null) {
                    stayGoodsOrderFragment = StayGoodsOrderFragment.newInstance("mStayGoodsOrderFragment");
                    fragmentTransaction.add(R.id.order_vp, stayGoodsOrderFragment);
                } else {
                    fragmentTransaction.show(stayGoodsOrderFragment);
                }
                mOrderVp.setCurrentItem(tab.getPosition());
                break;
            case 3://待评价
                if (evaluatesOrderFragment == null) {
                    evaluatesOrderFragment = EvaluatesOrderFragment.newInstance("mEvaluatesOrderFragment");
                    fragmentTransaction.add(R.id.order_vp, evaluatesOrderFragment);
                } else {
                    fragmentTransaction.show(evaluatesOrderFragment);
                }
                mOrderVp.setCurrentItem(tab.getPosition());
                break;
            case 4://退款/售后
                if (refundOrderFragment == null) {
                    refundOrderFragment = RefundOrderFragment.newInstance("mRefundOrderFragment");
                    fragmentTransaction.add(R.id.order_vp, refundOrderFragment);
                } else {
                    fragmentTransaction.show(refundOrderFragment);
                }
                mOrderVp.setCurrentItem(tab.getPosition());
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏fragment
     *
     * @param fragmentTransaction
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {

        if (allOrderFragment != null) {
            fragmentTransaction.hide(allOrderFragment);
        }
        if (stayPayOrderFragment != null) {
            fragmentTransaction.hide(stayPayOrderFragment);
        }
        if (stayGoodsOrderFragment != null) {
            fragmentTransaction.hide(stayGoodsOrderFragment);
        }
        if (evaluatesOrderFragment != null) {
            fragmentTransaction.hide(evaluatesOrderFragment);
        }
        if (refundOrderFragment != null) {
            fragmentTransaction.hide(refundOrderFragment);
        }
    }

    /**
     * Serves the prebuilt TAB_FRAGMENTS by position, for positions 0 to COUNT - 1.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }

        /**
         * A NullPointerException thrown while the base class finishes its pending fragment
         * transaction is caught and only logged, so it does not propagate out of the pager's
         * update.
         */
        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                Log.d("tag", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_orderlist;
    }
}
