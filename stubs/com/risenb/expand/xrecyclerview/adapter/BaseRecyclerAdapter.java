// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.xrecyclerview.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：子类在 loadView 里给出每行的 BaseViewHolder。
 * list 在 setList 之前是 null；setList 保留传入的列表本身（调用方之后改它再 notifyDataSetChanged 即可），
 * addList 追加到它后面。子类若让 getItemCount 超出列表，多出的行 bean 为 null。
 * 点一行回调 OnItemClickListener.onItemClick(行视图, 位置)。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected List<T> list;
    private FragmentActivity activity;
    private OnItemClickListener onItemClickListener;

    protected abstract BaseViewHolder loadView(android.content.Context context, int viewType);

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<T> more) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(more);
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return (ArrayList<T>) list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return loadView(parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.bind(list != null && position < list.size() ? list.get(position) : null, position);
    }
}
