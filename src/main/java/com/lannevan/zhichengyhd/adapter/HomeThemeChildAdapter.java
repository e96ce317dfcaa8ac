/*
 * Binds each product of a theme's skulist to a card with a cover, name, price and add-to-cart
 * button, laid out for a horizontal strip. A tap on the add button calls AddCarUtils only when
 * MyApplication's getC() returns a non-empty string; otherwise it shows a toast asking the user to
 * log in first.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.HomeThemeBean;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.utils.Constans;

/**
 * 首页商品信息
 */
public class HomeThemeChildAdapter<T extends HomeThemeBean.SkulistBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_good, null);
        // Cards take their content's width and fill the strip's height, the reverse of the parent
        // row, which suits a sideways-scrolling list.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_home_good_cover)
        ImageView iv_home_good_cover;//封面

        @BindView(R.id.tv_home_good_name)
        TextView tv_home_good_name;//名称

        @BindView(R.id.tv_home_good_price)
        TextView tv_home_good_price;//价格

        @BindView(R.id.iv_home_good_add)
        ImageView iv_home_good_add;//添加到购物车

        @BindView(R.id.ll_home_good)
        LinearLayout ll_home_good;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // The cover URL is the image-host string resource plus the product's imgurl, with
            // good_default as both placeholder and error image.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_home_good_cover);
            tv_home_good_name.setText(bean.getSkuname());
            // The price is shown as the yuan sign followed by whatever Constans.formatPrice
            // returns for the raw price.
            tv_home_good_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
            iv_home_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getC())) {
                        // Passes the skuid, the String "1", the product type turned into a String,
                        // and an empty last argument.
                        AddCarUtils.getInstance().addCart(bean.getSkuid(), "1", bean.getType() + "", "");
                    } else {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from the card view; prepareData dereferences them, so
            // this must have run first.
            ButterKnife.bind(this, view);
        }
    }
}
