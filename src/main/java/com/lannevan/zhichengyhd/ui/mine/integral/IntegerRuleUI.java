/*
 * Screen that lists the integral rules. prepareData creates the presenter and asks for the rules.
 * The presenter then calls setResult, which shows them in the ListView through a new adapter.
 */
package com.lannevan.zhichengyhd.ui.mine.integral;

import android.widget.ListView;

import butterknife.BindView;

import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.adapter.IntegerRuleAdpter;
import com.lannevan.zhichengyhd.beans.IntegerRuleBean;
import com.lannevan.zhichengyhd.ui.BaseUI;

import java.util.ArrayList;

/**
 * 积分规则
 */
public class IntegerRuleUI extends BaseUI implements IntegerRuleP.MineIntegerRuleFace {
    @BindView(R.id.integerrule_list)
    ListView integerrule_list;
    /**
     * Built in prepareData with this screen as its callback.
     */
    private  IntegerRuleP integerRuleP;
    IntegerRuleAdpter ruleAdpter;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("积分规则");
    }

    @Override
    protected void prepareData() {
        integerRuleP=new IntegerRuleP(this,getActivity());
        integerRuleP.get_integerrule();
    }

    @Override
    public void setResult(ArrayList<IntegerRuleBean> result) {
        /**
         * listview设置
         */
        ruleAdpter=new IntegerRuleAdpter(this,result);
        // A new adapter is built for each result, so a repeated call replaces the list rather than
        // adding to it.
        integerrule_list.setAdapter(ruleAdpter);
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_intrgerrule;
    }
}
