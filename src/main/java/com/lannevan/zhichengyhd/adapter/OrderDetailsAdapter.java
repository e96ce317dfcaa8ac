/*
 * Lists the products of one order, with each row showing the name, price, quantity and image from
 * an OrderDetailsBean.ChildrenBean, and a tap on the row opening the product page. loadView
 * creates the row and reflectionView binds the annotated views. prepareData fills the views and
 * sets the click handler.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.utils.Constans;

/**
 * 订单详情
 */
public class OrderDetailsAdapter<T extends OrderDetailsBean.ChildrenBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // The view is inflated without a parent, so width and height are set by hand right after:
        // full width and content height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetails, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.order_img)
        ImageView order_img;
        @BindView(R.id.tv_ordername)
        TextView tv_ordername;
        @BindView(R.id.tv_order_des)
        TextView tv_order_des;
        @BindView(R.id.tv_orderprice)
        TextView tv_orderprice;
        @BindView(R.id.tv_order_count)
        TextView tv_order_count;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;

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
            tv_ordername.setText(bean.getProductname());
            // Order type 0 shows the full product price. Any other type shows the deposit amount
            // labelled 订金 instead. For example, type 1 with a deposit of 50 shows "订金 ¥" followed
            // by the formatted 50.
            if (bean.getOrdertype() == 0) {
                tv_orderprice.setText("¥" + Constans.formatPrice(bean.getProductprice()));
            } else {
                tv_orderprice.setText("订金 ¥" + Constans.formatPrice(bean.getFrontmoney()));
            }
            // Quantity is prefixed with x, so a count of 3 reads "x3".
            tv_order_count.setText("x" + bean.getProductcount());
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) +
                    bean.getProductimg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(order_img);
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    intent.putExtra("id", "" + bean.getSpuid());
                    intent.putExtra("type", "0");
                    getActivity().startActivity(intent);
                }
            });
        }
    }
}
