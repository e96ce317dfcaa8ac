/*
 * Shows the products of a category. prepareData reads everything from the bound GoodBean. The add
 * button checks the application-wide value from getC and only then hands the product to the shared
 * AddCarUtils instance. The type and stock are read as strings; type must be non-null, and stock
 * must parse as an integer when type is not "1".
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 分类产品
 */
public class CategoryGoodAdapter<T extends GoodBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_category_icon)
        ImageView iv_category_icon;
        @BindView(R.id.tv_category_name)
        TextView tv_category_name;
        @BindView(R.id.tv_category_price)
        TextView tv_category_price;
        @BindView(R.id.tv_limit_buy_discount)
        TextView tv_limit_buy_discount;
        @BindView(R.id.iv_limit_buy_add)
        ImageView iv_limit_buy_add;
        @BindView(R.id.tv_kccount)
        TextView tv_kccount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Uses the same joining rule as category images, the host resource plus the bean's
            // path, with the default image while loading or on error.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImgurl())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_category_icon);

            tv_category_name.setText(bean.getName());
            tv_category_price.setText("¥ " + Constans.formatPrice(bean.getPrice()));


            // Shows the same formatted price as the line above, without the currency sign, and
            // struck through.
            tv_limit_buy_discount.setText(Constans.formatPrice(bean.getPrice()));
            // The flag is OR'd into the paint's existing flags so other flags stay set. It is
            // never cleared, so every bound row keeps the strike-through.
            tv_limit_buy_discount.getPaint().setFlags(tv_limit_buy_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            iv_limit_buy_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or null value from getC only shows a short toast asking the user to
                    // log in. Otherwise the id, the literal "1", the type and actid go to addCart.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getC()))
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    else
                        AddCarUtils.getInstance().addCart(bean.getId(), "1", bean.getType(), bean.getActid());
                }
            });
            // Drawable alpha runs from 0 to 255, so 100 leaves the badge background at about 39%
            // opacity.
            tv_kccount.getBackground().setAlpha(100);
            // Type "1" never shows the stock badge. Other types show it only when stock is below
            // 3: for example, "2" shows the count and "3" hides it.
            if (bean.getType().equals("1")) {//积分商品隐藏
                tv_kccount.setVisibility(View.GONE);
            } else {
                if (Integer.valueOf(bean.getStock()) < 3) {
                    tv_kccount.setText("还剩" + bean.getStock() + "件");
                    tv_kccount.setVisibility(View.VISIBLE);
                } else
                    tv_kccount.setVisibility(View.GONE);
            }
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
