// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand.loading.listener;

/**
 * 点击“加载失败”层时回调。
 */
public interface ReloadListener {
    void reload();
}
