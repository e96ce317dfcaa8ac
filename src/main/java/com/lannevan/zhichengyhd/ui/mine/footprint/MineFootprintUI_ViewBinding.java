/*
 * Binds MineFootprintUI's views from an inflated layout. It looks up the required XRecyclerView
 * into the target's field and routes tv_right clicks to onclick through a debouncing listener.
 * unbind reverses both and can run once; a second call throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

public class MineFootprintUI_ViewBinding<T extends MineFootprintUI> implements Unbinder {
    protected T target;
    private View view2131231700;

    @UiThread
    public MineFootprintUI_ViewBinding(final T target, View source) {
        this.target = target;

        target.rv_footprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rv_footprint'", XRecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
        // The clicked view is kept so unbind can remove its listener later.
        view2131231700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this check rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rv_footprint = null;
        view2131231700.setOnClickListener(null);
        view2131231700 = null;
        this.target = null;
    }
}
