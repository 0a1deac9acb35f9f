/*
 * getInstance climbs from the object's class toward Object, checking each parameterised superclass
 * for a usable argument at the given index. getNewInstance then builds that class with its
 * no-argument constructor.
 */
package com.lorvinix.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads the generic type arguments that a class gives its base class, e.g. the repository type of
 * a view model or the view model type of a screen.
 */
public class TUtil {

    /**
     * The class of the i-th type argument found on the generic superclass chain of o's class;
     * a type variable resolves to its first bound. Null when none can be found.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getInstance(Object o, int i) {
        if (o == null) return null;
        Class<?> c = o.getClass();
        // For class GameVM extends AbsViewModel<GameRepo>, the first level already gives GameRepo.
        // A level whose argument is missing or cannot be resolved sends the search one class
        // higher.
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (i < args.length) {
                    Class<?> result = toClass(args[i]);
                    if (result != null) return (Class<T>) result;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    private static Class<?> toClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return toClass(((ParameterizedType) t).getRawType());
        if (t instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) t).getBounds();
            // A variable bounded only by Object gives null, so the search moves up instead of
            // returning Object.
            if (bounds.length > 0 && bounds[0] != Object.class) return toClass(bounds[0]);
        }
        return null;
    }

    /**
     * A new instance of the i-th type argument through its no-argument constructor, or null.
     */
    public static <T> T getNewInstance(Object o, int i) {
        Class<T> c = getInstance(o, i);
        if (c == null) return null;
        try {
            // Any failure, such as an abstract class, a missing or inaccessible no-argument
            // constructor, or a constructor that throws, is printed and gives null.
            return c.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }
}
