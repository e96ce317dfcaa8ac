/*
 * Lists the goods of one shop inside a confirm-order row, one line per CartGoodBean with its
 * image, name, count and price. loadView inflates the line and wraps it in ViewHolder. The holder
 * binds its views through ButterKnife in reflectionView and writes the bean's data in prepareData.
 * IntegralConfirmOrderAdapter creates one of these adapters per shop row, gives it the activity
 * and sets its list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.utils.Constans;

public class IntegralConfirmOrderGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter {

     @Override
     protected BaseViewHolder loadView(Context context, int type) {
          View inflate = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_order, null);
          // MATCH_PARENT width stretches each line across the nested list, and the height follows
          // the line's content.
          inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
          return new ViewHolder(inflate);
     }

     class ViewHolder extends BaseViewHolder<T> {
          @BindView(R.id.iv_confirm_order_order_cover)
          ImageView iv_confirm_order_order_cover;

          @BindView(R.id.tv_confrim_order_order_name)
          TextView tv_confrim_order_order_name;//title
          @BindView(R.id.tv_confrim_order_order_num)
          TextView tv_confrim_order_order_num;//num
          @BindView(R.id.tv_confrim_order_order_price)
          TextView tv_confrim_order_order_price;//price

          public ViewHolder(View itemView) {
               super(itemView);
          }

          @Override
          protected void initHead(BaseHeadBean bannerBean) {
          }

          @Override
          protected void initFoot(BaseFootBean footBean) {
          }

          @Override
          protected void reflectionView(View view) {
               ButterKnife.bind(ViewHolder.this, view);
          }

          @Override
          protected void prepareData() {
               // The image address is the host string resource followed by bean.getImg(). The
               // default goods picture shows while the image loads and again if the load fails.
               Glide.with(getActivity())
                         .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg())
                         .error(R.drawable.good_default).placeholder(R.drawable.good_default)
                         .into(iv_confirm_order_order_cover);
               tv_confrim_order_order_name.setText(bean.getName());
               // The count is shown with an "x " prefix, so a count of 3 gives "x 3".
               tv_confrim_order_order_num.setText("x " + bean.getCount());
               // The price goes through Constans.formatPrice and gets a "¥" prefix with no space,
               // unlike the "¥ 0.00" total in the shop row.
               tv_confrim_order_order_price.setText("¥" + Constans.formatPrice(bean.getPrice()));
          }


     }


}
