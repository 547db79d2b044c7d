/*
 * Concrete Room database with one table, data_file_dto, keyed by a non-null text name column.
 * createOpenHelper wires a schema-version-1 delegate into the SQLite open helper. That delegate
 * creates the tables on first open, checks the on-disk table against the expected shape, and
 * records the open database for invalidation tracking. clearAllTables empties the table inside a
 * transaction, then checkpoints and vacuums the file. The DAO is created lazily and shared by each
 * database instance.
 */
package com.welnoren.dynamic.smart.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CommonFileDatabase_Impl extends CommonFileDatabase {
  private volatile CommonFileDao _commonFileDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's argument is the schema version; the first string after the delegate matches
    // the value that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // name is both the primary key and NOT NULL, so a plain insert of a duplicate or null name
        // violates the table's constraints.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_file_dto` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2613b13c12a93afadabafefbb8ba555b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `data_file_dto`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database first so later calls on this RoomDatabase can use it, then
        // starts invalidation tracking, and only then runs the registered callbacks.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of data_file_dto: one TEXT NOT NULL column at primary-key
        // position 1, with no foreign keys or indices. It compares that shape with what
        // TableInfo.read finds on disk; on a mismatch it returns a failed result whose message
        // shows both.
        final HashMap<String, TableInfo.Column> _columnsDataFileDto = new HashMap<String, TableInfo.Column>(1);
        _columnsDataFileDto.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysDataFileDto = new HashSet(0);
        final HashSet _indicesDataFileDto = new HashSet(0);
        final TableInfo _infoDataFileDto = new TableInfo("data_file_dto", _columnsDataFileDto, _foreignKeysDataFileDto, _indicesDataFileDto);
        final TableInfo _existingDataFileDto = TableInfo.read(db, "data_file_dto");
        if (!_infoDataFileDto.equals(_existingDataFileDto)) {
          return new RoomOpenHelper.ValidationResult(false, "data_file_dto(com.welnoren.dynamic.smart.model.DataFileDto).\n"
                  + " Expected:\n" + _infoDataFileDto + "\n"
                  + " Found:\n" + _existingDataFileDto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "2613b13c12a93afadabafefbb8ba555b", "372173d14594fa9bdcecdf6b10dbf446");
    final Context _context = config.context;
    final String _name = config.name;
    // Room's helper configuration needs a Context, so a null one stops here before any SQLite
    // helper is made.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper;
    // this method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only data_file_dto.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "data_file_dto");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, since the delete and the VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes the rows rather than dropping the table, so the schema stays valid for later
      // opens.
      _db.execSQL("DELETE FROM `data_file_dto`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws, and it rolls back unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The checkpoint moves write-ahead-log content into the main file before VACUUM runs. VACUUM
      // runs only outside a transaction, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the single DAO class to its converter list, which is empty.
    _typeConvertersMap.put(CommonFileDao.class, CommonFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CommonFileDao fileFavoriteDao() {
    // Returns without locking once the DAO exists; otherwise the second null check under the lock
    // stops two threads from each creating one.
    if (_commonFileDao != null) {
      return _commonFileDao;
    } else {
      synchronized(this) {
        if(_commonFileDao == null) {
          _commonFileDao = new CommonFileDao_Impl(this);
        }
        return _commonFileDao;
      }
    }
  }
}
