/*
 * Renders coupons in a list, one row per coupon. loadView inflates the coupon row and wraps it in
 * a ViewHolder, whose fields ButterKnife binds in reflectionView. prepareData then writes the face
 * value, the spending threshold, the name or shop limit, a label for the usage type and the
 * validity range. All amounts go through the adapter's single two-decimal formatter.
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

public class CouponAdapter<T extends CouponBean> extends BaseRecyclerAdapter<T> {
    /**
     * Pattern '0.00' always prints two decimals and at least one integer digit: 5 gives '5.00' and
     * 0.5 gives '0.50'.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_coupon_fullreductionvalue)
        TextView tv_coupon_fullreductionvalue;
        @BindView(R.id.tv_item_coupon_name)
        TextView tv_item_coupon_name;
        @BindView(R.id.tv_item_coupon_time)
        TextView tv_item_coupon_time;
        @BindView(R.id.tv_item_coupon_type)
        TextView tv_item_coupon_type;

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
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            tv_coupon_money.setText(mFormat.format(bean.getFacevalue()));
            // Only an exact 0.0 threshold counts as unlimited; a threshold of 100 shows as
            // '满100.00可用'.
            if(0.0 == bean.getFullreductionvalue()){
                tv_coupon_fullreductionvalue.setText("无限制");
            }else{
                tv_coupon_fullreductionvalue.setText("满"+mFormat.format(bean.getFullreductionvalue())+"可用");
            }

            // Shop id '-1' shows the coupon's own name; any other id, null included, shows a text
            // limiting use to the named shop.
            if("-1".equals(bean.getShopid())){
                tv_item_coupon_name.setText(bean.getCouponname());
            }else{
                tv_item_coupon_name.setText("仅限于"+bean.getShopname()+"使用");
            }
            // Usage codes other than 3, 1 and 5 clear the text here.
            if("3".equals(bean.getCouponusetype())){   //3-全场可用，1-商品分类，5部分商品
                tv_item_coupon_type.setText("全场通用");
            }else if("1".equals(bean.getCouponusetype())){
                tv_item_coupon_type.setText("商品分类");
            }else if("5".equals(bean.getCouponusetype())){
                tv_item_coupon_type.setText("部分单品");
            }else{
                tv_item_coupon_type.setText("");
            }

            // Date part only (before the space), with '.' as separator
            String providetime = bean.getProvidetime();
            String outtime = bean.getOuttime();
            String out = outtime.replace("-", ".");
            // The cut index comes from the unmodified string, and replacing '-' by '.' keeps the
            // length, so the index still matches. Both times need a space, since indexOf gives -1
            // otherwise and substring throws; 'YYYY-MM-DD hh:mm:ss' becomes 'YYYY.MM.DD'.
            String pro = providetime.replace("-", ".").substring(0,providetime.indexOf(" "));
            String out2 = out.substring(0,outtime.indexOf(" "));
            // Start and end dates are joined by '-', giving for example 'YYYY.MM.DD-YYYY.MM.DD'.
            tv_item_coupon_time.setText(pro+"-"+out2);
        }
    }
}
