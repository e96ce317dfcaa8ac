/*
 * Collects an after-sale return request for one order and hands it to OrderAfterReturnP.
 * prepareData reads the order id, code and price from the starting intent, fills the labels, and
 * binds a four-column image grid to mSelectPath. Two pickers fill in the goods status and the
 * reason, and the confirm button starts the presenter's upload. The presenter reads the form back
 * through the face getters and closes the screen through ReturnSuccess. mSelectPath normally ends
 * in one empty entry, which is removed while the photo picker runs and put back when it returns.
 */
package com.lannevan.zhichengyhd.ui.mine.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.risenb.expand.imagepick.PhotoPicker;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.ImagesAfterAdapter;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.GlideImageLoader;
import com.lannevan.zhichengyhd.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后界面
 */
public class OrderAfterReturnUI extends BaseUI implements OrderAfterReturnP.OrderAfterReturnFace {

    @BindView(R.id.rv_imgs)
    MyRecyclerView grid_imgs;
    @BindView(R.id.tv_ruturnprice)
    TextView tv_ruturnprice;
    @BindView(R.id.goods_status)
    TextView goods_status;
    @BindView(R.id.tv_returnreason)
    TextView tv_returnreason;
    @BindView(R.id.tv_explain)
    EditText et_explain;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * This is the same list object the adapter holds. It is replaced by a new list when photos
     * come back, so the adapter must be given the new list each time.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private OptionsPickerView pvOptionstatus;
    private OptionsPickerView pvOptions;
    private ImagesAfterAdapter<String> imagesAdapter;
    private List<String> optionsItemstatus = new ArrayList<String>();
    private List<String> optionsItems = new ArrayList<String>();
    private String orderid;
    private String code;
    private String price;
    private int index = 0;
    private OrderAfterReturnP orderAfterReturnP;
    private String imgs;
    /**
     * Holds 1 for goods received and 2 for the other choice. It stays null until the status picker
     * is used, which makes the presenter's first check reject the form.
     */
    private String skustatus;

    @Override
    protected void back() {
        finish();
    }


    @Override
    protected void setControlBasis() {
        setTitle("售后");

    }

    @Override
    protected void prepareData() {
        orderid = getIntent().getStringExtra("orderid");
        code = getIntent().getStringExtra("code");
        price = getIntent().getStringExtra("price");
        tv_code.setText(code);
        // Adds the trailing empty entry before the adapter first sees the list.
        mSelectPath.add("");
        tv_ruturnprice.setText("¥" + Constans.formatPrice(price));
        // The presenter reads form values back from this activity through the face methods.
        orderAfterReturnP = new OrderAfterReturnP(this, getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        grid_imgs.setLayoutManager(gridLayoutManager);
        imagesAdapter = new ImagesAfterAdapter<String>();
        imagesAdapter.setActivity(this);
        grid_imgs.setAdapter(imagesAdapter);
        imagesAdapter.setImagePick(new ImagesAfterAdapter.ImagePick() {
            @Override
            public void pickImage() {
                // The empty entry is removed so the picker is preselected with real paths only;
                // maxPickSize caps the selection at three.
                mSelectPath.remove("");
                PhotoPicker.init(new GlideImageLoader(), null);
                PhotoPicker.load()
                        .showCamera(true)
                        .gridColumns(3)
                        .multi()
                        .selectedPaths(mSelectPath)
                        .maxPickSize(3)
                        .start(OrderAfterReturnUI.this);
            }
        });
        // The adapter keeps this list, so later changes need notifyDataSetChanged before they
        // show.
        imagesAdapter.setList(mSelectPath);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the empty entry back when the picker closed without a result. When a result does
        // arrive, onActivityResult runs before onResume and has already appended the entry, so the
        // contains check prevents a second one.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
            if (imagesAdapter != null) {

                imagesAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.rl_reason, R.id.rl_status})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_status:
                // The option list is cleared and refilled on each tap, so repeated taps do not
                // duplicate entries; a new picker is also built each time.
                optionsItemstatus.clear();
                optionsItemstatus.add("已收到货");
                optionsItemstatus.add("未收到货");
                pvOptionstatus = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        index = options1;
                        String tx = optionsItemstatus.get(options1);
                        // Maps the chosen label to the code sent with the request. For example,
                        // choosing the second option gives 2.
                        if (tx.equals("已收到货")) {
                            skustatus = "1";
                        } else {
                            skustatus = "2";
                        }
                        goods_status.setText(tx);
                    }
                })
                        .setCancelColor(Color.GRAY)
                        .setSubmitColor(Color.parseColor("#005b47"))
                        .build();
                pvOptionstatus.setPicker(optionsItemstatus);
                pvOptionstatus.show();
                break;
            case R.id.rl_reason:
                optionsItems.clear();
                optionsItems.add("信息填写错误，重新购买");
                optionsItems.add("选错商品了");
                optionsItems.add("商品未按约定时间配货");
                optionsItems.add("商品缺货，无法购买");
                optionsItems.add("其他");
                pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        index = options1;
                        String tx = optionsItems.get(options1);
                        // The reason is kept only as the label's text; getReason reads it back
                        // from tv_returnreason.
                        tv_returnreason.setText(tx);
                    }
                })
                        .setCancelColor(Color.GRAY)
                        .setSubmitColor(Color.parseColor("#005b47"))
                        .build();
                pvOptions.setPicker(optionsItems);
                pvOptions.show();
                break;
            case R.id.tv_sure:
                // Makes sure the presenter receives a list, since it calls size on it.
                if (mSelectPath == null) {
                    mSelectPath = new ArrayList<String>();
                }
                orderAfterReturnP.uploads(mSelectPath);
                break;
        }
    }

    @Override
    public String getSkustatus() {
        return skustatus;
    }

    @Override
    public String getReason() {
        return tv_returnreason.getText().toString();
    }

    @Override
    public String getImgs() {
        return imgs;
    }

    @Override
    public String getExplain() {
        return et_explain.getText().toString();
    }

    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public void ReturnSuccess() {
        // Called by the presenter after the return request succeeds; it closes the screen.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 201 with RESULT_OK is handled. The extra replaces the whole list, the
        // empty entry is appended, and the adapter is pointed at the new list.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            mSelectPath = data.getStringArrayListExtra("select_result");
            mSelectPath.add("");
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.ui_afterreturn;
    }
}
