package com.priredor.android.model;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.priredor.android.database.AccountRelationshipTypeDao;
import com.priredor.android.database.AccountRelationshipTypeDao_Impl;
import com.priredor.android.database.BadgeFieldDao;
import com.priredor.android.database.BadgeFieldDao_Impl;
import com.priredor.android.database.BadgeImageDao;
import com.priredor.android.database.BadgeImageDao_Impl;
import com.priredor.android.database.BadgeTemplateDao;
import com.priredor.android.database.BadgeTemplateDao_Impl;
import com.priredor.android.database.CovidCertificateDao;
import com.priredor.android.database.CovidCertificateDao_Impl;
import com.priredor.android.database.CovidRecoveryCertificateDao;
import com.priredor.android.database.CovidRecoveryCertificateDao_Impl;
import com.priredor.android.database.CovidTestCertificateDao;
import com.priredor.android.database.CovidTestCertificateDao_Impl;
import com.priredor.android.database.CovidVaccinationCertificateDao;
import com.priredor.android.database.CovidVaccinationCertificateDao_Impl;
import com.priredor.android.database.EventCustomFieldDao;
import com.priredor.android.database.EventCustomFieldDao_Impl;
import com.priredor.android.database.EventCustomFieldOptionDao;
import com.priredor.android.database.EventCustomFieldOptionDao_Impl;
import com.priredor.android.database.EventDao;
import com.priredor.android.database.EventDao_Impl;
import com.priredor.android.database.EventPermissionDao;
import com.priredor.android.database.EventPermissionDao_Impl;
import com.priredor.android.database.FaceSheetSettingsConfigurationDao;
import com.priredor.android.database.FaceSheetSettingsConfigurationDao_Impl;
import com.priredor.android.database.FaceSheetSettingsCustomNoteDao;
import com.priredor.android.database.FaceSheetSettingsCustomNoteDao_Impl;
import com.priredor.android.database.FaceSheetSettingsSelectedFieldDao;
import com.priredor.android.database.FaceSheetSettingsSelectedFieldDao_Impl;
import com.priredor.android.database.GuestAttachmentDao;
import com.priredor.android.database.GuestAttachmentDao_Impl;
import com.priredor.android.database.GuestCustomFieldValueDao;
import com.priredor.android.database.GuestCustomFieldValueDao_Impl;
import com.priredor.android.database.GuestCustomFieldValueOptionDao;
import com.priredor.android.database.GuestCustomFieldValueOptionDao_Impl;
import com.priredor.android.database.GuestDao;
import com.priredor.android.database.GuestDao_Impl;
import com.priredor.android.database.GuestFieldOrderDao;
import com.priredor.android.database.GuestFieldOrderDao_Impl;
import com.priredor.android.database.GuestListDao;
import com.priredor.android.database.GuestListDao_Impl;
import com.priredor.android.database.GuestRelationshipDao;
import com.priredor.android.database.GuestRelationshipDao_Impl;
import com.priredor.android.database.GuestSessionDao;
import com.priredor.android.database.GuestSessionDao_Impl;
import com.priredor.android.database.GuestUpdateDao;
import com.priredor.android.database.GuestUpdateDao_Impl;
import com.priredor.android.database.GuestUpdateSeatDao;
import com.priredor.android.database.GuestUpdateSeatDao_Impl;
import com.priredor.android.database.GuestUpdateSessionDao;
import com.priredor.android.database.GuestUpdateSessionDao_Impl;
import com.priredor.android.database.SeatDao;
import com.priredor.android.database.SeatDao_Impl;
import com.priredor.android.database.SeatingMapDao;
import com.priredor.android.database.SeatingMapDao_Impl;
import com.priredor.android.database.SeatingMapItemDao;
import com.priredor.android.database.SeatingMapItemDao_Impl;
import com.priredor.android.database.SeatingMapItemSeatDao;
import com.priredor.android.database.SeatingMapItemSeatDao_Impl;
import com.priredor.android.database.SessionDao;
import com.priredor.android.database.SessionDao_Impl;
import com.priredor.android.database.UserDao;
import com.priredor.android.database.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation class. Caches DAO instances behind lazy accessors,
 * builds the invalidation tracker, clears every table, and registers the DAO
 * type converters and auto-migration settings.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so the unlocked read in each accessor sees a fully built instance
   * published by another thread.
   */
  private volatile EventDao _eventDao;

  private volatile GuestFieldOrderDao _guestFieldOrderDao;

  private volatile GuestListDao _guestListDao;

  private volatile SessionDao _sessionDao;

  private volatile GuestDao _guestDao;

  private volatile SeatDao _seatDao;

  private volatile UserDao _userDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these table names are tracked. An observer of a table missing from this list is never
    // told about changes, so a new entity's table must be added here and in clearAllTables. The
    // two empty maps mean there are no shadow tables and no views to expand.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Event","GuestList","Session","Guest","BadgeTemplate","BadgeImage","BadgeField","EventCustomField","EventCustomFieldOption","GuestCustomFieldValue","GuestCustomFieldOptionsSelected","GuestFieldOrder","Seat","GuestSessionCrossRef","GuestUpdate","SeatingMap","SeatingMapItem","SeatingMapItemSeat","CovidCertificate","CovidVaccinationCertificate","CovidTestCertificate","CovidRecoveryCertificate","GuestAttachment","AccountRelationshipType","GuestRelationship","GuestUpdateSession","EventPermission","FaceSheetSettingsConfiguration","FaceSheetSettingsSelectedField","FaceSheetSettingsCustomNote","GuestUpdateSeats");
  }

  @Override
  public void clearAllTables() {
    // Clearing every table and vacuuming is blocking disk work, so a call from the main thread is
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so parent tables such as User or Event can be
      // emptied before the tables that reference them. By commit every table is empty and no
      // violation is left to report.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `GuestList`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `Guest`");
      _db.execSQL("DELETE FROM `BadgeTemplate`");
      _db.execSQL("DELETE FROM `BadgeImage`");
      _db.execSQL("DELETE FROM `BadgeField`");
      _db.execSQL("DELETE FROM `EventCustomField`");
      _db.execSQL("DELETE FROM `EventCustomFieldOption`");
      _db.execSQL("DELETE FROM `GuestCustomFieldValue`");
      _db.execSQL("DELETE FROM `GuestCustomFieldOptionsSelected`");
      _db.execSQL("DELETE FROM `GuestFieldOrder`");
      _db.execSQL("DELETE FROM `Seat`");
      _db.execSQL("DELETE FROM `GuestSessionCrossRef`");
      _db.execSQL("DELETE FROM `GuestUpdate`");
      _db.execSQL("DELETE FROM `SeatingMap`");
      _db.execSQL("DELETE FROM `SeatingMapItem`");
      _db.execSQL("DELETE FROM `SeatingMapItemSeat`");
      _db.execSQL("DELETE FROM `CovidCertificate`");
      _db.execSQL("DELETE FROM `CovidVaccinationCertificate`");
      _db.execSQL("DELETE FROM `CovidTestCertificate`");
      _db.execSQL("DELETE FROM `CovidRecoveryCertificate`");
      _db.execSQL("DELETE FROM `GuestAttachment`");
      _db.execSQL("DELETE FROM `AccountRelationshipType`");
      _db.execSQL("DELETE FROM `GuestRelationship`");
      _db.execSQL("DELETE FROM `GuestUpdateSession`");
      _db.execSQL("DELETE FROM `EventPermission`");
      _db.execSQL("DELETE FROM `FaceSheetSettingsConfiguration`");
      _db.execSQL("DELETE FROM `FaceSheetSettingsSelectedField`");
      _db.execSQL("DELETE FROM `FaceSheetSettingsCustomNote`");
      _db.execSQL("DELETE FROM `GuestUpdateSeats`");
      // This is reached only if every DELETE succeeded. If any statement throws, endTransaction
      // rolls back all of them, so the tables are never left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM below run even after a rollback, because they sit in the finally
      // block.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction leaves it open, so the file is not compacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation needs. The database
    // checks at build time that every listed converter has been supplied, so a missing converter
    // fails there rather than at query time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestFieldOrderDao.class, GuestFieldOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestListDao.class, GuestListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatDao.class, SeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventCustomFieldDao.class, EventCustomFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventCustomFieldOptionDao.class, EventCustomFieldOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestCustomFieldValueDao.class, GuestCustomFieldValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestCustomFieldValueOptionDao.class, GuestCustomFieldValueOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestSessionDao.class, GuestSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestUpdateDao.class, GuestUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeTemplateDao.class, BadgeTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeImageDao.class, BadgeImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BadgeFieldDao.class, BadgeFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatingMapDao.class, SeatingMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatingMapItemDao.class, SeatingMapItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatingMapItemSeatDao.class, SeatingMapItemSeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidCertificateDao.class, CovidCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidTestCertificateDao.class, CovidTestCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidRecoveryCertificateDao.class, CovidRecoveryCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidVaccinationCertificateDao.class, CovidVaccinationCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestAttachmentDao.class, GuestAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountRelationshipTypeDao.class, AccountRelationshipTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestRelationshipDao.class, GuestRelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestUpdateSessionDao.class, GuestUpdateSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventPermissionDao.class, EventPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceSheetSettingsConfigurationDao.class, FaceSheetSettingsConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceSheetSettingsCustomNoteDao.class, FaceSheetSettingsCustomNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceSheetSettingsSelectedFieldDao.class, FaceSheetSettingsSelectedFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestUpdateSeatDao.class, GuestUpdateSeatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so the spec map passed to getAutoMigrations is
    // expected to be empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are returned, so schema upgrades run only through migrations added to the
    // database builder.
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    // Fast path with no lock once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null still create only one
        // instance. Each DAO is built at most once per database object and then shared.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public GuestFieldOrderDao guestFieldOrderDao() {
    if (_guestFieldOrderDao != null) {
      return _guestFieldOrderDao;
    } else {
      synchronized(this) {
        if(_guestFieldOrderDao == null) {
          _guestFieldOrderDao = new GuestFieldOrderDao_Impl(this);
        }
        return _guestFieldOrderDao;
      }
    }
  }

  @Override
  public GuestListDao guestListDao() {
    if (_guestListDao != null) {
      return _guestListDao;
    } else {
      synchronized(this) {
        if(_guestListDao == null) {
          _guestListDao = new GuestListDao_Impl(this);
        }
        return _guestListDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public GuestDao guestDao() {
    if (_guestDao != null) {
      return _guestDao;
    } else {
      synchronized(this) {
        if(_guestDao == null) {
          _guestDao = new GuestDao_Impl(this);
        }
        return _guestDao;
      }
    }
  }

  @Override
  public SeatDao seatDao() {
    if (_seatDao != null) {
      return _seatDao;
    } else {
      synchronized(this) {
        if(_seatDao == null) {
          _seatDao = new SeatDao_Impl(this);
        }
        return _seatDao;
      }
    }
  }
}
