/*
 * Connects the time, points and type views of a points-history row to
 * IntegralMingxiAdapter.ViewHolder, and clears them on unbind. The constructor fills all three
 * fields. unbind nulls them and target, so a second unbind throws.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class IntegralMingxiAdapter$ViewHolder_ViewBinding<T extends IntegralMingxiAdapter.ViewHolder> implements Unbinder {
     protected T target;

     @UiThread
     public IntegralMingxiAdapter$ViewHolder_ViewBinding(T target, View source) {
          this.target = target;

          // Throws, naming the quoted field, if the row lacks this id or the view found is not a
          // TextView.
          target.tv_mxtime = Utils.findRequiredViewAsType(source, R.id.tv_mxtime, "field 'tv_mxtime'", TextView.class);
          target.tv_mxpoint = Utils.findRequiredViewAsType(source, R.id.tv_mxpoint, "field 'tv_mxpoint'", TextView.class);
          target.tv_mxtype = Utils.findRequiredViewAsType(source, R.id.tv_mxtype, "field 'tv_mxtype'", TextView.class);
     }

     @Override
     @CallSuper
     public void unbind() {
          T target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.tv_mxtime = null;
          target.tv_mxpoint = null;
          target.tv_mxtype = null;

          this.target = null;
     }
}
