/*
 * Popup with a cancel option and a location option; either tap closes the popup, then passes the
 * tapped view to the inherited onClickListener, so the caller tells the two apart by the view.
 */
package com.lannevan.zhichengyhd.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;

/**
 * 首页的弹框选项
 */

public class LocationPopUtils extends CommentPopUtils implements View.OnClickListener {

    public LocationPopUtils(View view, Context context, int layoutId) {
        super(view, context, layoutId);
    }

    @Override
    public void initLayout(View view, Context context) {
        TextView tv_location_cancle = (TextView) view.findViewById(R.id.tv_location_cancle);
        TextView tv_location_location = (TextView) view.findViewById(R.id.tv_location_location);
        tv_location_cancle.setOnClickListener(this);
        tv_location_location.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Closes first, so the forwarded click runs with the popup already dismissed.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
