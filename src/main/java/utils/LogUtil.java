package utils;

import android.util.Log;

/**
 * Logs under the simple name of the calling class.
 */
public class LogUtil {

    public static void d(String msg, Class<?> cla) {
        Log.d(tag(cla), String.valueOf(msg));
    }

    public static void e(String msg, Class<?> cla) {
        Log.e(tag(cla), String.valueOf(msg));
    }

    public static void i(String msg, Class<?> cla) {
        Log.i(tag(cla), String.valueOf(msg));
    }

    private static String tag(Class<?> cla) {
        // anonymous classes have an empty simple name
        String name = cla.getSimpleName();
        return name.isEmpty() ? cla.getName() : name;
    }
}
