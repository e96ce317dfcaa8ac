/*
 * Popup shown for a coupon with two actions: the confirm button closes it and opens
 * MineCouponListUI, and the close icon only dismisses it.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.ui.mine.coupon.MineCouponListUI;

/**
 * 优惠券领取工具类
 */

public class CouponPopUtils extends CommentPopUtils {

    private TextView tv_coupon_confirm;

    public CouponPopUtils(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    /**
     * The context is final so the confirm listener below can start the activity with it.
     */
    @Override
    public void initLayout(View view, final Context context) {
        tv_coupon_confirm = (TextView) view.findViewById(R.id.tv_coupon_confirm);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        //前往使用、查看、
        tv_coupon_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接跳到用户优惠券列表页
                dismiss();
                // The popup is closed before the coupon list screen is launched from the same
                // context.
                Intent intent = new Intent(context, MineCouponListUI.class);
                context.startActivity(intent);
            }
        });
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
