// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers.
package com.baidu.mapapi.search.poi;

/**
 * Indoor places (the stand-in never sends one).
 */
public class PoiIndoorResult {
}
