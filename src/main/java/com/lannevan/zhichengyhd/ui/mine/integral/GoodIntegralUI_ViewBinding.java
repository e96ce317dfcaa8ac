/*
 * Binds GoodIntegralUI's views from an inflated layout. It looks up the required WebView into the
 * target's field and routes clicks on tv_good_exchange to sign and on ll_right to share. Both
 * click listeners are debounced. unbind clears the field and both listeners and can run only once.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class GoodIntegralUI_ViewBinding<T extends GoodIntegralUI> implements Unbinder {
    protected T target;

    private View view2131231559;

    private View view2131231165;

    @UiThread
    public GoodIntegralUI_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not
        // a WebView, rather than leaving the field null.
        target.wv_good = Utils.findRequiredViewAsType(source, R.id.wv_good, "field 'wv_good'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_good_exchange, "method 'sign'");
        // Each clicked view is kept so unbind can detach its listener; the field names follow the
        // generated resource ids.
        view2131231559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sign();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'share'");
        view2131231165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.share(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wv_good = null;

        view2131231559.setOnClickListener(null);
        view2131231559 = null;
        view2131231165.setOnClickListener(null);
        view2131231165 = null;

        this.target = null;
    }
}
