/*
 * Screen that shows the intimate-service entries in a vertical list. When prepareData runs, it
 * creates the presenter with this screen as its face, starts the request and builds the
 * RecyclerView with its adapter. When the presenter reports success, setResult passes the list to
 * the adapter. The back action simply closes the screen.
 */
package com.lannevan.zhichengyhd.ui.mine.intimateservice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.IntimateServiceAdapter;
import com.lannevan.zhichengyhd.beans.IntimateServiceBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

public class IntimateServiceUI extends BaseUI implements IntimateServiceP.IntimateServiceFace {
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    /**
     * Created in prepareData with this screen as its face, so the results it loads come back
     * through setResult below.
     */
    private IntimateServiceP intimateServiceP;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created in initAdapter and used by setResult, so setResult depends on initAdapter having run
     * first.
     */
    IntimateServiceAdapter intimateServiceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.ui_intimateservice;
    }

    @Override
    protected void setControlBasis() {
        setTitle("贴心服务");

    }

    @Override
    protected void prepareData() {
        intimateServiceP=new IntimateServiceP(this,getActivity());
        intimateServiceP.intimateservice();
        initAdapter();

    }

    @Override
    protected void back() {
        finish();
    }
    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Vertical orientation makes the list scroll top to bottom, one entry per row.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_service.setLayoutManager(linearLayoutManager);
        intimateServiceAdapter=new IntimateServiceAdapter();
        // The adapter gets the host activity as its context for the rows it builds.
        intimateServiceAdapter.setActivity(getActivity());
        rv_service.setAdapter(intimateServiceAdapter);

    }

    @Override
    public void setResult(ArrayList<IntimateServiceBean> data) {
        // Passes the loaded list straight to the adapter. A failed request never reaches this
        // method, so nothing new is shown then.
        intimateServiceAdapter.setList(data);

    }
}
