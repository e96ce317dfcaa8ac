/*
 * Each constant pairs a tab's RadioButton id, title and icon with a page factory: its own body
 * overrides newFragment, and getFragment calls that on first use and caches the page inside the
 * constant. Enum constants exist once per process, so the cached page and the button stored
 * through setRadioButton are shared by every user of the enum and outlive any single screen.
 */
package com.lannevan.zhichengyhd.enums;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.category.CategoryFragment;
import com.lannevan.zhichengyhd.ui.home.HomeFragment;
import com.lannevan.zhichengyhd.ui.mine.MineFragment;
import com.lannevan.zhichengyhd.ui.shopcar.ShopCarFragment;

/**
 * TabUI 的底部页签，按页面顺序排列：TabAdapter 的第 i 页就是第 i 个常量的页面。
 * TAB3（扫一扫）和 TAB4（客服）点击时打开界面而不翻页，它们的页面只是空白占位。
 */
public enum EnumTAB {
    TAB1(R.id.rb_tab_home, "首页", R.drawable.tab_home) {
        @Override
        protected Fragment newFragment() {
            return new HomeFragment();
        }
    },
    TAB2(R.id.rb_tab_category, "分类", R.drawable.tab_category) {
        @Override
        protected Fragment newFragment() {
            return new CategoryFragment();
        }
    },
    TAB3(R.id.rb_tab_scan, "扫一扫", R.drawable.tab_scan) {
        @Override
        protected Fragment newFragment() {
            return new Fragment();
        }
    },
    TAB4(R.id.rb_tab_service, "客服", R.drawable.tab_service) {
        @Override
        protected Fragment newFragment() {
            return new Fragment();
        }
    },
    TAB5(R.id.rb_tab_cart, "购物车", R.drawable.tab_cart) {
        @Override
        protected Fragment newFragment() {
            return new ShopCarFragment();
        }
    },
    TAB6(R.id.rb_tab_mine, "我的", R.drawable.tab_mine) {
        @Override
        protected Fragment newFragment() {
            return new MineFragment();
        }
    };

    private final int id;
    private final String title;
    private final int drawable;
    /**
     * Null until setRadioButton is called; because the constant holds it, that button and the view
     * tree around it stay reachable after its screen closes.
     */
    private RadioButton radioButton;
    private Fragment fragment;

    /**
     * Stores the three fixed values; the button and the page stay null until they are set or first
     * requested.
     */
    EnumTAB(int id, String title, int drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    /**
     * Returns a new page on every call; use getFragment to get the shared one.
     */
    protected abstract Fragment newFragment();

    /**
     * 页面只创建一次，之后一直返回同一个。
     */
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = newFragment();
        }
        return fragment;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
