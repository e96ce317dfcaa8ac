package com.lannevan.zhichengyhd.adapter;

/**
 * 购物车不支持配送的商品：与 ShopCarUnsupportGoodAdapter 是同一个列表，直接沿用它
 */
public class ShopCarNonsupportAdapter<T> extends ShopCarUnsupportGoodAdapter<T> {
}
