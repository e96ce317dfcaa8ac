/*
 * Renders goods rows from GoodBean items in two modes, chosen by the adapter-wide type field. Each
 * bind loads the cover image and picks a name and price. It then shows either the two-price layout
 * with a low-stock label (type 2) or the plain layout with an add-to-cart button. The add button
 * checks login state through MyApplication and hands the item to AddCarUtils with quantity 1.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.utils.Constans;

public class GoodChildAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * Display mode shared by all rows: 2 selects the two-price layout, and any other value selects
     * the plain one.
     */
    private int type = 0;

    public void setType(int type){
        this.type = type;
        // Rebinds every visible row so a mode change takes effect at once.
        notifyDataSetChanged();
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_child, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_good_child_cover)
        ImageView iv_good_child_cover;
        @BindView(R.id.tv_good_child_name)
        TextView tv_good_child_name;
        @BindView(R.id.tv_good_child_price)
        TextView tv_good_child_price;
        @BindView(R.id.tv_good_child_money)
        TextView tv_good_child_money;
        @BindView(R.id.iv_full_add)
        ImageView iv_full_add;
        @BindView(R.id.tv_kccount)
        TextView tv_kccount;
        @BindView(R.id.tv_good_price_name)
        TextView tv_good_price_name;
        @BindView(R.id.tv_good_money_name)
        TextView tv_good_money_name;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_good_child_cover);
            // An empty or null SKU name falls back to the goods name; likewise, on the next line
            // an empty activity price falls back to the regular price.
            tv_good_child_name.setText(TextUtils.isEmpty(bean.getSkuname())?bean.getName():bean.getSkuname());
            tv_good_child_price.setText("¥ "+Constans.formatPrice(TextUtils.isEmpty(bean.getActivityprice())?bean.getPrice():bean.getActivityprice()));
            // Type 2 shows both price labels and hides the add button. In this mode the first
            // price line is replaced by the activity price alone, with no fallback.
            if(type==2){
                tv_good_price_name.setVisibility(View.VISIBLE);
                tv_good_money_name.setVisibility(View.VISIBLE);
                iv_full_add.setVisibility(View.GONE);
                tv_good_child_money.setVisibility(View.VISIBLE);
                tv_good_child_price.setText("¥ "+Constans.formatPrice(bean.getActivityprice()));
                tv_good_child_money.setText("¥ "+Constans.formatPrice(bean.getPresaleprice()));
                // activitystock must parse as an integer. Below 3 the remaining count shows: for
                // example, "2" gives 剩余2件 (2 left), while "3" or more hides the label.
                if(Integer.valueOf(bean.getActivitystock())<3) {
                    tv_kccount.setText("剩余" + bean.getActivitystock() + "件");
                    tv_kccount.setVisibility(View.VISIBLE);
                }else{
                    tv_kccount.setVisibility(View.GONE);
                }
            }else{
                // Every visibility is reset in this branch too, because a recycled view may still
                // hold the type-2 state.
                tv_good_price_name.setVisibility(View.GONE);
                tv_good_money_name.setVisibility(View.GONE);
                iv_full_add.setVisibility(View.VISIBLE);
                tv_good_child_money.setVisibility(View.GONE);
                tv_kccount.setVisibility(View.GONE);
                tv_good_child_price.setText("¥ "+Constans.formatPrice(TextUtils.isEmpty(bean.getActivityprice())?bean.getPrice():bean.getActivityprice()));
            }
            iv_full_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty value from getC is treated as not logged in, and the tap only shows
                    // a login prompt.
                    if(TextUtils.isEmpty(MyApplication.getInstance().getC())){
                        Toast.makeText(getActivity(),"请先登录",Toast.LENGTH_SHORT).show();
                    }else {
                        // Sends id, or skuid when id is empty, with quantity "1", the bean's type
                        // and an empty last argument.
                        AddCarUtils.getInstance().addCart(TextUtils.isEmpty(bean.getId())?bean.getSkuid():bean.getId(), "1", bean.getType(), "");
                    }
                }
            });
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
