/*
 * Connects the four view fields of a HeadlineAdapter.ViewHolder (cover image, title, content and
 * time) to the children of an item view that have the same ids, and clears them on unbind. unbind
 * nulls each field and then the target, so the binding can be released only once.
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

/**
 * 头条新闻
 *
 */

@SuppressWarnings("unchecked")
public class HeadlineAdapter$ViewHolder_ViewBinding<T extends HeadlineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadlineAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with that id, so the item layout must hold all four.
    target.iv_headlinea_cover = Utils.findRequiredViewAsType(source, R.id.iv_headlinea_cover, "field 'iv_headlinea_cover'", ImageView.class);
    target.tv_headlinea_title = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_title, "field 'tv_headlinea_title'", TextView.class);
    target.tv_headlinea_content = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_content, "field 'tv_headlinea_content'", TextView.class);
    target.tv_headlinea_time = Utils.findRequiredViewAsType(source, R.id.tv_headlinea_time, "field 'tv_headlinea_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind already ran; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_headlinea_cover = null;
    target.tv_headlinea_title = null;
    target.tv_headlinea_content = null;
    target.tv_headlinea_time = null;

    this.target = null;
  }
}
