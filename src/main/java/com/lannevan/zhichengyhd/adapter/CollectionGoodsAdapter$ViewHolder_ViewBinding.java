/*
 * Wires each view field of a CollectionGoodsAdapter.ViewHolder to its view in the item layout, and
 * clears those fields again. The constructor looks up eight views by id under the given source
 * view and fails if one is missing or has another type. unbind nulls the same eight fields and
 * then drops the holder, so it can succeed only once per binding.
 */
package com.lannevan.zhichengyhd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.zhichengyhd.R;

public class CollectionGoodsAdapter$ViewHolder_ViewBinding<T extends CollectionGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, and that is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public CollectionGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The quoted text names the field in that error.
    target.mRadioImg = Utils.findRequiredViewAsType(source, R.id.radio_img, "field 'mRadioImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", ImageView.class);
    target.goods_add = Utils.findRequiredViewAsType(source, R.id.goods_add, "field 'goods_add'", ImageView.class);
    target.rg_bg = Utils.findRequiredViewAsType(source, R.id.rg_bg, "field 'rg_bg'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioImg = null;
    target.mTvTitle = null;
    target.tv_price = null;
    target.mRootView = null;
    target.mCheckBox = null;
    target.goods_add = null;
    target.rg_bg = null;
    target.tv_status = null;

    this.target = null;
  }
}
