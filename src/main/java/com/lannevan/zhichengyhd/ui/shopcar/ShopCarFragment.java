/*
 * Renders the shopping cart tab and lets the user select, delete and check out items. A cart is
 * fetched through ShopCarP only when application.getC() is non-empty, the presenter exists and
 * Constans.shopBean is set; otherwise an empty ShopCartBean is rendered. setResult splits the
 * first shop's items into purchasable and unavailable lists, derives the select-all state and the
 * payable total, and then asks IntegralConfirmOrderP for freight text. The field type switches the
 * screen between normal mode (0), where checkbox changes go to the server through selCartList, and
 * edit mode (1), where delete flags are set locally and the right button submits them. Select-all,
 * checkout and the stock split read only the shop at index 0.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ShopCarAdapter;
import com.lannevan.zhichengyhd.adapter.ShopCarNonsupportAdapter;
import com.lannevan.zhichengyhd.beans.CartGoodBean;
import com.lannevan.zhichengyhd.beans.FreightBean;
import com.lannevan.zhichengyhd.beans.FullFreightBean;
import com.lannevan.zhichengyhd.beans.ShopCartBean;
import com.lannevan.zhichengyhd.beans.ShopCartListBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.ui.BaseFragment;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.mine.integral.IntegralConfirmOrderP;
import com.lannevan.zhichengyhd.ui.shopcar.confirm.ConfirmOrderUI;
import com.lannevan.zhichengyhd.utils.Constans;

import java.util.ArrayList;

/**
 * Receives cart data and counts from ShopCarP, item actions through the CartUtils callback
 * registered in setControlBasis, and freight results from IntegralConfirmOrderP.
 */
public class ShopCarFragment extends BaseFragment implements ShopCarP.ShopCarFace, CartUtils.CartCallback,IntegralConfirmOrderP.FreightFace {
    @BindView(R.id.rv_shop_car)
    RecyclerView rv_shop_car;
    @BindView(R.id.tv_shop_car_money)
    TextView tv_shop_car_money;
    @BindView(R.id.tv_shop_car_delmoney)
    TextView tv_shop_car_delmoney;
    @BindView(R.id.rv_shop_car_nonsupport)
    RecyclerView rv_shop_car_nonsupport;
    @BindView(R.id.iv_shopcar_arrow)
    ImageView iv_shopcar_arrow;
    @BindView(R.id.cb_shop_car_all)
    CheckBox cb_shop_car_all;
    @BindView(R.id.tv_shop_car_confirm)
    TextView tv_shop_car_confirm;
    @BindView(R.id.tv_shop_car_fun)
    TextView tv_shop_car_fun;
    @BindView(R.id.ll_shop_car_fun)
    LinearLayout ll_shop_car_fun;
    @BindView(R.id.ll_shop_car_null)
    LinearLayout ll_shop_car_null;
    @BindView(R.id.rl_shop_car_data)
    RelativeLayout rl_shop_car_data;
    /**
     * Its list is the shops list from the latest setResult, and index 0 is treated as the cart's
     * item group everywhere in this class.
     */
    private ShopCarAdapter<ShopCartListBean> shopCarAdapter;
    private ShopCarNonsupportAdapter<Object> shopCarNonsupportAdapter;
    private ShopCarP shopCarP;
    private IntegralConfirmOrderP confirmOrderP;
    /**
     * Toggled by showAndHide; true means the arrow points up and the unavailable-items list is
     * hidden.
     */
    boolean isShow = false;
    /**
     * 0 is normal mode and 1 is edit (delete) mode; the select-all listener, rightClick and the
     * adapter all branch on it.
     */
    private int type = 0;
    /**
     * True when every purchasable item of the first shop is selected; recomputed on each setResult
     * and restored to the checkbox when edit mode ends.
     */
    private boolean isSelect;
    /**
     * Last bean passed to setResult; confirm trims its first shop to the selected items before
     * serializing it.
     */
    private ShopCartBean result;
    /**
     * Money minus delmoney, formatted; when a result has empty money the previous value stays and
     * is what the freight request receives.
     */
    private String totalPrice="";

    @Override
    protected void loadViewLayout(LayoutInflater mInflater, ViewGroup mContainer) {
        view = mInflater.inflate(R.layout.ui_shop_car, mContainer,false);
    }

    @Override
    protected void setControlBasis() {
        setTitle("购物车");
        rightVisible("编辑");
        // Registers this fragment as the CartUtils callback so item actions from list rows reach
        // the overrides below.
        CartUtils.getInstance().setCallback(this);
        backGone();
    }

    /**
     * Builds two vertical lists and the select-all handler; the handler reads shopCarP only at
     * click time, so creating the presenter afterwards in prepareData is enough.
     */
    private void initAdapter() {
        LinearLayoutManager liManager = new LinearLayoutManager(getActivity());
        liManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shop_car.setLayoutManager(liManager);
        shopCarAdapter = new ShopCarAdapter<>();
        shopCarAdapter.setActivity(getActivity());
        rv_shop_car.setAdapter(shopCarAdapter);

        LinearLayoutManager liManager1 = new LinearLayoutManager(getActivity());
        liManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shop_car_nonsupport.setLayoutManager(liManager1);
        shopCarNonsupportAdapter = new ShopCarNonsupportAdapter<>();
        shopCarNonsupportAdapter.setActivity(getActivity());
        rv_shop_car_nonsupport.setAdapter(shopCarNonsupportAdapter);


        // A CheckBox toggles before its click listener runs, so isChecked() here is already the
        // new state the user chose.
        cb_shop_car_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shopCarAdapter.getList()!=null&&shopCarAdapter.getList().size()!=0) {
                    if (shopCarAdapter.getList().size() > 0) {
                        // In normal mode nothing changes locally; one request carries every item
                        // id with the same flag, e.g. ids 11 and 12 checked give "11,12" and
                        // "1,1".
                        if (type == 0) {
                            ShopCartListBean shopCartListBean = shopCarAdapter.getList().get(0);
                            String shopCartProIds = "";
                            String checkedFlags = "";
                            // Builds the id list and the flag list in parallel; the first element
                            // has no leading comma so both lists stay the same length.
                            for (int i = 0; i < shopCartListBean.getSpuscd().size(); i++) {
                                if (i == 0) {
                                    shopCartProIds += shopCartListBean.getSpuscd().get(i).getShopcartproid();
                                    checkedFlags += cb_shop_car_all.isChecked() ? "1" : "0";
                                } else {
                                    shopCartProIds += "," + shopCartListBean.getSpuscd().get(i).getShopcartproid();
                                    checkedFlags += cb_shop_car_all.isChecked() ? ",1" : ",0";
                                }
                            }
                            shopCarP.selCartList(shopCartProIds, checkedFlags);
                        } else {
                            // In edit mode only local delete flags change, on the shop and on
                            // every item, and the list is redrawn.
                            shopCarAdapter.getList().get(0).setDelete(cb_shop_car_all.isChecked());
                            for (int i = 0; i < shopCarAdapter.getList().get(0).getSpuscd().size(); i++) {
                                shopCarAdapter.getList().get(0).getSpuscd().get(i).setDelete(cb_shop_car_all.isChecked());
                            }
                            shopCarAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void prepareData() {
        // Adapters must exist before any result arrives, since setResult calls
        // shopCarAdapter.setList.
        initAdapter();
        shopCarP = new ShopCarP(this, getActivity());
        confirmOrderP=new IntegralConfirmOrderP(this,getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a non-empty getC(), a presenter and a chosen shop, the screen is reset with an
        // empty bean and the tab badge is cleared instead of fetching.
        if(!TextUtils.isEmpty(application.getC())&&shopCarP!=null&&Constans.shopBean!=null){
            shopCarP.getCartList();
        }else {
            setResult(new ShopCartBean());
        ((TabUI) getActivity()).setShopCount("");

        }
    }

    /**
     * Same fetch-or-reset logic as onResume, for callers outside the fragment lifecycle.
     */
    public void loadData() {
        if(!TextUtils.isEmpty(application.getC())&&shopCarP!=null&&Constans.shopBean!=null){
            shopCarP.getCartList();
        }else {
            setResult(new ShopCartBean());
            ((TabUI) getActivity()).setShopCount("");
        }
    }

    @OnClick(R.id.ll_shopcar_show)
    void showAndHide() {
        isShow = !isShow;
        if (isShow) {
            iv_shopcar_arrow.setImageResource(R.drawable.up_gray);
            rv_shop_car_nonsupport.setVisibility(View.GONE);
        } else {
            iv_shopcar_arrow.setImageResource(R.drawable.down_gray);
            rv_shop_car_nonsupport.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_shop_car_confirm)
    void confirm() {
        // Nothing happens without a result or without shops; Constans-driven resets pass an empty
        // bean, so both guards matter.
        if(result==null){
            return;
        }
        if(result.getShops().size()==0){
            return;
        }
        ShopCartListBean shopCartListBean = result.getShops().get(0);
        ArrayList<CartGoodBean> spuscds = shopCartListBean.getSpuscd();
        ArrayList<CartGoodBean> spuscdsD = new ArrayList<>();
        for(int i = 0; i < spuscds.size(); i++){
            // Only items whose isselected flag is set go to checkout; unavailable items were
            // already moved out of spuscd by setResult.
            if(spuscds.get(i).isselected()){
                spuscdsD.add(spuscds.get(i));
            }
        }
        if(spuscdsD.size()==0){
            makeText("请选择购买的商品");
            return;
        }else {
            // Mutates result: the first shop keeps only selected items and is moved to the end of
            // shops, which with one shop leaves it at index 0.
            shopCartListBean.setSpuscd(spuscdsD);
            result.getShops().remove(0);
            result.getShops().add(shopCartListBean);
        }
        Intent intentData = new Intent(getActivity(), ConfirmOrderUI.class);
        // The whole trimmed result is serialized with fastjson for ConfirmOrderUI to read under
        // "data".
        intentData.putExtra("data", JSONArray.toJSONString(result));
        intentData.putExtra("goodType", 0);
        intentData.putExtra("type", 1);
        startActivity(intentData);

    }

    @Override
    public String getShopId() {
        // Assumes Constans.shopBean is set, which the fetch guards in onResume and loadData check
        // before any cart request.
        return Constans.shopBean.getShopid();
    }

    @Override
    public void setShopCount(String count) {
        ((TabUI) getActivity()).setShopCount(count);
    }

    @Override
    public void deleteSuccess() {
        // Leaves edit mode after a delete request succeeds and restores the checkbox to the
        // select-all state from the last setResult.
        type = 0;
        rightVisible("编辑");
        shopCarAdapter.setType(type);
        cb_shop_car_all.setChecked(isSelect);
    }

    @Override
    public void setResult(ShopCartBean bean) {
        result = bean;
        isSelect = false;
        // Only a non-empty shops list takes the data path; otherwise the empty view is shown and
        // the badge cleared.
        if (bean.getShops() != null && bean.getShops().size() > 0) {
            //把不能买的筛选出来
            ArrayList<CartGoodBean> spuscds=result.getShops().get(0).getSpuscd();
            ArrayList<CartGoodBean> spuscdsno = new ArrayList<>();
            ArrayList<CartGoodBean> spuscdsD = new ArrayList<>();
            for(int i = 0; i < spuscds.size(); i++){
                // An item is unavailable when stock is exactly "0" and protype is not "1"; e.g.
                // stock "0" with protype "2" is unavailable, stock "0" with protype "1" or stock
                // null stays purchasable.
                if("0".equals(spuscds.get(i).getStock())&& !"1".equals(spuscds.get(i).getProtype())) {
                    spuscdsno.add(spuscds.get(i));
                }else {
                    spuscdsD.add(spuscds.get(i));
                }
            }
            shopCarP.getCount();
            // The split lists replace the first shop's items, so the adapter and confirm see only
            // purchasable items in spuscd.
            bean.getShops().get(0).setSpuscd(spuscdsD);
            bean.getShops().get(0).setSpuscdno(spuscdsno);
            ShopCartListBean shopCartListBean = bean.getShops().get(0);
            ll_shop_car_null.setVisibility(View.GONE);
            rl_shop_car_data.setVisibility(View.VISIBLE);
            // Starts true, so an empty purchasable list counts as all selected and checks the box.
            boolean select = true;
            ArrayList<CartGoodBean> spuscd = shopCartListBean.getSpuscd();
            for (int i = 0; i < spuscd.size(); i++) {
                if (!spuscd.get(i).isselected()) {
                    select = false;
                }
            }
            isSelect = select;
            // Copies the derived select-all state onto the shop bean so it travels with the list
            // given to the adapter.
            result.getShops().get(0).setIsselected(isSelect);


        } else {
            ((TabUI) getActivity()).setShopCount("");
            // An empty cart also hides the freight bar, since no freight request is made for it.
            ll_shop_car_fun.setVisibility(View.GONE);
            ll_shop_car_null.setVisibility(View.VISIBLE);
            rl_shop_car_data.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getMoney())) {
            tv_shop_car_money.setText("¥ 0.00");
        } else {
            // Payable total is money minus delmoney, with an empty delmoney read as 0; e.g. money
            // "100" and delmoney "15" give 85.0 before formatting. A non-numeric value makes
            // Double.parseDouble throw.
            totalPrice=Constans.formatPrice(Double.parseDouble(bean.getMoney()) - Double.parseDouble(TextUtils.isEmpty(bean.getDelmoney())?"0":bean.getDelmoney()) + "");
            tv_shop_car_money.setText("¥"+totalPrice);
        }
        tv_shop_car_delmoney.setText("已优惠：" + "¥" + Constans.formatPrice(TextUtils.isEmpty(bean.getDelmoney())?"0":bean.getDelmoney()));
        // The checkout label shows the server's selectedcount, or 0 when it is empty.
        tv_shop_car_confirm.setText("去结算(" + (TextUtils.isEmpty(bean.getSelectedcount())?"0":bean.getSelectedcount()) + ")");
        cb_shop_car_all.setChecked(isSelect);
        // Set after the split and flags so the adapter renders the already-filtered lists.
        shopCarAdapter.setList(bean.getShops());
        if (bean.getShops() != null && bean.getShops().size() > 0) {
            //获取运费
            int totalweight = bean.getShops().get(0).getTotalweight();
            String city = Constans.locationBean.getCity();
            String province = Constans.locationBean.getProvince();
            // Freight is requested only when the stored location has both city and province, using
            // the total weight as a string and the payable total.
            if(!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(province)){
                confirmOrderP.getfreight(totalPrice, Constans.shopBean.getShopid(),totalweight+"",province,city);
            }
        }
    }

    @Override
    public void setFreight(FreightBean freightBean) {
        // A null bean is ignored; an empty description hides the freight bar, otherwise its text
        // is shown.
        if(freightBean!=null) {
            if(TextUtils.isEmpty(freightBean.getFreightdesc())){
                ll_shop_car_fun.setVisibility(View.GONE);
            }else {
                ll_shop_car_fun.setVisibility(View.VISIBLE);
                tv_shop_car_fun.setText(freightBean.getFreightdesc());
            }
        }
    }

    @Override
    public void changeCount(String shopCartProId, String spuCount) {
        shopCarP.changeCount(shopCartProId, spuCount);
    }

    @Override
    public void deletepro(String shopCartProId) {
        shopCarP.deleCartSpu(shopCartProId);
    }

    @Override
    public void selcartselcart(String shopCartProId, String isSelcted) {
        shopCarP.selCart(shopCartProId, isSelcted);
    }

    @Override
    public void selcartselcarts(String isSelected) {
        // Same request as the select-all checkbox in normal mode, but the flag comes from the
        // caller; e.g. "0" over ids 11 and 12 sends "11,12" and "0,0".
        if (shopCarAdapter.getList().size() > 0) {
            ShopCartListBean shopCartListBean = shopCarAdapter.getList().get(0);
            String shopCartProIds = "";
            String checkedFlags = "";
            for (int i = 0; i < shopCartListBean.getSpuscd().size(); i++) {
                if (i == 0) {
                    shopCartProIds += shopCartListBean.getSpuscd().get(i).getShopcartproid();
                    checkedFlags += isSelected;
                } else {
                    shopCartProIds += "," + shopCartListBean.getSpuscd().get(i).getShopcartproid();
                    checkedFlags += "," + isSelected;
                }
            }
            shopCarP.selCartList(shopCartProIds, checkedFlags);
        }
    }

    @Override
    public void goodClick(String proId, String type) {
        // Opens the goods detail screen with the product id and the caller's type string.
        Intent intent = new Intent(getActivity(), GoodUI.class);
        intent.putExtra("id", proId);
        intent.putExtra("type", type);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.ll_right)
    void rightClick() {
            // In normal mode this switches to edit mode and clears all delete flags; type changes
            // even with no data, but the adapter is told only when there is a list.
            if (type == 0) {
                type = 1;
                rightVisible("删除");
                if(shopCarAdapter.getList()!=null&&shopCarAdapter.getList().size()!=0) {
                    shopCarAdapter.getList().get(0).setDelete(false);
                    for (int i = 0; i < shopCarAdapter.getList().get(0).getSpuscd().size(); i++) {
                        shopCarAdapter.getList().get(0).getSpuscd().get(i).setDelete(false);
                    }
                    cb_shop_car_all.setChecked(false);
                    shopCarAdapter.setType(type);
                }
            } else {
                String ids = "";
                if(shopCarAdapter.getList()!=null) {
                    // Collects marked ids across every shop, each followed by a comma, e.g.
                    // "11,12,".
                    for (int i = 0; i < shopCarAdapter.getList().size(); i++) {
                        ArrayList<CartGoodBean> spuscd = shopCarAdapter.getList().get(i).getSpuscd();
                        for (int j = 0; j < spuscd.size(); j++) {
                            if (spuscd.get(j).isDelete()) {
                                ids += spuscd.get(j).getShopcartproid() + ",";
                            }
                        }
                    }
                    // With nothing marked, edit mode ends locally without a request; otherwise
                    // leaving edit mode waits for deleteSuccess.
                    if (TextUtils.isEmpty(ids)) {
                        type = 0;
                        rightVisible("编辑");
                        cb_shop_car_all.setChecked(isSelect);
                        shopCarAdapter.setType(type);
                    } else {
                        shopCarP.deleCartSpuList(ids);
                    }
                }
            }

    }

    @OnClick(R.id.ll_shop_car_fun)
    void toFull(){
        startActivity(new Intent(getActivity(),FullFreightUI.class));
    }

    @OnClick(R.id.tv_shop_car_to)
    void toGo(){
        // Switches the host TabUI to TAB2 through its static accessor.
        TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB2);
    }

    /**
     * The FullFreightBean callback does nothing on this screen.
     */
    @Override
    public void setFreight(FullFreightBean freightBean) {

    }
}
