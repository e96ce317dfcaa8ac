/*
 * Connects ShopCarFragment's view fields and click handlers to the inflated layout. Each field is
 * looked up by id and cast to its type, and five views get DebouncingOnClickListeners that call
 * the fragment's confirm, toFull, showAndHide, rightClick and toGo. unbind nulls the fields,
 * removes those listeners and clears target, so a second call throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ShopCarFragment_ViewBinding<T extends ShopCarFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewConfirm;
    private View viewFull;
    private View viewShowAndHide;
    private View viewRight;
    private View viewToGo;

    @UiThread
    public ShopCarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or has another
        // type; the description string names the field in that error.
        target.rv_shop_car = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rv_shop_car'", RecyclerView.class);
        target.tv_shop_car_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_money, "field 'tv_shop_car_money'", TextView.class);
        target.tv_shop_car_delmoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_delmoney, "field 'tv_shop_car_delmoney'", TextView.class);
        target.rv_shop_car_nonsupport = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_nonsupport, "field 'rv_shop_car_nonsupport'", RecyclerView.class);
        target.iv_shopcar_arrow = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_arrow, "field 'iv_shopcar_arrow'", ImageView.class);
        target.cb_shop_car_all = Utils.findRequiredViewAsType(source, R.id.cb_shop_car_all, "field 'cb_shop_car_all'", CheckBox.class);
        // This view is both a field and a click target, so it is fetched once and then cast, and
        // the message names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_shop_car_confirm, "field 'tv_shop_car_confirm' and method 'confirm'");
        target.tv_shop_car_confirm = Utils.castView(view, R.id.tv_shop_car_confirm, "field 'tv_shop_car_confirm'", TextView.class);
        viewConfirm = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap calls confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.tv_shop_car_fun = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_fun, "field 'tv_shop_car_fun'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_shop_car_fun, "field 'll_shop_car_fun' and method 'toFull'");
        target.ll_shop_car_fun = Utils.castView(view1, R.id.ll_shop_car_fun, "field 'll_shop_car_fun'", LinearLayout.class);
        viewFull = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFull();
            }
        });
        target.ll_shop_car_null = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_null, "field 'll_shop_car_null'", LinearLayout.class);
        target.rl_shop_car_data = Utils.findRequiredViewAsType(source, R.id.rl_shop_car_data, "field 'rl_shop_car_data'", RelativeLayout.class);

        // These views are bound only for clicks; the fragment holds no field for them.
        viewShowAndHide = Utils.findRequiredView(source, R.id.ll_shopcar_show, "method 'showAndHide'");
        viewShowAndHide.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAndHide();
            }
        });
        viewRight = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
        viewRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick();
            }
        });
        viewToGo = Utils.findRequiredView(source, R.id.tv_shop_car_to, "method 'toGo'");
        viewToGo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the fields and listeners are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_shop_car = null;
        target.tv_shop_car_money = null;
        target.tv_shop_car_delmoney = null;
        target.rv_shop_car_nonsupport = null;
        target.iv_shopcar_arrow = null;
        target.cb_shop_car_all = null;
        target.tv_shop_car_confirm = null;
        target.tv_shop_car_fun = null;
        target.ll_shop_car_fun = null;
        target.ll_shop_car_null = null;
        target.rl_shop_car_data = null;

        // Removing each listener drops the anonymous class's reference to target before the view
        // reference itself is cleared.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewFull.setOnClickListener(null);
        viewFull = null;
        viewShowAndHide.setOnClickListener(null);
        viewShowAndHide = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewToGo.setOnClickListener(null);
        viewToGo = null;

        this.target = null;
    }
}
