/*
 * Screen listing guessed goods in an XRecyclerView with pull-to-refresh and load-more, acting as
 * the GuessFace of a GuessP presenter. The `pager` field is the state shared with the presenter,
 * which reads it when each request is sent. onRefresh resets it to 1, onLoadMore advances it, and
 * loadFail takes it back by one after a failed later page. Replies replace or append the adapter's
 * list and end the matching loading indicator. guessP is only created in prepareData, so the
 * refresh and load-more callbacks depend on that having run.
 */
package com.lannevan.zhichengyhd.ui.home.guess;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.GuessGoodAdapter;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

public class GuessUI extends BaseUI implements GuessP.GuessFace, XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_guess)
    XRecyclerView xrv_guess;

    private GuessP guessP;
    private GuessGoodAdapter<GoodBean> guessGoodAdapter;
    /**
     * Page the next request asks for. Starting at 1 makes the first reply replace the list rather
     * than append to it.
     */
    private int pager = 1;

    @Override
    protected int getLayout() {
        return R.layout.ui_guess;
    }

    @Override
    protected void setControlBasis() {
        setTitle("猜你喜欢");
        initAdapter();
    }

    /**
     * Builds a vertical list with a drawable divider, attaches the adapter, and wires item taps
     * and loading callbacks.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_guess.setLayoutManager(linearLayoutManager);
        DividerItemDecoration d = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        d.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        xrv_guess.addItemDecoration(d);
        guessGoodAdapter = new GuessGoodAdapter<>();
        guessGoodAdapter.setActivity(getActivity());
        xrv_guess.setAdapter(guessGoodAdapter);
        guessGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // The tapped position indexes the adapter's own list, and GoodUI receives that
                // item's skuid and type as the "id" and "type" extras.
                intent.putExtra("id", guessGoodAdapter.getList().get(p).getSkuid());
                intent.putExtra("type", guessGoodAdapter.getList().get(p).getType());
                startActivity(intent);
            }
        });
        // With this screen as loading listener, pull-to-refresh calls onRefresh and scrolling to
        // the end calls onLoadMore.
        xrv_guess.setLoadingListener(this);
    }

    @Override
    protected void back() {

        finish();
    }

    @Override
    protected void prepareData() {
        guessP = new GuessP(this, getActivity());
        guessP.getlikeTopic();
    }

    @Override
    public String getShopId() {
        // With no shop selected in Constans.shopBean, an empty shop id is sent instead of failing
        // on null.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Ten items per page, passed as a string because the presenter forwards it to the request
        // unchanged.
        return "10";
    }

    @Override
    public void setGuessGood(ArrayList<GoodBean> list) {
        guessGoodAdapter.setList(list);
        // Page 1 replies land here, so this ends the pull-to-refresh indicator.
        xrv_guess.refreshComplete();
    }

    @Override
    public void addGuessGood(ArrayList<GoodBean> list) {
        guessGoodAdapter.addList(list);
        // Later pages land here, so this ends the load-more indicator.
        xrv_guess.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both indicators are ended because the failure callback does not say whether a refresh or
        // a load-more failed.
        xrv_guess.refreshComplete();
        xrv_guess.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Reset before the request, since the presenter reads the page when sending and its reply
        // replaces the list for page 1.
        pager = 1;
        guessP.getlikeTopic();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; a failed request rolls it back in loadFail, so the next
        // load-more asks for the same page again.
        pager++;
        guessP.getlikeTopic();
    }

}
