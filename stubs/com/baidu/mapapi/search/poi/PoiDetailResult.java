// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project from its callers.
package com.baidu.mapapi.search.poi;

/**
 * Details of one place (the stand-in never sends one).
 */
public class PoiDetailResult {
}
