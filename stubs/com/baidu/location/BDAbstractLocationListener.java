// Stand-in for the Baidu location SDK (com.baidu.location), written for this project from its callers.
package com.baidu.location;

/**
 * Gets the fixes of a LocationClient it is registered with, on the main thread.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
