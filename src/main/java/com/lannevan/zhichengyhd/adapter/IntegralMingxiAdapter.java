/*
 * Shows a points history list with one row per IntegerMingXiBean, giving its time, signed point
 * change and source. ViewHolder binds its three text views with ButterKnife in reflectionView and
 * fills them in prepareData. The sign comes from the bean's type, and the source label comes from
 * its fromtype.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntegerMingXiBean;

/**
 * 积分明细
 */
public class IntegralMingxiAdapter<T extends IntegerMingXiBean> extends BaseRecyclerAdapter {

     @Override
     protected BaseViewHolder loadView(Context context, int type) {
          View inflate = LayoutInflater.from(context).inflate(R.layout.item_integral_mx, null);
          inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
          return new ViewHolder(inflate);
     }

     class ViewHolder extends BaseViewHolder<T> {

          @BindView(R.id.tv_mxtime)
          TextView tv_mxtime;
          @BindView(R.id.tv_mxpoint)
          TextView tv_mxpoint;
          @BindView(R.id.tv_mxtype)
          TextView tv_mxtype;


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

               // The creation time is shown exactly as the bean gives it, with no formatting here.
               tv_mxtime.setText(bean.getCreatetime());
               // Type 0 gets "+" and every other type gets "-". For example, 10 points of type 0
               // show "+10", and 10 points of type 1 show "-10".
               if (bean.getType() == 0) {
                    tv_mxpoint.setText("+" + bean.getPoints());
               } else {
                    tv_mxpoint.setText("-" + bean.getPoints());
               }

               // fromtype picks the source label, from 0 (paying an order) to 7 (sharing gift),
               // and each label is followed by the same bracketed shop name. A value outside 0 to
               // 7 sets nothing, so a reused row keeps the label it showed before.
               if (bean.getFromtype() == 0) {
                    tv_mxtype.setText("支付订单[" + "样例商店]");
               } else if (bean.getFromtype() == 1) {
                    tv_mxtype.setText("订单评价[" + "样例商店]");
               } else if (bean.getFromtype() == 2) {
                    tv_mxtype.setText("每日签到[" + "样例商店]");
               } else if (bean.getFromtype() == 3) {
                    tv_mxtype.setText("活动赠送[" + "样例商店]");
               } else if (bean.getFromtype() == 4) {
                    tv_mxtype.setText("订单消费[" + "样例商店]");
               } else if (bean.getFromtype() == 5) {
                    tv_mxtype.setText("活动消费[" + "样例商店]");
               } else if (bean.getFromtype() == 6) {
                    tv_mxtype.setText("下单赠送[" + "样例商店]");
               }else if (bean.getFromtype()==7){
                    tv_mxtype.setText("分享赠送[" + "样例商店]");
               }
          }


     }
}
