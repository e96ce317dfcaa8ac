/*
 * Connects the category title and the nested service list of an intimate-service row to
 * IntimateServiceAdapter.ViewHolder, and clears them on unbind. After unbind, target is null and
 * any further unbind throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntimateServiceAdapter$ViewHolder_ViewBinding<T extends IntimateServiceAdapter.ViewHolder> implements Unbinder {
     protected T target;

     @UiThread
     public IntimateServiceAdapter$ViewHolder_ViewBinding(T target, View source) {
          this.target = target;

          // Throws with the quoted field name if the row has no view with this id or the view has
          // another type.
          target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
          target.rv_childservice = Utils.findRequiredViewAsType(source, R.id.rv_childservice, "field 'rv_childservice'", RecyclerView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.tv_type = null;
          target.rv_childservice = null;

          this.target = null;
     }
}
