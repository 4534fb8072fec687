package com.priredor.android.model;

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
import com.priredor.android.database.SeatingMapDao;
import com.priredor.android.database.SeatingMapDao_Impl;
import com.priredor.android.database.SeatingMapItemDao;
import com.priredor.android.database.SeatingMapItemDao_Impl;
import com.priredor.android.database.SeatingMapItemSeatDao;
import com.priredor.android.database.SeatingMapItemSeatDao_Impl;

/**
 * Hands out one lazily created DAO per type for each database object. Every accessor below follows
 * the same rule: it checks the volatile field without locking, then checks again and creates the
 * DAO under the lock on this object. So at most one instance of each DAO exists for this database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile so that a thread taking the unlocked fast path in its accessor
   * sees a fully constructed DAO. Without volatile, the reference could become visible before the
   * constructor's writes, and a reader could use a half-initialised object.
   */
  private volatile EventCustomFieldDao _eventCustomFieldDao;

  private volatile EventCustomFieldOptionDao _eventCustomFieldOptionDao;

  private volatile GuestCustomFieldValueDao _guestCustomFieldValueDao;

  private volatile GuestCustomFieldValueOptionDao _guestCustomFieldValueOptionDao;

  private volatile GuestSessionDao _guestSessionDao;

  private volatile GuestUpdateDao _guestUpdateDao;

  private volatile BadgeTemplateDao _badgeTemplateDao;

  private volatile BadgeImageDao _badgeImageDao;

  private volatile BadgeFieldDao _badgeFieldDao;

  private volatile SeatingMapDao _seatingMapDao;

  private volatile SeatingMapItemDao _seatingMapItemDao;

  private volatile SeatingMapItemSeatDao _seatingMapItemSeatDao;

  private volatile CovidCertificateDao _covidCertificateDao;

  private volatile CovidTestCertificateDao _covidTestCertificateDao;

  private volatile CovidRecoveryCertificateDao _covidRecoveryCertificateDao;

  private volatile CovidVaccinationCertificateDao _covidVaccinationCertificateDao;

  private volatile GuestAttachmentDao _guestAttachmentDao;

  private volatile AccountRelationshipTypeDao _accountRelationshipTypeDao;

  private volatile GuestRelationshipDao _guestRelationshipDao;

  private volatile GuestUpdateSessionDao _guestUpdateSessionDao;

  private volatile EventPermissionDao _eventPermissionDao;

  private volatile FaceSheetSettingsConfigurationDao _faceSheetSettingsConfigurationDao;

  private volatile FaceSheetSettingsCustomNoteDao _faceSheetSettingsCustomNoteDao;

  private volatile FaceSheetSettingsSelectedFieldDao _faceSheetSettingsSelectedFieldDao;

  private volatile GuestUpdateSeatDao _guestUpdateSeatDao;

  /**
   * Each accessor overrides a declaration in AppDatabase, so its name and return type must stay in
   * step with that declaration.
   */
  @Override
  public EventCustomFieldDao eventCustomFieldDao() {
    // Fast path: nothing in this class clears or replaces a field once it is set, so later calls
    // return the cached instance without taking the lock.
    if (_eventCustomFieldDao != null) {
      return _eventCustomFieldDao;
    } else {
      // All accessors lock on this same object, so creating one DAO briefly blocks the first-time
      // creation of any other. That cost is paid at most once per field.
      synchronized(this) {
        // The null test is repeated under the lock because two threads can both pass the unlocked
        // check. Without it, each would build its own instance, and one caller would keep a DAO
        // that the field no longer holds.
        if(_eventCustomFieldDao == null) {
          // The DAO receives this database instance, so it is bound to this object. A different
          // AppDatabase_Impl builds its own separate set of DAOs.
          _eventCustomFieldDao = new EventCustomFieldDao_Impl(this);
        }
        // Returning while still holding the lock hands back whatever instance the field now holds,
        // whether this thread or another thread created it.
        return _eventCustomFieldDao;
      }
    }
  }

  @Override
  public EventCustomFieldOptionDao eventCustomFieldOptionDao() {
    if (_eventCustomFieldOptionDao != null) {
      return _eventCustomFieldOptionDao;
    } else {
      synchronized(this) {
        if(_eventCustomFieldOptionDao == null) {
          _eventCustomFieldOptionDao = new EventCustomFieldOptionDao_Impl(this);
        }
        return _eventCustomFieldOptionDao;
      }
    }
  }

  @Override
  public GuestCustomFieldValueDao guestCustomFieldValueDao() {
    if (_guestCustomFieldValueDao != null) {
      return _guestCustomFieldValueDao;
    } else {
      synchronized(this) {
        if(_guestCustomFieldValueDao == null) {
          _guestCustomFieldValueDao = new GuestCustomFieldValueDao_Impl(this);
        }
        return _guestCustomFieldValueDao;
      }
    }
  }

  @Override
  public GuestCustomFieldValueOptionDao guestCustomFieldValueOptionsSelectedDao() {
    if (_guestCustomFieldValueOptionDao != null) {
      return _guestCustomFieldValueOptionDao;
    } else {
      synchronized(this) {
        if(_guestCustomFieldValueOptionDao == null) {
          _guestCustomFieldValueOptionDao = new GuestCustomFieldValueOptionDao_Impl(this);
        }
        return _guestCustomFieldValueOptionDao;
      }
    }
  }

  @Override
  public GuestSessionDao guestSessionDao() {
    if (_guestSessionDao != null) {
      return _guestSessionDao;
    } else {
      synchronized(this) {
        if(_guestSessionDao == null) {
          _guestSessionDao = new GuestSessionDao_Impl(this);
        }
        return _guestSessionDao;
      }
    }
  }

  @Override
  public GuestUpdateDao guestUpdateDao() {
    if (_guestUpdateDao != null) {
      return _guestUpdateDao;
    } else {
      synchronized(this) {
        if(_guestUpdateDao == null) {
          _guestUpdateDao = new GuestUpdateDao_Impl(this);
        }
        return _guestUpdateDao;
      }
    }
  }

  @Override
  public BadgeTemplateDao badgeTemplateDao() {
    if (_badgeTemplateDao != null) {
      return _badgeTemplateDao;
    } else {
      synchronized(this) {
        if(_badgeTemplateDao == null) {
          _badgeTemplateDao = new BadgeTemplateDao_Impl(this);
        }
        return _badgeTemplateDao;
      }
    }
  }

  @Override
  public BadgeImageDao badgeImageDao() {
    if (_badgeImageDao != null) {
      return _badgeImageDao;
    } else {
      synchronized(this) {
        if(_badgeImageDao == null) {
          _badgeImageDao = new BadgeImageDao_Impl(this);
        }
        return _badgeImageDao;
      }
    }
  }

  @Override
  public BadgeFieldDao badgeFieldDao() {
    if (_badgeFieldDao != null) {
      return _badgeFieldDao;
    } else {
      synchronized(this) {
        if(_badgeFieldDao == null) {
          _badgeFieldDao = new BadgeFieldDao_Impl(this);
        }
        return _badgeFieldDao;
      }
    }
  }

  @Override
  public SeatingMapDao seatingMapDao() {
    if (_seatingMapDao != null) {
      return _seatingMapDao;
    } else {
      synchronized(this) {
        if(_seatingMapDao == null) {
          _seatingMapDao = new SeatingMapDao_Impl(this);
        }
        return _seatingMapDao;
      }
    }
  }

  @Override
  public SeatingMapItemDao seatingMapItemDao() {
    if (_seatingMapItemDao != null) {
      return _seatingMapItemDao;
    } else {
      synchronized(this) {
        if(_seatingMapItemDao == null) {
          _seatingMapItemDao = new SeatingMapItemDao_Impl(this);
        }
        return _seatingMapItemDao;
      }
    }
  }

  @Override
  public SeatingMapItemSeatDao seatingMapItemSeatDao() {
    if (_seatingMapItemSeatDao != null) {
      return _seatingMapItemSeatDao;
    } else {
      synchronized(this) {
        if(_seatingMapItemSeatDao == null) {
          _seatingMapItemSeatDao = new SeatingMapItemSeatDao_Impl(this);
        }
        return _seatingMapItemSeatDao;
      }
    }
  }

  @Override
  public CovidCertificateDao covidCertificateDao() {
    if (_covidCertificateDao != null) {
      return _covidCertificateDao;
    } else {
      synchronized(this) {
        if(_covidCertificateDao == null) {
          _covidCertificateDao = new CovidCertificateDao_Impl(this);
        }
        return _covidCertificateDao;
      }
    }
  }

  @Override
  public CovidTestCertificateDao covidTestCertificateDao() {
    if (_covidTestCertificateDao != null) {
      return _covidTestCertificateDao;
    } else {
      synchronized(this) {
        if(_covidTestCertificateDao == null) {
          _covidTestCertificateDao = new CovidTestCertificateDao_Impl(this);
        }
        return _covidTestCertificateDao;
      }
    }
  }

  @Override
  public CovidRecoveryCertificateDao covidRecoveryCertificateDao() {
    if (_covidRecoveryCertificateDao != null) {
      return _covidRecoveryCertificateDao;
    } else {
      synchronized(this) {
        if(_covidRecoveryCertificateDao == null) {
          _covidRecoveryCertificateDao = new CovidRecoveryCertificateDao_Impl(this);
        }
        return _covidRecoveryCertificateDao;
      }
    }
  }

  @Override
  public CovidVaccinationCertificateDao covidVaccinationCertificateDao() {
    if (_covidVaccinationCertificateDao != null) {
      return _covidVaccinationCertificateDao;
    } else {
      synchronized(this) {
        if(_covidVaccinationCertificateDao == null) {
          _covidVaccinationCertificateDao = new CovidVaccinationCertificateDao_Impl(this);
        }
        return _covidVaccinationCertificateDao;
      }
    }
  }

  @Override
  public GuestAttachmentDao guestAttachmentDao() {
    if (_guestAttachmentDao != null) {
      return _guestAttachmentDao;
    } else {
      synchronized(this) {
        if(_guestAttachmentDao == null) {
          _guestAttachmentDao = new GuestAttachmentDao_Impl(this);
        }
        return _guestAttachmentDao;
      }
    }
  }

  @Override
  public AccountRelationshipTypeDao accountRelationshipTypeDao() {
    if (_accountRelationshipTypeDao != null) {
      return _accountRelationshipTypeDao;
    } else {
      synchronized(this) {
        if(_accountRelationshipTypeDao == null) {
          _accountRelationshipTypeDao = new AccountRelationshipTypeDao_Impl(this);
        }
        return _accountRelationshipTypeDao;
      }
    }
  }

  @Override
  public GuestRelationshipDao guestRelationshipDao() {
    if (_guestRelationshipDao != null) {
      return _guestRelationshipDao;
    } else {
      synchronized(this) {
        if(_guestRelationshipDao == null) {
          _guestRelationshipDao = new GuestRelationshipDao_Impl(this);
        }
        return _guestRelationshipDao;
      }
    }
  }

  @Override
  public GuestUpdateSessionDao guestUpdateSessionDao() {
    if (_guestUpdateSessionDao != null) {
      return _guestUpdateSessionDao;
    } else {
      synchronized(this) {
        if(_guestUpdateSessionDao == null) {
          _guestUpdateSessionDao = new GuestUpdateSessionDao_Impl(this);
        }
        return _guestUpdateSessionDao;
      }
    }
  }

  @Override
  public EventPermissionDao eventPermissionDao() {
    if (_eventPermissionDao != null) {
      return _eventPermissionDao;
    } else {
      synchronized(this) {
        if(_eventPermissionDao == null) {
          _eventPermissionDao = new EventPermissionDao_Impl(this);
        }
        return _eventPermissionDao;
      }
    }
  }

  /**
   * This accessor is named faceSheetSettingsDao, but it caches and returns a
   * FaceSheetSettingsConfigurationDao. The name is fixed by the overridden method in AppDatabase,
   * so search by type rather than by name.
   */
  @Override
  public FaceSheetSettingsConfigurationDao faceSheetSettingsDao() {
    if (_faceSheetSettingsConfigurationDao != null) {
      return _faceSheetSettingsConfigurationDao;
    } else {
      synchronized(this) {
        if(_faceSheetSettingsConfigurationDao == null) {
          _faceSheetSettingsConfigurationDao = new FaceSheetSettingsConfigurationDao_Impl(this);
        }
        return _faceSheetSettingsConfigurationDao;
      }
    }
  }

  @Override
  public FaceSheetSettingsCustomNoteDao faceSheetSettingsCustomNoteDao() {
    if (_faceSheetSettingsCustomNoteDao != null) {
      return _faceSheetSettingsCustomNoteDao;
    } else {
      synchronized(this) {
        if(_faceSheetSettingsCustomNoteDao == null) {
          _faceSheetSettingsCustomNoteDao = new FaceSheetSettingsCustomNoteDao_Impl(this);
        }
        return _faceSheetSettingsCustomNoteDao;
      }
    }
  }

  @Override
  public FaceSheetSettingsSelectedFieldDao faceSheetSettingsSelectedFieldDao() {
    if (_faceSheetSettingsSelectedFieldDao != null) {
      return _faceSheetSettingsSelectedFieldDao;
    } else {
      synchronized(this) {
        if(_faceSheetSettingsSelectedFieldDao == null) {
          _faceSheetSettingsSelectedFieldDao = new FaceSheetSettingsSelectedFieldDao_Impl(this);
        }
        return _faceSheetSettingsSelectedFieldDao;
      }
    }
  }

  /**
   * Adding a DAO means adding its own volatile field and repeating both null checks here. Dropping
   * either the inner check or the volatile modifier brings back the races described above.
   */
  @Override
  public GuestUpdateSeatDao guestUpdateSeatDao() {
    if (_guestUpdateSeatDao != null) {
      return _guestUpdateSeatDao;
    } else {
      synchronized(this) {
        if(_guestUpdateSeatDao == null) {
          _guestUpdateSeatDao = new GuestUpdateSeatDao_Impl(this);
        }
        return _guestUpdateSeatDao;
      }
    }
  }
}
