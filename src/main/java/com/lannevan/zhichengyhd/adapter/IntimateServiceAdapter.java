/*
 * Shows service categories, each row a title above a four-column grid of its child services.
 * ViewHolder binds its views with ButterKnife in reflectionView. prepareData sets the title,
 * builds a fresh grid and IntimateServiceChildAdapter from the bean's SnewsClassList, and installs
 * a click handler. Tapping a child opens WebviewUI with the child's name as the title and a
 * details address built from the child's id.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntimateServiceBean;
import com.lannevan.zhichengyhd.ui.WebviewUI;

import java.util.List;

public class IntimateServiceAdapter<T extends IntimateServiceBean> extends BaseRecyclerAdapter {

     @Override
     protected BaseViewHolder loadView(Context context, int type) {
          View inflate = LayoutInflater.from(context).inflate(R.layout.intimateservice_item, null);
          inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
          return new ViewHolder(inflate);
     }

     class ViewHolder extends BaseViewHolder<T> {

          @BindView(R.id.tv_type)
          TextView tv_type;
          @BindView(R.id.rv_childservice)
          RecyclerView rv_childservice;

          public ViewHolder(View itemView) {
               super(itemView);
          }

          @Override
          protected void initHead(BaseHeadBean bannerBean) {

          }

          @Override
          protected void initFoot(BaseFootBean footBean) {

          }

          @Override
          protected void reflectionView(View view) {
               ButterKnife.bind(ViewHolder.this, view);
          }

          @Override
          protected void prepareData() {
               tv_type.setText(bean.getName());

               // Kept final so the click handler below reads positions from this same list, the
               // one handed to the child adapter.
               final List<IntimateServiceBean.SnewsClassListBean> lists = bean.getSnewsClassList();

               // Four columns, filled from top to bottom: with nine children the grid has three
               // rows, and the last row holds one item.
               GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
               layoutManager.setReverseLayout(false);
               layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
               rv_childservice.setLayoutManager(layoutManager);

               IntimateServiceChildAdapter<IntimateServiceBean.SnewsClassListBean> adapter = new IntimateServiceChildAdapter<>();
               adapter.setActivity(getActivity());
               adapter.setList(lists);
               rv_childservice.setAdapter(adapter);

               adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                         // The row's activity serves both as the Intent's context and as the
                         // caller that starts it.
                         Intent i = new Intent(getActivity(), WebviewUI.class);
                         i.putExtra("title", lists.get(position).getName());
                         // The address is the host string resource, then the intimateService
                         // details path, then the child's id, so id 12 ends in "?id=12".
                         i.putExtra("url", getActivity().getResources().getString(R.string.service_host_address) + "/api/app/details/intimateService?id=" + lists.get(position).getId());
                         getActivity().startActivity(i);
                    }
               });


          }


     }
}
