/*
 * Fills BalanceRecordUI's list and total fields from views found under the given root, and clears
 * them on unbind. A second unbind throws IllegalStateException because target is set to null the
 * first time.
 */
package com.lannevan.zhichengyhd.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

/**
 * 我的余额
 */
public class BalanceRecordUI_ViewBinding<T extends BalanceRecordUI>  implements Unbinder {
    protected T target;

    @UiThread
    public BalanceRecordUI_ViewBinding(T target, View view) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if the id is missing or the view has another
        // type, and it names the quoted field in the error.
        target.rv_balance_list = Utils.findRequiredViewAsType(view, R.id.rv_balance_list, "field 'rv_balance_list'", XRecyclerView.class);
        target.tv_totalBalance = Utils.findRequiredViewAsType(view, R.id.tv_totalBalance, "field 'tv_totalBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rv_balance_list = null;
        target.tv_totalBalance = null;
        this.target = null;
    }
}
