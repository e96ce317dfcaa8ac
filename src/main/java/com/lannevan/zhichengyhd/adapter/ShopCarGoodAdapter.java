/*
 * Shows each cart item as a swipeable row with a checkbox, quantity buttons, a cover image and a
 * low-stock hint, and passes user actions to the CartUtils singleton. The adapter-level type field
 * changes what the checkbox means. In mode 0 it shows the item's selected flag and sends changes
 * to it; in any other mode it edits the item's local delete flag. Every ViewHolder writes into the
 * shared swipeLayouts list, so when one row starts to open, any row the list records as open is
 * closed. A mode change needs setType, because prepareData reads type only when it binds a row.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.ui.shopcar.CartUtils;
import com.lannevan.zhichengyhd.views.SwipeLayout;

import java.util.ArrayList;

/**
 * 购物车商品适配器
 */
public class ShopCarGoodAdapter<T extends CartGoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * 购物车状态，0结算勾选 其他为删除勾选
     */
    private int type = 0;

    /**
     * 改变购物车状态
     *
     * @param type 0结算勾选 其他为删除勾选
     */
    public void setType(int type) {
        // Every row must be rebound because each checkbox reads type only inside prepareData.
        // Without this, visible rows keep showing the flag from the old mode.
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout's own root params, so the next line sets
        // full-width, wrap-height RecyclerView params explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * The Swipe layouts.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    /**
     * Binds one cart item. It also listens to its own row's swipe state, which keeps the
     * adapter-wide swipeLayouts list limited to rows that are open now.
     */
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {
        @BindView(R.id.iv_shopcar_good_add)
        ImageView iv_shopcar_good_add;

        @BindView(R.id.iv_shopcar_good_sub)
        ImageView iv_shopcar_good_sub;

        @BindView(R.id.iv_shopcar_good_cover)
        ImageView iv_shopcar_good_cover;

        @BindView(R.id.cb_shopcar_good)
        CheckBox cb_shopcar_good;

        @BindView(R.id.tv_shopcar_good_price)
        TextView tv_shopcar_good_price;

        @BindView(R.id.tv_shopcar_good_name)
        TextView tv_shopcar_good_name;

        @BindView(R.id.tv_shop_cart_good_delete)
        TextView tv_shop_cart_good_delete;

        @BindView(R.id.tv_shopcar_good_num)
        TextView tv_shopcar_good_num;

        @BindView(R.id.tv_stock)
        TextView tv_stock;

        @BindView(R.id.sl_good)
        SwipeLayout sl_good;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from the row; prepareData uses these fields, so they must
            // be bound first.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The listener is attached again on each bind, since a recycled holder may be showing
            // a different item.
            sl_good.setOnSwipeStateChangeListener(this);
            // Mode 0 shows the item's selected flag and any other type shows its delete flag, so
            // the same checkbox reflects two different states.
            if (type == 0) {
                cb_shopcar_good.setChecked(bean.isselected());
            } else {
                cb_shopcar_good.setChecked(bean.isDelete());
            }

            tv_shopcar_good_num.setText(bean.getCount());
            tv_shopcar_good_name.setText(bean.getName());
            // The price is shown as received, after the yuan sign and a space: a price of "12.50"
            // displays as "¥ 12.50".
            tv_shopcar_good_price.setText("¥ " + bean.getPrice());

            // The image URL is the host address string resource with the item's img path appended.
            // good_default is shown while the image loads and if loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getImg()).error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_shopcar_good_cover);

            // The stock hint applies only when protype is not "1": a stock of "25" shows it, and
            // "30" or more hides it. For protype "1" it is hidden. stock must be a decimal integer
            // string here, or Integer.valueOf throws.
            if (!"1".equals(bean.getProtype())) {
                if (Integer.valueOf(bean.getStock()) < 30) {
                    tv_stock.setVisibility(View.VISIBLE);
                } else {
                    tv_stock.setVisibility(View.GONE);
                }
            } else {
                tv_stock.setVisibility(View.GONE);
            }

            // Tapping the cover or the name passes the item's id and protype to
            // CartUtils.goodClick.
            iv_shopcar_good_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodClick(bean.getId(), bean.getProtype());
                }
            });
            tv_shopcar_good_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().goodClick(bean.getId(), bean.getProtype());
                }
            });

            //勾选商品
            cb_shopcar_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the click fires, isChecked already holds the new state. In mode 0 that
                    // state is sent as "1" or "0" together with the cart line id. In delete mode
                    // only the item in list at position is updated, and nothing is sent.
                    if (type == 0) {
                        CartUtils.getInstance().selcartselcart(bean.getShopcartproid(), cb_shopcar_good.isChecked() ? "1" : "0");
                    } else {
                        list.get(position).setDelete(cb_shopcar_good.isChecked());
                    }
                }
            });

            //减商品数量
            iv_shopcar_good_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is parsed from its string. At 1 the tap only shows a toast and
                    // sends nothing, so this button never takes the quantity below 1. A count of
                    // "3" sends a request for "2".
                    int num = Integer.parseInt(bean.getCount());
                    if (num == 1) {
                        Toast.makeText(getActivity(), "数目不能低于1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    CartUtils.getInstance().changeCount(bean.getShopcartproid(), String.valueOf(num - 1));
                }
            });

            //加商品数量
            iv_shopcar_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper bound is checked here: a count of "5" sends "6".
                    int num = Integer.parseInt(bean.getCount());
                    CartUtils.getInstance().changeCount(bean.getShopcartproid(), String.valueOf(num + 1));
                }
            });
            tv_shop_cart_good_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete in the swiped-open menu uses the cart line id, the same id used for
                    // selection and count changes.
                    CartUtils.getInstance().deletepro(bean.getShopcartproid());
                }
            });
            // For protype "3" the plus and minus buttons are hidden but keep their space, because
            // they are INVISIBLE rather than GONE. Both branches set visibility, so a recycled row
            // never keeps the previous item's state.
            if ("3".equals(bean.getProtype())) {
                iv_shopcar_good_add.setVisibility(View.INVISIBLE);
                iv_shopcar_good_sub.setVisibility(View.INVISIBLE);
            } else {
                iv_shopcar_good_add.setVisibility(View.VISIBLE);
                iv_shopcar_good_sub.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onClose(SwipeLayout layout) {
            // Forgets a row once it has closed, so later closeSwipeLayout calls skip it.
            if (swipeLayouts.contains(layout))
                swipeLayouts.remove(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            // The contains check keeps each open row in the list at most once.
            if (!swipeLayouts.contains(layout)) {
                swipeLayouts.add(layout);
            }
        }

        private void closeSwipeLayout() {
            // Closes every row recorded as open, including rows bound by other holders, since the
            // list belongs to the adapter.
            for (SwipeLayout swipe : swipeLayouts) {
                swipe.close();
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            // Runs when a swipe begins to open, so other open rows are closed before this one
            // finishes opening.
            closeSwipeLayout();
        }

    }
}
