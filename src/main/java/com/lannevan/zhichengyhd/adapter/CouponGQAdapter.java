/*
 * Renders coupons from the item_gqqcoupon layout, one per row, with the same flow as the plain
 * coupon list. loadView inflates the row and wraps it in a ViewHolder, reflectionView binds it
 * through ButterKnife, and prepareData writes the face value, threshold, name or shop limit and
 * the validity dates. It shows no usage-type label, and its threshold texts differ.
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
import com.lannevan.zhichengyhd.beans.CouponBean;

import java.text.DecimalFormat;

public class CouponGQAdapter<T extends CouponBean> extends BaseRecyclerAdapter<T> {
    /**
     * Each amount is printed with exactly two decimals, so 20 prints as '20.00'.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gqqcoupon, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_fullreductionvalue)
        TextView tv_coupon_fullreductionvalue;
        @BindView(R.id.tv_item_coupon_name)
        TextView tv_item_coupon_name;
        @BindView(R.id.tv_item_coupon_time)
        TextView tv_item_coupon_time;


        public ViewHolder(View bindView) {
            super(bindView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_coupon_money.setText(mFormat.format(bean.getFacevalue()));
            // Only an exact 0.0 threshold shows the no-limit text; a threshold of 50 shows as
            // '满50.00可使用'.
            if (0.0 == bean.getFullreductionvalue()) {
                tv_coupon_fullreductionvalue.setText("无金额限制");
            } else {
                tv_coupon_fullreductionvalue.setText("满" + mFormat.format(bean.getFullreductionvalue()) + "可使用");
            }

            // Shop id '-1' keeps the coupon name; any other value, null included, shows the
            // shop-limited text.
            if ("-1".equals(bean.getShopid())) {
                tv_item_coupon_name.setText(bean.getCouponname());
            } else {
                tv_item_coupon_name.setText("仅限于" + bean.getShopname() + "使用");
            }
            // Date part only (before the space), with '.' as separator
            String providetime = bean.getProvidetime();
            String outtime = bean.getOuttime();
            String out = outtime.replace("-", ".");
            // The index is taken from the original string, and the '-' to '.' swap keeps its
            // length, so the cut lands in the right place. A time without a space makes indexOf
            // return -1, and substring then throws.
            String pro = providetime.replace("-", ".").substring(0, providetime.indexOf(" "));
            String out2 = out.substring(0, outtime.indexOf(" "));
            // The result reads 'YYYY.MM.DD-YYYY.MM.DD'.
            tv_item_coupon_time.setText(pro + "-" + out2);
        }
    }
}
