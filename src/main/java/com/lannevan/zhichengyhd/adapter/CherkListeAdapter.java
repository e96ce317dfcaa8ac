/*
 * Lists clerk entries; each row shows an avatar, a nickname, a time and a content text taken from
 * the row's bean. loadView inflates the row and wraps it in a holder. The holder binds its views,
 * and prepareData then loads the avatar with Glide and fills the three texts.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.ClerkInfoListBean;
import com.lannevan.zhichengyhd.utils.GlideRoundTransform;

public class CherkListeAdapter<T extends ClerkInfoListBean> extends BaseRecyclerAdapter {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null parent makes the inflater ignore the root's layout attributes, so width and
        // height are set on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cherkinfo, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return  new ViewHolder(view);
    }
    class ViewHolder extends BaseViewHolder<T>{

        @BindView(R.id.cherkimg)
        ImageView cherkimg;

        @BindView(R.id.clerk_name)
        TextView clerk_name;

        @BindView(R.id.clerk_time)
        TextView clerk_time;

        @BindView(R.id.clerk_content)
        TextView clerk_content;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // This must run before prepareData, which writes to these fields.
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // The image address is the service_host_address_img string resource followed by the
            // bean's userimg value. The same drawable serves while loading and on failure, and the
            // loaded bitmap passes through GlideRoundTransform before landing in cherkimg. The
            // adapter's getActivity() supplies both the Glide context and the resources.
            Glide.with(CherkListeAdapter.this.getActivity())
                    .load(CherkListeAdapter.this.getActivity().getResources().getString(R.string.service_host_address_img)+bean.getUserimg())
                    .error(R.drawable.detail_hair)
                    .placeholder(R.drawable.detail_hair)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(CherkListeAdapter.this.getActivity())})
                    .into(cherkimg);
            clerk_name.setText(bean.getNickname());
            clerk_content.setText(bean.getContent());
            clerk_time.setText(bean.getCreatetime());
        }
    }
}
