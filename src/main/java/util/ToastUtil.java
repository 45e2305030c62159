/*
 * Both methods forward to ToastUtils.show; the resource variant resolves the id first and throws
 * for an unknown one.
 */
package util;

import android.content.Context;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showText(Context context, String text, int duration) {
        ToastUtils.show(context, text, duration);
    }

    public static void showTextRes(Context context, int resId, int duration) {
        ToastUtils.show(context, context.getString(resId), duration);
    }
}
