/*
 * Binds the two recycler views of NewsShareUI from the inflated layout by id, and clears them
 * again on unbind. The constructor assigns the target's fields directly, so those fields must stay
 * non-private. unbind nulls them and may run only once.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

public class NewsShareUI_ViewBinding<T extends NewsShareUI> implements Unbinder {
    protected T target;

    @UiThread
    public NewsShareUI_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks a view with this id of type MyRecyclerView.
        target.mrv_news_share = Utils.findRequiredViewAsType(source, R.id.mrv_news_share, "field 'mrv_news_share'", MyRecyclerView.class);
        target.rv_news_share_good = Utils.findRequiredViewAsType(source, R.id.rv_news_share_good, "field 'rv_news_share_good'", MyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mrv_news_share = null;
        target.rv_news_share_good = null;

        this.target = null;
    }
}
