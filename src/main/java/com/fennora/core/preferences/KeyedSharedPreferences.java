/*
 * Wraps one SharedPreferences so every name is read and written as the provider's key, a dot and
 * the name. Getters, contains and the listener wrapper ask KeyProvider on each call. edit()
 * captures the prefix once and hands it to KeyedEditor, which writes through the delegate's own
 * editor. getAll and the change listeners strip the prefix again, so callers only see plain names.
 * A null key gives the prefix "." alone.
 */
package com.fennora.core.preferences;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shared preferences scoped by a key (such as the user id): each name is stored as
 * {@code key + "." + name}. The key is asked for on every access, so a new key switches to
 * another set of values.
 */
public class KeyedSharedPreferences implements SharedPreferences {
    private static final String SEPARATOR = ".";

    private final SharedPreferences delegate;
    private final KeyProvider keyProvider;
    private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners =
            new WeakHashMap<>();

    public interface KeyProvider {
        String getKey();
    }

    public KeyedSharedPreferences(SharedPreferences delegate, KeyProvider keyProvider) {
        this.delegate = delegate;
        this.keyProvider = keyProvider;
    }

    private String prefix() {
        String key = keyProvider.getKey();
        // With key 42 the name goal becomes 42.goal; the dot also keeps key 4 from matching
        // 42.goal.
        return (key == null ? "" : key) + SEPARATOR;
    }

    private String scoped(String name) {
        return prefix() + name;
    }

    @Override
    public Map<String, ?> getAll() {
        // The prefix is read once, so one call filters by a single key even if the key changes
        // midway. With 42.goal=5 and 7.goal=3 stored under key 42, the result is {goal=5}.
        String prefix = prefix();
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : delegate.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return result;
    }

    @Override
    public String getString(String name, String defValue) {
        // Each getter returns the default when the current key has no value, even if another key
        // stores one under the same name.
        return delegate.getString(scoped(name), defValue);
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        return delegate.getStringSet(scoped(name), defValues);
    }

    @Override
    public int getInt(String name, int defValue) {
        return delegate.getInt(scoped(name), defValue);
    }

    @Override
    public long getLong(String name, long defValue) {
        return delegate.getLong(scoped(name), defValue);
    }

    @Override
    public float getFloat(String name, float defValue) {
        return delegate.getFloat(scoped(name), defValue);
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        return delegate.getBoolean(scoped(name), defValue);
    }

    @Override
    public boolean contains(String name) {
        return delegate.contains(scoped(name));
    }

    @Override
    public Editor edit() {
        // The prefix is fixed now, so puts made after the key changes still land under the key
        // that was current at this call.
        return new KeyedEditor(delegate, delegate.edit(), prefix());
    }

    /**
     * The listener hears changes under the current key, with the plain name.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        // The wrapper holds the listener only weakly and the map holds it as a weak key, so
        // registering does not keep the caller's listener alive. The map's value keeps the wrapper
        // alive while the listener is reachable.
        final WeakReference<OnSharedPreferenceChangeListener> listenerRef = new WeakReference<>(listener);
        OnSharedPreferenceChangeListener wrapper = new OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String name) {
                OnSharedPreferenceChangeListener target = listenerRef.get();
                // The prefix is read when the change arrives, so after a key switch the listener
                // hears the new key's names. Null names and names under other keys are dropped.
                String prefix = prefix();
                if (target != null && name != null && name.startsWith(prefix)) {
                    target.onSharedPreferenceChanged(KeyedSharedPreferences.this, name.substring(prefix.length()));
                }
            }
        };
        synchronized (listeners) {
            listeners.put(listener, wrapper);
        }
        delegate.registerOnSharedPreferenceChangeListener(wrapper);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener wrapper;
        synchronized (listeners) {
            wrapper = listeners.remove(listener);
        }
        // A listener never registered here has no wrapper and is ignored.
        if (wrapper != null) {
            delegate.unregisterOnSharedPreferenceChangeListener(wrapper);
        }
    }

    /**
     * Forwards each change, with the prefixed name, to the delegate's editor; nothing is stored
     * until commit or apply.
     */
    private static final class KeyedEditor implements Editor {
        private final SharedPreferences preferences;
        private final Editor editor;
        private final String prefix;

        KeyedEditor(SharedPreferences preferences, Editor editor, String prefix) {
            this.preferences = preferences;
            this.editor = editor;
            this.prefix = prefix;
        }

        @Override
        public Editor putString(String name, String value) {
            editor.putString(prefix + name, value);
            return this;
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            editor.putStringSet(prefix + name, values);
            return this;
        }

        @Override
        public Editor putInt(String name, int value) {
            editor.putInt(prefix + name, value);
            return this;
        }

        @Override
        public Editor putLong(String name, long value) {
            editor.putLong(prefix + name, value);
            return this;
        }

        @Override
        public Editor putFloat(String name, float value) {
            editor.putFloat(prefix + name, value);
            return this;
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            editor.putBoolean(prefix + name, value);
            return this;
        }

        @Override
        public Editor remove(String name) {
            editor.remove(prefix + name);
            return this;
        }

        /**
         * Removes only the values under this editor's key; other keys keep theirs. Unlike a plain
         * editor's clear, it undoes puts made on this editor before the call.
         */
        @Override
        public Editor clear() {
            // Scans every stored name across all keys and removes the ones starting with the
            // prefix captured at edit().
            for (String name : preferences.getAll().keySet()) {
                if (name.startsWith(prefix)) {
                    editor.remove(name);
                }
            }
            return this;
        }

        @Override
        public boolean commit() {
            // Returns the delegate editor's result, true when the write reached storage.
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
