/*
 * Shows a list of winners, one row per WinnerBean, each with an avatar image and a nickname.
 * loadView inflates the row layout, and prepareData fills it from the bean. The avatar is fetched
 * from the image host and passed through GlideRoundTransform before display.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.WinnerBean;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;

public class WinningAdapter<T extends WinnerBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // With a null parent the root's layout_* attributes are lost, so the next line sets
        // full-width, wrap-height params.
        View item_winning = LayoutInflater.from(context).inflate(R.layout.item_winning, null);
        item_winning.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item_winning);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_winner)
        TextView tv_winner;
        @BindView(R.id.iv_winner)
        ImageView iv_winner;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The URL is the host string resource plus the bean's relative userimg; default_icon
            // shows only if loading fails, and with no placeholder the previous row's image may
            // stay until the new one arrives.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getUserimg())
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity())})
                    .error(R.drawable.default_icon)
                    .into(iv_winner);
            tv_winner.setText(bean.getNickname());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
