/*
 * Renders one row of the balance-record list. loadView inflates the row layout and wraps it in a
 * ViewHolder, reflectionView lets ButterKnife fill the annotated text fields, and prepareData
 * copies the holder's inherited bean into them. Only the amount and order-number lines depend on
 * the bean's values; time and description are copied as they are.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BalanceRecordBean;

/**
 * 余额明细
 */
public class BalanceRecordAdapter<T extends BalanceRecordBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Inflating with no parent drops the layout root's own size parameters, so the next line
        // sets full-width, wrap-height parameters for the RecyclerView explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_record, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_mxtime)
        TextView tv_mxtime;

        @BindView(R.id.tv_mxpoint)
        TextView tv_mxpoint;

        @BindView(R.id.tv_mxtype)
        TextView tv_mxtype;
        @BindView(R.id.tv_code)
        TextView tv_code;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_mxtime.setText(bean.getCreatetime());
            // The sign follows the type. Types 0 and 24 get "-", and types 1, 2 and 11 get "+".
            // For example, type 24 with money 50 shows "-50". Any other type value sets no amount
            // text here.
            int type = bean.getType();
            if(type == 0){//0:余额消耗；1:充值；
                tv_mxpoint.setText("-" + bean.getMoney());
            }else if(type == 1){
                tv_mxpoint.setText("+" + bean.getMoney());
            }else if(type == 2){//2:退货；
                tv_mxpoint.setText("+" + bean.getMoney());
            }else if(type == 11){//11:佣金转入
                tv_mxpoint.setText("+" + bean.getMoney());
            }else if(type == 24){//24:提现
                tv_mxpoint.setText("-" + bean.getMoney());
            }

            tv_mxtype.setText(bean.getDescription());
            // Rows with an empty or null number hide the code line. The else branch must set
            // VISIBLE again because a recycled holder may have been hidden by an earlier row.
            if (TextUtils.isEmpty(bean.getNumber())) {
                tv_code.setVisibility(View.GONE);
            } else {
                tv_code.setText("订单号：" + bean.getNumber());
                tv_code.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
