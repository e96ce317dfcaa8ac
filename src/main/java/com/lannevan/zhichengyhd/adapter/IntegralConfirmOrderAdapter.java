/*
 * Shows a points-order confirmation list with one row per shop, and each row holds its own nested
 * list of goods. loadView inflates a row and wraps it in ViewHolder. The holder binds its views in
 * reflectionView and fills them in prepareData from the row's ShopCartListBean. Each prepareData
 * builds a fresh IntegralConfirmOrderGoodAdapter for the shop's goods and shows the point cost
 * where a money amount would go. It also turns the coupon row into a notice. The adapter-wide
 * isNew flag, changed through setNew, decides for every row whether the extra coupon block is
 * shown.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;

public class IntegralConfirmOrderAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {

     private SelectCoupon selectCoupon;

     public void setSelectCoupon(SelectCoupon selectCoupon) {
          this.selectCoupon = selectCoupon;
     }

     @Override
     protected BaseViewHolder loadView(Context context, int type) {
          View inflate = LayoutInflater.from(context).inflate(R.layout.item_confrim_order, null);
          // Set here because inflating with a null parent gives the root no layout params.
          inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
          return new ViewHolder(inflate);
     }

     class ViewHolder extends BaseViewHolder<T> {

          @BindView(R.id.mrv_confirm_orders_good)
          RecyclerView mrv_confirm_orders_good;//商品
          @BindView(R.id.tv_item_confirm_order_shop)
          TextView tv_item_confirm_order_shop;//商家
          @BindView(R.id.tv_item_confirm_order_price)
          TextView tv_item_confirm_order_price;//总额
          @BindView(R.id.tv_item_confirm_order_money)
          TextView tv_item_confirm_order_money;//需付款
          @BindView(R.id.tv_confirm_order_coupon)
          TextView tv_confirm_order_coupon;
          @BindView(R.id.ll_item_confirm_order_coupons)
          LinearLayout ll_item_confirm_order_coupons;
          @BindView(R.id.ll_item_confirm_order_couponsss)
          LinearLayout ll_item_confirm_order_couponsss;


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
               // A new layout manager and goods adapter are made on every bind, so a reused row
               // never keeps the previous shop's goods adapter.
               LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
               layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
               IntegralConfirmOrderGoodAdapter<CartGoodBean> adapter = new IntegralConfirmOrderGoodAdapter<>();
               adapter.setActivity(getActivity());
               mrv_confirm_orders_good.setLayoutManager(layoutManager);
               mrv_confirm_orders_good.setAdapter(adapter);
               adapter.setList(bean.getSpuscd());
               tv_item_confirm_order_shop.setText(bean.getShopname());
               // The money total is always shown as zero, and the points cost goes in the
               // amount-due field: 200 points gives "200积分".
               tv_item_confirm_order_price.setText("¥ 0.00");
               tv_item_confirm_order_money.setText(bean.getPoints()+"积分");



               // Tapping the coupon row only shows a toast saying points goods cannot use coupons.
               // No coupon selection is opened.
               ll_item_confirm_order_coupons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         Toast.makeText(getActivity(), "积分商品无法使用优惠券", Toast.LENGTH_SHORT).show();
                    }
               });

               // TextUtils.isEmpty is true for both null and an empty string, so either case shows
               // the no-coupon text.
               if (TextUtils.isEmpty(bean.getCoupon())){
                    tv_confirm_order_coupon.setText("无可用优惠券");
               }else {
                    tv_confirm_order_coupon.setText(bean.getCoupon());
               }

               // The flag is read on every bind, so a change made through setNew reaches a row
               // only once that row is bound again.
               if (isNew){
                    ll_item_confirm_order_couponsss.setVisibility(View.GONE);
               }else {
                    ll_item_confirm_order_couponsss.setVisibility(View.VISIBLE);
               }
          }
     }

     public interface SelectCoupon {
          void select();
     }

     /**
      * Shared by all rows: true hides the ll_item_confirm_order_couponsss block and false shows
      * it.
      */
     private boolean isNew = false;

     public void setNew(boolean aNew) {
          isNew = aNew;
          // Rebinds every row so each prepareData reads the new flag. Without this call, rows
          // already on screen would keep the old visibility.
          notifyDataSetChanged();
     }
}
