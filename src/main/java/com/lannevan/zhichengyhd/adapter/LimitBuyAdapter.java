/*
 * Lists limited-time goods, showing each item's cover, name, sale price, struck-through original
 * price, per-person limit and a status background. The adapter holds two status strings that
 * setType sets together and then redraws every row. Each row's prepareData reads those adapter
 * fields rather than anything in its own bean, so all rows show the same status colour at any
 * time. Views are bound in reflectionView before prepareData fills them.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.utils.Constans;

public class LimitBuyAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {

    /**
     * Both strings start null, so every row gets the gray background until setType is called.
     */
    private String isout_S;
    private String isout_E;

    /**
     * Stores both values together and calls notifyDataSetChanged, so rows already on screen rebind
     * with the new status.
     */
    public void setType(String isout_S, String isout_E) {
        this.isout_S = isout_S;
        this.isout_E = isout_E;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_limit_buy, null);
        // Width fills the parent, so each row spans the list; the params are needed because
        // inflating without a parent drops the layout root's size.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_limit_buy_cover)
        ImageView iv_limit_buy_cover;
        @BindView(R.id.tv_limit_buy_name)
        TextView tv_limit_buy_name;
        @BindView(R.id.tv_limit_buy_price)
        TextView tv_limit_buy_price;
        @BindView(R.id.tv_limit_buy_discount)
        TextView tv_limit_buy_discount;
        @BindView(R.id.tv_limit_buy_max)
        TextView tv_limit_buy_max;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // setFlags replaces the whole paint flag set with these two rather than adding to it,
            // and it runs on every bind, so a recycled view keeps the same look.
            tv_limit_buy_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);    //删除线
            String limitbuy_imgurl = getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl();
            Glide.with(getActivity()).load(limitbuy_imgurl).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_limit_buy_cover);
            tv_limit_buy_name.setText(bean.getSkuname());
            // Both prices go through Constans.formatPrice and get a yuan sign prefix; the sale
            // price comes from the activity price and the struck-out one from the regular price.
            tv_limit_buy_price.setText("¥" + Constans.formatPrice(bean.getActivityprice()));
            tv_limit_buy_discount.setText("¥" + Constans.formatPrice(bean.getPrice()));
            // For example, a max count of 2 gives the text 每人限购2件.
            tv_limit_buy_max.setText("每人限购" + bean.getMaxcount() + "件");
            // Only isout_S "0" together with isout_E "1" picks orange; every other pair, including
            // null values, falls to gray, and calling equals on the literal keeps null from
            // throwing.
            if ("0".equals(isout_S) && "1".equals(isout_E)) {
                tv_status.setBackgroundResource(R.drawable.sp_orange_bg);
            } else {
                tv_status.setBackgroundResource(R.drawable.view_shape_gray_bg);
            }
        }
    }
}
