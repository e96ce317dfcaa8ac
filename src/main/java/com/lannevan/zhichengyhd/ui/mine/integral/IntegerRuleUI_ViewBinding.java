// Generated code from Butter Knife. Do not modify!
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.zhichengyhd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds IntegerRuleUI.integerrule_list and clears it in unbind. The bound view is a ListView, not
 * a RecyclerView.
 */
public class IntegerRuleUI_ViewBinding implements Unbinder {
  private IntegerRuleUI target;

  @UiThread
  public IntegerRuleUI_ViewBinding(IntegerRuleUI target) {
    // Searches from the decor view of the target's window, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegerRuleUI_ViewBinding(IntegerRuleUI target, View source) {
    this.target = target;

    // A missing id, or a view that is not a ListView, throws IllegalStateException.
    target.integerrule_list = Utils.findRequiredViewAsType(source, R.id.integerrule_list, "field 'integerrule_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegerRuleUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integerrule_list = null;
  }
}
