package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO of the face match steps (the first commit holds only its switch map, FaceMatchDao_Impl$8).
 * The table's schema is one of the database's hidden strings: this uses Room's default names, the
 * entity's class name for the table and its field names for the columns.
 */
public final class FaceMatchDao_Impl implements FaceMatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaceMatchEntity> __insertionAdapterOfFaceMatchEntity;

  private final EntityDeletionOrUpdateAdapter<FaceMatchEntity> __updateAdapterOfFaceMatchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceMatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceMatchEntity = new EntityInsertionAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceMatchEntity` (`id`,`matchType`,`isCompleted`,`isSynced`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __MatchType_enumToString(value.getMatchType()));
        stmt.bindLong(3, value.isCompleted() ? 1 : 0);
        stmt.bindLong(4, value.isSynced() ? 1 : 0);
      }
    };
    this.__updateAdapterOfFaceMatchEntity = new EntityDeletionOrUpdateAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FaceMatchEntity` SET `id` = ?,`matchType` = ?,`isCompleted` = ?,`isSynced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __MatchType_enumToString(value.getMatchType()));
        stmt.bindLong(3, value.isCompleted() ? 1 : 0);
        stmt.bindLong(4, value.isSynced() ? 1 : 0);
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FaceMatchEntity`";
      }
    };
  }

  @Override
  public Single<Long> insertFaceMatch(final FaceMatchEntity faceMatchEntity) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long id = __insertionAdapterOfFaceMatchEntity.insertAndReturnId(faceMatchEntity);
        __db.setTransactionSuccessful();
        return id;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Maybe<FaceMatchEntity> getFaceMatchById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `FaceMatchEntity` WHERE `id` = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          return null;
        }
        return new FaceMatchEntity(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            __MatchType_stringToEnum(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "matchType"))),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted")) != 0,
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced")) != 0);
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Completable updateFaceMatch(final FaceMatchEntity faceMatchEntity) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfFaceMatchEntity.handle(faceMatchEntity);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static String __MatchType_enumToString(final FaceMatch.MatchType _value) {
    switch (FaceMatchDao_Impl$8.$SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[_value.ordinal()]) {
      case 1: return "ID_SELFIE";
      case 2: return "NFC_SELFIE";
      case 3: return "NFC_3_WAY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private static FaceMatch.MatchType __MatchType_stringToEnum(final String _value) {
    return FaceMatch.MatchType.valueOf(_value);
  }
}
