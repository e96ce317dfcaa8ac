/*
 * Process-wide singleton that relays cart actions to one registered CartCallback. Adapters call
 * getInstance() and then a forwarding method, which runs on whichever callback was set last.
 * Nothing is queued or checked, so setCallback must run before any action; otherwise the call
 * dereferences a null callback and throws.
 */
package com.lannevan.zhichengyhd.ui.shopcar;

/**
 * 购物车各层适配器的操作转给购物车界面（ShopCarFragment）处理。
 * 界面在 setControlBasis 里 setCallback(this)。
 */
public class CartUtils {
    private static CartUtils cartUtils;
    private CartCallback callback;

    private CartUtils() {
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each build their own
     * instance.
     */
    public static synchronized CartUtils getInstance() {
        if (cartUtils == null) {
            cartUtils = new CartUtils();
        }
        return cartUtils;
    }

    /**
     * Replaces any earlier callback, so only one receiver exists at a time.
     */
    public void setCallback(CartCallback callback) {
        this.callback = callback;
    }

    /**
     * 修改商品数量
     *
     * @param shopCartProId 购物车商品id
     * @param spuCount      新的数量
     */
    public void changeCount(String shopCartProId, String spuCount) {
        callback.changeCount(shopCartProId, spuCount);
    }

    /**
     * 删除一件购物车商品
     */
    public void deletepro(String shopCartProId) {
        callback.deletepro(shopCartProId);
    }

    /**
     * 勾选一件商品
     *
     * @param isSelcted "1" 选中 "0" 取消
     */
    public void selcartselcart(String shopCartProId, String isSelcted) {
        callback.selcartselcart(shopCartProId, isSelcted);
    }

    /**
     * 勾选门店下全部商品
     *
     * @param isSelected "1" 选中 "0" 取消
     */
    public void selcartselcarts(String isSelected) {
        callback.selcartselcarts(isSelected);
    }

    /**
     * 打开商品详情
     *
     * @param proId 商品id
     * @param type  商品类型（protype）
     */
    public void goodClick(String proId, String type) {
        callback.goodClick(proId, type);
    }

    /**
     * The arguments are passed through unchanged, including the "1"/"0" selection strings.
     */
    public interface CartCallback {
        void changeCount(String shopCartProId, String spuCount);

        void deletepro(String shopCartProId);

        void selcartselcart(String shopCartProId, String isSelcted);

        void selcartselcarts(String isSelected);

        void goodClick(String proId, String type);
    }
}
