/*
 * Looks up the seven view fields of an order evaluation row holder by id in the row's root view,
 * casting each to its declared widget type, and nulls them all again on unbind. The constructor
 * binds at once, and unbind can succeed only once per binding.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.RatingBar;

public class OrderEvaluateAdapter$ViewHolder_ViewBinding<T extends OrderEvaluateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderEvaluateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field text is used in that error message.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.rb_goodsscore = Utils.findRequiredViewAsType(source, R.id.rb_goodsscore, "field 'rb_goodsscore'", RatingBar.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.et_goodscontent = Utils.findRequiredViewAsType(source, R.id.et_goodscontent, "field 'et_goodscontent'", EditText.class);
    target.rv_evaluteimgs = Utils.findRequiredViewAsType(source, R.id.rv_evaluteimgs, "field 'rv_evaluteimgs'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods = null;
    target.tv_goodsname = null;
    target.rb_goodsscore = null;
    target.tv_goodsnum = null;
    target.tv_goodsprice = null;
    target.et_goodscontent = null;
    target.rv_evaluteimgs = null;

    // Dropping the target is what makes the guard above fire on any later call.
    this.target = null;
  }
}
