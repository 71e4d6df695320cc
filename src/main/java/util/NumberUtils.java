/*
 * Converts any object to an int by delegating to CommonUtils.toInt.
 */
package util;

import app.util.CommonUtils;

/**
 * 数字解析
 */
public final class NumberUtils {

    public static int toInt(Object value) {
        return CommonUtils.toInt(value);
    }
}
