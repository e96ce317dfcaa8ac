/*
 * Screen that lists a product's reviews with pull-to-refresh and load-more, and shows the
 * good-review rate and review count above the list. It acts as ReplayP's view and keeps the page
 * counter: refresh resets it to 1, load-more raises it before asking, and a failure steps it back.
 * The product id comes from the "sid" intent extra, and each page holds 10 reviews.
 */
package com.lannevan.zhichengyhd.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ReplayAdapter;
import com.lannevan.zhichengyhd.beans.ReplayBean;
import com.lannevan.zhichengyhd.beans.ReplayResultBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

public class ReplayUI extends BaseUI implements ReplayP.ReplayFace, XRecyclerView.LoadingListener {
    private ReplayAdapter<ReplayBean> replayAdapter;
    private ReplayP replayP;
    @BindView(R.id.tv_replay_lvl)
    TextView tv_replay_lvl;
    @BindView(R.id.tv_replay_count)
    TextView tv_replay_count;
    @BindView(R.id.xrv_good_replay)
    XRecyclerView xrv_good_replay;

    /**
     * Page to request next, starting at 1. ReplayP reads it through getPager when each request
     * starts.
     */
    private int pager = 1;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("更多评价");
        initAdapter();
        replayP = new ReplayP(this, getActivity());
        replayP.getprodcmt();
    }

    private void initAdapter() {
        LinearLayoutManager replayLM = new LinearLayoutManager(getActivity());
        replayLM.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_good_replay.setLayoutManager(replayLM);
        replayAdapter = new ReplayAdapter<>();
        replayAdapter.setActivity(getActivity());
        xrv_good_replay.setAdapter(replayAdapter);
        xrv_good_replay.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_replay;
    }

    @Override
    protected void prepareData() {

    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public String getSid() {
        // Read from the launching intent on every request. It is null if the extra is absent.
        return getIntent().getStringExtra("sid");
    }

    @Override
    public void setResult(ReplayResultBean replayBeanArrayList) {
        // Page 1 is the only place the header text is set, so load-more pages leave the rate and
        // count as they were.
        this.replayAdapter.setList(replayBeanArrayList.getList());
        xrv_good_replay.refreshComplete();
        tv_replay_lvl.setText("好评率" + replayBeanArrayList.getCmtgood());
        tv_replay_count.setText("(" + replayBeanArrayList.getCmtcount() + ")");
    }

    @Override
    public void addResult(ReplayResultBean replayBeanArrayList) {
        replayAdapter.addList(replayBeanArrayList.getList());
        xrv_good_replay.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both completions are called because the failed request may have been either a refresh or
        // a load-more.
        xrv_good_replay.refreshComplete();
        xrv_good_replay.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the answer replaces the list and refreshes the header.
        pager = 1;
        replayP.getprodcmt();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so getPager returns the new page. loadFail undoes this if the
        // request fails.
        pager++;
        replayP.getprodcmt();
    }
}
