/*
 * Looks up each view of an order row by resource id and stores it in the matching field of an
 * AllOrderAdapter.ViewHolder, then clears those fields again on unbind. The constructor fills
 * every field at once. unbind may run only once: it nulls all fields and the held target, so a
 * second call throws. Each lookup passes a field description, which is used in the error message
 * if a required view is missing or has another type.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class AllOrderAdapter$ViewHolder_ViewBinding<T extends AllOrderAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value here marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread with the row's inflated root as source. findRequiredViewAsType
     * fails at once instead of leaving a null field when the layout lacks the id or the view is of
     * another type.
     */
    @UiThread
    public AllOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
        target.tv_deliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tv_deliverymode'", TextView.class);
        target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
        target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
        target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
        target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
        target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_orderallprice = Utils.findRequiredViewAsType(source, R.id.tv_orderallprice, "field 'tv_orderallprice'", TextView.class);
        target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", RecyclerView.class);
        target.lin_orderitem = Utils.findRequiredViewAsType(source, R.id.lin_orderitem, "field 'lin_orderitem'", LinearLayout.class);
        target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
        target.btn_suregoods = Utils.findRequiredViewAsType(source, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
        target.btn_evalutes = Utils.findRequiredViewAsType(source, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
        target.btn_afterreturn = Utils.findRequiredViewAsType(source, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.btn_cacanl = Utils.findRequiredViewAsType(source, R.id.btn_cacanl, "field 'btn_cacanl'", TextView.class);
        target.btn_gopay = Utils.findRequiredViewAsType(source, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
        target.btn_lookorder = Utils.findRequiredViewAsType(source, R.id.btn_lookorder, "field 'btn_lookorder'", TextView.class);
        // The btn_code field is filled from the tv_code id, so here the layout id and the field
        // name differ. The description string still names the field.
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'btn_code'", TextView.class);
        target.iv_ys = Utils.findRequiredViewAsType(source, R.id.iv_ys, "field 'iv_ys'", ImageView.class);
    }

    /**
     * Nulls every view field so the holder no longer references the row's view tree. Any subclass
     * that overrides this must call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: target is cleared at the end, so a repeat call throws
        // rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_order_shopname = null;
        target.tv_deliverymode = null;
        target.tv_orderstatus = null;
        target.order_img = null;
        target.tv_ordername = null;
        target.tv_order_des = null;
        target.tv_orderprice = null;
        target.tv_order_count = null;
        target.tv_order_time = null;
        target.tv_order_num = null;
        target.tv_orderallprice = null;
        target.rv_orderlist = null;
        target.lin_orderitem = null;
        target.lin_item = null;
        target.btn_suregoods = null;
        target.btn_evalutes = null;
        target.btn_afterreturn = null;
        target.btn_delete = null;
        target.btn_cacanl = null;
        target.btn_gopay = null;
        target.btn_lookorder = null;
        target.btn_code = null;
        target.iv_ys = null;

        // Clearing target last is what makes any later unbind call hit the exception above.
        this.target = null;
    }
}
