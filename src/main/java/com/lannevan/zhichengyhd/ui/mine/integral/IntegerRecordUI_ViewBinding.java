/*
 * Connects the record screen's list, empty placeholder and exchange button to its fields and click
 * method, and undoes this in unbind. The constructor finds each view by id in the source view and
 * fails at once if a required view is missing or has the wrong type. Clicks on the exchange button
 * go to the screen's onclick. unbind clears the fields and the listener and may run only once.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

/**
 * 兑换记录
 */
public class IntegerRecordUI_ViewBinding<T extends IntegerRecordUI> implements Unbinder {
    protected T target;

    /**
     * Keeps the button so that unbind can remove its listener.
     */
    private View view2131231540;

    @UiThread
    public IntegerRecordUI_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_integralrecord = Utils.findRequiredViewAsType(source, R.id.rv_integralrecord, "field 'rv_integralrecord'", XRecyclerView.class);
        target.lin_nointegral = Utils.findRequiredViewAsType(source, R.id.lin_nointegral, "field 'lin_nointegral'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onclick'");
        view2131231540 = view;
        // The debouncing listener drops a second click that arrives right after the first, so
        // onclick is not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_integralrecord = null;
        target.lin_nointegral = null;

        view2131231540.setOnClickListener(null);
        view2131231540 = null;

        this.target = null;
    }
}
