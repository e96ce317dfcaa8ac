/*
 * Lists point-rule texts in a ListView, numbering each row from 1. getView reuses a recycled row
 * through the holder kept in its tag, and fills the rule text from the bean at that position.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.IntegerRuleBean;

import java.util.ArrayList;

/**
 * 积分规则adapter
 */
public class IntegerRuleAdpter extends BaseAdapter {
    Context context;
    ArrayList<IntegerRuleBean> list;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return list == null ? 0 : list.size();
    }

    class ViewHodler {
        TextView tv_rule;
    }

    public IntegerRuleAdpter(Context context, ArrayList<IntegerRuleBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return list == null ? 0 : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = null;
        // A row is inflated only when none is recycled; the holder saved as the tag spares
        // findViewById calls when the row is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_integerrule, null);
            hodler = new ViewHodler();
            hodler.tv_rule = (TextView) convertView.findViewById(R.id.tv_rule);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // Position is zero-based, so position 0 with content "Daily login" shows "1.Daily login".
        hodler.tv_rule.setText((position + 1) + "." + list.get(position).getContent());
        return convertView;
    }
}
