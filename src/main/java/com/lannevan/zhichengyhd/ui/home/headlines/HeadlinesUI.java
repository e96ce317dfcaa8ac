/*
 * News list screen: an XRecyclerView of NoticeBean items with pull-to-refresh and load-more, fed
 * by HeadLineP through the HeadLineFace callbacks. `page` is what the presenter reads when it
 * sends a request. loadedPage records the last page whose reply was shown, and load-more always
 * asks for loadedPage + 1. A page 1 reply replaces the adapter list and resets loadedPage, while
 * later replies append. Tapping an item opens HeadlineDetialUI with the item's id, title and
 * tabloid text.
 */
package com.lannevan.zhichengyhd.ui.home.headlines;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.HeadlineAdapter;
import com.lannevan.zhichengyhd.beans.NoticeBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

public class HeadlinesUI extends BaseUI implements BaseRecyclerAdapter.OnItemClickListener, HeadLineP.HeadLineFace, XRecyclerView.LoadingListener {


    @BindView(R.id.rv_head_line)
    XRecyclerView rv_head_line;
    private HeadlineAdapter<NoticeBean> headlineAdapter;
    private HeadLineP headLineP;
    /**
     * Page the presenter reads for the next request. Only onRefresh and onLoadMore set it.
     */
    private int page = 1;
    /**
     * Last page whose reply was shown.
     */
    private int loadedPage = 1;


    @Override
    protected int getLayout() {
        return R.layout.ui_headline;
    }

    @Override
    protected void setControlBasis() {
        setTitle("快讯");
        initAdapter();
    }

    @Override
    protected void back() {

        finish();
    }

    @Override
    protected void prepareData() {
        headLineP = new HeadLineP(this, getActivity());
        headLineP.getNotelist();
    }

    /**
     * 初始化适配器
     */

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_head_line.setLayoutManager(linearLayoutManager);
        headlineAdapter = new HeadlineAdapter<>();
        headlineAdapter.setActivity(getActivity());
        rv_head_line.setAdapter(headlineAdapter);
        headlineAdapter.setOnItemClickListener(this);
        // Routes pull-to-refresh to onRefresh and reaching the end of the list to onLoadMore.
        rv_head_line.setLoadingListener(this);
    }

    @Override
    public void onItemClick(View v, int p) {
        Intent intent = new Intent(getActivity(), HeadlineDetialUI.class);
        // "id", "title" and "Bytitle" are the extras HeadlineDetialUI reads for its page URL and
        // share texts.
        intent.putExtra("id", headlineAdapter.getList().get(p).getId());
        intent.putExtra("title", headlineAdapter.getList().get(p).getTitle());
        intent.putExtra("Bytitle", headlineAdapter.getList().get(p).getTabloid());
        startActivity(intent);
    }

    @Override
    public void setNotice(ArrayList<NoticeBean> list) {
        headlineAdapter.setList(list);
        // Back to 1, so the next load-more asks for page 2.
        loadedPage = 1;
        rv_head_line.refreshComplete();
    }

    @Override
    public void addResult(ArrayList<NoticeBean> list) {
        headlineAdapter.addList(list);
        // page is read when the reply arrives. For example, after onLoadMore sets page to 3 and
        // page 3 succeeds, loadedPage becomes 3 and the next load-more asks for 4.
        loadedPage = page;
        rv_head_line.loadMoreComplete();
    }

    @Override
    public int getPager() {

        return page;
    }

    @Override
    public String getSize() {

        return "10";
    }

    @Override
    public void loadFail() {
        // No page to give back: onLoadMore derives its page from loadedPage, which a failure
        // leaves alone.
        rv_head_line.refreshComplete();
        rv_head_line.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the presenter call setNotice, which replaces the list and resets
        // loadedPage.
        page = 1;
        headLineP.getNotelist();

    }

    @Override
    public void onLoadMore() {
        // Derived from the last page shown, so a page whose request failed is asked for again.
        page = loadedPage + 1;
        headLineP.getNotelist();
    }

}
