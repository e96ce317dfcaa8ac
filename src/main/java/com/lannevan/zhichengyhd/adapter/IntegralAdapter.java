/*
 * Shows points-mall goods in a recycled list, one IntegerShopBean per row. prepareData loads the
 * good's image, shows its points cost and name, and makes the whole row open GoodIntegralUI for
 * that good. Fields are bound through ButterKnife in reflectionView, and loadView inflates the row
 * and gives it full-width layout params.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntegerShopBean;
import com.lannevan.zhichengyhd.ui.mine.integral.GoodIntegralUI;

/**
 * 积分商城adapter
 */
public class IntegralAdapter<T extends IntegerShopBean> extends BaseRecyclerAdapter {

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.integer_img)
        ImageView integer_img;
        @BindView(R.id.integer_name)
        TextView integer_name;
        @BindView(R.id.integer_count)
        TextView integer_count;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The URL is the image host prefix from string resources plus the bean's relative
            // image path; good_default shows while loading and on failure.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(integer_img);
            // Points are shown with the unit appended, e.g. 120 shows "120积分".
            integer_count.setText(bean.getPoints() + "积分");
            integer_name.setText(bean.getGoodname());
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), GoodIntegralUI.class);
                    // The good's id is sent as a String extra under "id", so the receiving screen
                    // must read a string.
                    intent.putExtra("id", bean.getId() + "");
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean data) {

        }

        @Override
        protected void initFoot(BaseFootBean data) {

        }

        @Override
        protected void reflectionView(View basefindviewbyidView) {
            ButterKnife.bind(this, basefindviewbyidView);
        }
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integralshop, null);
        // inflate with a null parent ignores the root's XML layout params, so width and height are
        // set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }
}
