/*
 * Lets the user pick a store and returns it to the caller. On start it uses the stored current
 * location as the search coordinate and asks the presenter for nearby shops, which fill the list.
 * Typing in the address field runs a Baidu keyword place search in the stored city, and its
 * results replace the list through a second adapter. Tapping a place sets a new coordinate and
 * fetches shops again, and setResult swaps the shop adapter back in. One RecyclerView serves both
 * adapters, switched with setAdapter, and tapping a shop returns it as the "shop" extra with
 * RESULT_OK.
 */
package com.lannevan.zhichengyhd.ui.home.store;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ChoiceStoreAdapter;
import com.lannevan.zhichengyhd.adapter.LocationChooseAdapter;
import com.lannevan.zhichengyhd.beans.ShopBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店
 */
public class ChoiceStoreUI extends BaseUI implements ChoiceStoreP.ChoiceStoreFace, TextWatcher, ChoiceStoreAdapter.FilterListener, BaseRecyclerAdapter.OnItemClickListener, OnGetPoiSearchResultListener {
    /**
     * Filled in setResult with both a shown list and a copy list; narrowed lists come back to this
     * screen through getFilterData.
     */
    private ChoiceStoreAdapter<ShopBean> choiceStoreAdapter;
    private LocationChooseAdapter<PoiInfo> locationChooseAdapter;
    private ChoiceStoreP choiceStoreP;
    private PoiSearch poiSearch;//百度位置检索模块
    /**
     * Both start empty, so if no location is stored the first getnearshop request sends empty
     * strings.
     */
    private String lat = "", lng = "";

    @BindView(R.id.rv_choice_store)
    RecyclerView rv_choice_store;
    @BindView(R.id.et_choice_store_address)
    EditText et_choice_store_address;
    @BindView(R.id.tv_choice_store_address)
    TextView tv_choice_store_address;

    @Override
    protected int getLayout() {
        return R.layout.ui_choice_store;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("选择门店");
        initAdapter();
        // Without a stored location the coordinates stay empty and the address label keeps its
        // layout text.
        if (Constans.locationBean != null) {
            lat = String.valueOf(Constans.locationBean.getLat());
            lng = String.valueOf(Constans.locationBean.getLng());
            tv_choice_store_address.setText(Constans.locationBean.getAddress());
        }
        //创建检索实例
        poiSearch = PoiSearch.newInstance();
        //设置检索监听器
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected void prepareData() {
        choiceStoreP = new ChoiceStoreP(this, getActivity());
        choiceStoreP.getnearshop();
        // The watcher is added after the first fetch is requested; from then on every non-empty
        // edit starts a place search.
        et_choice_store_address.addTextChangedListener(this);
    }

    /**
     * adapter初始化
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_choice_store.setLayoutManager(linearLayoutManager);
        //分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_choice_store.addItemDecoration(itemDecoration);

        choiceStoreAdapter = new ChoiceStoreAdapter<>();
        choiceStoreAdapter.setActivity(getActivity());
        choiceStoreAdapter.setListener(this);
        rv_choice_store.setAdapter(choiceStoreAdapter);
        choiceStoreAdapter.setOnItemClickListener(this);

        //初始化位置适配器
        locationChooseAdapter = new LocationChooseAdapter<>();
        locationChooseAdapter.setActivity(getActivity());
        locationChooseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The label is the city and the address joined with no separator, e.g. city "A"
                // and address "B" show "AB".
                tv_choice_store_address.setText(locationChooseAdapter.getList().get(position).city + locationChooseAdapter.getList().get(position).address);
                LatLng latLng = locationChooseAdapter.getList().get(position).location;
                lat = String.valueOf(latLng.latitude);
                lng = String.valueOf(latLng.longitude);
                // getnearshop reads these new values through getLat and getLng, and its result
                // arrives in setResult, which puts the shop adapter back on the list.
                choiceStoreP.getnearshop();
            }
        });
    }

    @Override
    public String getLat() {
        return lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setResult(ArrayList<ShopBean> list) {
        // Reattaching is needed because a place search may have put locationChooseAdapter on the
        // list; the same list is stored as both the shown list and the copy list.
        rv_choice_store.setAdapter(choiceStoreAdapter);
        choiceStoreAdapter.setList(list);
        choiceStoreAdapter.setCopyList(list);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field does nothing, so the list keeps whichever adapter and rows it already
        // shows.
        if (TextUtils.isEmpty(s.toString())) {
            return;
        } else {
            if (!TextUtils.isEmpty(Constans.locationBean.getCity())) {
                String city = Constans.locationBean.getCity();
                if (!TextUtils.isEmpty(city)) {
                    // Only page 0 of the results is requested, and the answer arrives later in
                    // onGetPoiResult.
                    poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(s.toString()).pageNum(0));
                }
            }
        }
    }

    @Override
    public void getFilterData(List<ShopBean> list) {
        choiceStoreAdapter.setList(list);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        // Position indexes the list shown right now, which getFilterData may have narrowed.
        intent.putExtra("shop", choiceStoreAdapter.getList().get(position));
        // This is the Activity overload taking a result code, not the face method taking a shop
        // list.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // With no results the place adapter is cleared but not attached, so if shops were on
        // screen they stay there.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            locationChooseAdapter.setList(null);
        } else {
            locationChooseAdapter.setList(poiResult.getAllPoi());
            rv_choice_store.setAdapter(locationChooseAdapter);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Restores the stored location's coordinates and address label without fetching shops again,
     * so the list keeps its current rows.
     */
    @OnClick(R.id.iv_location_reset)
    void reset() {
        lat = String.valueOf(Constans.locationBean.getLat());
        lng = String.valueOf(Constans.locationBean.getLng());
        tv_choice_store_address.setText(Constans.locationBean.getAddress());
    }

    @Override
    protected void onDestroy() {
        // The search instance exists only once setControlBasis has created it, hence the null
        // check before releasing it.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }

}
