/*
 * Shows a list of themed topics. Each row has a cover image, a title, a "more" link and a
 * horizontal strip of products built by HomeThemeChildAdapter. The adapter-wide type field picks
 * which screen a tap on the cover or on the "more" link opens, and it is read when the tap
 * happens, so setType affects every row. Each bind creates a fresh child adapter from the bean's
 * skulist, and a tap on a product opens GoodUI with that product's id and type.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.HomeThemeBean;
import com.lannevan.zhichengyhd.ui.home.GoodUI;
import com.lannevan.zhichengyhd.ui.home.fruits.SeasonFruitsUI;
import com.lannevan.zhichengyhd.ui.home.online.OnLineShareUI;
import com.lannevan.zhichengyhd.ui.home.poop.PoopSellUI;

/**
 * 首页textTheme信息
 */
public class HomeThemeAdapter<T extends HomeThemeBean> extends BaseRecyclerAdapter<T> {

    /**
     * Chooses where row taps go: 0 opens OnLineShareUI, 1 opens PoopSellUI, and 2 and 3 open
     * SeasonFruitsUI; any other value makes those taps do nothing.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_hometheme, null);
        // Inflating with a null parent drops the root layout's XML params, so full width and
        // content height are set here by hand.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    /**
     * Holder for one theme row; its fields are filled by the matching ViewBinding class through
     * ButterKnife.bind.
     */
    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_theme_img)
        ImageView iv_theme_img;//图片
        @BindView(R.id.tv_theme_title)
        TextView tv_theme_title;//标题
        @BindView(R.id.rv_home_theme)
        RecyclerView rv_home_theme;//商品信息列表

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.tv_theme_more)
        TextView tv_theme_more;//更多

        /**
         * Rows have no header or footer content, so both hooks are left empty.
         */
        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // The cover URL is the image-host string resource with the bean's topicimg appended;
            // good_default shows while the image loads and again if loading fails.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getTopicimg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_theme_img);
            tv_theme_title.setText(bean.getTopictitle());
            // All four branches pass the title and the topicid, with the id turned into a String
            // by concatenation. Only type 0 adds a "type" extra as the int 0, types 2 and 3 add it
            // as the String "2" or "3", and type 1 adds none, so the kind of that extra differs
            // from screen to screen.
            tv_theme_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        Intent intent = new Intent(getActivity(), OnLineShareUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", 0);
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(getActivity(), PoopSellUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", type + "");
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", type + "");
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    }
                }
            });
            // Repeats the "more" link's dispatch, so tapping the cover opens the same screen with
            // the same extras.
            iv_theme_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        Intent intent = new Intent(getActivity(), OnLineShareUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", 0);
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(getActivity(), PoopSellUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", type + "");
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(getActivity(), SeasonFruitsUI.class);
                        intent.putExtra("title", bean.getTopictitle());
                        intent.putExtra("type", type + "");
                        intent.putExtra("topicid", bean.getTopicid() + "");
                        getActivity().startActivity(intent);
                    }
                }
            });
            // The product strip scrolls sideways; a new layout manager and child adapter are made
            // on every bind, so the strip always reflects the current bean's skulist.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_home_theme.setLayoutManager(manager);
            HomeThemeChildAdapter adapter = new HomeThemeChildAdapter();
            adapter.setActivity(getActivity());
            adapter.setList(bean.getSkulist());
            rv_home_theme.setAdapter(adapter);
            // position indexes bean.getSkulist(), the same list handed to the child adapter, so
            // the id and type come from the tapped product; both are sent as Strings.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodUI.class);
                    intent.putExtra("id", bean.getSkulist().get(position).getSkuid() + "");
                    intent.putExtra("type", bean.getSkulist().get(position).getType() + "");
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            // Fills this holder's @BindView fields from the row view; prepareData dereferences
            // them, so they must be bound before it runs.
            ButterKnife.bind(this, view);
        }
    }
}
