/*
 * Base activity for the app's screens: each instance registers with UIManager while alive, fits
 * the status-bar spacer, runs the subclass hooks in a fixed order, and becomes AddCarUtils'
 * current screen whenever it resumes. It also offers title-bar helpers that quietly skip views a
 * layout lacks, the press-again-to-quit check, and passes activity-level permission results on to
 * its fragments.
 */
package com.lannevan.zhichengyhd.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.utils.ScreenUtils;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.utils.UIManager;

/**
 * Base for screens whose content comes from getLayout(). onCreate sets the layout, binds the views,
 * wires the title bar's back button to back(), then runs setControlBasis() and prepareData().
 */
public abstract class BaseUI extends AppCompatActivity {
    protected MyApplication application = null;

    /**
     * Time of the first back press in exit(), for the press-again-to-quit check.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets exit() close every screen through finishAllActivity; onDestroy removes
        // the entry again.
        UIManager.getInstance().addActivity(this);
        application = (MyApplication) getApplication();
        setContentView(getLayout());
        // The optional v_top view is a spacer sized to the status-bar height, so content starts
        // below the status bar; layouts without it are left alone.
        RelativeLayout relative = (RelativeLayout) findViewById(R.id.v_top);
        if (relative != null) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) relative.getLayoutParams();
            mlp.height = ScreenUtils.getScreenUtils().getStatusHeight(this);
            relative.setLayoutParams(mlp);
        }
        // Binding must follow setContentView so the views exist, and precede setControlBasis so
        // subclasses can use their bound fields there.
        ButterKnife.bind(this);
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        // Controls are set up before prepareData, so data loaded there can be shown in views that
        // are already configured.
        setControlBasis();
        prepareData();
    }

    /**
     * The shown screen is where AddCarUtils (the lists' + buttons) shows its toast and progress dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AddCarUtils.getInstance().setActivity(this);
    }

    @Override
    protected void onDestroy() {
        UIManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The hardware back key goes the same way as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    protected abstract int getLayout();

    protected abstract void setControlBasis();

    protected abstract void prepareData();

    /**
     * 返回：默认关闭本界面，各界面可改写。
     */
    protected void back() {
        finish();
    }

    /**
     * Returns the activity itself, matching the fragment-style getActivity() call for code shared
     * with fragments.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * 再按一次退出程序：2 秒内第二次调用时关闭所有界面。
     */
    protected void exit() {
        // Example: exitTime 0 and a press at 10000 ms gives a gap above 2000, so the toast shows
        // and exitTime becomes 10000; a press at 11500 (gap 1500) closes all screens, while one at
        // 12500 (gap 2500) only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            makeText("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            UIManager.getInstance().finishAllActivity();
        }
    }

    /**
     * No screen here offers swipe-back, so there is nothing to switch.
     */
    protected void setSwipeBackEnable(boolean enable) {
    }

    protected void makeText(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置标题
     */
    protected void setTitle(String value) {
        TextView title = (TextView) findViewById(R.id.title);
        if (title != null) {
            title.setText(value);
        }
    }

    /**
     * 设置右键的文字
     */
    protected void rightVisible(String text) {
        LinearLayout right = (LinearLayout) findViewById(R.id.ll_right);
        // The right-hand container is shown even when the layout has no tv_right.
        if (right != null) right.setVisibility(View.VISIBLE);
        TextView tv_right = (TextView) findViewById(R.id.tv_right);
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(text);
        }
    }

    /**
     * 设置右键的图片
     */
    protected void rightVisible(int resId) {
        LinearLayout right = (LinearLayout) findViewById(R.id.ll_right);
        if (right != null) right.setVisibility(View.VISIBLE);
        ImageView iv_right = (ImageView) findViewById(R.id.iv_right);
        if (iv_right != null) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(resId);
        }
    }

    /**
     * 页面（如首页）用 ActivityCompat 直接向所在界面申请权限，有结果时转给界面上的各页面。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests a fragment makes through the support library carry its index in the upper 16
        // bits and are routed by the library itself; only codes with those bits clear are
        // forwarded, and an empty result array, as from a cancelled request, is not passed on.
        if ((requestCode >> 16) == 0 && grantResults.length > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
