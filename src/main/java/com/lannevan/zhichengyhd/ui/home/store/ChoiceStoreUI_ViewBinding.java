/*
 * Connects ChoiceStoreUI's annotated fields and its reset handler to views in a layout. The
 * constructor looks up the list, the address input and the address label by id, failing if any is
 * missing or of another type. It then gives the reset icon a debounced click listener that calls
 * target.reset. unbind reverses this: it nulls the fields, detaches the listener and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.home.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class ChoiceStoreUI_ViewBinding<T extends ChoiceStoreUI> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener attached to it.
     */
    private View viewReset;

    @UiThread
    public ChoiceStoreUI_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_choice_store = Utils.findRequiredViewAsType(source, R.id.rv_choice_store, "field 'rv_choice_store'", RecyclerView.class);
        target.et_choice_store_address = Utils.findRequiredViewAsType(source, R.id.et_choice_store_address, "field 'et_choice_store_address'", EditText.class);
        target.tv_choice_store_address = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_address, "field 'tv_choice_store_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_location_reset, "method 'reset'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_choice_store = null;
        target.et_choice_store_address = null;
        target.tv_choice_store_address = null;

        viewReset.setOnClickListener(null);
        viewReset = null;

        this.target = null;
    }
}
