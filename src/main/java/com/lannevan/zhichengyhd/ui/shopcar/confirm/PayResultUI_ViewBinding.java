/*
 * Binds PayResultUI's four view fields to the layout views with the same ids and wires the order
 * and back buttons to toOrder and backHome. unbind undoes all of it. ButterKnife's findRequired
 * calls throw if a view is missing, so the layout must contain every id bound here.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class PayResultUI_ViewBinding<T extends PayResultUI> implements Unbinder {
    protected T target;

    /**
     * The two clicked views are kept only so unbind can remove their listeners.
     */
    private View view2131231674;
    private View view2131231672;

    @UiThread
    public PayResultUI_ViewBinding(final T target, View source) {
        this.target = target;

        target.rl_pay_result = Utils.findRequiredViewAsType(source, R.id.rl_pay_result, "field 'rl_pay_result'", RelativeLayout.class);
        target.tv_pay_result_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_money, "field 'tv_pay_result_money'", TextView.class);
        target.iv_pay_result_q = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_q, "field 'iv_pay_result_q'", ImageView.class);
        target.tv_pay_result_point = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_point, "field 'tv_pay_result_point'", TextView.class);
        view2131231674 = Utils.findRequiredView(source, R.id.tv_pay_result_order, "method 'toOrder'");
        // DebouncingOnClickListener drops clicks that arrive right after one is handled, so a
        // double tap cannot start two order-list screens.
        view2131231674.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOrder();
            }
        });
        view2131231672 = Utils.findRequiredView(source, R.id.tv_pay_result_back, "method 'backHome'");
        view2131231672.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_pay_result = null;
        target.tv_pay_result_money = null;
        target.iv_pay_result_q = null;
        target.tv_pay_result_point = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the destroyed screen.
        view2131231674.setOnClickListener(null);
        view2131231674 = null;
        view2131231672.setOnClickListener(null);
        view2131231672 = null;

        this.target = null;
    }
}
