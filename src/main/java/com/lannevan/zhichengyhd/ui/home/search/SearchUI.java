/*
 * Runs the search screen. It shows hot keywords, a shop's hot keywords when a shopId extra is
 * given, and the local search history, then opens SearchResultUI with the chosen keyword.
 * setControlBasis reads shopId and builds the history store and the three adapters. prepareData
 * wires the keyboard search action and hands this screen to SearchP as its SearchFace, so SearchP
 * can read getShopId and fill lists through setKeys and setShopHot. onResume reloads the history
 * each time the screen returns. Every path into a search records the keyword first, so the history
 * shows it at the front.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.HostorySearchAdapter;
import com.lannevan.zhichengyhd.adapter.SearchAdapter;
import com.lannevan.zhichengyhd.beans.KeyBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.search.impl.SearchDaoImpl;
import com.lannevan.zhichengyhd.utils.FlowLayoutManager;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 
 * 搜索界面 shopId :专卖店搜索id 无 搜索为全局
 * 
 */ 
public class SearchUI extends BaseUI implements SearchP.SearchFace{
	@BindView(R.id.mrv_search_hot)
	MyRecyclerView mrv_search_hot;
	@BindView(R.id.mrv_search_store)
	MyRecyclerView mrv_search_store;
	@BindView(R.id.mrv_search_hostory)
	MyRecyclerView mrv_search_hostory;
	@BindView(R.id.et_search_title)
	EditText et_search_title;
	@BindView(R.id.ll_search_store)
	LinearLayout ll_search_store;
	@BindView(R.id.ll_search_hostory)
	LinearLayout ll_search_hostory;

	private SearchP searchP;
	/**
	 * A null or empty value means a global search: the shop section is hidden and the shop
	 * hot-keyword request is skipped.
	 */
	private String shopId;
	private SearchAdapter<KeyBean> searchAdapter;
	private SearchAdapter<KeyBean> searchStoreAdapter;
	private HostorySearchAdapter<String> hostorySearchAdapter;
	private SearchDaoImpl searchDaoImpl;

	@Override
	protected int getLayout() {
		return R.layout.ui_search;
	}
 
	/**
	 * onResume relies on searchDaoImpl and hostorySearchAdapter being created here.
	 */
	@Override
	protected void setControlBasis() {
		shopId = getIntent().getStringExtra("shopId");
		searchDaoImpl = new SearchDaoImpl(getActivity());
		
		// Creates the three adapters that setKeys, setShopHot and onResume fill, so it has to run
		// before any of those is called.
		initAdapter();
	}

	@Override
	protected void prepareData() {
		et_search_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action is handled. An empty trimmed key shows a prompt and
				// returns true, which consumes the action. A real search falls through to return
				// false, so default editor handling still runs.
				if (actionId==EditorInfo.IME_ACTION_SEARCH) {
					String key = et_search_title.getText().toString().trim();
					if (TextUtils.isEmpty(key)) {
						SearchUI.this.makeText("请输入搜索内容");
						return true;
					}
					// This update-or-insert keeps one history row per keyword: searching "abc"
					// twice refreshes its create_time instead of adding a second row.
					if (searchDaoImpl.isExists(key)) {
						searchDaoImpl.updateSearch(key, String.valueOf(System.currentTimeMillis()));
					}else {
						searchDaoImpl.insertSearch(key, String.valueOf(System.currentTimeMillis()));
					}
					
					Intent intent = new Intent(getActivity(), SearchResultUI.class);
					intent.putExtra("searchKey", key);
					startActivity(intent);
				}
				return false;
			}
		});
		searchP = new SearchP(this, getActivity());

		searchP.getsearchkeys();
		// Shop hot keywords are requested only when a shopId was passed in.
		if (TextUtils.isEmpty(shopId)) {// 全局搜索
			ll_search_store.setVisibility(View.GONE);
		} else {
				ll_search_store.setVisibility(View.VISIBLE);
			searchP.gethotpro();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// History is reloaded here rather than once, so a search saved just before opening
		// SearchResultUI appears on return, newest first. An empty list hides the section but
		// leaves the adapter's previous list in place.
		List<String> searchs = searchDaoImpl.getSearchs();
		if (searchs.size()==0) {
			ll_search_hostory.setVisibility(View.GONE);
		}else {
			ll_search_hostory.setVisibility(View.VISIBLE);
			hostorySearchAdapter.setList(searchs);
		}
	}

	private void initAdapter() {
		FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
		mrv_search_hot.setLayoutManager(flowLayoutManager);
		searchAdapter = new SearchAdapter<>();
		mrv_search_hot.setAdapter(searchAdapter);
		// A tapped hot keyword is recorded just like a typed search, then opened by name. The
		// position indexes the adapter's current list.
		searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				String name = searchAdapter.getList().get(position).getName();
				if (searchDaoImpl.isExists(name)) {
					searchDaoImpl.updateSearch(name, String.valueOf(System.currentTimeMillis()));
				}else {
					searchDaoImpl.insertSearch(name, String.valueOf(System.currentTimeMillis()));
				}
				intent.putExtra("searchKey", searchAdapter.getList().get(position).getName());
				startActivity(intent);
			}
		});

		FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
		mrv_search_store.setLayoutManager(flowLayoutManager2);
		searchStoreAdapter = new SearchAdapter<>();
		mrv_search_store.setAdapter(searchStoreAdapter);
		// Shop hot keywords take the same record-then-open path.
		searchStoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				 
				String name = searchStoreAdapter.getList().get(position).getName();
				if (searchDaoImpl.isExists(name)) {
					searchDaoImpl.updateSearch(name, String.valueOf(System.currentTimeMillis()));
				}else {
					searchDaoImpl.insertSearch(name, String.valueOf(System.currentTimeMillis()));
				}
				
				intent.putExtra("searchKey", searchStoreAdapter.getList().get(position).getName());
				startActivity(intent);
			}
		});
		
		FlowLayoutManager layoutManager = new FlowLayoutManager();
		mrv_search_hostory.setLayoutManager(layoutManager);
		hostorySearchAdapter = new HostorySearchAdapter<>();
		mrv_search_hostory.setAdapter(hostorySearchAdapter);
		// Tapping a history entry records it again, which refreshes its time and moves it to the
		// front at the next reload in onResume.
		hostorySearchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				Intent intent = new Intent(getActivity(), SearchResultUI.class);
				
				String key = hostorySearchAdapter.getList().get(position);
				if (searchDaoImpl.isExists(key)) {
					searchDaoImpl.updateSearch(key, String.valueOf(System.currentTimeMillis()));
				} else {
					searchDaoImpl.insertSearch(key, String.valueOf(System.currentTimeMillis()));
				}
				
				intent.putExtra("searchKey", hostorySearchAdapter.getList().get(position));
				startActivity(intent);
			}
		});
	}

	@Override
	public void setKeys(ArrayList<KeyBean> list) {
		searchAdapter.setList(list);
	}

	@Override
	public void setShopHot(ArrayList<KeyBean> list) {
		searchStoreAdapter.setList(list);
	}

	@Override
	public String getShopId() {
		return shopId;
	}

	@OnClick(R.id.tv_item_search)
	void clear() {
		searchDaoImpl.deleteAll();
		List<String> searchs = searchDaoImpl.getSearchs();
		// After deleteAll the reload returns an empty list and hides the section. The else branch
		// matters only if rows remain.
		if (searchs.size()==0) {
			ll_search_hostory.setVisibility(View.GONE);
		}else {
			ll_search_hostory.setVisibility(View.VISIBLE);
			hostorySearchAdapter.setList(searchs);
		}
	}

	@OnClick(R.id.tv_search_title_cancle)
	void cancle() {
		back();
	}

	/**
	 * Finishes this screen; the cancel text reaches here through cancle.
	 */
	@Override
	protected void back() {
		finish();
	}
}
