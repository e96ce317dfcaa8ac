/*
 * Shows one category as a tab list of its subcategories, a banner, and a paged goods list. Setup
 * registers for CategoryEvent, builds the adapters and pop-up, and reads categoryId and
 * categoryName from the intent. prepareData then creates the presenter and calls classList.
 * setResult selects the first tab and loads goods page 1 and the banner, and a tab click does the
 * same for that tab. Tapping the title opens a category pop-up, fetched once and cached in
 * categorys, and choosing an entry reloads classList. The fields pager, position and classId are
 * shared with the presenter through the face getters, and refresh, load-more and loadFail keep
 * pager consistent.
 */
package com.lannevan.zhichengyhd.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CategoryGoodAdapter;
import com.lannevan.zhichengyhd.adapter.CategoryTabAdapter;
import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.pop.CategoryPopUtils;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;
import com.lannevan.zhichengyhd.utils.CategoryEvent;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.UIManager;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;
import com.lannevan.zhichengyhd.views.banner.holder.MZHolderCreator;
import com.lannevan.zhichengyhd.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class CategorySecondUI extends BaseUI implements CategorySecondP.CategorySecondFace, XRecyclerView.LoadingListener {

    /**
     * Created in prepareData; adapter listeners, the pop-up callback and the event handler all
     * call through it.
     */
    private CategorySecondP categorySecondP;
    @BindView(R.id.rv_category_title)
    RecyclerView rv_category_title;

    @BindView(R.id.mz_category_top)
    MZBannerView mz_category_topp;
    @BindView(R.id.rv_category)
    XRecyclerView rv_category;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    private CategoryTabAdapter<CategoryBean> categoryTabAdapter;
    private CategoryGoodAdapter<GoodBean> categoryAdapter;

    private CategoryPopUtils categoryPopUtils;
    /**
     * Stays null until classFirstList first returns; titleClick uses null to decide whether to
     * fetch or reuse.
     */
    private ArrayList<CategoryBean> categorys;
    /**
     * Sent by classList through getNum; starts as the intent extra and is replaced by a pop-up
     * selection.
     */
    private String categoryId = "";
    /**
     * One-based goods page read by the presenter through getPager.
     */
    private int pager = 1;

    @Override
    protected void back() {

        finish();

    }

    @Override
    protected int getLayout() {

        return R.layout.ui_category_second;

    }

    @Override
    protected void setControlBasis() {
        // Paired with the unregister in onDestroy; delivers CategoryEvent to onEvent.
        EventBus.getDefault().register(this);
        initAdapter();
        initPop();
        rightVisible(R.drawable.car);
        categoryId = getIntent().getStringExtra("categoryId");
        setTitle(getIntent().getStringExtra("categoryName"));
    }

    @Override
    protected void prepareData() {
        categorySecondP = new CategorySecondP(this, getActivity());
        categorySecondP.classList();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_category_title.setLayoutManager(manager);
        categoryTabAdapter = new CategoryTabAdapter<>();
        categoryTabAdapter.setActivity(getActivity());
        rv_category_title.setAdapter(categoryTabAdapter);
        // position and classId are set before queryadvert because the presenter reads classId
        // during that call, and pager is reset so the response replaces the list.
        categoryTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CategorySecondUI.this.position = position;
                pager = 1;
                classId = categoryTabAdapter.getList().get(position).getId() + "";
                categorySecondP.queryadvert();
                categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
                categoryTabAdapter.setPosition(position);
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_category.setLayoutManager(manager1);
        categoryAdapter = new CategoryGoodAdapter<>();
        categoryAdapter.setActivity(getActivity());
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), GoodUI.class);
                // Uses the skuid when it is non-empty and otherwise falls back to the good's id,
                // so an item with skuid "" opens by getId().
                intent.putExtra("id", TextUtils.isEmpty(categoryAdapter.getList().get(position).getSkuid())?categoryAdapter.getList().get(position).getId():categoryAdapter.getList().get(position).getSkuid());
                intent.putExtra("type", categoryAdapter.getList().get(position).getType());
                startActivity(intent);
            }
        });
        // Pull-to-refresh and load-more call onRefresh and onLoadMore below.
        rv_category.setLoadingListener(this);
    }

    /**
     * 设置菜单数据
     */
    private void initPop() {

        categoryPopUtils = new CategoryPopUtils(rv_category, getActivity(), R.layout.pop_category);
        categoryPopUtils.setSelectCategory(new CategoryPopUtils.SelectCategory() {
            @Override
            public void onCategory(String num, String name) {
                setTitle(name);
                categoryId = num;
                categorySecondP.classList();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryEvent event) {
        Log.e("---", "event---->");
        categorySecondP.getCount();
    }

    @OnClick(R.id.title)
    void titleClick() {

        // The first tap only fetches; setPop shows the pop-up once the list arrives. Later taps
        // show the cached list immediately.
        if (categorys == null) {
            categorySecondP.classFirstList();
        } else {
            categoryPopUtils.showAsDropDown(ll_view);
            categoryPopUtils.setList(categorys);
        }

    }

    @OnClick(R.id.iv_right_2)
    void toSearch() {
        Intent it = new Intent(getActivity(), SearchUI.class);
        it.putExtra("shopId", getShopId());
        startActivity(it);
    }

    @Override
    public void setResult(ArrayList<CategoryBean> list) {
        // On an empty list nothing below runs, so the previous goods and banner stay on screen.
        categoryTabAdapter.setPosition(0);
        categoryTabAdapter.setList(list);
        if (list.size() > 0) {
            pager = 1;
            position = 0;
            // classId must be set before queryadvert, which reads it through getClassId.
            classId = list.get(0).getId() + "";
            categorySecondP.shopskulist(list.get(0).getId());
            categorySecondP.queryadvert();

        }
    }

    @Override
    public void setPop(ArrayList<CategoryBean> categorys) {
        this.categorys = categorys;
        categoryPopUtils.showAsDropDown(ll_view);
        categoryPopUtils.setList(this.categorys);
        // Highlights the entry whose num equals categoryId; with no match the pop-up position is
        // left as is, and with duplicate nums the last match wins.
        for (int i = 0; i < this.categorys.size(); i++) {
            if (categoryId.equals(this.categorys.get(i).getNum()))
                categoryPopUtils.setPosition(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched only when application.getC() is non-empty; otherwise the badge is
        // hidden.
        if (!TextUtils.isEmpty(application.getC())) {
            categorySecondP.getCount();
        } else
            iv_home_title_unread.setVisibility(View.GONE);
    }

    @Override
    public String getNum() {
        return categoryId;
    }

    @Override
    public String getShopId() {
        // Falls back to an empty string when Constans.shopBean is not set.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @Override
    public String getClassId() {
        return classId;
    }

    @Override
    public int getPager() {
        return pager;
    }

    @Override
    public void setBanner(final ArrayList<BannerBean> list) {
        // Shows the first BannerBean whose child list is non-empty and stops there; for child
        // sizes [0, 3] the first pass hides the view, the second shows three pages and starts
        // autoplay. If all are empty or the list is empty, the banner stays hidden.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getList().size() > 0) {
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setVisibility(View.VISIBLE);
                    mz_category_topp.setPages(list.get(i).getList(), new MZHolderCreator<ViewPagerHolder>() {
                        @Override
                        public ViewPagerHolder createViewHolder() {
                            return new ViewPagerHolder();
                        }
                    });
                    // A single page is paused so it does not cycle; two or more pages autoplay.
                    if (list.get(i).getList().size() == 1)
                        mz_category_topp.pause();
                    else
                        mz_category_topp.start();
                    break;
                } else {
                    mz_category_topp.setVisibility(View.GONE);
                }
            }
        } else {
            mz_category_topp.setVisibility(View.GONE);
        }
    }

    /**
     * MZBannerView creates one holder per page; the image view found in createView is reused in
     * onBind.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {

        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.include_category_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int i, final BannerChildBean data) {
            // The full URL is the host string resource followed by the relative imgurl, and
            // banner_default shows while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources()
                    .getString(R.string.service_host_address_img) + data.getImgurl())
                    .error(R.drawable.banner_default)
                    .placeholder(R.drawable.banner_default).
                    into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "0" opens getUrl() with an ACTION_VIEW intent, "1" does nothing, "2"
                    // opens GoodUI with typeid and type "0", and any other type ignores the click.
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                        //H5
                    } else if ("1".equals(data.getType())) {
                        //二维码
                    } else if ("2".equals(data.getType())) {
                        //商品
                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
    }


    @Override
    public void setGoods(ArrayList<GoodBean> list) {
        // Replacing the list ends the pull-to-refresh indicator.
        categoryAdapter.setList(list);
        rv_category.refreshComplete();
    }

    @Override
    public void addGoods(ArrayList<GoodBean> list) {
        // Appending ends the load-more indicator.
        categoryAdapter.addList(list);
        rv_category.loadMoreComplete();
    }

    @Override
    public String getPagemark() {
        // Fixed page mark sent with the banner query.
        return "2";
    }

    @Override
    public String getSize() {
        // Goods page size sent with every shopskulist request.
        return "10";
    }

    @Override
    public void setShopCount(String success) {
        // "0" hides the badge; any other string is shown as it came from the server.
        if ("0".equals(success)) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            iv_home_title_unread.setText(success);
        }
    }

    /**
     * Id of the selected tab as a string, read by queryadvert through getClassId; null until a tab
     * is selected.
     */
    private String classId;
    /**
     * Index of the selected tab, used by refresh and load-more to pick the tab id.
     */
    private int position = 0;

    @Override
    public void loadFail() {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pager > 1) {
            pager--;
        }
        // Both indicators are stopped because the failure callback does not say whether a refresh
        // or a load-more started the request.
        rv_category.refreshComplete();
        rv_category.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Guards against an index past the tab list, for example an empty list with position 0 (0
        // >= 0), by just ending the indicator.
        if (position >= categoryTabAdapter.getList().size()) {
            rv_category.refreshComplete();
            return;
        }
        pager = 1;
        categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
    }

    @Override
    public void onLoadMore() {
        if (position >= categoryTabAdapter.getList().size()) {
            rv_category.loadMoreComplete();
            return;
        }
        // Incremented before the request so shopskulist captures the new page; if page 3 fails,
        // loadFail steps back to 2.
        pager++;
        categorySecondP.shopskulist(categoryTabAdapter.getList().get(position).getId());
    }

    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;

    @OnClick(R.id.ll_right)
    void rightClick(View view) {
        // Closes the activities above TabUI, switches it to TAB5 and finishes this screen.
        UIManager.getInstance().popOtherActivity(TabUI.class);
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
