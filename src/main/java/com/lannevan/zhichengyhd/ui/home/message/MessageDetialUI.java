/*
 * Shows one message's detail in a vertical list, taking the title and message id from the
 * launching Intent's "title" and "id" extras. setControlBasis builds the RecyclerView adapter.
 * Then prepareData creates the presenter and starts the fetch, which calls back into getId and
 * setResult.
 */
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.MessageDetialAdapter;
import com.lannevan.zhichengyhd.beans.MessageDetialBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 说明  消息详情
 */

public class MessageDetialUI extends BaseUI implements MessageDetialP.MessageDetialFace {

  @BindView(R.id.rv_message_detial)
  RecyclerView rv_message_detial;

  private MessageDetialP messageDetialP;

  private LinearLayoutManager linearLayoutManager;//消息适配器的布局
  private MessageDetialAdapter<MessageDetialBean> messageDetialAdapter;//消息适配器

  @Override
  protected void back() {
    finish();
  }

  @Override
  protected int getLayout() {
    return R.layout.ui_message_detial;
  }

  @Override
  protected void setControlBasis() {
    setTitle(getIntent().getStringExtra("title"));
    initAdapter();
  }

  @Override
  protected void prepareData() {
    messageDetialP = new MessageDetialP(this, getActivity());
    messageDetialP.queryMessagesById();
  }

  /**
   * This must run before setResult is delivered, because setResult writes into
   * messageDetialAdapter and would fail on a null field.
   */
  private void initAdapter() {
    linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_message_detial.setLayoutManager(linearLayoutManager);
    messageDetialAdapter = new MessageDetialAdapter<>();
    rv_message_detial.setAdapter(messageDetialAdapter);
  }

  @Override
  public String getId() {
    // Returns null when the Intent carries no "id" extra, and that value goes straight into the
    // request.
    return getIntent().getStringExtra("id");
  }

  @Override
  public void setResult(ArrayList<MessageDetialBean> list) {
    messageDetialAdapter.setList(list);
  }
}
