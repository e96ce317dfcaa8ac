/*
 * Lists the user's messages in an XRecyclerView with pull-to-refresh, load-more and per-row
 * delete. The pager field is the only paging state: refresh resets it to 1 and load-more
 * increments it. The presenter reads pager through getPager when it sends the request, then calls
 * setResult or addResult depending on whether that page was 1. Every request asks for ten items,
 * the value getSize returns.
 */
package com.lannevan.zhichengyhd.ui.home.message;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.risenb.expand.xrecyclerview.XRecyclerView;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.MessageAdapter;
import com.lannevan.zhichengyhd.beans.MessageBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 说明 消息提醒
 */

public class MessageUI extends BaseUI implements MessageP.MessageFace,XRecyclerView.LoadingListener,MessageAdapter.Delete{
  @BindView(R.id.rv_message)
  XRecyclerView rv_message;//消息提醒

  private MessageP messageP;
  private MessageAdapter<MessageBean> messageAdapter;
  private int pager=1;
  @Override
  protected void back() {
    finish();
  }

  @Override
  protected int getLayout() {
    return R.layout.ui_message;
  }

  @Override
  protected void setControlBasis() {
    setTitle("消息提醒");
    initAdapter();
  }

  @Override
  protected void prepareData() {
    messageP=new MessageP(this,getActivity());
    messageP.queryMessages();
  }

  private void initAdapter() {
    LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_message.setLayoutManager(manager);
    messageAdapter =new MessageAdapter<>();
    messageAdapter.setActivity(getActivity());
    rv_message.setAdapter(messageAdapter);
    rv_message.setLoadingListener(this);
    messageAdapter.setDelete(this);
  }

  @Override
  public int getPager() {
    return pager;
  }

  @Override
  public String getSize() {
    return "10";
  }

  @Override
  public void deleteSuccess(int position) {
    // position is the index the adapter passed to delete; the row is removed from the adapter's
    // list and the whole list is redrawn.
    messageAdapter.getList().remove(position);
    messageAdapter.notifyDataSetChanged();
  }

  @Override
  public void setResult(ArrayList<MessageBean> list) {
    messageAdapter.setList(list);
    rv_message.refreshComplete();
  }

  @Override
  public void addResult(ArrayList<MessageBean> list) {
    messageAdapter.addList(list);
    rv_message.loadMoreComplete();
  }

  @Override
  public void loadFail() {
    // A failed load-more gives its page back, so the next one asks for the same page.
    if(pager>1){
      pager--;
    }
    // Both indicators are stopped because the failure callback does not say whether a refresh or a
    // load-more was running. Example: on page 3, load-more sets pager to 4; if that fails, pager
    // returns to 3, so the next load-more asks for page 4 again.
    rv_message.refreshComplete();
    rv_message.loadMoreComplete();
  }

  @Override
  public void onRefresh() {
    pager=1;
    messageP.queryMessages();
  }

  @Override
  public void onLoadMore() {
    pager++;
    messageP.queryMessages();
  }

  @Override
  public void delete(String MessageId, int position) {
    messageP.deleteMessageById(MessageId,position);
  }
}
