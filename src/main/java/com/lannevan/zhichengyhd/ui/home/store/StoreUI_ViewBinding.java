/*
 * Connects StoreUI's seven annotated view fields and its two click handlers to views in a layout.
 * The constructor finds each view by id, failing if one is missing or of another type. It gives
 * the phone and SMS icons debounced listeners that call toPhone and toSms. unbind runs once after
 * construction: it nulls every field, removes both listeners, drops the target, and throws
 * IllegalStateException if it is called again.
 */
package com.lannevan.zhichengyhd.ui.home.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class StoreUI_ViewBinding<T extends StoreUI> implements Unbinder {
    protected T target;

    /**
     * Both icon views are kept only so unbind can detach their listeners.
     */
    private View viewPhone;
    private View viewSms;

    @UiThread
    public StoreUI_ViewBinding(final T target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view before it is stored in its own
        // field.
        View view;
        target.iv_store_shop_cover = Utils.findRequiredViewAsType(source, R.id.iv_store_shop_cover, "field 'iv_store_shop_cover'", ImageView.class);
        target.iv_store_user_cover = Utils.findRequiredViewAsType(source, R.id.iv_store_user_cover, "field 'iv_store_user_cover'", ImageView.class);
        target.tv_store_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_store_shop_name, "field 'tv_store_shop_name'", TextView.class);
        target.rb_shop_store = Utils.findRequiredViewAsType(source, R.id.rb_shop_store, "field 'rb_shop_store'", RatingBar.class);
        target.tv_store_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_store_shop_address, "field 'tv_store_shop_address'", TextView.class);
        target.tv_store_user_name = Utils.findRequiredViewAsType(source, R.id.tv_store_user_name, "field 'tv_store_user_name'", TextView.class);
        target.tv_shop_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tv_shop_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_store_phone, "method 'toPhone'");
        viewPhone = view;
        // DebouncingOnClickListener drops extra clicks that come in quick succession, so a fast
        // double tap does not start two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_sms, "method 'toSms'");
        viewSms = view;
        // The SMS icon gets the same debounced wiring, routed to toSms.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // views that are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_store_shop_cover = null;
        target.iv_store_user_cover = null;
        target.tv_store_shop_name = null;
        target.rb_shop_store = null;
        target.tv_store_shop_address = null;
        target.tv_store_user_name = null;
        target.tv_shop_time = null;

        // Listeners are removed before the view references are dropped, since these fields are the
        // only handles to the icons.
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewSms.setOnClickListener(null);
        viewSms = null;

        // The target is cleared last; the null check at the top relies on it.
        this.target = null;
    }
}
