/*
 * Butter Knife view binding for Membershipcard: the constructor finds the two image views and the
 * phone text view in the source view and assigns them to the target's fields, failing when one is
 * missing, and unbind clears those fields again.
 */
package com.lannevan.zhichengyhd.ui.mine.membershipcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class Membershipcard_ViewBinding<T extends Membershipcard> implements Unbinder {
    protected T target;

    @UiThread
    public Membershipcard_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_txm = Utils.findRequiredViewAsType(source, R.id.iv_txm, "field 'iv_txm'", ImageView.class);
        target.iv_zx = Utils.findRequiredViewAsType(source, R.id.iv_zx, "field 'iv_zx'", ImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_txm = null;
        target.iv_zx = null;
        target.tv_phone = null;

        this.target = null;
    }
}
