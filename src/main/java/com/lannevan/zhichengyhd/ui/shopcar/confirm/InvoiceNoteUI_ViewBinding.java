/*
 * Connects InvoiceNoteUI to its layout: the constructor looks up three required views into the
 * target's fields and attaches debounced click listeners that call toAdd and complete. unbind
 * reverses this by clearing the fields and the listeners, and it may run only once per binding.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

public class InvoiceNoteUI_ViewBinding<T extends InvoiceNoteUI> implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131231599;

  private View view2131231165;

  @UiThread
  public InvoiceNoteUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch shows up as soon as the screen binds.
    target.et_invoice_note_content = Utils.findRequiredViewAsType(source, R.id.et_invoice_note_content, "field 'et_invoice_note_content'", EditText.class);
    target.tv_invoice_note_counter = Utils.findRequiredViewAsType(source, R.id.tv_invoice_note_counter, "field 'tv_invoice_note_counter'", TextView.class);
    target.rv_invoice_note = Utils.findRequiredViewAsType(source, R.id.rv_invoice_note, "field 'rv_invoice_note'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_note_add, "method 'toAdd'");
    view2131231599 = view;
    // The debouncing listener drops clicks that follow in quick succession, so one double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'complete'");
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_invoice_note_content = null;
    target.tv_invoice_note_counter = null;
    target.rv_invoice_note = null;

    // Removing the listeners drops the anonymous classes' reference to target before the fields
    // are released.
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;

    this.target = null;
  }
}
