/*
 * Feeds a list widget exactly two rows of the item_mine_childeat layout with no data bound to
 * them, and each position doubles as the item value and the id.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lannevan.zhichengyhd.R;

public class Mine_EatChildAdpter extends BaseAdapter {

    Context context;

    public Mine_EatChildAdpter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return i;

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        // A fresh row is inflated only when no recycled view is offered. The empty holder stored
        // as its tag is read back when the view is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_mine_childeat, null);
            hodler = new ViewHodler();
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        return view;
    }

    class ViewHodler {

    }
}
