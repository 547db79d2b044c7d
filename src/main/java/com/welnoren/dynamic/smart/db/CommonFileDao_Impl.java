/*
 * Room data-access implementation that holds the database it is given and declares an empty list
 * of type converters.
 */
package com.welnoren.dynamic.smart.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class CommonFileDao_Impl implements CommonFileDao {
  private final RoomDatabase __db;

  public CommonFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
