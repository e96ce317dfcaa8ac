package com.lannevan.zhichengyhd.ui.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.CategoryAdapter;
import com.lannevan.zhichengyhd.beans.BannerBean;
import com.lannevan.zhichengyhd.beans.BannerChildBean;
import com.lannevan.zhichengyhd.beans.CategoryBean;
import com.lannevan.zhichengyhd.ui.BaseFragment;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.message.MessageUI;
import com.lannevan.zhichengyhd.ui.home.search.SearchUI;
import com.lannevan.zhichengyhd.ui.login.LoginOneUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.banner.MZBannerView;
import com.lannevan.zhichengyhd.views.banner.holder.MZHolderCreator;
import com.lannevan.zhichengyhd.views.banner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * Category grid with a banner on top and an unread-message badge.
 */
public class CategoryFragment extends BaseFragment implements CategoryP.CategoryFace {


    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    private CategoryP categoryP;
    private CategoryAdapter<CategoryBean> categoryAdapter;
    @BindView(R.id.mz_category_top)
    MZBannerView mz_category_topp;
    @BindView(R.id.iv_home_title_unread)
    TextView iv_home_title_unread;


    @Override
    protected void loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.ui_category, container, false);
    }

    @Override
    protected void setControlBasis() {
        initAdapter();
    }

    @Override
    protected void prepareData() {
        // The presenter is created here, so loadData() and onResume() rely on prepareData having
        // run first.
        categoryP = new CategoryP(this, getActivity());
        categoryP.classList();
    }

    private void initAdapter() {
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_category.setLayoutManager(gridLayoutManager);
        categoryAdapter = new CategoryAdapter<>();
        categoryAdapter.setActivity(getActivity());
        rv_category.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), CategorySecondUI.class);
                // position indexes the adapter's current list. The id passed is the bean's
                // getNum(), not a list index.
                intent.putExtra("categoryId", categoryAdapter.getList().get(position).getNum());
                intent.putExtra("categoryName", categoryAdapter.getList().get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setResult(ArrayList<CategoryBean> list) {
        categoryAdapter.setList(list);
    }

    @Override
    public String getPagemark() {
        // Sent as the page mark with the banner query.
        return "3";
    }

    /**
     * An empty list hides the banner. The pages come from the first entry whose list is
     * non-empty; with none, the banner is hidden.
     */
    @Override
    public void setBanner(ArrayList<BannerBean> list) {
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
                    // A single page is paused so it does not cycle to itself. Two or more pages
                    // start autoplay.
                    if (list.get(i).getList().size() == 1) {
                        mz_category_topp.pause();
                    } else {
                        mz_category_topp.start();
                    }
                } else {
                    mz_category_topp.setVisibility(View.GONE);
                }
            }
        } else {
            mz_category_topp.setVisibility(View.GONE);
        }
    }

    public class ViewPagerHolder implements MZViewHolder<BannerChildBean> {
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = view.findViewById(R.id.iv_home_banner);
            return view;
        }

        /**
         * The image URL is the image host string plus imgurl. banner_default is shown while
         * loading and on error.
         */
        @Override
        public void onBind(Context context, int i, final BannerChildBean data) {
            // 数据绑定
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)
                    + data.getImgurl())
                    .error(R.drawable.banner_default)
                    .placeholder(R.drawable.banner_default) .into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "0" opens url in an external viewer and type "2" opens GoodUI for
                    // typeid. Type "1" and any other type do nothing on click.
                    if ("0".equals(data.getType())) {//H5地址
                        Intent action = new Intent();
                        action.setAction(Intent.ACTION_VIEW);
                        action.setData(Uri.parse(data.getUrl()));
                        startActivity(action);
                    } else if ("1".equals(data.getType())) {//活动ID
                    } else if ("2".equals(data.getType())) {//商品ID
                        Intent intent = new Intent(getActivity(), GoodUI.class);
                        intent.putExtra("id", data.getTypeid());
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * With no shop selected, no request is made and the banner is hidden through an empty list.
     */
    public void loadData() {
        if (Constans.shopBean != null) {
            categoryP.queryadvert();
        } else {
            setBanner(new ArrayList<BannerBean>());
        }
    }

    @Override
    public String getShopId() {
        // An empty string, not null, is sent when no shop is selected.
        return Constans.shopBean == null ? "" : Constans.shopBean.getShopid();
    }

    @OnClick(R.id.rl_message)
    void toMessage() {
        // The message list needs application.getC() to be non-empty; otherwise the login screen
        // opens.
        if (TextUtils.isEmpty(application.getC())) {
            startActivity(new Intent(getActivity(), LoginOneUI.class));
        } else {
            startActivity(new Intent(getActivity(), MessageUI.class));
        }
    }

    @OnClick(R.id.tv_search)
    void toSearch() {
        startActivity(new Intent(getActivity(), SearchUI.class));
    }

    @Override
    public void getmsgcount(String count) {
        // Only the exact string "0" hides the badge. Counts above 99 show "99+", so "150" gives
        // "99+" and "42" gives "42". A non-numeric or null count makes Integer.valueOf throw
        // NumberFormatException.
        if ("0".equals(count)) {
            iv_home_title_unread.setVisibility(View.GONE);
        } else {
            iv_home_title_unread.setVisibility(View.VISIBLE);
            if (Integer.valueOf(count) > 99) {
                iv_home_title_unread.setText("99+");
            } else {
                iv_home_title_unread.setText(count);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is refreshed on every resume while application.getC() is non-empty; otherwise
        // the badge is hidden.
        if (!TextUtils.isEmpty(application.getC())) {
            categoryP.getMessageCount();
        } else {
            iv_home_title_unread.setVisibility(View.GONE);
        }
    }
}
