/*
 * Describes a component name plus a set of key/value pairs, validated at construction, and derives
 * a SHA-1 hex hash from them. The varargs constructor turns alternating key and value strings into
 * a map via buildKeys, and every constructor ends in the map constructor's validation. getHash
 * writes the component and the pairs sorted by key into a UTF-8 buffer before digesting, so the
 * hash does not depend on map iteration order.
 */
package io.uacf.datapath.sdk;

import io.uacf.datapath.internal.Hex;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Item {

  private static final char COMPONENT_DELIMITER = '/';

  private static final char KEY_DELIMITER = ':';

  private Map<String, String> keys = new HashMap<String, String>();

  private String component;

  public Item(String component) {
    this(component, new HashMap<String, String>());
  }

  public Item(String component, String... buildingBlocks) {
    this(component, buildKeys(buildingBlocks));
  }

  /**
   * Validation runs before either field is assigned, so bad input throws IllegalArgumentException
   * and yields no object; the given map is stored as is, not copied.
   */
  public Item(String component, Map<String, String> keys) {
    validateComponent(component);
    validateKeys(keys);
    this.component = component;
    this.keys = keys;
  }

  public String getComponent() {
    return component;
  }

  public String getHash() {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      Writer writer = new OutputStreamWriter(baos, "UTF-8");
      // The hashed text is /component/ followed by each key:value with no separator between pairs,
      // e.g. component com.ua with {b=2, a=1} becomes /com.ua/a:1b:2.
      writer.write(COMPONENT_DELIMITER);
      writer.write(getComponent());
      writer.write(COMPONENT_DELIMITER);
      /**
       * Sort by the keys.
       */
      Map<String, String> sortedKeys = new TreeMap<String, String>(getKeys());
      for (Map.Entry<String, String> entry : sortedKeys.entrySet()) {
        writer.write(entry.getKey());
        writer.write(KEY_DELIMITER);
        writer.write(entry.getValue());
      }
      writer.close();
      MessageDigest digest = MessageDigest.getInstance("sha1");
      byte[] bytes = digest.digest(baos.toByteArray());
      String hex = new String(Hex.encodeHex(bytes));
      return hex;
    } catch (Exception exception) {
      // Writing to an in-memory stream and the UTF-8 and sha1 lookups are not expected to fail, so
      // any exception is rethrown unchecked.
      throw new RuntimeException(
          "This should not be possible if we have validated everything correctly",
          exception);
    }
  }

  public Map<String, String> getKeys() {
    return Collections.unmodifiableMap(keys);
  }

  private static Map<String, String> buildKeys(String[] strings) {
    Map<String, String> keys = new HashMap<String, String>();

    // An odd count such as (a, 1, b) fails before any pair is read; an empty array yields an empty
    // map.
    if (strings.length % 2 != 0) {
      throw new IllegalArgumentException("Odd number of key/value pairs");
    }

    String key = null;
    Integer i = -1;
    for (String s : strings) {
      i++;
      int mod = i % 2;
      if (mod == 0) {
        /**
         * Even position: this is a key
         */
        if (s == null || s.length() == 0) {
          throw new IllegalArgumentException("Key is required");
        }
        key = s;
      } else if (mod == 1) {
        /**
         * Odd position: this is the value for the preceding key
         */
        if (s == null || s.length() == 0) {
          throw new IllegalArgumentException("Value is required");
        }
        // A repeated key keeps its last value, e.g. (a, 1, a, 2) gives {a=2}.
        keys.put(key, s);
      }
    }
    return keys;
  }

  private static void validateComponent(String component)
      throws IllegalArgumentException {
    if (component == null || component.length() == 0) {
      throw new IllegalArgumentException("Component is required");
    }

    // Accepts com.ua and a.b-2; rejects Com, 1ab, a trailing dot and empty segments such as a..b.
    String componentRegex = "^[a-z]+(\\.[a-z0-9\\-]+)*$";
    if (!component.matches(componentRegex)) {
      throw new IllegalArgumentException(
          "Component must be lowercase dotted namespace notation (ex. com.ua). First element must be [a-z], remaining elements must be [a-z0-9-]");
    }
  }

  private static void validateKeys(Map<String, String> keys)
      throws IllegalArgumentException {
    for (Map.Entry<String, String> entry : keys.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      if (key == null || key.length() == 0) {
        throw new IllegalArgumentException("Key is required");
      }
      if (value == null || value.length() == 0) {
        throw new IllegalArgumentException("Value is required");
      }
      // Only lowercase letters, so digits and dashes that components allow are rejected in keys.
      String keyRegex = "^[a-z]+$";
      if (!key.matches(keyRegex)) {
        throw new IllegalArgumentException("Key must match [a-z]+");
      }
      // Values have no format restriction beyond being non-empty
    }
  }

}
