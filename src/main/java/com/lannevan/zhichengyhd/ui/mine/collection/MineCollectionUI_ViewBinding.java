/*
 * Connects MineCollectionUI's fields to views found under the given root view. It routes clicks on
 * the delete button, the right header button and the select-all row to the screen's onclick. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind then sets the
 * target's fields and the target itself to null, so a second call throws IllegalStateException.
 */
package com.lannevan.zhichengyhd.ui.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;

/**
 * 我的收藏
 */
public class MineCollectionUI_ViewBinding<T extends MineCollectionUI>  implements Unbinder {
    protected T target;

    /**
     * Kept for unbind. view2131230816 holds the delete button, view2131231700 the header button
     * and view2131231071 the select-all row.
     */
    private View view2131230816;
    private View view2131231700;
    private View view2131231071;

    /**
     * target is final so the anonymous click listeners can call its onclick.
     */
    @UiThread
    public MineCollectionUI_ViewBinding(final T target, View view) {
        this.target = target;

        target.re_collection = Utils.findRequiredViewAsType(view, R.id.re_collection, "field 're_collection'", XRecyclerView.class);

       /* 删除 */
        View deleteView = Utils.findRequiredView(view, R.id.btn_delete, "field '" +
                "mBtnDelete' and method 'onclick'");
        target.mBtnDelete = Utils.castView(deleteView, R.id.btn_delete,
                "field 'mBtnDelete'", Button.class);
        view2131230816 = deleteView;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // so a double tap doesn't run onclick twice.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });

        /* 全选 */
        target.mSelectAll = Utils.findRequiredViewAsType(view, R.id.select_all,
                "field 'mSelectAll'", TextView.class);
        target.iv_select_all = Utils.findRequiredViewAsType(view, R.id.iv_select_all
                , "field 'iv_select_all'", ImageView.class);
        //编辑布局
        target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(view, R.id
                        .ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'",
                LinearLayout.class);
       /* 选择编辑*/
        View editorView = Utils.findRequiredView(view, R.id.tv_right, "field 'mBtnEditor' and " +
                "method 'onclick'");
        target.mBtnEditor = Utils.castView(editorView, R.id.tv_right,
                "field 'mBtnEditor'", TextView.class);
        view2131231700 = editorView;
        editorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
         /*全选全不选*/
        View selectAllView = Utils.findRequiredView(view, R.id.lin_all, "method 'onclick'");
        view2131231071 = selectAllView;
        selectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target's view fields are set to null so the screen holds no views after unbind.
        target.re_collection = null;

        target.mBtnDelete = null;
        target.mSelectAll = null;
        target.iv_select_all = null;
        target.mLlMycollectionBottomDialog = null;
        target.mBtnEditor = null;

        // Listeners are removed so these views no longer call into the target after unbind.
        view2131230816.setOnClickListener(null);
        view2131230816 = null;
        view2131231700.setOnClickListener(null);
        view2131231700 = null;
        view2131231071.setOnClickListener(null);
        view2131231071 = null;

        // Setting target to null makes any later unbind throw.
        this.target = null;
    }
}
