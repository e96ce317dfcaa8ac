/*
 * Lists message detail entries, each showing content, title and send time taken straight from its
 * bean. loadView inflates one item per holder and gives it full width. reflectionView binds the
 * views with ButterKnife before prepareData writes text into them. Head and foot callbacks do
 * nothing, so only plain data rows get content.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.zhichengyhd.beans.MessageDetialBean;

public class MessageDetialAdapter<T extends MessageDetialBean> extends BaseRecyclerAdapter {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflated without a parent, so the root's own size is lost and set below by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_detial, null);
        // Rows span the list width and grow in height with the content text.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_message_detial_content)
        TextView tv_message_detial_content;
        @BindView(R.id.tv_message_detial_title)
        TextView tv_message_detial_title;
        @BindView(R.id.tv_message_detial_time)
        TextView tv_message_detial_time;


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
            // The text is set on every bind, so a recycled holder never keeps the previous item's
            // text.
            tv_message_detial_content.setText(bean.getContent());
            tv_message_detial_title.setText(bean.getTitle());
            // The time comes from a string getter and is shown as given, with no formatting here.
            tv_message_detial_time.setText(bean.getSendtimestr());
        }
    }
}
