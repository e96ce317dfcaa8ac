/*
 * Renders one confirm-order card per ShopCartListBean: shop name, nested goods list, discount,
 * freight, coupon and payable total. Values for the whole screen (money, type, disptype,
 * freightPrice, isNew) live on the adapter. Each setter stores its value and redraws all cards,
 * and prepareData reads them while binding each card. Two optional callbacks reach the host:
 * SelectCoupon fires on a coupon tap unless type is "2", and Totalpeice receives each card's shown
 * total after it binds.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;
import com.lannevan.zhichengyhd.utils.Constans;

public class ConfirmOrderAdapter<T extends ShopCartListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Optional. When null, coupon taps do nothing.
     */
    private SelectCoupon selectCoupon;
    /**
     * Optional. When null, totals are not reported.
     */
    private Totalpeice totalpeice;
    /**
     * When true, the ll_item_confirm_order_couponsss section is hidden on every card.
     */
    private boolean isNew=false;
    /**
     * Goods amount as a decimal string. prepareData parses it with Double.parseDouble, so it must
     * be numeric.
     */
    private String money="0.00";
    private String type="1";//1.普通商品 2.预售
    private String disptype="0";//物流方式  0.端对端  1.线下
    /**
     * Empty means each card's freight label uses its bean's own freight. After setFreightPrice,
     * this value is used for all cards.
     */
    private String freightPrice="";
    public void setMoney(String money) {
        this.money = money;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setdisptype(String disptype) {
        this.disptype = disptype;
        notifyDataSetChanged();
    }

    public void setFreightPrice(double  freightPrice) {
        // Stored as the double's string form, so 8 becomes "8.0". It is never emptied again, so
        // freight labels stop using bean.getFreightMoney() from then on.
        this.freightPrice = freightPrice+"";
        notifyDataSetChanged();
    }
    public void setSelectCoupon(SelectCoupon selectCoupon){
        // No redraw is needed, because the callback is read only when a tap happens.
        this.selectCoupon=selectCoupon;
    }
    public void setTotalpeice(Totalpeice totalpeice){
        // Takes effect at the next bind, when prepareData reports totals.
        this.totalpeice=totalpeice;
    }
    /**
     * Implemented by the host to open coupon selection.
     */
    public interface  SelectCoupon{
        void select();
    }
    /**
     * Receives the formatted total text of a card.
     */
    public interface  Totalpeice{
        void getTotalprice(String money);
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated without a parent, so width and height are set explicitly on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confrim_order, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new  ViewHolder(view);
    }
    public void setNew(boolean aNew) {
        // Redraws so every card re-reads the flag.
        isNew = aNew;
        notifyDataSetChanged();
    }
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.mrv_confirm_orders_good)
        RecyclerView mrv_confirm_orders_good;
        @BindView(R.id.tv_item_confirm_order_shop)
        TextView tv_item_confirm_order_shop;
        @BindView(R.id.tv_item_confirm_order_price)
        TextView tv_item_confirm_order_price;
        @BindView(R.id.tv_item_confirm_order_money)
        TextView tv_item_confirm_order_money;
        @BindView(R.id.ll_item_confirm_order_coupons)
        LinearLayout ll_item_confirm_order_coupons;
        @BindView(R.id.tv_confirm_order_coupon)
        TextView tv_confirm_order_coupon;
        @BindView(R.id.tv_item_goods_price)
        TextView tv_item_goods_price;
        @BindView(R.id.tv_item_mj_price)
        TextView tv_item_mj_price;
        @BindView(R.id.ll_item_confirm_order_couponsss)
        LinearLayout ll_item_confirm_order_couponsss;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // A fresh layout manager and nested goods adapter are created on every bind, and the
            // nested list shows bean.getSpuscd().
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ConfirmOrderGoodAdapter confirmOrderGoodAdapter=new ConfirmOrderGoodAdapter();
            confirmOrderGoodAdapter.setActivity(getActivity());
            mrv_confirm_orders_good.setLayoutManager(linearLayoutManager);
            mrv_confirm_orders_good.setAdapter(confirmOrderGoodAdapter);
            confirmOrderGoodAdapter.setList(bean.getSpuscd());
            // An empty discount is shown as 0.
            tv_item_mj_price.setText("-¥"+ Constans.formatPrice(TextUtils.isEmpty(bean.getDelmoney())?"0":bean.getDelmoney()));
            tv_item_goods_price.setText("¥"+ Constans.formatPrice(money));
            // Type "2": shop name comes from Constans.shopBean, freight shows 0.00, and the total
            // is money reparsed and formatted, with no discount or freight applied.
            if("2".equals(type)){
                tv_item_confirm_order_shop.setText(Constans.shopBean.getShopname());
                tv_item_confirm_order_money.setText(Constans.
                        formatPrice(String.valueOf(Double.parseDouble(money))));
                tv_item_confirm_order_price.setText("¥ 0.00");
            }else {
                tv_item_confirm_order_shop.setText(bean.getShopname());
                // Freight label: disptype "0" uses freightPrice if set, else the bean's freight.
                // Any other disptype shows zero freight.
                if("0".equals(disptype)){
                    if(TextUtils.isEmpty(freightPrice)){
                        tv_item_confirm_order_price.setText("¥"+
                                Constans.formatPrice(bean.getFreightMoney()));
                    }else {
                        tv_item_confirm_order_price.setText("¥"+
                                Constans.formatPrice(freightPrice));
                    }

                }else {
                    tv_item_confirm_order_price.setText("¥0.00");
                }
                // Total is money minus discount plus freight, with empty fields counted as 0. For
                // money 100, discount 10 and freight 8 the total is 98. The positive check and the
                // shown amount both add freight only for disptype "0". A non-positive
                // result shows 0.00.
                if(Double.parseDouble(money)
                        -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                        +("0".equals(disptype)?Double.parseDouble(getFlageMoney(bean.getFreightMoney())):0)>0){
                    if("0".equals(disptype)){
                        tv_item_confirm_order_money.setText(
                                Constans.formatPrice(
                                        String.valueOf(
                                                Double.parseDouble(money)
                                                        -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                                                        +Double.parseDouble(getFlageMoney(bean.getFreightMoney()))
                                        )
                                )
                        );
                    }else {
                        tv_item_confirm_order_money.setText(
                                Constans.formatPrice(
                                        String.valueOf(
                                        Double.parseDouble(money)
                                                -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                                )
                        )
                        );
                    }

                }else {
                    // Reached when money minus discount, plus freight where it applies, is zero or
                    // below.
                    tv_item_confirm_order_money.setText("0.00");
                }
            }

            // Type "2" only shows a toast and never reaches the callback.
            ll_item_confirm_order_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if("2".equals(type)){
                       Toast.makeText(getActivity(),"预售商品无法使用优惠券",Toast.LENGTH_SHORT).show();
                   }else {
                       if(selectCoupon!=null){
                           selectCoupon.select();
                       }
                   }
                }
            });
            // With no coupon, only the label changes, to a prompt or, for type "2", a no-coupon
            // message. The total set above stays.
            if(TextUtils.isEmpty(bean.getCoupon())){
                if("2".equals(type)){
                    tv_confirm_order_coupon.setText("无可用优惠券");
                }else {
                    tv_confirm_order_coupon.setText("请选择优惠券");
                }

            }else {
                // With a coupon, the label shows its face value, and the total is recomputed with
                // that value subtracted, replacing the total set above. For money 100, discount
                // 10, freight 8 (disptype "0") and face value 20 the total is 78. With face value
                // 120 the result is negative, so 0.00 is shown.
                tv_confirm_order_coupon.setText("-¥"+ Constans.formatPrice(bean.getFacevalue()));
                if(Double.parseDouble(getFlageMoney(money))
                        -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                        +("0".equals(disptype)?Double.parseDouble(getFlageMoney(bean.getFreightMoney())):0)
                        -Double.parseDouble(getFlageMoney(bean.getFacevalue()))>0){
                    if("0".equals(disptype)){
                        tv_item_confirm_order_money.setText(
                                Constans.formatPrice(
                                        ""+(
                                                Double.parseDouble(getFlageMoney(money))
                                                        -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                                                        +Double.parseDouble(getFlageMoney(bean.getFreightMoney()))
                                                        -Double.parseDouble(getFlageMoney(bean.getFacevalue()))
                                        )
                                )
                        );
                    }else {
                        tv_item_confirm_order_money.setText(
                                Constans.formatPrice(
                                        ""+(
                                                Double.parseDouble(getFlageMoney(money))
                                                        -Double.parseDouble(getFlageMoney(bean.getDelmoney()))
                                                        -Double.parseDouble(getFlageMoney(bean.getFacevalue()))
                                        )
                                )
                        );
                    }
                }else {
                    tv_item_confirm_order_money.setText("0.00");
                }
            }

            // Hides or shows the second coupon section by the adapter-wide isNew flag.
            if(isNew){
                ll_item_confirm_order_couponsss.setVisibility(View.GONE);
            }else {
                ll_item_confirm_order_couponsss.setVisibility(View.VISIBLE);
            }
            if(totalpeice!=null){
                // Reads back whatever total text was last set on this card. The host gets one call
                // for each card bound.
                totalpeice.getTotalprice(Constans.formatPrice(tv_item_confirm_order_money.getText().toString()));
            }
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through ConfirmOrderAdapter$ViewHolder_ViewBinding, so
            // they are set before prepareData uses them.
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }

    /**
     * Null or empty gives "0", so a missing amount is parsed as zero. Any other string is returned
     * unchanged and must parse as a number.
     */
    private String getFlageMoney(String money) {
        if(TextUtils.isEmpty(money)){
            return  "0";
        }else {
            return money;
        }
    }
}
