/*
 * Abstract holder base that binds annotated view fields through ButterKnife in reflectionView and
 * leaves prepareData for each subclass to implement.
 */
package com.lannevan.zhichengyhd.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;

public abstract class MyBaseViewHold extends BaseViewHolder {
	
	
	
	public MyBaseViewHold(View itemView) {
		super(itemView);
	}

	@Override
	protected void reflectionView(View view) {
		// 反射
		ButterKnife.bind(this, view);
	}

	@Override
	protected abstract void prepareData();
}
