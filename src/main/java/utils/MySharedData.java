package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored data, all in one SharedPreferences file.
 * A bean is stored field by field: each String field under the key {@code <SimpleClassName>_<fieldName>}.
 */
public class MySharedData {

    private static final String FILE_NAME = "jiewo_shared_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Fills every String field of bean from the stored data ("" when nothing is stored) and returns bean.
     */
    public static <T> T getAllDate(Context context, T bean) {
        SharedPreferences sp = prefs(context);
        String prefix = bean.getClass().getSimpleName() + "_";
        for (Field field : stringFields(bean.getClass())) {
            try {
                field.set(bean, sp.getString(prefix + field.getName(), ""));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return bean;
    }

    /**
     * Stores every String field of bean (a null field is stored as "").
     */
    public static void putAllDate(Context context, Object bean) {
        SharedPreferences.Editor editor = prefs(context).edit();
        String prefix = bean.getClass().getSimpleName() + "_";
        for (Field field : stringFields(bean.getClass())) {
            try {
                Object value = field.get(bean);
                editor.putString(prefix + field.getName(), value == null ? "" : (String) value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        editor.apply();
    }

    public static boolean sharedata_ReadBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void sharedata_WriteBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static List<Field> stringFields(Class<?> cla) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cla.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (field.getType() == String.class && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)
                    && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
