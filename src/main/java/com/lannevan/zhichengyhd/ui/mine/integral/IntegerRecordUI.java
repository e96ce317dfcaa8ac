/*
 * Shows the user's exchange records as a paged, pull-to-refresh list, with a placeholder when
 * there are none. prepareData creates the presenter, asks it for the first page, then sets up the
 * list. The presenter reads the page and page size back through getPager and getSize. It answers
 * with setResult for a fresh first page, addResult for more rows, or loadFail. The page field is
 * the shared state: onRefresh resets it to 1, onLoadMore raises it before each request, and
 * loadFail lowers it again.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.IntegraRecordAdapter;
import com.lannevan.zhichengyhd.beans.IntegralExchangeListBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/***
 * 兑换记录
 *
 */
public class IntegerRecordUI extends BaseUI implements IntegralRecordP.IntegralRecordFace, XRecyclerView.LoadingListener {
    @BindView(R.id.rv_integralrecord)
    XRecyclerView rv_integralrecord;
    @BindView(R.id.lin_nointegral)
    LinearLayout lin_nointegral;
    /**
     * Created in initAdapter; setResult and addResult both use it, so they rely on initAdapter
     * having run first.
     */
    IntegraRecordAdapter integraRecordAdapter;
    private IntegralRecordP integralRecordP;
    /**
     * 1-based page number that the presenter reads through getPager each time it sends a request.
     */
    private int page = 1;

    @Override
    protected void back() {
        finish();
    }


    @Override
    protected void setControlBasis() {
        setTitle("兑换记录");
    }

    @Override
    protected void prepareData() {
        integralRecordP = new IntegralRecordP(this, getActivity());
        integralRecordP.get_integralrecord();
        initAdapter();
    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_integralrecord.setLayoutManager(layoutManager);
        integraRecordAdapter = new IntegraRecordAdapter();
        integraRecordAdapter.setActivity(getActivity());
        rv_integralrecord.setAdapter(integraRecordAdapter);
        // Routes pull-to-refresh to onRefresh and scroll-to-end to onLoadMore.
        rv_integralrecord.setLoadingListener(this);

    }


    @Override
    public int getPager() {
        return page;
    }


    @Override
    public String getSize() {
        // Fixed page size of ten rows, sent as a string.
        return "10";
    }

    @Override
    public void setResult(ArrayList<IntegralExchangeListBean> result) {
        // A null or empty result clears the list and shows the empty placeholder.
        if (result != null && result.size() != 0) {
            // setList replaces every row, so a refresh drops rows loaded by earlier pages.
            integraRecordAdapter.setList(result);
            rv_integralrecord.refreshComplete();
            lin_nointegral.setVisibility(View.GONE);
        } else {
            integraRecordAdapter.setList(new ArrayList<IntegralExchangeListBean>());
            rv_integralrecord.refreshComplete();
            lin_nointegral.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addResult(ArrayList<IntegralExchangeListBean> result) {
        // Appends without checking for an empty result, and ends only the load-more spinner.
        integraRecordAdapter.addList(result);
        rv_integralrecord.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because the failed request may have come from either a refresh
        // or a load-more.
        rv_integralrecord.refreshComplete();
        rv_integralrecord.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 lets setResult replace the whole list.
        page = 1;
        integralRecordP.get_integralrecord();

    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request so getPager already returns the next page. For
        // example, with page 2 shown, this asks for page 3.
        page++;
        integralRecordP.get_integralrecord();
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_integerrecord;
    }

    @OnClick(R.id.tv_exchange)
    public void onclick(View view) {
        // The tv_exchange button closes this screen.
        finish();
    }
}
