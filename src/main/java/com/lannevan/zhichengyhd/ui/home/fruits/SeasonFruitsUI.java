/*
 * Topic goods screen with a banner carousel above a goods list. The title, mark ("type") and topic
 * id come from the launching intent's extras. prepareData() fires both presenter requests, and
 * their callbacks land in setResult() and setBanner() in whatever order the responses return.
 * setBanner() shows the first banner group that has entries and hides the carousel otherwise.
 * ViewPagerHolder renders each banner image and routes taps by the entry's type.
 */
package com.lannevan.zhichengyhd.ui.home.fruits;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.SeasonFruitsAdapter;
import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.ClassGoodBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;
import com.lannevan.zhichengyhd.views.banner.holder.MZHolderCreator;
import com.lannevan.zhichengyhd.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * 应季水果
 */
public class SeasonFruitsUI extends BaseUI implements SeasonFruitsP.SeasonFruitsFace {

    @BindView(R.id.rv_season_fruits)
    RecyclerView rv_season_fruits;
    @BindView(R.id.mz_fruits_top)
    MZBannerView mz_fruits_top;

    private SeasonFruitsP seasonFruitsP;
    private SeasonFruitsAdapter<ClassGoodBean> seasonFruitsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.ui_season_fruits;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void prepareData() {
        seasonFruitsP = new SeasonFruitsP(this, getActivity());
        seasonFruitsP.getMoreTopicSku();
        seasonFruitsP.queryadvert();
    }

    @Override
    protected void setControlBasis() {
        // Uses the "title" extra, which is null when the launcher did not supply it.
        setTitle(getIntent().getStringExtra("title"));
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_season_fruits.setLayoutManager(layoutManager);
        // Draws the sp_divder drawable between vertical rows instead of the default divider.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sp_divder));
        rv_season_fruits.addItemDecoration(divider);

        seasonFruitsAdapter = new SeasonFruitsAdapter<>();
        seasonFruitsAdapter.setActivity(getActivity());
        rv_season_fruits.setAdapter(seasonFruitsAdapter);
    }

    @Override
    public String getShopId() {
        return Constans.shopBean.getShopid();
    }

    @Override
    public String getMark() {
        // The "type" extra is sent to the server as the mark parameter.
        return getIntent().getStringExtra("type");
    }

    @Override
    public String getPagemark() {
        // The banner request always uses page mark "1".
        return "1";
    }

    @Override
    public String getTopicid() {
        return getIntent().getStringExtra("topicid");
    }

    @Override
    public void setResult(ArrayList<ClassGoodBean> result) {
        seasonFruitsAdapter.setList(result);
    }

    /**
     * Scans groups in order. Each empty group sets the carousel GONE, and the first non-empty
     * group makes it visible and stops the loop. For example, with group sizes [0, 3, 2], index 0
     * hides it, index 1 shows three pages and starts autoplay, and index 2 is never read. With
     * sizes [0, 0] or an empty list, the carousel stays GONE.
     */
    @Override
    public void setBanner(ArrayList<BannerBean> banner) {
        if (banner.size() > 0) {
            for (int i = 0; i < banner.size(); i++) {
                if (banner.get(i).getList().size() > 0) {
                    mz_fruits_top.setVisibility(View.VISIBLE);
                    mz_fruits_top.setVisibility(View.VISIBLE);
                    // The pages shown are taken from the first group that has items.
                    mz_fruits_top.setPages(banner.get(i).getList(), new MZHolderCreator<ViewPagerHolder>() {
                        @Override
                        public ViewPagerHolder createViewHolder() {
                            return new ViewPagerHolder();
                        }
                    });
                    // A single page is paused rather than started, so it does not auto-scroll onto
                    // itself.
                    if (banner.get(i).getList().size() == 1) {
                        mz_fruits_top.pause();
                    } else {
                        mz_fruits_top.start();
                    }
                    break;
                } else {
                    mz_fruits_top.setVisibility(View.GONE);
                }
            }
        } else {
            mz_fruits_top.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one banner page. createView() inflates the page and keeps its ImageView, and
     * onBind() then fills that same view, so createView must come first.
     */
    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {

        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the include's root layout params are not applied
            // here.
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, final int position, final BannerChildBean data) {
            // The image URL is the service_host_address_img string resource followed by the
            // entry's relative imgurl. good_default shows while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + data.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() { // 0跳转外部浏览器打开链接；2跳转到商品
                @Override
                public void onClick(View view) {
                    // Types other than "0" and "2" leave the tap with no effect.
                    if ("0".equals(data.getType())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getUrl());
                        intent.setData(content_url);
                        // Started as an implicit VIEW intent, so the system picks a handler for
                        // the URL.
                        startActivity(intent);
                    } else if ("2".equals(data.getType())) {
                        //跳转到商品
                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        // The typeid extra is passed to GoodUI as "id", with type "0" and no
                        // activity id.
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
