package android.support.v4.media;

import android.util.Log;

/**
 * 字符串拼接与调试日志
 */
public final class a_2 {

    // 调试日志：tag, message + value
    public static void x(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static String l(String a, Object b, String c) {
        return a + b + c;
    }

    public static String p(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder v(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static String k(String a, String b) {
        return a + b;
    }
}
