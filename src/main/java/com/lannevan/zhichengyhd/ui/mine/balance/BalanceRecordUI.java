/*
 * Screen showing the user's balance total and a paged list of balance records, loaded through
 * BalanceP. prepareData creates the presenter, asks for the total and page 1, then builds the
 * list. Results come back through setBalance, setBalanceList (replaces the list), addBalanceList
 * (appends) and loadFail. Pull-to-refresh resets page to 1, load-more advances it, and each
 * callback stops the matching XRecyclerView spinner.
 */
package com.lannevan.zhichengyhd.ui.mine.balance;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.BalanceRecordAdapter;
import com.lannevan.zhichengyhd.beans.BalanceRecordBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.BalanceP;

import java.util.List;

public class BalanceRecordUI extends BaseUI implements BalanceP.BalanceFace, BalanceP.BalanceListFace, XRecyclerView.LoadingListener {

    @BindView(R.id.rv_balance_list)
    XRecyclerView rv_balance_list;
    @BindView(R.id.tv_totalBalance)
    TextView tv_totalBalance;

    private BalanceP balanceP;

    private BalanceRecordAdapter balanceRecordAdapter;
    /**
     * Page number sent with each request, starting at 1. size is the page length sent alongside
     * it.
     */
    private int page = 1;
    private int size = 20;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("余额明细");

    }


    @Override
    protected void prepareData() {
        balanceP = new BalanceP(this, getActivity());
        balanceP.getBalance();
        balanceP.getUserFinance(page,size);
        initAdapter();
    }
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_balance_list.setLayoutManager(linearLayoutManager);
        balanceRecordAdapter = new BalanceRecordAdapter();
        balanceRecordAdapter.setActivity(getActivity());
        rv_balance_list.setAdapter(balanceRecordAdapter);
        // Pulling down calls onRefresh and scrolling to the end calls onLoadMore.
        rv_balance_list.setLoadingListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_balance_record;
    }

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because the failure callback doesn't say whether a refresh or
        // a load-more failed.
        rv_balance_list.refreshComplete();
        rv_balance_list.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        page = 1;
        balanceP.getUserFinance(page,size);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request and loadFail takes it back. For example, page 3
        // fails and drops to 2, so the next load-more asks for 3 again.
        page += 1;
        balanceP.getUserFinance(page,size);
    }

    @Override
    public void setBalance(String totalBanlance) {
        // An empty or null total leaves the previously shown text in place.
        if(!TextUtils.isEmpty(totalBanlance)) {
            tv_totalBalance.setText(totalBanlance);
        }
    }

    @Override
    public void setBalanceList(List<BalanceRecordBean> balanceList) {

        balanceRecordAdapter.setList(balanceList);
        rv_balance_list.refreshComplete();
    }

    @Override
    public void addBalanceList(List<BalanceRecordBean> balanceList) {
        balanceRecordAdapter.addList(balanceList);
        rv_balance_list.loadMoreComplete();
    }
}
