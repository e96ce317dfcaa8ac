/*
 * Connects InvoiceUI to its layout: the constructor fills eighteen view fields and attaches three
 * debounced click listeners. The two invoice-type tiles call dzfpClick and zyfpClick, and the
 * confirm button calls confirm. unbind clears each field, removes the three listeners and sets
 * target to null, so a later click cannot reach the activity; calling it a second time throws.
 */
package com.lannevan.zhichengyhd.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class InvoiceUI_ViewBinding<T extends InvoiceUI> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; non-null means the bindings are active.
   */
  protected T target;

  /**
   * Each of the three saved views is kept only so that unbind can remove its click listener.
   */
  private View view2131231145;

  private View view2131231146;

  private View view2131231597;

  /**
   * Runs on the main thread after the layout has been inflated into source; a missing id or a view
   * of the wrong type throws here.
   */
  @UiThread
  public InvoiceUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn.
    View view;
    target.rg_invoice_type = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rg_invoice_type'", RadioGroup.class);
    target.rb_invoice_type_person = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_person, "field 'rb_invoice_type_person'", RadioButton.class);
    target.rb_invoice_type_company = Utils.findRequiredViewAsType(source, R.id.rb_invoice_type_company, "field 'rb_invoice_type_company'", RadioButton.class);
    target.et_invoice_email = Utils.findRequiredViewAsType(source, R.id.et_invoice_email, "field 'et_invoice_email'", EditText.class);
    target.et_invoice_company_name = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_name, "field 'et_invoice_company_name'", EditText.class);
    target.et_invoice_company_num = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_num, "field 'et_invoice_company_num'", EditText.class);
    target.tv_invoice_phone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tv_invoice_phone'", TextView.class);
    // Each tile is both a field and a click target, so it is looked up once as a View, cast for
    // the field, and kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.ll_invoice_dzfp, "field 'll_invoice_dzfp' and method 'dzfpClick'");
    target.ll_invoice_dzfp = Utils.castView(view, R.id.ll_invoice_dzfp, "field 'll_invoice_dzfp'", RelativeLayout.class);
    view2131231145 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap on a
    // tile or on confirm runs its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dzfpClick();
      }
    });
    target.tv_invoice_dzfp = Utils.findRequiredViewAsType(source, R.id.tv_invoice_dzfp, "field 'tv_invoice_dzfp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_zyfp, "field 'll_invoice_zyfp' and method 'zyfpClick'");
    target.ll_invoice_zyfp = Utils.castView(view, R.id.ll_invoice_zyfp, "field 'll_invoice_zyfp'", RelativeLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zyfpClick();
      }
    });
    target.tv_invoice_zyfp = Utils.findRequiredViewAsType(source, R.id.tv_invoice_zyfp, "field 'tv_invoice_zyfp'", TextView.class);
    target.ll_ttlx = Utils.findRequiredViewAsType(source, R.id.ll_ttlx, "field 'll_ttlx'", LinearLayout.class);
    target.ll_dzfp_dwxx = Utils.findRequiredViewAsType(source, R.id.ll_dzfp_dwxx, "field 'll_dzfp_dwxx'", LinearLayout.class);
    target.ll_zyfp_dwxx = Utils.findRequiredViewAsType(source, R.id.ll_zyfp_dwxx, "field 'll_zyfp_dwxx'", LinearLayout.class);
    target.et_invoice_zcdz = Utils.findRequiredViewAsType(source, R.id.et_invoice_zcdz, "field 'et_invoice_zcdz'", EditText.class);
    target.et_invoice_zcdh = Utils.findRequiredViewAsType(source, R.id.et_invoice_zcdh, "field 'et_invoice_zcdh'", EditText.class);
    target.et_invoice_khyh = Utils.findRequiredViewAsType(source, R.id.et_invoice_khyh, "field 'et_invoice_khyh'", EditText.class);
    target.et_invoice_yhzh = Utils.findRequiredViewAsType(source, R.id.et_invoice_yhzh, "field 'et_invoice_yhzh'", EditText.class);
    // The confirm button gets only a listener and no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_invoice_confirm, "method 'confirm'");
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_invoice_type = null;
    target.rb_invoice_type_person = null;
    target.rb_invoice_type_company = null;
    target.et_invoice_email = null;
    target.et_invoice_company_name = null;
    target.et_invoice_company_num = null;
    target.tv_invoice_phone = null;
    target.ll_invoice_dzfp = null;
    target.tv_invoice_dzfp = null;
    target.ll_invoice_zyfp = null;
    target.tv_invoice_zyfp = null;
    target.ll_ttlx = null;
    target.ll_dzfp_dwxx = null;
    target.ll_zyfp_dwxx = null;
    target.et_invoice_zcdz = null;
    target.et_invoice_zcdh = null;
    target.et_invoice_khyh = null;
    target.et_invoice_yhzh = null;

    // The listeners are removed before the references are nulled; after this, a click no longer
    // reaches target.
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;

    this.target = null;
  }
}
