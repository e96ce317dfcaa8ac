/*
 * Fills one goods cell per GoodBean with a cover image, name, price, a low-stock label and an add
 * button. The stock label is hidden for type "1" goods and shown only when stock is below 3. While
 * the application's getC value is empty, the add button only shows a login toast. Otherwise it
 * passes the good to AddCarUtils.addCart, with empty fields replaced by fallbacks.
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

public class PoopSellChildAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_poop_sell_child, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {


        @BindView(R.id.iv_item_sell_child_cover)
        ImageView iv_item_sell_child_cover;
        @BindView(R.id.tv_item_sell_child_stock)
        TextView tv_item_sell_child_stock;
        @BindView(R.id.tv_item_sell_child_name)
        TextView tv_item_sell_child_name;
        @BindView(R.id.tv_item_sell_child_price)
        TextView tv_item_sell_child_price;
        @BindView(R.id.iv_poop_sell_child_add)
        ImageView iv_poop_sell_child_add;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {

            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_item_sell_child_cover);

            // skuname wins when present; an empty or null one falls back to name.
            tv_item_sell_child_name.setText(TextUtils.isEmpty(bean.getSkuname()) ? bean.getName() : bean.getSkuname());
            tv_item_sell_child_price.setText("¥" + Constans.formatPrice((bean.getPrice())));
            // "1".equals is used so a null type falls into the stock branch instead of throwing.
            if ("1".equals(bean.getType())) {
                tv_item_sell_child_stock.setVisibility(View.GONE);
            } else {
                // Stock is parsed from text, so a null or non-numeric value throws here. For
                // example, "2" shows 还剩2件 and "3" hides the label.
                if (Integer.valueOf(bean.getStock()) < 3) {
                    tv_item_sell_child_stock.setText("还剩" + bean.getStock() + "件");
                    tv_item_sell_child_stock.setVisibility(View.VISIBLE);
                } else {
                    tv_item_sell_child_stock.setVisibility(View.GONE);
                }
            }
            // Alpha runs from 0 to 255, so 100 leaves the label's background at roughly 40 percent
            // opacity. This runs even when the label is hidden.
            tv_item_sell_child_stock.getBackground().setAlpha(100);

            //加号
            iv_poop_sell_child_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, not bind time, so logging in after the cell is shown
                    // takes effect without rebinding. The id sent is id, or skuid when id is
                    // empty.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getC())) {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        // type 或 actid 为空时传 0
                        AddCarUtils.getInstance().addCart(TextUtils.isEmpty(bean.getId()) ? bean.getSkuid() : bean.getId(), "1", TextUtils.isEmpty(bean.getType()) ? "0" : bean.getType(),
                                TextUtils.isEmpty(bean.getActid()) ? "0" : bean.getActid());
                    }
                }
            });
        }
    }
}
