/*
 * Maps each EnumTAB constant to its position in EnumTAB.values(), built once in the constructor
 * and shared through a lazily created instance from getEnumUtils.
 */
package com.lannevan.zhichengyhd.enums;

import java.util.HashMap;
import java.util.Map;

public class EnumUtils {
    private static EnumUtils enumUtils;
    private Map<EnumTAB, Integer> mapEnumTAB;

    public EnumUtils() {
        mapEnumTAB = new HashMap<>();
        EnumTAB[] values = EnumTAB.values();
        for (int i = 0; i < values.length; i++) {
            // Index i follows declaration order, so the first constant maps to 0 and the next to
            // 1.
            mapEnumTAB.put(values[i], i);
        }
    }

    public static EnumUtils getEnumUtils() {
        if (enumUtils == null) enumUtils = new EnumUtils();
        return enumUtils;
    }

    public Map<EnumTAB, Integer> getMapEnumTAB() {
        return mapEnumTAB;
    }

    public int getIdx(EnumTAB tab) {
        return mapEnumTAB.get(tab);
    }
}
