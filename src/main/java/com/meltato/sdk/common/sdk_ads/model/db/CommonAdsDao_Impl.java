/*
 * Stores and loads six kinds of ad and billing records through Room, one table each:
 * banner_ads_dto, full_ads_dto, open_ads_dto, other_ads_dto, rewarded_ads_dto and
 * user_billing_ads_dto. Writes go through one insertion adapter per table, which binds entity
 * getters to a fixed INSERT OR REPLACE statement; list-valued fields are first flattened to text
 * by one of four converter instances. Reads run a SELECT, look up column positions by name, and
 * rebuild each row through the same converters and the entity constructors. Every insert and
 * delete runs in its own transaction that commits only if the statement returns normally, and
 * every pooled statement or query goes back in a finally block. All methods block and share the
 * single RoomDatabase given to the constructor.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.sdk.common.sdk_ads.model.converter.AdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.BackupDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.FullAdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.converter.OpenAdsDetailConverter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDao_Impl implements CommonAdsDao {
  // The one database that every adapter, shared statement and query below is bound to. All
  // transactions in this class begin and end on this instance.
  private final RoomDatabase __db;

  // Insertion adapters, one per table. Each pairs an INSERT OR REPLACE text with a bind method and
  // is used only by that table's insert and insertAll methods. The adapters are declared with the
  // raw type, so each one's bind(Object) casts to the entity type it expects.
  private final EntityInsertionAdapter __insertionAdapterOfBannerAdsDto;

  // Used by insertFull and insertAllFull. Its statement wraps the idAuto placeholder in nullif, so
  // an entity that still holds 0 does not write 0 as its id.
  private final EntityInsertionAdapter __insertionAdapterOfFullAdsDto;

  private final EntityInsertionAdapter __insertionAdapterOfOpenAdsDetails;

  // Binds six list-valued columns, all through the same backup converter.
  private final EntityInsertionAdapter __insertionAdapterOfOtherAdsDto;

  // Writes enableAds as an integer 0 or 1 next to four text columns.
  private final EntityInsertionAdapter __insertionAdapterOfRewardedAdsDetails;

  // Used only by insertAllUserBilling. There is no single-row insert for billing rows.
  private final EntityInsertionAdapter __insertionAdapterOfUserBillingDetail;

  // Shared delete statements, one per table. Each compiles its DELETE text when first acquired and
  // is lent out by acquire and taken back by release in the matching deleteAll method, so repeated
  // deletes reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;

  // Converters for list-valued columns. They are created here rather than supplied through the
  // database builder, which is why getRequiredConverters returns an empty list. Each instance
  // serves both directions for its columns: fromList when binding a write and toList when reading
  // a row back.
  private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();

  private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();

  private final OpenAdsDetailConverter __openAdsDetailConverter = new OpenAdsDetailConverter();

  // A single instance handles all six columns of other_ads_dto. On read, each column decodes to
  // its own BackUpAdsDto.
  private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

  // Builds every adapter and shared statement up front. None of them touches the database until
  // its first insert or acquire, when the SQL returned by createQuery is compiled against __db.
  public CommonAdsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter(__db) {
      // Entry point the adapter calls for each entity; the cast means an object of any other type
      // fails with ClassCastException before anything is bound.
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (BannerAdsDto) entity);
      }

      // Placeholders are 1-based and follow the column order in createQuery, so position 1 is
      // screenName, 2 is bannerAdsType and 3 is adsDetails. A null string is bound as SQL NULL
      // instead of being passed to bindString.
      public void bind(SupportSQLiteStatement statement, BannerAdsDto entity) {
        if (entity.getScreenName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScreenName());
        }
        if (entity.getBannerAdsType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBannerAdsType());
        }
        // The whole adsDetails list is stored as one text column. If the converter yields null,
        // the column gets NULL, and that null is what toList receives again when the row is read
        // back.
        final String _tmp = __adsDetailConverter.fromList(entity.getAdsDetails());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a unique or
        // primary key constraint removes the old row first. Writing the same key twice therefore
        // overwrites the earlier row instead of failing the insert.
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (FullAdsDto) entity);
      }

      public void bind(SupportSQLiteStatement statement, FullAdsDto entity) {
        // idAuto is bound as a long even when it is 0; the nullif in the query text decides what
        // is actually stored. Example: idAuto 0 becomes NULL, so the column's own rules supply the
        // value, while idAuto 7 is written as 7 and replaces any row clashing on it.
        statement.bindLong(1, entity.getIdAuto());
        if (entity.getStartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartId());
        }
        if (entity.getStartAdsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartAdsName());
        }
        if (entity.getInAppId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInAppId());
        }
        if (entity.getInAppAdsName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInAppAdsName());
        }
        // fullAdsDetails sits at position 6, between inAppAdsName and customAppId. Moving a bind
        // without changing the column list in createQuery would put values in the wrong columns.
        final String _tmp = __fullAdsDetailConverter.fromList(entity.getFullAdsDetails());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getCustomAppId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomAppId());
        }
        if (entity.getCustomAppAdsName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomAppAdsName());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) returns NULL when the bound value equals 0 and the value itself otherwise.
        // This is the only difference from a plain placeholder.
        return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (OpenAdsDetails) entity);
      }

      public void bind(SupportSQLiteStatement statement, OpenAdsDetails entity) {
        statement.bindLong(1, entity.getIdAuto());
        // The getter is getItemAds, but the column is the snake_case item_ads. The read methods
        // look the column up by that same snake_case name.
        final String _tmp = __openAdsDetailConverter.fromList(entity.getItemAds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getFirstAdsMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstAdsMode());
        }
        if (entity.getInAppAdsMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInAppAdsMode());
        }
      }

      @Override
      public String createQuery() {
        // The column names here must match the names passed to getColumnIndexOrThrow in getAllOpen
        // and getOpenDto, or those reads throw.
        return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (OtherAdsDto) entity);
      }

      public void bind(SupportSQLiteStatement statement, OtherAdsDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        // Placeholders 2 to 7 take otherFull, otherBanner, otherNative, otherNativeBanner,
        // otherOpen and otherReward, in that order, each converted separately. The suffix of each
        // _tmp variable is two less than its placeholder index.
        final String _tmp = __backupDetailConverter.fromList(entity.getOtherFull());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __backupDetailConverter.fromList(entity.getOtherBanner());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __backupDetailConverter.fromList(entity.getOtherNative());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __backupDetailConverter.fromList(entity.getOtherNativeBanner());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __backupDetailConverter.fromList(entity.getOtherOpen());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __backupDetailConverter.fromList(entity.getOtherReward());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (RewardedAdsDetails) entity);
      }

      public void bind(SupportSQLiteStatement statement, RewardedAdsDetails entity) {
        // SQLite has no boolean type, so true is bound as 1 and false as 0. The read methods turn
        // any nonzero value back into true.
        final int _tmp = entity.getEnableAds() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getAdsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdsName());
        }
        if (entity.getIdAds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdAds());
        }
        // screenName is the column that getRewardedDto filters on. A row written with a null
        // screenName can never be found by that lookup.
        if (entity.getScreenName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getScreenName());
        }
        if (entity.getAdsType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAdsType());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (UserBillingDetail) entity);
      }

      public void bind(SupportSQLiteStatement statement, UserBillingDetail entity) {
        // orderId is the column getUserBillingDto filters on. endDate is stored exactly as the
        // string given, with no parsing or format check.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEndDate());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
      }
    };
    // The DELETE has no WHERE clause, so it empties the table. It also has no placeholders, so the
    // shared statement can be reused without rebinding.
    this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM full_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
      }
    };
    // Last of the six shared deletes. Each is built the same way and is used only by its own
    // deleteAll method.
    this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_billing_ads_dto";
        return _query;
      }
    };
  }

  // The converters are created as fields of this class, so there are none the database needs to
  // provide, and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Room's assertion rejects this blocking call when it is made from inside a suspending Room
  // transaction. The write then runs in its own transaction, which commits only when
  // setTransactionSuccessful is reached.
  @Override
  public void insertBanner(final BannerAdsDto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If bind, a converter or the insert throws, setTransactionSuccessful is skipped.
      // endTransaction in the finally block then rolls the write back, and the exception
      // propagates to the caller.
      __insertionAdapterOfBannerAdsDto.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, with the adapter executing its statement once
  // per element. Example: with three entries where the third throws, the first two are rolled back
  // as well. An empty list commits a transaction that changes nothing.
  @Override
  public void insertAllBanner(final List<BannerAdsDto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single FullAdsDto write. An entity with idAuto 0 gets its id from the column's rules through
  // nullif, and a nonzero id overwrites a clashing row.
  @Override
  public void insertFull(final FullAdsDto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements commit together or not at all. Several entities holding idAuto 0 each write NULL
  // for idAuto rather than clashing on 0.
  @Override
  public void insertAllFull(final List<FullAdsDto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single write to open_ads_dto. item_ads goes through the open-ads converter before binding.
  @Override
  public void insertOpen(final OpenAdsDetails entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of insertOpen, committed as one transaction.
  @Override
  public void insertAllOpen(final List<OpenAdsDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single write to other_ads_dto. All six backup columns are converted before the statement
  // executes, so a converter failure on any one of them rolls back the whole row.
  @Override
  public void insertOther(final OtherAdsDto entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of insertOther. A failure on any element or any of its six columns undoes the entire
  // list.
  @Override
  public void insertAllOther(final List<OtherAdsDto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single write to rewarded_ads_dto, with enableAds flattened to 0 or 1.
  @Override
  public void insertRewarded(final RewardedAdsDetails entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of insertRewarded. Entries that clash on a key replace one another in list order, so
  // the last one written wins.
  @Override
  public void insertAllRewarded(final List<RewardedAdsDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The only write path for billing rows; a single row has to be wrapped in a list. Clashing keys
  // are resolved by OR REPLACE in list order.
  @Override
  public void insertAllUserBilling(final List<UserBillingDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBillingDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction opens and released only after
  // endTransaction. Because both happen in the finally block, the statement is returned even when
  // the delete throws.
  @Override
  public void deleteAllBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so callers cannot tell how many
      // rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBanner.release(_stmt);
    }
  }

  // Empties full_ads_dto in one transaction. After this, getFullDto returns null and getAllFull
  // returns an empty list.
  @Override
  public void deleteAllFull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFull.release(_stmt);
    }
  }

  // Empties open_ads_dto. After this, both getAllOpen and getOpenDto return null.
  @Override
  public void deleteAllOpen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOpen.release(_stmt);
    }
  }

  // Empties other_ads_dto. After this, getOtherDto returns null and getAllOther returns an empty
  // list.
  @Override
  public void deleteAllOther() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOther.release(_stmt);
    }
  }

  // Empties rewarded_ads_dto, so every getRewardedDto lookup returns null afterwards.
  @Override
  public void deleteAllRewarded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRewarded.release(_stmt);
    }
  }

  // Empties user_billing_ads_dto, so every getUserBillingDto lookup returns null afterwards.
  @Override
  public void deleteAllUserBilling() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBilling.release(_stmt);
    }
  }

  // Returns every banner row as a list presized to the cursor's row count. An empty table gives an
  // empty list, never null. There is no ORDER BY, so list order is whatever SQLite returns.
  @Override
  public List<BannerAdsDto> getAllBanner() {
    final String _sql = "SELECT * FROM banner_ads_dto";
    // A pooled query object with zero bind arguments. It is released in the finally block, after
    // the cursor it produced has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a name is missing,
      // getColumnIndexOrThrow throws and the finally block still closes the cursor and releases
      // the query.
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BannerAdsDto _item;
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        // The text is passed to toList even when the column is NULL. The converter alone decides
        // whether that becomes null, an empty list or something else.
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        // Constructor arguments follow the same order as the insert binds: screenName,
        // bannerAdsType, adsDetails.
        _item = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose screenName equals the argument, or null when none matches. A null
  // argument binds SQL NULL, and screenName = NULL is never true in SQL, so such a call always
  // returns null.
  @Override
  public BannerAdsDto getBannerDto(final String screenName) {
    final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (screenName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final BannerAdsDto _result;
      // Only the first matching row is decoded. Any further rows with the same screenName are
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _result = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all full_ads_dto rows as a list, empty when the table is empty. Each row's
  // fullAdsDetails text is decoded separately.
  @Override
  public List<FullAdsDto> getAllFull() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FullAdsDto _item;
        final int _tmpIdAuto;
        // idAuto is read with getInt, while the insert binds it with bindLong. A stored value
        // outside int range would not come back unchanged.
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        // The converter returns an ArrayList here, matching the FullAdsDto constructor's parameter
        // type, rather than a plain List.
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        // The eight arguments follow the column order of the insert statement.
        _item = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same unfiltered SELECT as getAllFull but decodes only the first row the cursor
  // yields, returning null for an empty table. With no WHERE or ORDER BY, which row comes first
  // when several exist is left to SQLite.
  @Override
  public FullAdsDto getFullDto() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final FullAdsDto _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _result = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its name, reads only the first row of open_ads_dto and returns a single object,
  // exactly as getOpenDto does. An empty table gives null.
  @Override
  public OpenAdsDetails getAllOpen() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      if (_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        // The item_ads text becomes a list of OpenAdsItemDetails through the open-ads converter,
        // with NULL handed over unchanged.
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getAllOpen: the first row of open_ads_dto, or null if the table has
  // no rows.
  @Override
  public OpenAdsDetails getOpenDto() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      if (_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every other_ads_dto row. Each of the six text columns is decoded into its own
  // BackUpAdsDto, so one row costs six converter calls.
  @Override
  public List<OtherAdsDto> getAllOther() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OtherAdsDto _item;
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        // Each temporary reuses the same converter, with the column read fresh each time. The _tmp
        // suffixes 0 to 5 map to otherFull through otherReward, in that order.
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        // Constructor order is idAuto followed by the six backup values, in the same order as the
        // insert binds them.
        _item = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Decodes only the first row of other_ads_dto, or returns null when the table is empty. No
  // filter or ordering picks which row that is.
  @Override
  public OtherAdsDto getOtherDto() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final OtherAdsDto _result;
      if (_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _result = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every rewarded_ads_dto row as a list, empty for an empty table. There is no ORDER BY,
  // so row order is whatever SQLite returns.
  @Override
  public List<RewardedAdsDetails> getAllRewarded() {
    final String _sql = "SELECT * FROM rewarded_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RewardedAdsDetails _item;
        final boolean _tmpEnableAds;
        final int _tmp;
        // enableAds is read as an int and compared with zero. Example: a stored 1 gives true, 0
        // gives false, and any other nonzero value such as 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        // Argument order is enableAds, adsName, idAds, screenName, adsType, which is the same
        // order as the insert binds.
        _item = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first rewarded row whose screenName equals the argument, or null when none
  // matches. As with getBannerDto, a null argument binds SQL NULL and never matches any row.
  @Override
  public RewardedAdsDetails getRewardedDto(final String screenName) {
    final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (screenName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final RewardedAdsDetails _result;
      // Only the first matching row is read. Any others with the same screenName are left in the
      // table but never returned here.
      if (_cursor.moveToFirst()) {
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _result = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every billing row as a list of orderId and endDate pairs, empty when the table is
  // empty.
  @Override
  public List<UserBillingDetail> getAllUserBilling() {
    final String _sql = "SELECT * FROM user_billing_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserBillingDetail _item;
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one billing row by exact orderId and returns the first match, or null. A null orderId
  // never matches, because SQL equality with NULL is not true.
  @Override
  public UserBillingDetail getUserBillingDto(final String orderId) {
    final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (orderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final UserBillingDetail _result;
      if (_cursor.moveToFirst()) {
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        // endDate is returned as the stored string, unparsed, exactly as it was written.
        _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
