/*
 * Shows a list of goods as product cards and lets a logged-in user add one unit of a good to the
 * cart. loadView inflates item_guess_good for each row and wraps it in a ViewHolder.
 * reflectionView binds the holder's views, and prepareData fills them from the row's GoodBean. The
 * add button's listener reads the holder's bean at click time and passes either the SKU or the
 * product id to AddCarUtils. The stock value decides whether the card shows the sold-out label or
 * the add button.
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

/**
 * 猜你喜欢
 *
 */

public class GuessGoodAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating without a parent drops the layout params of the XML root, so the next line
        // sets full width and content height itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guess_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_guess_cover)
        ImageView iv_guess_cover;//封面
        @BindView(R.id.tv_guess_name)
        TextView tv_guess_name;//标题
        @BindView(R.id.tv_guess_price)
        TextView tv_guess_price;//价格
        @BindView(R.id.iv_guess_add)
        ImageView iv_guess_add;//添加
        @BindView(R.id.tv_good_end)
        TextView tv_good_end;//已售完
        @BindView(R.id.tv_subtitle)
        TextView tv_subtitle;//副标题

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The cover URL is the image host string resource followed by the bean's image path;
            // good_default shows while the image loads and when the load fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getImgurl()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_guess_cover);
            // The SKU name is used when present; a null or empty SKU name falls back to the
            // product name.
            tv_guess_name.setText(TextUtils.isEmpty(bean.getSkuname())?bean.getName():bean.getSkuname());
            tv_guess_price.setText("¥" + Constans.formatPrice(bean.getPrice()));

            // A new listener replaces the old one on every bind, and it reads bean when clicked,
            // so a recycled holder adds the good it currently shows.
            iv_guess_add.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // An empty value from getC is treated as not logged in, and nothing is sent to
                    // the cart.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getC())) {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        String act = "";
                        if (!TextUtils.isEmpty(bean.getActivityid())){
                            act = bean.getActivityid();
                        }
                        //调用购物车添加
                        if (TextUtils.isEmpty(bean.getSkuid())) {
                            // Without a SKU id, the product id and product type go to the cart;
                            // with one, the SKU id and SKU type do. A missing type becomes "0",
                            // and the quantity is always "1".
                            AddCarUtils.getInstance().addCart(bean.getId(), "1", TextUtils.isEmpty(bean.getType())?"0":bean.getType(),act);
                        } else {
                            AddCarUtils.getInstance().addCart(bean.getSkuid(), "1",TextUtils.isEmpty(bean.getSkutype())?"0":bean.getSkutype(),act);
                        }
                    }
                }
            });
            tv_subtitle.setText(bean.getSubtitle());
            // Only a stock of exactly "0" counts as sold out, which shows the sold-out label and
            // hides the add button. A null or empty stock hides the label and shows the add button.
            if (!TextUtils.isEmpty(bean.getStock())) {
                if ("0".equals(bean.getStock())) {
                    tv_good_end.setVisibility(View.VISIBLE);
                    iv_guess_add.setVisibility(View.GONE);
                } else {
                    tv_good_end.setVisibility(View.GONE);
                    iv_guess_add.setVisibility(View.VISIBLE);
                }
            } else {
                tv_good_end.setVisibility(View.GONE);
                iv_guess_add.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
