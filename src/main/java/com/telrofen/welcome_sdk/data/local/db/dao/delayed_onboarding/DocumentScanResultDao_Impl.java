package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO of the document scan results (missing from the first commit). The table's schema is one of
 * the database's hidden strings: this uses Room's default names, the entity's class name for the table
 * and its field names for the columns; the OCR maps are stored as JSON like the process ID results.
 */
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentScanResultEntity> __insertionAdapterOfDocumentScanResultEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentScanResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentScanResultEntity = new EntityInsertionAdapter<DocumentScanResultEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DocumentScanResultEntity` (`id`,`documentScanId`,`isSuccess`,`documentType`,`ocrData`,`extendedOcrData`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanResultEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDocumentScanId());
        stmt.bindLong(3, value.isSuccess() ? 1 : 0);
        if (value.getDocumentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentType().name());
        }
        stmt.bindString(5, MapStringStringTypeConverter.fromMap(value.getOcrData()));
        stmt.bindString(6, MapStringStringTypeConverter.fromMap(value.getExtendedOcrData()));
        if (value.getError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getError());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DocumentScanResultEntity`";
      }
    };
  }

  @Override
  public Single<Long> insertDocumentScanResult(final DocumentScanResultEntity documentScanResult) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long id = __insertionAdapterOfDocumentScanResultEntity.insertAndReturnId(documentScanResult);
        __db.setTransactionSuccessful();
        return id;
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
}
