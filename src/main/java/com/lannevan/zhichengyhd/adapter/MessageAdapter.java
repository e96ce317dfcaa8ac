/*
 * Shows messages, each with an unread dot, title, send time, content and a delete button revealed
 * by swiping. Deletion goes to a Delete callback set with setDelete, which receives the message id
 * and row position; the adapter itself removes nothing. Tapping a row marks it read in the list,
 * redraws, and opens the detail screen. The adapter-wide swipeLayouts list tracks rows that are
 * open, so that starting to open one row closes the others first.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.MessageBean;
import com.lannevan.zhichengyhd.ui.home.message.MessageDetialUI;
import com.lannevan.zhichengyhd.views.SwipeLayout;

import java.util.ArrayList;

public class MessageAdapter<T extends MessageBean> extends BaseRecyclerAdapter<T> {
    /**
     * Null until setDelete is called; taps on delete do nothing while it is null.
     */
    private Delete delete;
    /**
     * Shared by all holders of this adapter: a row is added when it opens and removed when it
     * closes, so the list holds the rows open now.
     */
    ArrayList<SwipeLayout> swipeLayouts = new ArrayList<>();

    public void setDelete(Delete delete) {
        this.delete = delete;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    /**
     * Each holder listens to its own row's swipe events to keep swipeLayouts current.
     */
    class ViewHolder extends BaseViewHolder<T> implements SwipeLayout.OnSwipeStateChangeListener {
        @BindView(R.id.sl_message_item)
        SwipeLayout sl_message_item;        //滑动使用
        @BindView(R.id.iv_message_read)
        ImageView iv_message_read;
        @BindView(R.id.ll_message_item)
        LinearLayout ll_message_item;
        @BindView(R.id.tv_message_type)
        TextView tv_message_type;
        @BindView(R.id.tv_message_time)
        TextView tv_message_time;
        @BindView(R.id.tv_message_content)
        TextView tv_message_content;
        @BindView(R.id.tv_message_delete)
        TextView tv_message_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void prepareData() {
            // Listeners are set again on every bind so a recycled holder acts for the item it
            // currently shows.
            sl_message_item.setOnSwipeStateChangeListener(this);
            ll_message_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status "0" is the value that hides the dot below; the change is made on the
                    // list item, and the redraw hides the dot before the detail screen opens.
                    list.get(position).setStatus("0");      //进入详情后 标志改已读
                    notifyDataSetChanged();
                    Intent intent = new Intent(getActivity(), MessageDetialUI.class);
                    intent.putExtra("id", bean.getId());
                    // The title extra is read back from the shown text, trimmed, which holds the
                    // bean's title.
                    intent.putExtra("title", tv_message_type.getText().toString().trim());
                    getActivity().startActivity(intent);
                }
            });
            // Only status "0" hides the dot; any other value, null included, shows it.
            if ("0".equals(bean.getStatus())) {
                iv_message_read.setVisibility(View.GONE);
            } else {
                iv_message_read.setVisibility(View.VISIBLE);
            }
            tv_message_type.setText(bean.getTitle());
            tv_message_time.setText(bean.getSendtime());
            tv_message_content.setText(bean.getContent());
            tv_message_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delete != null) {
                        // Passes the id and the row position; updating the list and the view is
                        // left to the callback.
                        delete.delete(bean.getId(), position);
                    }
                }
            });
        }

        /**
         * Drops a closed row so a later closeSwipeLayout does not close it again.
         */
        @Override
        public void onClose(SwipeLayout layout) {
            if (swipeLayouts.contains(layout)) {
                swipeLayouts.remove(layout);
            }
        }

        /**
         * Closes every row recorded as open before this one finishes opening, so other rows slide
         * shut.
         */
        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeSwipeLayout();
        }

        /**
         * The contains check keeps each layout in the list once, even if it reports open twice.
         */
        @Override
        public void onOpen(SwipeLayout layout) {
            if (!swipeLayouts.contains(layout)) {
                swipeLayouts.add(layout);
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        /**
         * Each close may later report back through onClose, which removes that row from the list.
         */
        private void closeSwipeLayout() {
            for (SwipeLayout s : swipeLayouts) {
                s.close();
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, which gets the message id and row position.
     */
    public interface Delete {
        void delete(String id, int position);
    }
}
