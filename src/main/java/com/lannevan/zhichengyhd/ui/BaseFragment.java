/*
 * Base fragment that wraps a subclass's content view and gives it title-bar helpers and
 * loading-state screens. Subclasses must assign the view field in loadViewLayout; onCreateView
 * then wraps it in a FrameLayout, sizes an optional top bar to the status bar height, binds
 * ButterKnife and returns the wrapper. Once the view exists, setControlBasis runs and then
 * prepareData. The loading, error, empty and success screens come from a LoadingUtils built lazily
 * against the wrapper, with its reload callback routed to reload().
 */
package com.lannevan.zhichengyhd.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.risenb.expand.loading.LoadingUtils;
import com.risenb.expand.loading.listener.ReloadListener;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.utils.ScreenUtils;

public abstract class BaseFragment extends Fragment implements ReloadListener {
    protected View view;
    protected LayoutInflater inflater;
    protected MyApplication application = null;
    private LoadingUtils loadingUtils;
    private FrameLayout parent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass must set view here, because the very next steps add it to the wrapper and
        // search it for the top bar.
        loadViewLayout(inflater, container);
        application = (MyApplication) getActivity().getApplication();
        // A new wrapper is built around each new content view. The loader is rebuilt against it on
        // first use.
        parent = new FrameLayout(getActivity());
        parent.addView(view);
        loadingUtils = null;
        // The v_top bar is optional. When present, its height becomes the status bar height. The
        // cast assumes its layout params are margin-based.
        RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.v_top);
        if (relative != null) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) relative.getLayoutParams();
            mlp.height = ScreenUtils.getScreenUtils().getStatusHeight(getActivity());
            relative.setLayoutParams(mlp);
        }
        // Binding against the wrapper still resolves ids inside view, because view is its only
        // child at this point.
        ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Controls are set up before data is loaded, so prepareData can rely on them.
        setControlBasis();
        prepareData();
    }


    @Override
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    protected abstract void loadViewLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void setControlBasis();

    protected abstract void prepareData();


    /**
     * Searches only the content view, so it is valid only after loadViewLayout has run.
     */
    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected void makeText(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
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
     * 隐藏返回键
     */
    protected void backGone() {
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.back);
        if (backLayout != null) backLayout.setVisibility(View.GONE);
    }


    /**
     * 设置左键 文字和图片
     */
    protected void leftVisible(String text, int resId) {
        // Only this combined variant hides the back button. The single-argument variants show the
        // left slot next to it.
        backGone();
        leftVisible(text);
        leftVisible(resId);
    }

    /**
     * 设置左键的文字
     */
    protected void leftVisible(String text) {
        // Shows the container and then the label. Any id the layout lacks is skipped silently.
        LinearLayout left = (LinearLayout) findViewById(R.id.ll_left);
        if (left != null) left.setVisibility(View.VISIBLE);
        TextView tv_right = (TextView) findViewById(R.id.tv_left);
        if (tv_right != null) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(text);
        }
    }

    /**
     * 设置左键的图片
     */
    protected void leftVisible(int resId) {
        LinearLayout left = (LinearLayout) findViewById(R.id.ll_left);
        if (left != null) left.setVisibility(View.VISIBLE);
        ImageView iv_left = (ImageView) findViewById(R.id.iv_left);
        if (iv_left != null) {
            iv_left.setVisibility(View.VISIBLE);
            iv_left.setImageResource(resId);
        }
    }

    /**
     * 设置右键 文字和图片
     */
    protected void rightVisible(String text, int resId) {
        // Unlike leftVisible(text, resId), this hides nothing first.
        rightVisible(text);
        rightVisible(resId);
    }

    /**
     * 设置右键的文字
     */
    protected void rightVisible(String text) {
        LinearLayout right = (LinearLayout) findViewById(R.id.ll_right);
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

    //-----------异常状态显示

    //-----加载  异常  为空显示----------

    //是否夹加标题栏 默认加加
    protected boolean isHeadVisiable = true;


    /**
     * Zero leaves the loader's default height. Like isHeadVisiable, it is read only when the
     * loader is created, so a change after the first state call takes effect only after
     * onCreateView runs again.
     */
    protected int customHeight = 0;


    /**
     * Builds a fresh loader with the current settings, attaches it to the wrapper and registers
     * this fragment for reload callbacks.
     */
    private synchronized void initLoading(boolean visi) {
        loadingUtils = new LoadingUtils();

        if (customHeight != 0)
            loadingUtils.setCustomHeight(customHeight);
        if (visi)
            loadingUtils.setShowHead();

        loadingUtils.init(BaseFragment.this.getActivity(), parent);
        loadingUtils.setReloadListener(this);
    }


    /**
     * Does nothing by default. Subclasses override it to retry after the error screen.
     */
    @Override
    public void reload() {

    }

    /**
     * Creates the loader on the first state call for each view. The other three state methods
     * follow the same pattern and differ only in the result shown.
     */
    protected synchronized void loading() {
        if (loadingUtils == null) {
            initLoading(isHeadVisiable);
        }
        loadingUtils.show(LoadingUtils.LoadResult.LOADING);
    }


    /**
     * Shows the error state, from which reload() can be triggered.
     */
    protected synchronized void loadingError() {
        if (loadingUtils == null) {
            initLoading(isHeadVisiable);
        }
        loadingUtils.show(LoadingUtils.LoadResult.ERROR);
    }

    /**
     * Shows the empty state.
     */
    protected synchronized void loadingEmpty() {
        if (loadingUtils == null) {
            initLoading(isHeadVisiable);
        }
        loadingUtils.show(LoadingUtils.LoadResult.EMPTY);
    }

    /**
     * Shows the success state, which hands the screen back to the content.
     */
    protected synchronized void loadingSuccess() {
        if (loadingUtils == null) {
            initLoading(isHeadVisiable);
        }
        loadingUtils.show(LoadingUtils.LoadResult.SUCCESS);
    }

}
