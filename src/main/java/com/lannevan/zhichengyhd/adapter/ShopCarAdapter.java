/*
 * Shows the shopping cart grouped by shop. Each row has a shop checkbox, the shop name, a
 * full-reduction promotion banner, a nested list of goods from spuscd and a second nested list
 * from spuscdno. The adapter-wide type switches every row between checkout selection and
 * edit/delete mode, and each nested goods adapter gets the same type. In checkout mode the shop
 * checkbox reports its state to CartUtils. In any other mode it marks the shop and all its goods
 * for deletion locally and redraws the list.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.beans.FullBean;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;
import com.lannevan.zhichengyhd.beans.SkuscdBean;
import com.lannevan.zhichengyhd.ui.shopcar.CartUtils;
import com.lannevan.zhichengyhd.ui.shopcar.FullSubtractionUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

/**
 * 购物车
 */
public class ShopCarAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {
    private int type = 0;// 0是选择结算 其他是编辑删除

    /**
     * Rebinding every row is needed because prepareData reads type both for the checkbox state and
     * for the nested goods adapters.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected com.risenb.expand.xrecyclerview.adapter.BaseViewHolder loadView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.mrv_item_shopcar_good)
        RecyclerView mrv_item_shopcar_good;
        @BindView(R.id.mrv_item_shopcar_out)
        RecyclerView mrv_item_shopcar_out;
        @BindView(R.id.cb_shopcar_sl)
        CheckBox cb_shopcar_sl;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.ll_item_shopcar_out)
        LinearLayout ll_item_shopcar_out;
        @BindView(R.id.tv_shopcar_full)
        TextView tv_shopcar_full;
        @BindView(R.id.tv_shopcar_full_to)
        TextView tv_shopcar_full_to;
        @BindView(R.id.ll_shopcar_full)
        LinearLayout ll_shopcar_full;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View inflate) {
            ButterKnife.bind(this,inflate);
        }

        @Override
        protected void prepareData() {
            // The bean keeps separate flags for selection and deletion, so switching modes shows
            // the other flag without losing either one.
            if (type == 0) {
                cb_shopcar_sl.setChecked(bean.isselected());
            } else {
                cb_shopcar_sl.setChecked(bean.isDelete());
            }
            tv_shop_name.setText(bean.getShopname());
            // The banner is hidden when asd is null or empty. Otherwise the loop runs once per
            // promotion entry and each pass overwrites the banner, so the last entry decides its
            // visibility. The text is always taken from the first entry.
            if (bean.getAsd() != null && bean.getAsd().size() != 0) {
                for (int i = 0; i < bean.getAsd().size(); i++) {
                    ArrayList<SkuscdBean> skuscd = bean.getAsd().get(i).getSkuscd();
                    if (skuscd == null || skuscd.size() == 0) {
                        ll_shopcar_full.setVisibility(View.GONE);
                    } else {
                        // isselect is compared with the string "false". Example: with delmoney
                        // "30", a different fullmoney and cutmoney "10", the text reads 再购买 +
                        // formatted 30 + 元即可减 + formatted 10 + 元.
                        if (bean.getAsd().get(0).getIsselect().equals("false")) {
                            String fullmoney = bean.getAsd().get(0).getFullmoney();
                            String delmoney = bean.getAsd().get(0).getDelmoney();
                            if (fullmoney.equals(delmoney)) {
                                tv_shopcar_full.setText("再购买" + Constans.formatPrice(fullmoney) + "元即可减" + Constans.formatPrice(bean.getAsd().get(0).getCutmoney()) + "元");
                            } else {
                                tv_shopcar_full.setText("再购买" + Constans.formatPrice(delmoney) + "元即可减" + Constans.formatPrice(bean.getAsd().get(0).getCutmoney()) + "元");

                            }
                            ll_shopcar_full.setVisibility(View.VISIBLE);
                        } else {
                            // When isselect is not "false", the banner shows the promotion's name
                            // instead of an amount.
                            ll_shopcar_full.setVisibility(View.VISIBLE);
                            tv_shopcar_full.setText(bean.getAsd().get(0).getName());

                        }

                    }
                }
            } else {
                ll_shopcar_full.setVisibility(View.GONE);
            }
            // The listener reads the holder's bean when tapped and passes the id of the first asd
            // entry as "actid" to FullSubtractionUI.
            tv_shopcar_full_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FullSubtractionUI.class);
                    intent.putExtra("actid", bean.getAsd().get(0).getId());
                    getActivity().startActivity(intent);
                }
            });
            // The goods adapter gets the current type, so its rows follow the same select or
            // delete mode as the shop checkbox.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_item_shopcar_good.setLayoutManager(manager);
            ShopCarGoodAdapter shopCarGoodAdapter = new ShopCarGoodAdapter();
            shopCarGoodAdapter.setActivity(getActivity());
            shopCarGoodAdapter.setType(type);
            mrv_item_shopcar_good.setAdapter(shopCarGoodAdapter);
            shopCarGoodAdapter.setList(bean.getSpuscd());
            // A second layout manager is needed because a LayoutManager can be attached to only
            // one RecyclerView at a time.
            LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_item_shopcar_out.setLayoutManager(manager1);
            ShopCarOutAdapter shopCarOutAdapter = new ShopCarOutAdapter();
            shopCarOutAdapter.setActivity(getActivity());
            mrv_item_shopcar_out.setAdapter(shopCarOutAdapter);
            shopCarOutAdapter.setList(bean.getSpuscdno());
            // The spuscdno section is hidden when its list is empty. getSpuscdno must not return
            // null here.
            if (bean.getSpuscdno().size() == 0) {
                ll_item_shopcar_out.setVisibility(View.GONE);
            } else {
                ll_item_shopcar_out.setVisibility(View.VISIBLE);
            }
            cb_shopcar_sl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        // The new checked state is sent as "1" or "0". The bean's isselected flag
                        // is not changed here, so the checkbox shows CartUtils' result only after
                        // the list is rebound with new data.
                        CartUtils.getInstance().selcartselcarts(cb_shopcar_sl.isChecked() ? "1" : "0");
                    } else {
                        // In edit mode the shop's delete flag and each of its goods' delete flags
                        // are set to the checkbox state.
                        list.get(position).setDelete(cb_shopcar_sl.isChecked());

                        ArrayList<CartGoodBean> spuscd = list.get(position).getSpuscd();
                        for (int i = 0; i < spuscd.size(); i++) {
                            spuscd.get(i).setDelete(cb_shopcar_sl.isChecked());
                        }
                        list.get(position).setSpuscd(spuscd);
                        // Redraws every row so that the nested goods adapters show the updated
                        // delete flags.
                        notifyDataSetChanged();

                    }


                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean newFoot) {

        }

        @Override
        protected void initHead(BaseHeadBean newHead) {

        }
    }
}
