/*
 * Screen that shows paged search results for a keyword and falls back to recommended goods when
 * the search finds nothing. The keyword comes from the "searchKey" intent extra and can be
 * replaced through the IME search key. The screen holds searchKey and pager, and the presenter
 * reads them when each request starts. Every refresh, load-more or new search therefore sets them
 * first and then calls checkgoodsName. Page 1 comes back through setResult and later pages through
 * addResult. loadFail gives back a page that failed to load, and onResume refreshes the cart
 * badge.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.GuessGoodAdapter;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.util.ArrayList;

public class SearchResultUI extends BaseUI implements SearchResultP.SearchResultFace, XRecyclerView.LoadingListener {

    @Override
    protected int getLayout() {
        return R.layout.ui_search_result;
    }

    @BindView(R.id.et_search_result_title)
    EditText et_search_result_title;
    @BindView(R.id.rv_search_result)
    XRecyclerView rv_search_result;
    private GuessGoodAdapter<GoodBean> guessGoodAdapter;
    private SearchResultP searchResultP;
    @BindView(R.id.tv_search_result_no_search)
    TextView tv_search_result_no_search;
    @BindView(R.id.ll_search_result_no_search)
    LinearLayout ll_search_result_no_search;
    /**
     * Read by the presenter through getSearchKey when a request starts, so it must be updated
     * before checkgoodsName is called.
     */
    private String searchKey;

    @BindView(R.id.tv_search_result_num)
    TextView tv_search_result_num;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        initAdapter();
        searchKey = getIntent().getStringExtra("searchKey");
        et_search_result_title.setText(searchKey);
    }


    @Override
    protected void prepareData() {
        searchResultP = new SearchResultP(this, getActivity());
        searchResultP.checkgoodsName();

        et_search_result_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Empty or blank input shows a prompt and
                // returns true to consume the event. A started search still returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String string = et_search_result_title.getText().toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        makeText("请输入搜索内容");
                        return true;
                    }
                    searchKey = string;
                    // The page goes back to 1 so that the reply goes to setResult and replaces the
                    // old results instead of being appended.
                    pager = 1;
                    searchResultP.checkgoodsName();
                }
                return false;
            }
        });


        guessGoodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Sends the skuid when it is non-empty and the id otherwise, so skuid "" with id
                // "42" opens item "42". The adapter's current list is used, so this also works for
                // the recommended goods.
                intent.putExtra("id", TextUtils.isEmpty(guessGoodAdapter.getList().get(positon).getSkuid()) ? guessGoodAdapter.getList().get(positon).getId() : guessGoodAdapter.getList().get(positon).getSkuid());
                intent.putExtra("type", "0");
                startActivity(intent);

            }
        });

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search_result.setLayoutManager(layoutManager);
        guessGoodAdapter = new GuessGoodAdapter<>();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_search_result.addItemDecoration(dividerItemDecoration);
        guessGoodAdapter.setActivity(getActivity());
        rv_search_result.setAdapter(guessGoodAdapter);
        // Refresh and load-more gestures call onRefresh and onLoadMore on this screen.
        rv_search_result.setLoadingListener(this);
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public String getShopId() {
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    /**
     * The page last requested, starting at 1. onLoadMore raises it before the request, loadFail
     * lowers it again, and a refresh or new search resets it to 1.
     */
    private int pager = 1;

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public String getSize() {
        // Each search page asks for 10 items.
        return "10";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched only when application.getC() is non-empty, and otherwise the badge
        // keeps its last state.
        if(!TextUtils.isEmpty(application.getC()))
            searchResultP.getCount();
    }
    @Override
    public void setShopCount(String s) {
        // Null, empty or "0" hides the badge, while "5" shows 5.
        if (TextUtils.isEmpty(s) || "0".equals(s)) {
            tv_search_result_num.setVisibility(View.GONE);
        } else {
            tv_search_result_num.setVisibility(View.VISIBLE);
            tv_search_result_num.setText(s);
        }
    }

    @Override
    public void setGuessGood(ArrayList<GoodBean> list) {
        // Replaces the adapter contents, so in the no-result case the list shows the recommended
        // goods below the banner.
        guessGoodAdapter.setList(list);
    }


    @Override
    public void setResult(ArrayList<GoodBean> list) {
        // A non-empty first page turns refresh and load-more back on and hides the banner, which
        // may still be showing from an earlier empty search.
        guessGoodAdapter.setList(list);
        rv_search_result.refreshComplete();
        rv_search_result.setLoadingMoreEnabled(true);
        rv_search_result.setPullRefreshEnabled(true);
        ll_search_result_no_search.setVisibility(View.GONE);

        // 无搜索结果时改为展示推荐商品
        if(list.size()==0){
            // Turning off both gestures stops a refresh or load-more from searching again over the
            // recommended list.
            rv_search_result.setLoadingMoreEnabled(false);
            rv_search_result.setPullRefreshEnabled(false);
            ll_search_result_no_search.setVisibility(View.VISIBLE);
            tv_search_result_no_search.setText("抱歉 没有找到 " + searchKey + " 商品，为您推荐热销商品");
            // The recommended goods come back through setGuessGood.
            searchResultP.getlikeTopic();
        }

    }

    @Override
    public void addResult(ArrayList<GoodBean> list) {
        // Appends the page, and loadMoreComplete ends the footer's loading state.
        guessGoodAdapter.addList(list);
        rv_search_result.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both completions are called because the failure may come from either a refresh or a
        // load-more. For example, page 3 fails, pager drops to 2, and the next load-more asks for
        // 3 again.
        rv_search_result.refreshComplete();
        rv_search_result.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        pager = 1;
        searchResultP.checkgoodsName();

    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so after page 1 the next request asks for page 2
        // and its reply goes to addResult.
        pager++;
        searchResultP.checkgoodsName();

    }

    @OnClick(R.id.rr_right)
    void rightClick(View view) {
        // Calls UIManager with TabUI.class, selects the TAB5 tab and then finishes this screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);
        finish();
    }

}
