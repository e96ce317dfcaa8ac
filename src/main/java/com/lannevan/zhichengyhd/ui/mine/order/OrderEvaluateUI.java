/*
 * Screen for rating a finished order: the shop, the clerk when the order has one, and each item in
 * the order. On start it asks OrderDetailsP for the order. Its setResult callback fills the shop
 * and clerk views, decides whether the "more" link shows, and gives the item list to
 * OrderEvaluateAdapter. Listeners copy the star ratings and the show-name checkbox into int
 * fields, and the getters of both presenter interfaces read those fields and the text boxes.
 * Photos for an item go from PhotoPicker through onActivityResult to an upload in OrderEvaluateP,
 * and setImages stores a path list on the item picked last.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.risenb.expand.imagepick.PhotoPicker;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.OrderEvaluateAdapter;
import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.mine.order.fragment.OrderDetailsP;
import com.lannevan.zhichengyhd.utils.GlideImageLoader;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价
 * 
 */
public class OrderEvaluateUI extends BaseUI implements OrderDetailsP.OrderDetailsFace,OrderEvaluateP.OrderEvaluateFace {

    @BindView(R.id.rv_evalutelist)
    MyRecyclerView rv_evalutelist;
    @BindView(R.id.iv_clerkimgurl)
    ImageView iv_clerkimgurl;
    @BindView(R.id.tv_cherkname)
    TextView tv_cherkname;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_cherkcontent)
    EditText et_cherkcontent;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rb_shopscore)
    RatingBar rb_shopscore;
    @BindView(R.id.et_shopcontent)
    EditText et_shopcontent;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ck_evalute)
    CheckBox ck_evalute;
    @BindView(R.id.lin_clerk)
    LinearLayout lin_clerk;
    @BindView(R.id.rb_cherkscore)
    RatingBar rb_cherkscore;

    private OrderDetailsP orderDetailsP;
    private OrderEvaluateP orderEvaluateP;
    private OrderEvaluateAdapter<OrderDetailsBean.ChildrenBean> evaluateAdapter;
    /**
     * Index of the adapter item whose photo picker was opened most recently; setImages writes into
     * that item.
     */
    private int position = 0;
    /**
     * Replaced wholesale by the picker's result in onActivityResult.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private String orderid, json, shopid;
    /**
     * Scores are whole stars, because the rating floats are cast and truncated. showname is 1 when
     * the checkbox is checked, otherwise 0. clerkid and transportMode stay 0 until setResult
     * stores the order's values.
     */
    private int cherkscore, shopscore, clerkid, showname, transportMode;
    /**
     * Set once the "more" link is tapped; it keeps setResult from showing the link again.
     */
    private boolean ismore = false;

    @Override
    protected int getLayout() {
        return R.layout.ui_orderevaluate;
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("评价");
    }

    @Override
    protected void prepareData() {
        // Stored before the details request starts, since getOrderid returns this field.
        orderid = getIntent().getStringExtra("orderid");
        orderDetailsP = new OrderDetailsP(this, getActivity());
        orderDetailsP.get_orderdetails();
        orderEvaluateP = new OrderEvaluateP(this, getActivity());
        // Seeded from the bars' current stars so that an untouched bar still yields a score; for
        // example, 3.5 becomes 3.
        cherkscore = (int) rb_cherkscore.getStar();
        shopscore = (int) rb_shopscore.getStar();
        initAdapter();
        rb_cherkscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                cherkscore = (int) RatingCount;
            }
        });
        rb_shopscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                shopscore = (int) RatingCount;
            }
        });
        ck_evalute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showname = 1;
                } else {
                    showname = 0;
                }
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_evalutelist.setLayoutManager(linearLayoutManager);
        evaluateAdapter = new OrderEvaluateAdapter<>();
        evaluateAdapter.setActivity(getActivity());
        // The adapter's iscount flag starts false and only becomes true when the "more" link is
        // tapped.
        evaluateAdapter.iscount = false;
        rv_evalutelist.setAdapter(evaluateAdapter);
        evaluateAdapter.setImagePick(new OrderEvaluateAdapter.ImagePick() {
            @Override
            public void pickImage(int p) {
                // Remembered so that setImages later attaches the image paths to this item.
                position = p;
                // Drops one empty-string entry, the same kind of entry that setImages appends.
                mSelectPath.remove("");
                // 图片选择
                PhotoPicker.init(new GlideImageLoader(), null);
                // Allows up to 3 images in a 3-column grid with a camera option; the selection
                // returns through onActivityResult.
                PhotoPicker.load().showCamera(true).gridColumns(3).multi().maxPickSize(3).start(OrderEvaluateUI.this);
            }
        });
    }

    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public String getShopid() {
        return shopid;
    }

    @Override
    public String getCommentstr() {
        // Collects each item's getComment value in adapter order and serialises the list as a JSON
        // array, so two items give a two-element array. If the list is null, the json from an
        // earlier call is returned, which is null before any call.
        ArrayList<OrderDetailsBean.ChildrenBean> dataList = evaluateAdapter.getList();
        if (null != dataList) {
            ArrayList<Object> jsonList = new ArrayList<>();
            for (OrderDetailsBean.ChildrenBean childrenBean : dataList) {
                jsonList.add(childrenBean.getComment());
            }
            Gson gson = new Gson();
            json = gson.toJson(jsonList);
            Log.e("=====json==", json);
        }
        return json;
    }

    @Override
    public String getShopstar() {
        // Ints become strings for the request, so a score of 4 is sent as "4".
        return shopscore + "";
    }

    @Override
    public String getShopcontent() {
        return et_shopcontent.getText().toString();
    }

    @Override
    public String getClerkid() {
        return clerkid + "";
    }

    @Override
    public String getClerkstar() {
        return cherkscore + "";
    }

    @Override
    public String getClerkcontent() {
        return et_cherkcontent.getText().toString();
    }

    @Override
    public String getShowname() {
        return showname + "";
    }

    @Override
    public void Success() {
        makeText("评论成功");
        finish();
    }

    @Override
    public void setImages(ArrayList<String> imgpaths, String imageUrl) {
        // An empty string is appended to the list before it is stored on the item.
        imgpaths.add("");
        Log.e("===========wodeimg",""+imgpaths);
        // Writes into the item whose picker was opened last; position is 0 if no picker has been
        // opened yet.
        evaluateAdapter.getList().get(position).setImages(imgpaths);
        evaluateAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_more, R.id.tv_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Sets ismore and iscount, then refetches the details, so the next setResult
                // reloads the list with the link kept hidden.
                ismore = true;
                evaluateAdapter.iscount = true;
                orderDetailsP.get_orderdetails();
                evaluateAdapter.notifyDataSetChanged();
                tv_more.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                // Transport mode 1 submits through get_addcomment; every other value, including
                // the default 0, uses get_addordercomment.
                if (transportMode == 1) {
                    orderEvaluateP.get_addcomment();
                } else {
                    orderEvaluateP.get_addordercomment();
                }
                break;
        }

    }

    @Override
    public void setResult(OrderDetailsBean orderDetailsBean) {
        transportMode = orderDetailsBean.getTransportMode();
        // Mode 1 hides the clerk block. Otherwise it fills the clerk's name, order date, dispatch
        // time and rounded avatar, with the default head image used on error.
        if (transportMode == 1) {
            lin_clerk.setVisibility(View.GONE);
        } else {
            lin_clerk.setVisibility(View.VISIBLE);
            tv_cherkname.setText(orderDetailsBean.getClerkname());
            String orderDate =  orderDetailsBean.get_orderDate();
            String dispatchTime = orderDetailsBean.getDispatchtime();
            tv_time.setText(dispatchTime);
            // Image URLs are the image-host string resource followed by the relative path from the
            // order.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + orderDetailsBean.getClerkimgurl()).
                    error(R.drawable.mine_head).placeholder(R.drawable.mine_head).transform(new GlideRoundTransform(getActivity())).into(iv_clerkimgurl);
            tv_date.setText(orderDate);
        }
        // Kept for getShopid and getClerkid, which the presenters read when submitting.
        shopid = orderDetailsBean.getShopid();
        clerkid = orderDetailsBean.getClerkid();
        tv_shopname.setText(orderDetailsBean.getShopname());
        Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + orderDetailsBean.getShopimgurl()).
                error(R.drawable.good_default).placeholder(R.drawable.good_default).into(iv_shop);
        tv_address.setText(orderDetailsBean.getShopaddress());
        List<OrderDetailsBean.ChildrenBean> list = orderDetailsBean.getChildren();
        // On the first load the link shows unless there is exactly one item, so an empty list also
        // shows it. After "more" has been tapped, it stays hidden.
        if (!ismore) {
            if (list.size() == 1) {
                tv_more.setVisibility(View.GONE);
            } else {
                tv_more.setVisibility(View.VISIBLE);
            }
        } else {
            tv_more.setVisibility(View.GONE);
        }
        evaluateAdapter.setList(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 201 with RESULT_OK, and an empty selection triggers no upload.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            // 获取选择返回的图片
            mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath.size() != 0)
                orderEvaluateP.uploads(mSelectPath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide requests are paused only when this runs on the main thread.
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }
}
