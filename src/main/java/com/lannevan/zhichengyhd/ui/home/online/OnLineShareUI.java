/*
 * Screen that lists goods for either the activity zone or a recommendation topic, chosen by the
 * Intent's integer "type" extra. It also shows a count beside a right-hand header icon that jumps
 * to a tab of TabUI. setControlBasis reads the type and sets up the adapter, then prepareData
 * creates the presenter and starts the matching load. The count is refreshed from onResume and
 * from EventBus events. The screen registers with EventBus in setControlBasis and unregisters in
 * onDestroy.
 */
package com.lannevan.zhichengyhd.ui.home.online;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.OnlineShareAdapter;
import com.lannevan.zhichengyhd.beans.GoodThemeBean;
import com.lannevan.zhichengyhd.enums.EnumTAB;
import com.lannevan.zhichengyhd.ui.BaseUI;
import com.lannevan.zhichengyhd.ui.TabUI;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.utils.DataSynEvent;
import com.lannevan.zhichengyhd.utils.LoadOver;
import com.lannevan.zhichengyhd.utils.OnLoadOver;
import com.lannevan.zhichengyhd.utils.UIManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明 爆款推荐/活动专区/热销
 */
public class OnLineShareUI extends BaseUI implements OnLoadOver,OnLineShareP.OnLineShareFace{
  @BindView(R.id.rv_online_share)
  RecyclerView rv_online_share;//爆款推荐/活动专区专区/热销


  @BindView(R.id.tv_good_count)
  TextView tv_good_count;

  private OnLineShareP onLineShareP;
  private OnlineShareAdapter<GoodThemeBean> onlineShareAdapter;

  private int type;//8：活动专区；0：爆款推荐
  @Override
  protected void back() {
    finish();
  }

  @Override
  protected int getLayout() {
    return R.layout.ui_online_share;
  }

  @Override
  protected void setControlBasis() {
    setTitle(getIntent().getStringExtra("title"));
    EventBus.getDefault().register(this);
    rightVisible(R.drawable.car);
    // Defaults to 0 when the extra is absent, which selects the topic load.
    type=getIntent().getIntExtra("type",0);
    // Hands this screen to LoadOver as its OnLoadOver listener, whose onLoadOver scrolls the list
    // back to the top.
    new LoadOver(getActivity(),this);
    initAdapter();
  }

  @Override
  protected void prepareData() {
    onLineShareP=new OnLineShareP(this,getActivity());
    // Only 8 and 0 start a load. Any other type leaves the list empty, although initAdapter still
    // styles it as adapter type 1.
    if (type==8){
      onLineShareP.getXPActivity();//活动专区分类商品
    }else {
      if(type==0){
        onLineShareP.getMoreTopicSku2();//爆款推荐/活动专区 自选分类专区商品
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataSynEvent(DataSynEvent event) {
    Log.e("hhahhhhdhsh","event---->");
    // Only events whose type string is "1" trigger a count refresh. The call needs onLineShareP,
    // which prepareData creates.
    if ("1".equals(event.type)) {
      onLineShareP.getCount();
    }

  }




  private void initAdapter() {
    LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_online_share.setLayoutManager(manager);
    onlineShareAdapter =new OnlineShareAdapter<>();
    onlineShareAdapter.setActivity(getActivity());
    rv_online_share.setAdapter(onlineShareAdapter);
    if (type==8){
      onlineShareAdapter.setType(2);//活动专区
    }else {
      onlineShareAdapter.setType(1);//爆款推荐
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    // The count is fetched only when the application's getC() value is non-empty.
    if (!TextUtils.isEmpty(this.application.getC())){
      onLineShareP.getCount();
    }
  }

  @Override
  public void onLoadOver() {
    rv_online_share.scrollToPosition(0);
  }

  @Override
  public String getShopId() {
    return Constans.shopBean==null?"":Constans.shopBean.getShopid();
  }


  @Override
  public String getType() {
    return String.valueOf(type);
  }

  @Override
  public String getTopicid() {
    return getIntent().getStringExtra("topicid");
  }
  @Override
  public void setResult(ArrayList<GoodThemeBean> list) {
    onlineShareAdapter.setList(list);
  }

  @Override
  public void setShopCount(String count) {
    // Exactly "0" hides the count; any other string, such as "3", is shown as text.
    if("0".equals(count)){
      tv_good_count.setVisibility(View.GONE);
    }else {
      tv_good_count.setVisibility(View.VISIBLE);
      tv_good_count.setText(count);
    }
  }

  @OnClick({R.id.ll_right})
  void rightClick(View view){
    UIManager.getInstance().popOtherActivity(TabUI.class);
    TabUI.getTabUI().setCurrentTabByTag(EnumTAB.TAB5);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
