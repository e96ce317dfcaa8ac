/*
 * Connects the four views of a goods row to the fields of
 * IntegralConfirmOrderGoodAdapter.ViewHolder, and clears them again on unbind. The constructor
 * fills the fields from the row view. unbind nulls those fields along with target, after which a
 * second call throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntegralConfirmOrderGoodAdapter$ViewHolder_ViewBinding<T extends IntegralConfirmOrderGoodAdapter.ViewHolder> implements Unbinder {
     protected T target;

     @UiThread
     public IntegralConfirmOrderGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
          this.target = target;

          // If the row has no view with this id, or the view is of another type, this throws with
          // the quoted field name in the message.
          target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
          target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
          target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
          target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.iv_confirm_order_order_cover = null;
          target.tv_confrim_order_order_name = null;
          target.tv_confrim_order_order_num = null;
          target.tv_confrim_order_order_price = null;

          // Clearing target marks the binding as used up, and the null check above depends on
          // this.
          this.target = null;
     }
}
