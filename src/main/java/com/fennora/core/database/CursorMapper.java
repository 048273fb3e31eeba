/*
 * Reads typed values from the current row of an Android Cursor by field name. Each getter maps the
 * field to a column name through the inherited lookup, using the class set by forClass, and then
 * to a column index that is cached per name. Missing columns give null or zero rather than
 * failing; callers step through rows with moveToNext and finish with close.
 */
package com.fennora.core.database;

import android.database.Cursor;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CursorMapper extends ColumnMapper<CursorMapper> {
  private final Cursor cursor;
  private Class<?> clazz;
  private final Map<String, Integer> columnIndexMap = new HashMap<String, Integer>();
  
  public CursorMapper(Cursor cursor) {
    this.cursor = cursor;
  }
  
  /**
   * A missing column comes back from the cursor as -1 and is cached too, so later reads skip the
   * lookup and take the getters' default branch.
   */
  private int getColumnIndex(String fieldName) {
    String actualColumnName = getActualColumnName(clazz, fieldName);
    
    Integer idx = columnIndexMap.get(actualColumnName);
    if (idx != null) {
      return idx.intValue();
    }
    
    idx = cursor.getColumnIndex(actualColumnName);
    columnIndexMap.put(actualColumnName, idx);
    return idx.intValue();
  }
  
  public void close() {
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
  }
  
  public byte[] getBlob(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getBlob(colIdx) : null;
  }
  
  public double getDouble(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getDouble(colIdx) : 0;
  }
  
  public float getFloat(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getFloat(colIdx) : 0f;
  }
  
  public int getInt(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getInt(colIdx) : 0;
  }
  
  public long getLong(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getLong(colIdx) : 0;
  }
  
  public String getString(String field) {
    int colIdx = getColumnIndex(field);
    return colIdx >= 0 ? cursor.getString(colIdx) : null;
  }
  
  /**
   * Returns this so it can be chained before the getters, e.g.
   * mapper.forClass(type).getString(field).
   */
  public CursorMapper forClass(Class<?> clazz) {
    this.clazz = clazz;
    return this;
  }

  /**
   * A missing column reads as 0 through getInt, so it yields false, never null.
   */
  public Boolean getBoolean(String field) {
    return getInt(field) != 0;
  }

  public int getCount() {
    return cursor.getCount();
  }
  
  public Date getDate(String field, DateFormat df) {
    String value = getString(field);
    // missing column or NULL value yields no date
    if (value == null) {
      return null;
    }
    // Unparsable text is treated like a missing value and gives null.
    try {
      return df.parse(value);
    } catch (ParseException pe) {
      return null;
    }
  }

  public boolean moveToNext() {
    return cursor.moveToNext();
  }
}
