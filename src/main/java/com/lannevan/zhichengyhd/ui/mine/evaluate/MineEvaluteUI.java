/*
 * Lists the user's comments in a pull-to-refresh, load-more list and drives MineEvaluteP. It keeps
 * the page counter that the presenter reads: refresh resets it to 1, load-more raises it before
 * the request, and a failure steps it back. A reply for page 1 replaces the adapter's list and the
 * count label, and later pages are appended.
 */
package com.lannevan.zhichengyhd.ui.mine.evaluate;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.MineEvaluteAdapter;
import com.lannevan.zhichengyhd.beans.MineEvaluteBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

public class MineEvaluteUI extends BaseUI implements MineEvaluteP.MineEvaluteFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_evalute)
    XRecyclerView rv_evalute;
    @BindView(R.id.tv_evalute_count)
    TextView tv_evalute_count;
    private LinearLayoutManager linearLayoutManager;
    private MineEvaluteAdapter<MineEvaluteBean> evaluteAdapter;
    /**
     * Page number of the latest request. It starts at 1 and the code never takes it below 1.
     */
    private int pager = 1;
    private MineEvaluteP mineEvaluteP;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("我的评价");
        mineEvaluteP = new MineEvaluteP(this, getActivity());
        // Asks for page 1, since pager still holds its starting value.
        mineEvaluteP.myCommentList();

    }

    @Override
    protected void prepareData() {
        initAdapter();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_evalute.setLayoutManager(linearLayoutManager);
        evaluteAdapter = new MineEvaluteAdapter<>();
        evaluteAdapter.setActivity(getActivity());
        rv_evalute.setAdapter(evaluteAdapter);
        rv_evalute.setLoadingListener(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.ui_mine_evalute;
    }


    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public void setResult(ArrayList<MineEvaluteBean> list) {
        // The label counts only the first page. For example, a first page of 10 shows 10, and
        // loading more pages leaves the label unchanged.
        tv_evalute_count.setText("评论(" + list.size() + ")");
        evaluteAdapter.setList(list);
        rv_evalute.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<MineEvaluteBean> list) {
        evaluteAdapter.addList(list);
        rv_evalute.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        rv_evalute.refreshComplete();
        rv_evalute.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        mineEvaluteP.myCommentList();
    }

    @Override
    public void onLoadMore() {
        // From page 1 this asks for page 2. If that request fails, loadFail sets pager back to 1.
        pager++;
        mineEvaluteP.myCommentList();
    }
}
