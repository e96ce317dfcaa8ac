// Stand-in for the com.risenb.expand library, written for this project from its callers.
package com.risenb.expand;

import com.risenb.expand.network.NetUtils;

/**
 * 入口：m.getInstance().getNetUtils() 取网络请求工具。
 */
public class m {
    private static m instance;
    private final NetUtils netUtils = new NetUtils();

    public static synchronized m getInstance() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
