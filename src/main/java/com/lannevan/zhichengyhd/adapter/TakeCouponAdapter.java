/*
 * Shows coupons in a RecyclerView list and, in take mode, lets the user claim one by tapping its
 * side button. loadView inflates a row and creates the TakeCouponP presenter that this adapter
 * listens to. prepareData fills a row from its CouponBean: amount, spending threshold, shop scope
 * and validity dates. The type field switches every row between a clickable "立即领取" button and an
 * "已领取" label, and setType redraws all rows.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CouponBean;
import com.lannevan.zhichengyhd.ui.mine.coupon.TakeCouponP;

import java.text.DecimalFormat;

/**
 * 领取优惠券适配器
 */
public class TakeCouponAdapter<T extends CouponBean> extends BaseRecyclerAdapter<T> implements TakeCouponP.TakeCouponFace {
    /**
     * Shared by all rows and replaced on each loadView call, so every click handler calls
     * whichever presenter was created last.
     */
    private TakeCouponP takeCouponP;
    /**
     * Always two decimals: a face value of 5 shows as "5.00", 12.5 as "12.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    private int type = 0;   //0领取 其他查看

    /**
     * notifyDataSetChanged rebinds every visible row so the button text, visibility and click
     * behaviour follow the new mode at once.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Inflating with a null parent drops the root's layout_* attributes, which is why the next
        // line sets full-width, wrap-height params.
        View item_takecoupon = LayoutInflater.from(context).inflate(R.layout.item_takecoupon, null);
        item_takecoupon.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The presenter reports back through getSuccess, which this adapter implements.
        takeCouponP = new TakeCouponP(this, getActivity());
        return new ViewHolder(item_takecoupon);
    }

    /**
     * Called by TakeCouponP after a coupon is taken; it only shows a toast and does not change the
     * row or its data.
     */
    @Override
    public void getSuccess() {
        Toast.makeText(getActivity(), "优惠券领取成功", Toast.LENGTH_SHORT).show();
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;//金额
        @BindView(R.id.tv_coupon_fullreductionvalue)
        TextView tv_coupon_fullreductionvalue;//是否满减
        @BindView(R.id.tv_item_coupon_name)
        TextView tv_item_coupon_name;//店铺名 平台名
        @BindView(R.id.tv_item_coupon_time)
        TextView tv_item_coupon_time;//使用时间
        @BindView(R.id.rl_take)
        RelativeLayout rl_take;//立即领取
        @BindView(R.id.tv_take)
        TextView tv_take;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields; must run before prepareData touches any view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_coupon_money.setText(mFormat.format(bean.getFacevalue()));
            // A threshold of 0 means the coupon has no minimum spend; otherwise a threshold of 100
            // shows as "满100.00可用".
            if (0 == bean.getFullreductionvalue()) {
                tv_coupon_fullreductionvalue.setText("无金额限制");
            } else {
                tv_coupon_fullreductionvalue.setText("满" + mFormat.format(bean.getFullreductionvalue()) + "可用");
            }
            // A shop id of "-1" shows the coupon's own name; any other id names the shop the
            // coupon is limited to.
            if ("-1".equals(bean.getShopid())){
                tv_item_coupon_name.setText(bean.getCouponname());
            }else {
                tv_item_coupon_name.setText("仅限于" + bean.getShopname() + "使用");
            }
            // Both times are expected in a "yyyy-MM-dd HH:mm:ss" shape; a null value throws a
            // NullPointerException on replace.
            String providetime = bean.getProvidetime();
            String outtime = bean.getOuttime();
            String outtimeDots = outtime.replace("-", ".");
            String providetimeDots = providetime.replace("-", ".");
            // The cut point is found in the undotted string, which works because replacing "-"
            // with "." keeps every index the same; a time with no space gives indexOf -1 and
            // substring throws StringIndexOutOfBoundsException.
            String startDate = providetimeDots.substring(0, providetime.indexOf(" "));
            String endDate = outtimeDots.substring(0, outtime.indexOf(" "));
            // Result is "yyyy.MM.dd-yyyy.MM.dd", the start date followed by the end date.
            tv_item_coupon_time.setText(startDate + "-" + endDate);

            // The listener is set again on every bind so it acts for the bean this row now shows.
            rl_take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // type is read when the tap happens, so after setType to a non-zero value taps
                    // do nothing even on rows not yet rebound.
                    if (type == 0) {
                        takeCouponP.takeCoupon(bean.getId());
                    }
                }
            });
            if (type == 0) {
                //领取
                tv_take.setText("立\n即\n领\n取");
                rl_take.setVisibility(View.VISIBLE);
            } else {
                // In view mode the button is shown as "已领取" only when MyApplication's getC() is
                // non-empty; otherwise the side area is hidden.
                if (TextUtils.isEmpty(((MyApplication) getActivity().getApplication()).getC())){
                    rl_take.setVisibility(View.GONE);
                } else {
                    //查看
                    rl_take.setVisibility(View.VISIBLE);
                    tv_take.setText("已\n领\n取");
                }
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
