// Stands in for ActionBarSherlock's internal menu wrappers: presents a platform Menu/MenuItem as this library's types.
package com.actionbarsherlock.view;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class MenuWrapper {
    private MenuWrapper() {}

    public static Menu wrap(android.view.Menu menu) {
        return menu == null || menu instanceof Menu ? (Menu) menu : (Menu) proxy(menu, Menu.class, android.view.Menu.class);
    }

    public static MenuItem wrap(android.view.MenuItem item) {
        return item == null || item instanceof MenuItem ? (MenuItem) item : (MenuItem) proxy(item, MenuItem.class, android.view.MenuItem.class);
    }

    private static Object proxy(final Object target, Class<?> type, final Class<?> platformType) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            Method real = m.getDeclaringClass() == Object.class ? m : platformType.getMethod(m.getName(), m.getParameterTypes());
            Object result;
            try {
                result = real.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Every call makes a new proxy, unlike ActionBarSherlock's wrapper, which keeps one
            // wrapper for each native item.
            return result instanceof android.view.MenuItem ? wrap((android.view.MenuItem) result) : result;
        });
    }
}
