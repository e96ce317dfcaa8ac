/*
 * Lists activities, one row per FreeEatBean, showing the activity image, name, shop, date span and
 * a sign-up button. The holder fills each row from its bean in prepareData. A tap on the button is
 * passed to the SignUp callback set on the adapter, which receives the activity id and SKU id as
 * strings. The bean's isIsactbuy flag decides both the button's look and whether a tap is passed
 * on.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.FreeEatBean;

public class FreeEatrAdapter<T extends FreeEatBean> extends BaseRecyclerAdapter<T> {
    /**
     * Optional; while it is null, taps on the button do nothing.
     */
    private SignUp signUp;
    public void setSignUp(SignUp signUp){
        this.signUp = signUp;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_eat, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.mz_free_eat)
        ImageView mz_free_eat;
        @BindView(R.id.tv_free_eat_counter)
        TextView tv_free_eat_counter;
        @BindView(R.id.tv_free_eat_eroll)
        TextView tv_free_eat_eroll;
        @BindView(R.id.tv_free_et_name)
        TextView tv_free_et_name;
        @BindView(R.id.tv_free_et_name_and_time)
        TextView tv_free_et_name_and_time;
        @BindView(R.id.lin_freeitem)
        LinearLayout lin_freeitem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image URL is the configured image host string followed by the bean's relative
            // image path; the default picture shows while loading and on failure.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img)+bean.getActivityimg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(mz_free_eat);
            tv_free_eat_eroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // bean is read when the button is tapped, not when the row is bound. The
                    // callback runs only while isIsactbuy is true, which matches the green "报名"
                    // (sign up) label set below; a gray "已报名" (signed up) row ignores taps.
                    if(signUp!=null&&bean.isIsactbuy()){
                        signUp.sign(""+bean.getActivityid(),""+bean.getSkuid());
                    }
                }
            });
            if(bean.isIsactbuy()){
                tv_free_eat_eroll.setText("报名");
                tv_free_eat_eroll.setBackgroundResource(R.drawable.sp_circle_green);
            }else{
                tv_free_eat_eroll.setText("已报名");
                tv_free_eat_eroll.setBackgroundResource(R.drawable.sp_circle_gray);
            }
            tv_free_et_name.setText(bean.getActivityname());
            // Dashes become slashes and only the first ten characters of each time string are
            // kept, so both strings must hold at least ten characters or substring throws.
            tv_free_et_name_and_time.setText(bean.getShopname()+"   "+bean.getStarttimetr().replace("-","/").substring(0,10)
            +"-"+bean.getEndtimetr().replace("-","/").substring(0,10));
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

    /**
     * activityid receives the activity id and agoodid receives the SKU id.
     */
    public interface SignUp{
        void sign(String activityid,String agoodid);
    }
}
