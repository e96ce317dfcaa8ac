// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up rv_head_line as an XRecyclerView for HeadlinesUI and clears it on unbind, so the list
 * field is non-null only while bound.
 */
public class HeadlinesUI_ViewBinding implements Unbinder {
  private HeadlinesUI target;

  @UiThread
  public HeadlinesUI_ViewBinding(HeadlinesUI target) {
    // Relies on the target's window already having its content, since the decor view is the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadlinesUI_ViewBinding(HeadlinesUI target, View source) {
    this.target = target;

    target.rv_head_line = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rv_head_line'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlinesUI target = this.target;
    // Calling unbind twice throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_head_line = null;
  }
}
