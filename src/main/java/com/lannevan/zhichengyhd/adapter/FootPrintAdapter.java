/*
 * Shows browse-history entries, one row each, with an image, the name, the current price, a
 * struck-out old price and an add button. loadView inflates the row and wraps it in a ViewHolder,
 * and reflectionView binds it with ButterKnife. prepareData fills the views and hooks the button
 * to the shared AddCarUtils instance.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.BrowseHistoryBean;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.utils.Constans;

public class FootPrintAdapter<T extends BrowseHistoryBean.ListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_footprint,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.browse_img)
        ImageView browse_img;
        @BindView(R.id.browse_name)
        TextView browse_name;
        @BindView(R.id.browse_price)
        TextView browse_price;
        @BindView(R.id.browse_oldprice)
        TextView browse_oldprice;
        @BindView(R.id.browse_add)
        ImageView browse_add;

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
            // The image URL is the image-host string resource plus the entry's image path, with
            // good_default shown while loading and on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(browse_img);
            browse_name.setText(bean.getSpuname());
            // Appending "" turns the price into its string form before Constans.formatPrice, and
            // '¥' is put in front.
            browse_price.setText("¥"+ Constans.formatPrice(bean.getPrice()+""));
            browse_oldprice.setText("¥"+Constans.formatPrice(bean.getSpuprice()+""));
            // OR-ing keeps the paint's other flags; on a recycled row the bit is already set, so
            // setting it again changes nothing.
            browse_oldprice.getPaint().setFlags(browse_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Each bind sets a new listener, replacing the one left from the row's earlier item.
            browse_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the spu id as text, the literal "1", the entry's type and its actid.
                    AddCarUtils.getInstance().addCart(bean.getSpuid()+"","1",bean.getType(),bean.getActid());
                }
            });
        }
    }
}
