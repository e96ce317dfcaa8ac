/*
 * Lists the trials the user has joined, split into two tabs that share one list, and acts as the
 * view for TryEatP. This class holds the tab type and page number. The presenter reads the page
 * through getPager, takes the type as an argument, and then calls setResult, addResult or
 * loadFail. Tapping a tab restyles it, resets to page 1 and reloads that type, while
 * pull-to-refresh and load-more reuse the current type. Tapping a row opens GoodUI for that row's
 * item.
 */
package com.lannevan.zhichengyhd.ui.mine.eat;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.TryEatAdapter;
import com.lannevan.zhichengyhd.beans.TryEatBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;

import java.util.ArrayList;

public class MineEatUI extends BaseUI implements TryEatP.TryEatPFace,XRecyclerView.LoadingListener {

    /**
     * The page being shown, starting at 1. Load-more raises it before the request, and loadFail
     * lowers it again after a failed load-more.
     */
    private int page =1;
    /**
     * The type sent with every request for the selected tab: "1" for lin_Lately and "2" for
     * lin_past. It must match the tab styling so that refresh and load-more keep loading the tab
     * the user sees.
     */
    private String type = "1";
    @BindView(R.id.list_eat)
    XRecyclerView list_eat;
    @BindView(R.id.tv_Lately)
    TextView tv_Lately;
    @BindView(R.id.tv_past)
    TextView tv_past;
    @BindView(R.id.rl_Lately)
    RelativeLayout rl_Lately;
    @BindView(R.id.rl_past)
    RelativeLayout rl_past;
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    private TryEatAdapter<TryEatBean> tryEatAdapter;
    private LinearLayoutManager linearLayoutManager;
    private TryEatP tryEatP;

    @Override
    protected int getLayout() {
        return R.layout.ui_mineeat;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {

        setTitle("我参与的");
    }

    @Override
    protected void prepareData() {
        tryEatP = new TryEatP(this,getActivity());
        // The first request uses type "1", matching the initial value of type. It is sent before
        // initAdapter builds the adapter that its callbacks fill.
        tryEatP.mytryeat("1");

        initAdapter();
    }

    private void initAdapter(){
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_eat.setLayoutManager(linearLayoutManager);

        tryEatAdapter = new TryEatAdapter<>();
        tryEatAdapter.setActivity(getActivity());
        list_eat.setAdapter(tryEatAdapter);

        list_eat.setLoadingListener(this);

        tryEatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // The position indexes the adapter's current list, so it matches the rows loaded
                // by setResult and addResult. The item's skuid is sent as a string under "id", and
                // "type" is fixed to "9".
                intent.putExtra("id",String.valueOf(tryEatAdapter.getList().get(position).getSkuid()));
                intent.putExtra("type","9");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.lin_Lately,R.id.lin_past })
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.lin_Lately:
                set_choose(tv_Lately, tv_past, rl_Lately, rl_past);
                type = "1";
                // page is reset before the request because the presenter reads it at call time.
                // With page 1 the reply replaces the list instead of being appended to the other
                // tab's rows.
                page = 1;
                tryEatP.mytryeat("1");
                break;
            case R.id.lin_past:
                set_choose(tv_past, tv_Lately, rl_past, rl_Lately);
                type = "2";
                page = 1;
                tryEatP.mytryeat("2");
                break;
        }
    }


    /**
     * 选中tab切换
     */
    private void set_choose(TextView textView1, TextView textView2, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2) {
        // The selected label gets the first colour and its indicator layout is shown. The other
        // label gets the second colour, and its layout is set to INVISIBLE so it still keeps its
        // space and the tabs do not shift.
        textView1.setTextColor(Color.parseColor("#005b47"));
        textView2.setTextColor(Color.parseColor("#333333"));

        relativeLayout1.setVisibility(View.VISIBLE);
        relativeLayout2.setVisibility(View.INVISIBLE);
    }

    @Override
    public String getSize() {
        return "10";
    }

    @Override
    public int getPager() {
        return page;
    }

    @Override
    public void setResult(ArrayList<TryEatBean> tryList) {

        // A null or empty first page shows the empty view and hides the list. refreshComplete is
        // called in both cases.
        if (tryList==null||tryList.size()==0){
            lin_empty.setVisibility(View.VISIBLE);
            list_eat.setVisibility(View.GONE);
            list_eat.refreshComplete();
        }else{
            lin_empty.setVisibility(View.GONE);
            list_eat.setVisibility(View.VISIBLE);
            tryEatAdapter.setList(tryList);
            list_eat.refreshComplete();
        }

    }

    @Override
    public void addResult(ArrayList<TryEatBean> tryList) {
        // Unlike setResult, a later page is passed straight to addList without an empty check, so
        // the empty view is only ever shown from setResult.
        tryEatAdapter.addList(tryList);
        list_eat.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        list_eat.refreshComplete();
        list_eat.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        tryEatP.mytryeat(type);
    }

    @Override
    public void onLoadMore() {
        // For example, on page 2 a load-more sets page to 3 and requests page 3 with size "10" for
        // the current type. If that request fails, loadFail sets page back to 2.
        page++;
        tryEatP.mytryeat(type);
    }
}
