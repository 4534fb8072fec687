/*
 * Defines the Room database. An open helper's delegate builds thirty-two tables linked by foreign
 * keys, checks that an existing database still has exactly that shape, and turns on foreign key
 * enforcement whenever a connection opens. Child tables point at a parent's server id or local
 * key, mostly with ON DELETE CASCADE, so deleting a user, event, guest list or guest removes a
 * whole subtree of rows. The CREATE statements, the shapes in onValidateSchema, the tracker's
 * table names and the DELETE list in clearAllTables cover the same tables and must change
 * together. DAO objects are created lazily and cached.
 */
package com.priredor.android.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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

// Room implementation of AppDatabase. The open helper built here creates, drops,
// opens and validates the tables of the schema.
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of these fields caches one DAO object and stays null until its accessor first runs.
   * Because the field is volatile, the accessor's unlocked null check sees an object written by
   * another thread together with everything its constructor set.
   */
  private volatile AccountRelationshipTypeDao _accountRelationshipTypeDao;
  private volatile BadgeFieldDao _badgeFieldDao;
  private volatile BadgeImageDao _badgeImageDao;
  private volatile BadgeTemplateDao _badgeTemplateDao;
  private volatile CovidCertificateDao _covidCertificateDao;
  private volatile CovidRecoveryCertificateDao _covidRecoveryCertificateDao;
  private volatile CovidTestCertificateDao _covidTestCertificateDao;
  private volatile CovidVaccinationCertificateDao _covidVaccinationCertificateDao;
  private volatile EventCustomFieldDao _eventCustomFieldDao;
  private volatile EventCustomFieldOptionDao _eventCustomFieldOptionDao;
  private volatile EventDao _eventDao;
  private volatile EventPermissionDao _eventPermissionDao;
  /**
   * Filled and returned by faceSheetSettingsDao, whose name differs from this field and its type.
   * No accessor carries the type's own name.
   */
  private volatile FaceSheetSettingsConfigurationDao _faceSheetSettingsConfigurationDao;
  private volatile FaceSheetSettingsCustomNoteDao _faceSheetSettingsCustomNoteDao;
  private volatile FaceSheetSettingsSelectedFieldDao _faceSheetSettingsSelectedFieldDao;
  private volatile GuestAttachmentDao _guestAttachmentDao;
  private volatile GuestCustomFieldValueDao _guestCustomFieldValueDao;
  /**
   * Filled and returned by guestCustomFieldValueOptionsSelectedDao. The accessor name does not
   * match this type's name, so search by the accessor when tracing callers.
   */
  private volatile GuestCustomFieldValueOptionDao _guestCustomFieldValueOptionDao;
  private volatile GuestDao _guestDao;
  private volatile GuestFieldOrderDao _guestFieldOrderDao;
  private volatile GuestListDao _guestListDao;
  private volatile GuestRelationshipDao _guestRelationshipDao;
  private volatile GuestSessionDao _guestSessionDao;
  private volatile GuestUpdateDao _guestUpdateDao;
  private volatile GuestUpdateSeatDao _guestUpdateSeatDao;
  private volatile GuestUpdateSessionDao _guestUpdateSessionDao;
  private volatile SeatDao _seatDao;
  private volatile SeatingMapDao _seatingMapDao;
  private volatile SeatingMapItemDao _seatingMapItemDao;
  private volatile SeatingMapItemSeatDao _seatingMapItemSeatDao;
  private volatile SessionDao _sessionDao;
  private volatile UserDao _userDao;

  /**
   * Gives Room the SQLite open helper for this database. The delegate inside decides what happens
   * on creation, destructive recreation, open and validation, and this method only wires it
   * together. Room calls it while initialising the database object, before any DAO can run a
   * query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 15, which RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or simply opening. The two strings
    // that close this call are identity hashes. The first must equal the value that
    // createAllTables writes into room_master_table, and a match with either string lets the
    // database open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs on a brand-new file and after a destructive recreate. Every statement uses IF NOT
      // EXISTS, so if the file already has a table of that name, the old table is kept as it is,
      // whatever its columns. Parents are created before children here, but SQLite does not
      // require that for foreign keys: it only resolves references when rows are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User rows keep a local autoincrement key plus the server's id. Event is the only table
        // that links to User, and it uses userServerId rather than userPk. username and email are
        // NOT NULL, so inserting a user without them fails, while the TEXT columns without NOT
        // NULL may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userServerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `username` TEXT NOT NULL, `email` TEXT NOT NULL, `intercomUserHash` TEXT, `chatSupportEnabled` INTEGER NOT NULL, `emailSupportEnabled` INTEGER NOT NULL, `phoneSupportEnabled` INTEGER NOT NULL, `role` INTEGER NOT NULL, `isSamlLogin` INTEGER NOT NULL, `accountPermissionName` TEXT)");
        // Plain, non-unique index on a column the primary key already covers. It stays because
        // onValidateSchema expects an index with exactly this name and uniqueness, and dropping it
        // or making it unique would fail that check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userPk` ON `User` (`userPk`)");
        // This unique index lets userServerId serve as the parent key for Event.userFk. SQLite
        // demands that a foreign key's parent columns be the primary key or carry a unique index.
        // Without UNIQUE here, writes to Event would fail with a foreign key mismatch error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_userServerId` ON `User` (`userServerId`)");
        // Each event belongs to a user through userFk, which holds that user's server id, and ON
        // DELETE CASCADE chains onward. Deleting the user with userServerId 7 deletes every event
        // whose userFk is 7. Each of those events' eventServerId, say 100, then removes the guest
        // lists, sessions, badge templates, custom fields, field orders, seating maps, permissions
        // and face sheet configurations whose eventFk is 100. The flags ending in Enabled are NOT
        // NULL integers, while dates, names and URLs are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`eventPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventServerId` INTEGER NOT NULL, `anchor` INTEGER, `badgePrintingEnabled` INTEGER NOT NULL, `countryCode` TEXT, `faceSheetEnabled` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `location` TEXT, `logoID` INTEGER, `logoURL` TEXT, `modifiedDate` INTEGER, `name` TEXT, `previewID` INTEGER, `previewURL` TEXT, `rsvpEnabled` INTEGER NOT NULL, `seatingEnabled` INTEGER NOT NULL, `locationType` INTEGER, `consentFormEnabled` INTEGER NOT NULL, `covidCertificateEnabled` INTEGER NOT NULL, `saveCovidCertificateEnabled` INTEGER NOT NULL, `allowSeatingInMultipleFloorPlans` INTEGER NOT NULL, `lastDownloadDateOfFacesheetSettings` INTEGER, `country` TEXT, `city` TEXT, `userFk` INTEGER NOT NULL, FOREIGN KEY(`userFk`) REFERENCES `User`(`userServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique, unlike the index on User.userPk. Its uniqueness has to match the flag given for
        // this name in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Event_eventPk` ON `Event` (`eventPk`)");
        // Eight tables store an event's server id in eventFk and reference this column, so this
        // unique index is what lets SQLite accept those foreign keys. Two events can never share a
        // server id: an insert with a duplicate fails here before any child row can be linked.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Event_eventServerId` ON `Event` (`eventServerId`)");
        // An index on the child column lets SQLite find a user's events, both for the cascade and
        // for lookups, without scanning every event row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_userFk` ON `Event` (`userFk`)");
        // Guest lists belong to an event by its server id, and name is required. Deleting the
        // event with eventServerId 100 removes every guest list with eventFk 100. Guest references
        // guestListServerId, so the guests on those lists and all their dependent rows are deleted
        // as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestList` (`guestListPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guestListServerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestList_guestListPk` ON `GuestList` (`guestListPk`)");
        // Guest.guestListFk references this column, so it must stay unique. Two lists with the
        // same server id cannot coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestList_guestListServerId` ON `GuestList` (`guestListServerId`)");
        // Child-column index, used when the parent event is deleted or its lists are loaded.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestList_eventFk` ON `GuestList` (`eventFk`)");
        // Sessions belong to an event by server id. GuestSessionCrossRef links guests to
        // sessionServerId rather than sessionPk, so a session row must carry its server id before
        // guests can be attached. Besides the key, only sessionServerId, checkMainEventGuest and
        // eventFk are required; location and virtual-link details are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`sessionPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionServerId` INTEGER NOT NULL, `name` TEXT, `startDateUTC` INTEGER, `duration` INTEGER, `capacity` INTEGER, `locationType` INTEGER, `inPersonAddress` TEXT, `inPersonAdditionalInstructions` TEXT, `virtualEventType` INTEGER, `virtualEventLinkUrl` TEXT, `checkMainEventGuest` INTEGER NOT NULL, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionPk` ON `Session` (`sessionPk`)");
        // Unique parent key for GuestSessionCrossRef.sessionServerId, so a duplicate server id is
        // rejected on insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionServerId` ON `Session` (`sessionServerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Session_eventFk` ON `Session` (`eventFk`)");
        // Guest is the hub table: most per-guest tables reference guestPk, while GuestRelationship
        // references syncID. Deleting a guest list cascades to its guests. Deleting a guest in
        // turn deletes its custom field values, seats, session links, update rows, certificates,
        // attachments, relationships and seat-update rows. Seats in SeatingMapItemSeat only lose
        // their guest link. guestServerId and syncID are nullable, so a guest can be stored before
        // either is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Guest` (`guestPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guestServerId` INTEGER, `allGuestFieldValues` TEXT, `checkedGuests` INTEGER NOT NULL, `checkInDate` INTEGER, `countryCode` TEXT, `email` TEXT, `firstName` TEXT, `guestDeleted` INTEGER NOT NULL, `pictureURL` TEXT, `includedInFaceSheet` INTEGER NOT NULL, `instagram` TEXT, `lastName` TEXT, `note` TEXT, `organization` TEXT, `phoneNumber` TEXT, `guestStatus` TEXT, `guestStatusID` INTEGER, `seatingMapCategory` INTEGER, `seatingMapCategoryRGB` TEXT, `syncID` TEXT, `totalGuests` INTEGER NOT NULL, `twitter` TEXT, `unconfirmedGuests` INTEGER NOT NULL, `hasLocalImage` INTEGER NOT NULL, `guestListFk` INTEGER NOT NULL, `isConsentFormPdfGenerated` INTEGER NOT NULL, `salutation` TEXT, `externalID` TEXT, `secondaryEmail` TEXT, FOREIGN KEY(`guestListFk`) REFERENCES `GuestList`(`guestListServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique index on the primary key column. Validation expects it to be unique, matching
        // this statement.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Guest_guestPk` ON `Guest` (`guestPk`)");
        // Unique, yet SQLite treats NULLs as distinct in unique indexes. Any number of guests may
        // therefore lack a server id, while two guests with the same non-null server id are
        // rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Guest_guestServerId` ON `Guest` (`guestServerId`)");
        // Index for the cascade from GuestList and for loading a list's guests.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Guest_guestListFk` ON `Guest` (`guestListFk`)");
        // Unique syncID is the parent key for both guest columns of GuestRelationship. Several
        // guests may still have a NULL syncID, but such a guest can never be named in a
        // relationship: those two columns are NOT NULL, and a NULL parent value matches nothing.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Guest_syncID` ON `Guest` (`syncID`)");
        // Badge templates belong to an event by server id but have no server id of their own, so
        // BadgeImage references the local badgeTemplatePk. A template therefore has to be
        // inserted, and its new key read back, before its images can be stored. The size columns
        // are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeTemplate` (`badgeTemplatePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `height` REAL, `heightMM` REAL, `html` TEXT, `orientationID` INTEGER, `width` REAL, `widthMM` REAL, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BadgeTemplate_badgeTemplatePk` ON `BadgeTemplate` (`badgeTemplatePk`)");
        // Index for the cascade from Event and for finding an event's templates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BadgeTemplate_eventFk` ON `BadgeTemplate` (`eventFk`)");
        // Images on a badge template, linked by the template's local key and removed with it; the
        // same cascade also removes their fields in BadgeField. For example, deleting template 3
        // deletes the images with badgeTemplateFk 3 and every BadgeField row whose badgeImageFk is
        // one of those images.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeImage` (`badgeImagePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advancedText` TEXT, `alignment` INTEGER, `imageBase64Encoded` TEXT, `imageType` TEXT, `locationID` INTEGER, `qrCodeTypeID` INTEGER, `qrCodeValue` TEXT, `customCheckInCustomFieldID` INTEGER, `customCheckInID` INTEGER, `ticketTypeID` INTEGER, `typeId` INTEGER, `url` TEXT, `badgeTemplateFk` INTEGER NOT NULL, FOREIGN KEY(`badgeTemplateFk`) REFERENCES `BadgeTemplate`(`badgeTemplatePk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BadgeImage_badgeImagePk` ON `BadgeImage` (`badgeImagePk`)");
        // Index for the cascade from BadgeTemplate and for listing a template's images.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BadgeImage_badgeTemplateFk` ON `BadgeImage` (`badgeTemplateFk`)");
        // The column `order` is wrapped in backticks because ORDER is an SQL keyword; unquoted,
        // the statement would not parse. Badge fields belong to an image by its local key and are
        // deleted with it. Every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeField` (`badgeFieldPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldID` INTEGER, `eventCustomFieldID` INTEGER, `name` TEXT, `order` INTEGER, `vCardFieldID` INTEGER, `badgeImageFk` INTEGER NOT NULL, FOREIGN KEY(`badgeImageFk`) REFERENCES `BadgeImage`(`badgeImagePk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BadgeField_badgeFieldPk` ON `BadgeField` (`badgeFieldPk`)");
        // Child-column index for the cascade from BadgeImage.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BadgeField_badgeImageFk` ON `BadgeField` (`badgeImageFk`)");
        // Custom field definitions of an event. EventCustomFieldOption and GuestCustomFieldValue
        // both reference eventCustomFieldServerId. Deleting a definition therefore deletes its
        // options and every guest's value for it, and with those values any options recorded as
        // selected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventCustomField` (`eventCustomFieldPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCustomFieldServerId` INTEGER NOT NULL, `dataType` INTEGER, `dataTypeName` TEXT, `name` TEXT, `order` INTEGER, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventCustomField_eventCustomFieldPk` ON `EventCustomField` (`eventCustomFieldPk`)");
        // Unique so it can serve as the parent key of the two child tables that hold a field's
        // server id. A second definition with the same server id is rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventCustomField_eventCustomFieldServerId` ON `EventCustomField` (`eventCustomFieldServerId`)");
        // Index for the cascade from Event and for listing an event's fields.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventCustomField_eventFk` ON `EventCustomField` (`eventFk`)");
        // Options of one custom field, linked by that field's server id.
        // GuestCustomFieldOptionsSelected stores optionServerId when a guest picks an option, so
        // an option must have its server id set before it can be selected. `order` is quoted for
        // the same keyword reason as in BadgeField.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventCustomFieldOption` (`eventCustomFieldOptionPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionServerId` INTEGER NOT NULL, `optionValue` TEXT, `order` INTEGER, `rgbColor` TEXT, `eventCustomFieldFk` INTEGER NOT NULL, FOREIGN KEY(`eventCustomFieldFk`) REFERENCES `EventCustomField`(`eventCustomFieldServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventCustomFieldOption_eventCustomFieldOptionPk` ON `EventCustomFieldOption` (`eventCustomFieldOptionPk`)");
        // Unique parent key for GuestCustomFieldOptionsSelected.optionFk. The index covers the
        // whole table, so a duplicate is rejected even across different fields.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventCustomFieldOption_optionServerId` ON `EventCustomFieldOption` (`optionServerId`)");
        // Index for the cascade when a custom field definition is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventCustomFieldOption_eventCustomFieldFk` ON `EventCustomFieldOption` (`eventCustomFieldFk`)");
        // A guest's value for one custom field, with two parents: the guest by local guestPk and
        // the field by server id. Removing either parent deletes the value, and that cascades on
        // to its selected options. No index makes the pair guestFk and eventCustomFieldFk unique,
        // so the schema allows several values per guest and field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestCustomFieldValue` (`guestCustomFieldValuePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `guestFk` INTEGER NOT NULL, `eventCustomFieldFk` INTEGER NOT NULL, FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`eventCustomFieldFk`) REFERENCES `EventCustomField`(`eventCustomFieldServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestCustomFieldValue_guestCustomFieldValuePk` ON `GuestCustomFieldValue` (`guestCustomFieldValuePk`)");
        // Index the cascade from Guest uses to find a guest's values.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestCustomFieldValue_guestFk` ON `GuestCustomFieldValue` (`guestFk`)");
        // Index the cascade from EventCustomField uses to find a field's values.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestCustomFieldValue_eventCustomFieldFk` ON `GuestCustomFieldValue` (`eventCustomFieldFk`)");
        // Join table between a guest's field value and the options chosen for it. The composite
        // primary key rejects recording the same option twice for one value. For example, value 5
        // with options 11 and 12 gives two rows, and inserting (5, 11) again violates the key.
        // Deleting the value or the option removes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestCustomFieldOptionsSelected` (`guestCustomFieldValueFk` INTEGER NOT NULL, `optionFk` INTEGER NOT NULL, PRIMARY KEY(`guestCustomFieldValueFk`, `optionFk`), FOREIGN KEY(`guestCustomFieldValueFk`) REFERENCES `GuestCustomFieldValue`(`guestCustomFieldValuePk`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`optionFk`) REFERENCES `EventCustomFieldOption`(`optionServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Validation expects this named index alongside the composite key, so it cannot be dropped
        // without changing onValidateSchema too.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestCustomFieldOptionsSelected_guestCustomFieldValueFk` ON `GuestCustomFieldOptionsSelected` (`guestCustomFieldValueFk`)");
        // Index used when an option is deleted and its selections cascade away.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestCustomFieldOptionsSelected_optionFk` ON `GuestCustomFieldOptionsSelected` (`optionFk`)");
        // Per-event ordering of guest fields. guestFieldID is required and eventCustomFieldID is
        // optional. No foreign key ties eventCustomFieldID to EventCustomField, so the schema
        // neither checks that value nor removes rows when a custom field goes. Rows are deleted
        // only with their event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestFieldOrder` (`guestFieldOrderPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guestFieldID` INTEGER NOT NULL, `guestFieldName` TEXT, `guestFieldOrder` INTEGER, `localOrder` INTEGER, `eventCustomFieldID` INTEGER, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique, like the primary-key indexes on User and Seat; validation expects exactly
        // that.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestFieldOrder_guestFieldOrderPk` ON `GuestFieldOrder` (`guestFieldOrderPk`)");
        // Non-unique, so one field id may appear in several rows, for instance once per event.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestFieldOrder_guestFieldID` ON `GuestFieldOrder` (`guestFieldID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestFieldOrder_eventFk` ON `GuestFieldOrder` (`eventFk`)");
        // Seat rows hold label and number values for one guest. They are keyed by guestPk and
        // deleted with the guest, and they have no foreign key to SeatingMapItemSeat or
        // SeatingMap. seatLabel is INTEGER, while seatLabelText and seatLabelIncludingPlusOnes are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Seat` (`seatPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemLabel` TEXT, `itemNumber` INTEGER, `seatLabel` INTEGER, `seatLabelText` TEXT, `seatLabelIncludingPlusOnes` TEXT, `seatNumber` INTEGER, `tableType` INTEGER, `floorPlanNumber` INTEGER, `guestFk` INTEGER NOT NULL, FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the key, as onValidateSchema expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Seat_seatPk` ON `Seat` (`seatPk`)");
        // Index for the cascade from Guest and for a guest's seat lookup.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Seat_guestFk` ON `Seat` (`guestFk`)");
        // Links guests to sessions and keeps check-in data per link. The key (guestFk,
        // sessionServerId) allows one row per guest and session. Deleting the guest or the session
        // removes the link, and the GuestUpdateSession rows that point at it go too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestSessionCrossRef` (`checkInDate` INTEGER, `guestFk` INTEGER NOT NULL, `sessionServerId` INTEGER NOT NULL, `checkedGuests` INTEGER NOT NULL, `isGuestSessionDeleted` INTEGER NOT NULL, PRIMARY KEY(`guestFk`, `sessionServerId`), FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sessionServerId`) REFERENCES `Session`(`sessionServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the cascade from Guest.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestSessionCrossRef_guestFk` ON `GuestSessionCrossRef` (`guestFk`)");
        // Index for the cascade from Session, which finds links by the session's server id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestSessionCrossRef_sessionServerId` ON `GuestSessionCrossRef` (`sessionServerId`)");
        // Columns named after guest attributes and relations, such as firstName, email, sessions
        // and relationships, all stored as NOT NULL integers. The unique index on guestFk limits
        // the table to one row per guest, and that row is deleted with its guest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestUpdate` (`guestUpdatePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guestList` INTEGER NOT NULL, `firstName` INTEGER NOT NULL, `lastName` INTEGER NOT NULL, `totalGuests` INTEGER NOT NULL, `email` INTEGER NOT NULL, `note` INTEGER NOT NULL, `phoneNumber` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `twitter` INTEGER NOT NULL, `instagram` INTEGER NOT NULL, `guestDeleted` INTEGER NOT NULL, `checkedGuests` INTEGER NOT NULL, `checkInDate` INTEGER NOT NULL, `guestStatus` INTEGER NOT NULL, `seatingMap` INTEGER NOT NULL, `seatingMapCategoryRGB` INTEGER NOT NULL, `customFields` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, `covidCertificate` INTEGER NOT NULL, `salutation` INTEGER NOT NULL, `externalID` INTEGER NOT NULL, `relationships` INTEGER NOT NULL, `secondaryEmail` INTEGER NOT NULL, `guestFk` INTEGER NOT NULL, FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestUpdate_guestUpdatePk` ON `GuestUpdate` (`guestUpdatePk`)");
        // Because this index is unique, a second row for the same guest fails with a constraint
        // error unless the inserting statement resolves conflicts another way.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestUpdate_guestFk` ON `GuestUpdate` (`guestFk`)");
        // Seating maps per event. SeatingMapItem references the local seatingMapPk, so a map has
        // to be inserted before its items. floorPlanId is required but neither unique nor indexed.
        // linkedSessionId has no foreign key to Session, so deleting a session leaves maps that
        // name it unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeatingMap` (`seatingMapPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `floorPlanId` INTEGER NOT NULL, `floorPlanNumber` INTEGER, `floorPlanImageURL` TEXT, `scaleFactor` REAL, `floorPlanName` TEXT, `floorPlanOrder` INTEGER, `linkedSessionId` INTEGER, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SeatingMap_seatingMapPk` ON `SeatingMap` (`seatingMapPk`)");
        // Index for the cascade from Event.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeatingMap_eventFk` ON `SeatingMap` (`eventFk`)");
        // Items placed on a seating map. Apart from the key, only itemId, blockSeats and
        // seatingMapFk are required; positions, rotation and per-side seat counts are nullable.
        // Deleting a map deletes its items and, through SeatingMapItemSeat, their seats.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeatingMapItem` (`seatingMapItemPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `name` TEXT, `itemNumber` INTEGER, `itemLabel` TEXT, `type` INTEGER, `numberingScheme` INTEGER, `posX` REAL, `posY` REAL, `startingSeat` INTEGER, `seatsDirection` INTEGER, `rotation` REAL, `topSeatsCount` INTEGER, `bottomSeatsCount` INTEGER, `rightSeatsCount` INTEGER, `leftSeatsCount` INTEGER, `horizontalSeatsCount` INTEGER, `verticalSeatsCount` INTEGER, `blockSeats` INTEGER NOT NULL, `blockSeatsType` INTEGER, `seatingMapFk` INTEGER NOT NULL, FOREIGN KEY(`seatingMapFk`) REFERENCES `SeatingMap`(`seatingMapPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SeatingMapItem_seatingMapItemPk` ON `SeatingMapItem` (`seatingMapItemPk`)");
        // Index for the cascade from SeatingMap.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeatingMapItem_seatingMapFk` ON `SeatingMapItem` (`seatingMapFk`)");
        // Seats of one item. guestFk is nullable and uses ON DELETE SET NULL, so deleting guest 9
        // keeps every seat whose guestFk is 9 and only clears that column, while deleting the item
        // still removes its seats. GuestUpdateSeats links here with NO ACTION. A seat still named
        // by a GuestUpdateSeats row therefore cannot be deleted while foreign keys are enforced
        // and not deferred, and that holds for cascades from its item too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeatingMapItemSeat` (`chairPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chairServerId` INTEGER NOT NULL, `seatNumber` INTEGER, `seatLabel` TEXT, `blocked` INTEGER NOT NULL, `seatingMapItemFk` INTEGER NOT NULL, `guestFk` INTEGER, FOREIGN KEY(`seatingMapItemFk`) REFERENCES `SeatingMapItem`(`seatingMapItemPk`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SeatingMapItemSeat_chairPk` ON `SeatingMapItemSeat` (`chairPk`)");
        // Non-unique, so the same chairServerId may occur in several rows.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeatingMapItemSeat_chairServerId` ON `SeatingMapItemSeat` (`chairServerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeatingMapItemSeat_seatingMapItemFk` ON `SeatingMapItemSeat` (`seatingMapItemFk`)");
        // Index SQLite uses to find the seats whose guestFk must be set to NULL when a guest is
        // deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SeatingMapItemSeat_guestFk` ON `SeatingMapItemSeat` (`guestFk`)");
        // Certificate header per guest, and parent of the vaccination, test and recovery tables
        // through covidCertificatePK. guestFk has no unique index, so a guest may have several
        // certificates. dateOfBirth is stored as TEXT and reviewDateTime as INTEGER.
        // isCertificateToDelete, isApproved and isValid are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CovidCertificate` (`covidCertificatePK` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reviewedByUserName` TEXT, `dateOfBirth` TEXT, `isCertificateToDelete` INTEGER NOT NULL, `version` TEXT, `isApproved` INTEGER NOT NULL, `surname` TEXT, `forename` TEXT, `reviewedByUserID` INTEGER, `reviewDateTime` INTEGER, `certificateIssuer` TEXT, `isValid` INTEGER NOT NULL, `uniqueCertificateIdentifier` TEXT, `covidCertificateTypeId` INTEGER, `guestFk` INTEGER NOT NULL, FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CovidCertificate_covidCertificatePK` ON `CovidCertificate` (`covidCertificatePK`)");
        // Index for the cascade from Guest.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CovidCertificate_guestFk` ON `CovidCertificate` (`guestFk`)");
        // Vaccination details of one certificate, removed with it. dateOfVaccination is TEXT and
        // the dose counts are nullable integers. Nothing in the schema limits a certificate to one
        // kind of detail row, so the same certificate may have vaccination, test and recovery rows
        // at once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CovidVaccinationCertificate` (`covidVaccinationCertificatePK` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryOfVaccineAdministered` TEXT, `targetAgent` TEXT, `vaccineType` TEXT, `vaccineProduct` TEXT, `vaccineManufacturer` TEXT, `dateOfVaccination` TEXT, `numberOfDoses` INTEGER, `totalNumberOfDoses` INTEGER, `covidCertificateFK` INTEGER NOT NULL, FOREIGN KEY(`covidCertificateFK`) REFERENCES `CovidCertificate`(`covidCertificatePK`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CovidVaccinationCertificate_covidVaccinationCertificatePK` ON `CovidVaccinationCertificate` (`covidVaccinationCertificatePK`)");
        // Index for the cascade from CovidCertificate.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CovidVaccinationCertificate_covidCertificateFK` ON `CovidVaccinationCertificate` (`covidCertificateFK`)");
        // Test details of one certificate, removed with it. isDetected is required, and
        // dateAndTimeOfSampleCollection is an INTEGER, unlike the TEXT date in the vaccination
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CovidTestCertificate` (`covidTestCertificatePK` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDetected` INTEGER NOT NULL, `typeOfTest` TEXT, `targetAgent` TEXT, `countryOfTestCarriedOut` TEXT, `testDeviceIdentifier` TEXT, `dateAndTimeOfSampleCollection` INTEGER, `testName` TEXT, `testingCenter` TEXT, `covidCertificateFK` INTEGER NOT NULL, FOREIGN KEY(`covidCertificateFK`) REFERENCES `CovidCertificate`(`covidCertificatePK`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CovidTestCertificate_covidTestCertificatePK` ON `CovidTestCertificate` (`covidTestCertificatePK`)");
        // Index for the cascade from CovidCertificate.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CovidTestCertificate_covidCertificateFK` ON `CovidTestCertificate` (`covidCertificateFK`)");
        // Recovery details of one certificate, removed with it. dateOfFirstPositiveTest is TEXT,
        // while certificateValidFrom and certificateValidUntil are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CovidRecoveryCertificate` (`covidRecoveryCertificatePK` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateOfFirstPositiveTest` TEXT, `certificateValidFrom` INTEGER, `targetAgent` TEXT, `certificateValidUntil` INTEGER, `countryOfTestCarriedOut` TEXT, `covidCertificateFK` INTEGER NOT NULL, FOREIGN KEY(`covidCertificateFK`) REFERENCES `CovidCertificate`(`covidCertificatePK`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CovidRecoveryCertificate_covidRecoveryCertificatePK` ON `CovidRecoveryCertificate` (`covidRecoveryCertificatePK`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CovidRecoveryCertificate_covidCertificateFK` ON `CovidRecoveryCertificate` (`covidCertificateFK`)");
        // Files listed for a guest. The URL, name and type are all nullable, and rows are deleted
        // with the guest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestAttachment` (`guestAttachmentPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadURL` TEXT, `fileName` TEXT, `fileType` TEXT, `guestFk` INTEGER NOT NULL, FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestAttachment_guestAttachmentPk` ON `GuestAttachment` (`guestAttachmentPk`)");
        // Index for the cascade from Guest.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestAttachment_guestFk` ON `GuestAttachment` (`guestFk`)");
        // Relationship types have no foreign keys, so no cascade ever reaches them; rows go only
        // by an explicit delete, clearAllTables or dropping the table. GuestRelationship points at
        // the local accountRelationshipTypePk, so deleting a type deletes every relationship of
        // that type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountRelationshipType` (`accountRelationshipTypePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountRelationshipTypeServerId` INTEGER, `name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountRelationshipType_accountRelationshipTypePk` ON `AccountRelationshipType` (`accountRelationshipTypePk`)");
        // Unique but nullable: several types may lack a server id, while a duplicate non-null id
        // is rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountRelationshipType_accountRelationshipTypeServerId` ON `AccountRelationshipType` (`accountRelationshipTypeServerId`)");
        // Relates two guests by their syncID text, not by guestPk, and names its type by the
        // type's local key. Removing any of the three parents deletes the relationship. For
        // example, a relationship between the guests with syncIDs "a" and "b" disappears when
        // either guest is deleted. No constraint stops a row from naming the same guest twice, or
        // the same pair in both orders.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestRelationship` (`guestRelationshipPK` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guestRelationshipServerId` INTEGER, `accountRelationshipTypeFk` INTEGER NOT NULL, `guestSyncIDFk1` TEXT NOT NULL, `guestSyncIDFk2` TEXT NOT NULL, `isRelationshipDeleted` INTEGER NOT NULL, FOREIGN KEY(`guestSyncIDFk1`) REFERENCES `Guest`(`syncID`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`guestSyncIDFk2`) REFERENCES `Guest`(`syncID`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountRelationshipTypeFk`) REFERENCES `AccountRelationshipType`(`accountRelationshipTypePk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestRelationship_guestRelationshipPK` ON `GuestRelationship` (`guestRelationshipPK`)");
        // Unique but nullable, like the server id of AccountRelationshipType.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestRelationship_guestRelationshipServerId` ON `GuestRelationship` (`guestRelationshipServerId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestRelationship_accountRelationshipTypeFk` ON `GuestRelationship` (`accountRelationshipTypeFk`)");
        // Index for the cascade when the first guest of a relationship is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestRelationship_guestSyncIDFk1` ON `GuestRelationship` (`guestSyncIDFk1`)");
        // Index for the cascade when the second guest of a relationship is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestRelationship_guestSyncIDFk2` ON `GuestRelationship` (`guestSyncIDFk2`)");
        // Rows pointing at one guest-session link through a two-column foreign key:
        // sessionServerIdFk pairs with sessionServerId, and guestIdFk with guestFk. Deleting that
        // link, or the guest or session whose deletion removes it, deletes these rows as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestUpdateSession` (`guestUpdateSessionPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionServerIdFk` INTEGER NOT NULL, `guestIdFk` INTEGER NOT NULL, FOREIGN KEY(`sessionServerIdFk`, `guestIdFk`) REFERENCES `GuestSessionCrossRef`(`sessionServerId`, `guestFk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestUpdateSession_guestUpdateSessionPk` ON `GuestUpdateSession` (`guestUpdateSessionPk`)");
        // Index over the first half of the composite reference.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestUpdateSession_sessionServerIdFk` ON `GuestUpdateSession` (`sessionServerIdFk`)");
        // Index over the second half of the composite reference.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestUpdateSession_guestIdFk` ON `GuestUpdateSession` (`guestIdFk`)");
        // Permission flags for an event, each a NOT NULL integer, tied to the event by server id
        // and removed with it. eventFk is indexed but not unique, so the schema allows several
        // permission rows per event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventPermission` (`eventPermissionPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkInMessages` INTEGER NOT NULL, `checkInStatus` INTEGER NOT NULL, `consentForm` INTEGER NOT NULL, `deleteAndArchiveEvent` INTEGER NOT NULL, `editEvent` INTEGER NOT NULL, `eventFields` INTEGER NOT NULL, `eventTeam` INTEGER NOT NULL, `guestFaceSheet` INTEGER NOT NULL, `guestList` INTEGER NOT NULL, `nameBadge` INTEGER NOT NULL, `reporting` INTEGER NOT NULL, `rsvp` INTEGER NOT NULL, `seatingMap` INTEGER NOT NULL, `session` INTEGER NOT NULL, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EventPermission_eventPermissionPk` ON `EventPermission` (`eventPermissionPk`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventPermission_eventFk` ON `EventPermission` (`eventFk`)");
        // Face sheet configurations per event, and parents, by local key, of the selected-field
        // and custom-note tables. Deleting the event removes its configurations, and removing a
        // configuration removes its fields and notes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceSheetSettingsConfiguration` (`faceSheetSettingsConfigurationPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewTypeId` INTEGER NOT NULL, `eventFk` INTEGER NOT NULL, FOREIGN KEY(`eventFk`) REFERENCES `Event`(`eventServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FaceSheetSettingsConfiguration_faceSheetSettingsConfigurationPk` ON `FaceSheetSettingsConfiguration` (`faceSheetSettingsConfigurationPk`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FaceSheetSettingsConfiguration_eventFk` ON `FaceSheetSettingsConfiguration` (`eventFk`)");
        // Fields chosen for a configuration. position and guestFieldId are required, while
        // eventCustomFieldId is optional and not tied to EventCustomField by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceSheetSettingsSelectedField` (`faceSheetSettingsSelectedFieldPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `guestFieldId` INTEGER NOT NULL, `eventCustomFieldId` INTEGER, `faceSheetSettingsConfigurationFk` INTEGER NOT NULL, FOREIGN KEY(`faceSheetSettingsConfigurationFk`) REFERENCES `FaceSheetSettingsConfiguration`(`faceSheetSettingsConfigurationPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FaceSheetSettingsSelectedField_faceSheetSettingsSelectedFieldPk` ON `FaceSheetSettingsSelectedField` (`faceSheetSettingsSelectedFieldPk`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FaceSheetSettingsSelectedField_faceSheetSettingsConfigurationFk` ON `FaceSheetSettingsSelectedField` (`faceSheetSettingsConfigurationFk`)");
        // Notes of a configuration, stored as nullable text and deleted with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceSheetSettingsCustomNote` (`faceSheetSettingsCustomNotePk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note` TEXT, `faceSheetSettingsConfigurationFk` INTEGER NOT NULL, FOREIGN KEY(`faceSheetSettingsConfigurationFk`) REFERENCES `FaceSheetSettingsConfiguration`(`faceSheetSettingsConfigurationPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FaceSheetSettingsCustomNote_faceSheetSettingsCustomNotePk` ON `FaceSheetSettingsCustomNote` (`faceSheetSettingsCustomNotePk`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FaceSheetSettingsCustomNote_faceSheetSettingsConfigurationFk` ON `FaceSheetSettingsCustomNote` (`faceSheetSettingsConfigurationFk`)");
        // Links a guest to a seat of SeatingMapItemSeat by chairPk. The guest link cascades, so
        // deleting the guest removes these rows. The seat link is ON DELETE NO ACTION, so these
        // rows stay when their seat is deleted and instead make that delete fail, unless they go
        // first or checks are deferred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestUpdateSeats` (`guestUpdateSeatPk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocallyUnseated` INTEGER NOT NULL, `guestFk` INTEGER NOT NULL, `seatFk` INTEGER NOT NULL, FOREIGN KEY(`seatFk`) REFERENCES `SeatingMapItemSeat`(`chairPk`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`guestFk`) REFERENCES `Guest`(`guestPk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GuestUpdateSeats_guestUpdateSeatPk` ON `GuestUpdateSeats` (`guestUpdateSeatPk`)");
        // Index SQLite uses to check this table when a seat is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestUpdateSeats_seatFk` ON `GuestUpdateSeats` (`seatFk`)");
        // Index for the cascade from Guest.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestUpdateSeats_guestFk` ON `GuestUpdateSeats` (`guestFk`)");
        // Room's bookkeeping table. It holds one row whose identity_hash is compared with the
        // expected hash each time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps this table to a single row, and OR REPLACE overwrites that row on
        // recreation. The hash literal must equal the first string passed to RoomOpenHelper, or
        // opening fails with an integrity error.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa9dc307a9a81016883513ba8be9b4f4')");
      }

      // Removes every table that createAllTables builds, then tells each registered callback about
      // the destructive migration; the open helper calls it when it recreates the database instead
      // of migrating it. Any table added to createAllTables needs a matching DROP here. Otherwise
      // the old table and its rows survive recreation, because CREATE TABLE IF NOT EXISTS leaves
      // it in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where some of the tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestList`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Guest`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeImage`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeField`");
        _db.execSQL("DROP TABLE IF EXISTS `EventCustomField`");
        _db.execSQL("DROP TABLE IF EXISTS `EventCustomFieldOption`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestCustomFieldValue`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestCustomFieldOptionsSelected`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestFieldOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Seat`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestSessionCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestUpdate`");
        _db.execSQL("DROP TABLE IF EXISTS `SeatingMap`");
        _db.execSQL("DROP TABLE IF EXISTS `SeatingMapItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SeatingMapItemSeat`");
        _db.execSQL("DROP TABLE IF EXISTS `CovidCertificate`");
        _db.execSQL("DROP TABLE IF EXISTS `CovidVaccinationCertificate`");
        _db.execSQL("DROP TABLE IF EXISTS `CovidTestCertificate`");
        _db.execSQL("DROP TABLE IF EXISTS `CovidRecoveryCertificate`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountRelationshipType`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestRelationship`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestUpdateSession`");
        _db.execSQL("DROP TABLE IF EXISTS `EventPermission`");
        _db.execSQL("DROP TABLE IF EXISTS `FaceSheetSettingsConfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `FaceSheetSettingsSelectedField`");
        _db.execSQL("DROP TABLE IF EXISTS `FaceSheetSettingsCustomNote`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestUpdateSeats`");
        // mCallbacks is null when the builder registered no callbacks, hence the guard.
        if (mCallbacks != null) {
          // Reads the size once and walks the list by index, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback hears that all data was dropped, after every table is gone and before
            // createAllTables rebuilds them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, in
      // registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens a connection, after any creation or migration has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class reads mDatabase, for example to tell whether the database is open, so it
        // is stored before anything else happens.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that writes to the observed
        // tables can notify observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see a connection with foreign keys already enforced.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and clears full-text-search sync triggers. The schema defines no
      // full-text tables, so there are none to clear.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each table in turn, builds the expected shape as a TableInfo and reads the actual
      // shape with TableInfo.read. On the first mismatch it returns a failure that prints both
      // shapes; success comes only when all thirty-two tables match. The open helper runs this
      // after a migration, so a migration that leaves any column, foreign key or index different
      // from this description is rejected.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 12 matches the twelve columns put below. It only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (1 for the first key column, 0 for none), the default value and the
        // column's origin. userPk is the only key column.
        _columnsUser.put("userPk", new TableInfo.Column("userPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userServerId", new TableInfo.Column("userServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("intercomUserHash", new TableInfo.Column("intercomUserHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("chatSupportEnabled", new TableInfo.Column("chatSupportEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailSupportEnabled", new TableInfo.Column("emailSupportEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneSupportEnabled", new TableInfo.Column("phoneSupportEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSamlLogin", new TableInfo.Column("isSamlLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountPermissionName", new TableInfo.Column("accountPermissionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // User has no foreign keys, so the expected set is empty, and an existing User table with
        // any foreign key would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(2);
        // Must say non-unique, matching the CREATE INDEX without UNIQUE for this name.
        _indicesUser.add(new TableInfo.Index("index_User_userPk", false, Arrays.asList("userPk"), Arrays.asList("ASC")));
        // Must say unique, matching CREATE UNIQUE INDEX and the parent-key role of userServerId.
        _indicesUser.add(new TableInfo.Index("index_User_userServerId", true, Arrays.asList("userServerId"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the columns, foreign keys and indexes the file really has for User. For a missing
        // table the result has no columns, so the comparison that follows fails.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // On mismatch it returns at once, so the tables after User are not compared at all.
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and its model class, then prints the expected and found
          // shapes for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "User(com.priredor.android.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Event's expected shape: twenty-six columns, with eventPk the only one at primary key
        // position 1 and every other column at 0.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(26);
        _columnsEvent.put("eventPk", new TableInfo.Column("eventPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventServerId", new TableInfo.Column("eventServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("anchor", new TableInfo.Column("anchor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("badgePrintingEnabled", new TableInfo.Column("badgePrintingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("faceSheetEnabled", new TableInfo.Column("faceSheetEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("logoID", new TableInfo.Column("logoID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("logoURL", new TableInfo.Column("logoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("modifiedDate", new TableInfo.Column("modifiedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("previewID", new TableInfo.Column("previewID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("previewURL", new TableInfo.Column("previewURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("rsvpEnabled", new TableInfo.Column("rsvpEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("seatingEnabled", new TableInfo.Column("seatingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("locationType", new TableInfo.Column("locationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("consentFormEnabled", new TableInfo.Column("consentFormEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("covidCertificateEnabled", new TableInfo.Column("covidCertificateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("saveCovidCertificateEnabled", new TableInfo.Column("saveCovidCertificateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("allowSeatingInMultipleFloorPlans", new TableInfo.Column("allowSeatingInMultipleFloorPlans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("lastDownloadDateOfFacesheetSettings", new TableInfo.Column("lastDownloadDateOfFacesheetSettings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("userFk", new TableInfo.Column("userFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns. These actions must read CASCADE and NO ACTION exactly as
        // the CREATE statement declares them.
        _foreignKeysEvent.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", Arrays.asList("userFk"), Arrays.asList("userServerId")));
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(3);
        _indicesEvent.add(new TableInfo.Index("index_Event_eventPk", true, Arrays.asList("eventPk"), Arrays.asList("ASC")));
        // Unique, because eventServerId is the parent key of eight tables.
        _indicesEvent.add(new TableInfo.Index("index_Event_eventServerId", true, Arrays.asList("eventServerId"), Arrays.asList("ASC")));
        // Non-unique, as the CREATE INDEX for userFk has no UNIQUE.
        _indicesEvent.add(new TableInfo.Index("index_Event_userFk", false, Arrays.asList("userFk"), Arrays.asList("ASC")));
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        // Same early return as for User; a failure here also means none of the later tables were
        // checked.
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.priredor.android.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // GuestList expects four columns, all of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGuestList = new HashMap<String, TableInfo.Column>(4);
        _columnsGuestList.put("guestListPk", new TableInfo.Column("guestListPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestList.put("guestListServerId", new TableInfo.Column("guestListServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestList.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestList = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is eventServerId, matching the REFERENCES clause; naming eventPk here
        // would fail validation.
        _foreignKeysGuestList.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesGuestList = new HashSet<TableInfo.Index>(3);
        _indicesGuestList.add(new TableInfo.Index("index_GuestList_guestListPk", true, Arrays.asList("guestListPk"), Arrays.asList("ASC")));
        // Unique, since Guest.guestListFk references this column.
        _indicesGuestList.add(new TableInfo.Index("index_GuestList_guestListServerId", true, Arrays.asList("guestListServerId"), Arrays.asList("ASC")));
        _indicesGuestList.add(new TableInfo.Index("index_GuestList_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestList = new TableInfo("GuestList", _columnsGuestList, _foreignKeysGuestList, _indicesGuestList);
        final TableInfo _existingGuestList = TableInfo.read(_db, "GuestList");
        if (! _infoGuestList.equals(_existingGuestList)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestList(com.priredor.android.model.GuestList).\n"
                  + " Expected:\n" + _infoGuestList + "\n"
                  + " Found:\n" + _existingGuestList);
        }
        // Session's expected nullability follows the SQL: name through virtualEventLinkUrl are
        // nullable, while checkMainEventGuest, sessionServerId and eventFk are not.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(13);
        _columnsSession.put("sessionPk", new TableInfo.Column("sessionPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("sessionServerId", new TableInfo.Column("sessionServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("startDateUTC", new TableInfo.Column("startDateUTC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("locationType", new TableInfo.Column("locationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("inPersonAddress", new TableInfo.Column("inPersonAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("inPersonAdditionalInstructions", new TableInfo.Column("inPersonAdditionalInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("virtualEventType", new TableInfo.Column("virtualEventType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("virtualEventLinkUrl", new TableInfo.Column("virtualEventLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("checkMainEventGuest", new TableInfo.Column("checkMainEventGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(1);
        // The session's parent link is the event's server id, cascading on delete.
        _foreignKeysSession.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(3);
        _indicesSession.add(new TableInfo.Index("index_Session_sessionPk", true, Arrays.asList("sessionPk"), Arrays.asList("ASC")));
        // Must stay unique so that GuestSessionCrossRef can reference sessionServerId.
        _indicesSession.add(new TableInfo.Index("index_Session_sessionServerId", true, Arrays.asList("sessionServerId"), Arrays.asList("ASC")));
        _indicesSession.add(new TableInfo.Index("index_Session_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.priredor.android.model.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // Guest expects thirty columns. The third constructor argument mirrors NOT NULL in the
        // SQL, for example false for guestServerId and true for checkedGuests and guestListFk.
        final HashMap<String, TableInfo.Column> _columnsGuest = new HashMap<String, TableInfo.Column>(30);
        _columnsGuest.put("guestPk", new TableInfo.Column("guestPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("guestServerId", new TableInfo.Column("guestServerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("allGuestFieldValues", new TableInfo.Column("allGuestFieldValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("checkedGuests", new TableInfo.Column("checkedGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("checkInDate", new TableInfo.Column("checkInDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("guestDeleted", new TableInfo.Column("guestDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("pictureURL", new TableInfo.Column("pictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("includedInFaceSheet", new TableInfo.Column("includedInFaceSheet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("guestStatus", new TableInfo.Column("guestStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("guestStatusID", new TableInfo.Column("guestStatusID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("seatingMapCategory", new TableInfo.Column("seatingMapCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("seatingMapCategoryRGB", new TableInfo.Column("seatingMapCategoryRGB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // syncID is expected as nullable TEXT; GuestRelationship's foreign keys still depend on
        // the unique index listed for it.
        _columnsGuest.put("syncID", new TableInfo.Column("syncID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("totalGuests", new TableInfo.Column("totalGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("unconfirmedGuests", new TableInfo.Column("unconfirmedGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("hasLocalImage", new TableInfo.Column("hasLocalImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("guestListFk", new TableInfo.Column("guestListFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("isConsentFormPdfGenerated", new TableInfo.Column("isConsentFormPdfGenerated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("externalID", new TableInfo.Column("externalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("secondaryEmail", new TableInfo.Column("secondaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuest = new HashSet<TableInfo.ForeignKey>(1);
        // Guest's only foreign key points at the list's server id, not at guestListPk.
        _foreignKeysGuest.add(new TableInfo.ForeignKey("GuestList", "CASCADE", "NO ACTION", Arrays.asList("guestListFk"), Arrays.asList("guestListServerId")));
        final HashSet<TableInfo.Index> _indicesGuest = new HashSet<TableInfo.Index>(4);
        _indicesGuest.add(new TableInfo.Index("index_Guest_guestPk", true, Arrays.asList("guestPk"), Arrays.asList("ASC")));
        // Unique even though the column is nullable, matching CREATE UNIQUE INDEX.
        _indicesGuest.add(new TableInfo.Index("index_Guest_guestServerId", true, Arrays.asList("guestServerId"), Arrays.asList("ASC")));
        _indicesGuest.add(new TableInfo.Index("index_Guest_guestListFk", false, Arrays.asList("guestListFk"), Arrays.asList("ASC")));
        // Unique syncID index, required for GuestRelationship to reference this column.
        _indicesGuest.add(new TableInfo.Index("index_Guest_syncID", true, Arrays.asList("syncID"), Arrays.asList("ASC")));
        final TableInfo _infoGuest = new TableInfo("Guest", _columnsGuest, _foreignKeysGuest, _indicesGuest);
        final TableInfo _existingGuest = TableInfo.read(_db, "Guest");
        if (! _infoGuest.equals(_existingGuest)) {
          return new RoomOpenHelper.ValidationResult(false, "Guest(com.priredor.android.model.Guest).\n"
                  + " Expected:\n" + _infoGuest + "\n"
                  + " Found:\n" + _existingGuest);
        }
        // BadgeTemplate expects REAL for its four size columns. Column types are compared, so
        // changing one in the SQL needs the same change here.
        final HashMap<String, TableInfo.Column> _columnsBadgeTemplate = new HashMap<String, TableInfo.Column>(8);
        _columnsBadgeTemplate.put("badgeTemplatePk", new TableInfo.Column("badgeTemplatePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("heightMM", new TableInfo.Column("heightMM", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("orientationID", new TableInfo.Column("orientationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("widthMM", new TableInfo.Column("widthMM", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeTemplate.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeTemplate = new HashSet<TableInfo.ForeignKey>(1);
        // Templates reference the event's server id and cascade on delete.
        _foreignKeysBadgeTemplate.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesBadgeTemplate = new HashSet<TableInfo.Index>(2);
        _indicesBadgeTemplate.add(new TableInfo.Index("index_BadgeTemplate_badgeTemplatePk", true, Arrays.asList("badgeTemplatePk"), Arrays.asList("ASC")));
        _indicesBadgeTemplate.add(new TableInfo.Index("index_BadgeTemplate_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoBadgeTemplate = new TableInfo("BadgeTemplate", _columnsBadgeTemplate, _foreignKeysBadgeTemplate, _indicesBadgeTemplate);
        final TableInfo _existingBadgeTemplate = TableInfo.read(_db, "BadgeTemplate");
        if (! _infoBadgeTemplate.equals(_existingBadgeTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeTemplate(com.priredor.android.model.BadgeTemplate).\n"
                  + " Expected:\n" + _infoBadgeTemplate + "\n"
                  + " Found:\n" + _existingBadgeTemplate);
        }
        // BadgeImage expects fourteen columns, all nullable except the key and badgeTemplateFk.
        final HashMap<String, TableInfo.Column> _columnsBadgeImage = new HashMap<String, TableInfo.Column>(14);
        _columnsBadgeImage.put("badgeImagePk", new TableInfo.Column("badgeImagePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("advancedText", new TableInfo.Column("advancedText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("alignment", new TableInfo.Column("alignment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("imageBase64Encoded", new TableInfo.Column("imageBase64Encoded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("locationID", new TableInfo.Column("locationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("qrCodeTypeID", new TableInfo.Column("qrCodeTypeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("qrCodeValue", new TableInfo.Column("qrCodeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("customCheckInCustomFieldID", new TableInfo.Column("customCheckInCustomFieldID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("customCheckInID", new TableInfo.Column("customCheckInID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("ticketTypeID", new TableInfo.Column("ticketTypeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("badgeTemplateFk", new TableInfo.Column("badgeTemplateFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeImage = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column badgeTemplatePk is the template's local key, not a server id.
        _foreignKeysBadgeImage.add(new TableInfo.ForeignKey("BadgeTemplate", "CASCADE", "NO ACTION", Arrays.asList("badgeTemplateFk"), Arrays.asList("badgeTemplatePk")));
        final HashSet<TableInfo.Index> _indicesBadgeImage = new HashSet<TableInfo.Index>(2);
        _indicesBadgeImage.add(new TableInfo.Index("index_BadgeImage_badgeImagePk", true, Arrays.asList("badgeImagePk"), Arrays.asList("ASC")));
        _indicesBadgeImage.add(new TableInfo.Index("index_BadgeImage_badgeTemplateFk", false, Arrays.asList("badgeTemplateFk"), Arrays.asList("ASC")));
        final TableInfo _infoBadgeImage = new TableInfo("BadgeImage", _columnsBadgeImage, _foreignKeysBadgeImage, _indicesBadgeImage);
        final TableInfo _existingBadgeImage = TableInfo.read(_db, "BadgeImage");
        if (! _infoBadgeImage.equals(_existingBadgeImage)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeImage(com.priredor.android.model.BadgeImage).\n"
                  + " Expected:\n" + _infoBadgeImage + "\n"
                  + " Found:\n" + _existingBadgeImage);
        }
        // BadgeField expects seven columns, only the key and badgeImageFk being required.
        final HashMap<String, TableInfo.Column> _columnsBadgeField = new HashMap<String, TableInfo.Column>(7);
        _columnsBadgeField.put("badgeFieldPk", new TableInfo.Column("badgeFieldPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeField.put("fieldID", new TableInfo.Column("fieldID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeField.put("eventCustomFieldID", new TableInfo.Column("eventCustomFieldID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name is the bare word order here; backticks belong only in SQL text.
        _columnsBadgeField.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeField.put("vCardFieldID", new TableInfo.Column("vCardFieldID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeField.put("badgeImageFk", new TableInfo.Column("badgeImageFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeField = new HashSet<TableInfo.ForeignKey>(1);
        // Fields reference the image's local key, cascading on delete.
        _foreignKeysBadgeField.add(new TableInfo.ForeignKey("BadgeImage", "CASCADE", "NO ACTION", Arrays.asList("badgeImageFk"), Arrays.asList("badgeImagePk")));
        final HashSet<TableInfo.Index> _indicesBadgeField = new HashSet<TableInfo.Index>(2);
        _indicesBadgeField.add(new TableInfo.Index("index_BadgeField_badgeFieldPk", true, Arrays.asList("badgeFieldPk"), Arrays.asList("ASC")));
        _indicesBadgeField.add(new TableInfo.Index("index_BadgeField_badgeImageFk", false, Arrays.asList("badgeImageFk"), Arrays.asList("ASC")));
        final TableInfo _infoBadgeField = new TableInfo("BadgeField", _columnsBadgeField, _foreignKeysBadgeField, _indicesBadgeField);
        final TableInfo _existingBadgeField = TableInfo.read(_db, "BadgeField");
        if (! _infoBadgeField.equals(_existingBadgeField)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeField(com.priredor.android.model.BadgeField).\n"
                  + " Expected:\n" + _infoBadgeField + "\n"
                  + " Found:\n" + _existingBadgeField);
        }
        // EventCustomField expects seven columns, with eventCustomFieldServerId required so it can
        // act as a parent key.
        final HashMap<String, TableInfo.Column> _columnsEventCustomField = new HashMap<String, TableInfo.Column>(7);
        _columnsEventCustomField.put("eventCustomFieldPk", new TableInfo.Column("eventCustomFieldPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("eventCustomFieldServerId", new TableInfo.Column("eventCustomFieldServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("dataType", new TableInfo.Column("dataType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("dataTypeName", new TableInfo.Column("dataTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomField.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCustomField = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventCustomField.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesEventCustomField = new HashSet<TableInfo.Index>(3);
        _indicesEventCustomField.add(new TableInfo.Index("index_EventCustomField_eventCustomFieldPk", true, Arrays.asList("eventCustomFieldPk"), Arrays.asList("ASC")));
        // Unique server id, needed by the option and value tables that reference it.
        _indicesEventCustomField.add(new TableInfo.Index("index_EventCustomField_eventCustomFieldServerId", true, Arrays.asList("eventCustomFieldServerId"), Arrays.asList("ASC")));
        _indicesEventCustomField.add(new TableInfo.Index("index_EventCustomField_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoEventCustomField = new TableInfo("EventCustomField", _columnsEventCustomField, _foreignKeysEventCustomField, _indicesEventCustomField);
        final TableInfo _existingEventCustomField = TableInfo.read(_db, "EventCustomField");
        if (! _infoEventCustomField.equals(_existingEventCustomField)) {
          return new RoomOpenHelper.ValidationResult(false, "EventCustomField(com.priredor.android.model.EventCustomField).\n"
                  + " Expected:\n" + _infoEventCustomField + "\n"
                  + " Found:\n" + _existingEventCustomField);
        }
        // EventCustomFieldOption expects six columns.
        final HashMap<String, TableInfo.Column> _columnsEventCustomFieldOption = new HashMap<String, TableInfo.Column>(6);
        _columnsEventCustomFieldOption.put("eventCustomFieldOptionPk", new TableInfo.Column("eventCustomFieldOptionPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomFieldOption.put("optionServerId", new TableInfo.Column("optionServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomFieldOption.put("optionValue", new TableInfo.Column("optionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomFieldOption.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomFieldOption.put("rgbColor", new TableInfo.Column("rgbColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCustomFieldOption.put("eventCustomFieldFk", new TableInfo.Column("eventCustomFieldFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCustomFieldOption = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is the field's server id, matching REFERENCES in the SQL.
        _foreignKeysEventCustomFieldOption.add(new TableInfo.ForeignKey("EventCustomField", "CASCADE", "NO ACTION", Arrays.asList("eventCustomFieldFk"), Arrays.asList("eventCustomFieldServerId")));
        final HashSet<TableInfo.Index> _indicesEventCustomFieldOption = new HashSet<TableInfo.Index>(3);
        _indicesEventCustomFieldOption.add(new TableInfo.Index("index_EventCustomFieldOption_eventCustomFieldOptionPk", true, Arrays.asList("eventCustomFieldOptionPk"), Arrays.asList("ASC")));
        // Unique optionServerId, needed by GuestCustomFieldOptionsSelected.
        _indicesEventCustomFieldOption.add(new TableInfo.Index("index_EventCustomFieldOption_optionServerId", true, Arrays.asList("optionServerId"), Arrays.asList("ASC")));
        _indicesEventCustomFieldOption.add(new TableInfo.Index("index_EventCustomFieldOption_eventCustomFieldFk", false, Arrays.asList("eventCustomFieldFk"), Arrays.asList("ASC")));
        final TableInfo _infoEventCustomFieldOption = new TableInfo("EventCustomFieldOption", _columnsEventCustomFieldOption, _foreignKeysEventCustomFieldOption, _indicesEventCustomFieldOption);
        final TableInfo _existingEventCustomFieldOption = TableInfo.read(_db, "EventCustomFieldOption");
        if (! _infoEventCustomFieldOption.equals(_existingEventCustomFieldOption)) {
          return new RoomOpenHelper.ValidationResult(false, "EventCustomFieldOption(com.priredor.android.model.EventCustomFieldOption).\n"
                  + " Expected:\n" + _infoEventCustomFieldOption + "\n"
                  + " Found:\n" + _existingEventCustomFieldOption);
        }
        // GuestCustomFieldValue expects four columns and two foreign keys.
        final HashMap<String, TableInfo.Column> _columnsGuestCustomFieldValue = new HashMap<String, TableInfo.Column>(4);
        _columnsGuestCustomFieldValue.put("guestCustomFieldValuePk", new TableInfo.Column("guestCustomFieldValuePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestCustomFieldValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestCustomFieldValue.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestCustomFieldValue.put("eventCustomFieldFk", new TableInfo.Column("eventCustomFieldFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity two for the two foreign keys. Sets compare by content, so the order in which
        // they are added does not matter.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestCustomFieldValue = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGuestCustomFieldValue.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        _foreignKeysGuestCustomFieldValue.add(new TableInfo.ForeignKey("EventCustomField", "CASCADE", "NO ACTION", Arrays.asList("eventCustomFieldFk"), Arrays.asList("eventCustomFieldServerId")));
        final HashSet<TableInfo.Index> _indicesGuestCustomFieldValue = new HashSet<TableInfo.Index>(3);
        _indicesGuestCustomFieldValue.add(new TableInfo.Index("index_GuestCustomFieldValue_guestCustomFieldValuePk", true, Arrays.asList("guestCustomFieldValuePk"), Arrays.asList("ASC")));
        _indicesGuestCustomFieldValue.add(new TableInfo.Index("index_GuestCustomFieldValue_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        _indicesGuestCustomFieldValue.add(new TableInfo.Index("index_GuestCustomFieldValue_eventCustomFieldFk", false, Arrays.asList("eventCustomFieldFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestCustomFieldValue = new TableInfo("GuestCustomFieldValue", _columnsGuestCustomFieldValue, _foreignKeysGuestCustomFieldValue, _indicesGuestCustomFieldValue);
        final TableInfo _existingGuestCustomFieldValue = TableInfo.read(_db, "GuestCustomFieldValue");
        if (! _infoGuestCustomFieldValue.equals(_existingGuestCustomFieldValue)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestCustomFieldValue(com.priredor.android.model.GuestCustomFieldValue).\n"
                  + " Expected:\n" + _infoGuestCustomFieldValue + "\n"
                  + " Found:\n" + _existingGuestCustomFieldValue);
        }
        // GuestCustomFieldOptionsSelected's primary key positions 1 and 2 give the composite key
        // order, guestCustomFieldValueFk first and optionFk second, as in PRIMARY KEY of the SQL.
        // Swapping them fails validation.
        final HashMap<String, TableInfo.Column> _columnsGuestCustomFieldOptionsSelected = new HashMap<String, TableInfo.Column>(2);
        _columnsGuestCustomFieldOptionsSelected.put("guestCustomFieldValueFk", new TableInfo.Column("guestCustomFieldValueFk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestCustomFieldOptionsSelected.put("optionFk", new TableInfo.Column("optionFk", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestCustomFieldOptionsSelected = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGuestCustomFieldOptionsSelected.add(new TableInfo.ForeignKey("GuestCustomFieldValue", "CASCADE", "NO ACTION", Arrays.asList("guestCustomFieldValueFk"), Arrays.asList("guestCustomFieldValuePk")));
        // The option link targets optionServerId, not the option's local key.
        _foreignKeysGuestCustomFieldOptionsSelected.add(new TableInfo.ForeignKey("EventCustomFieldOption", "CASCADE", "NO ACTION", Arrays.asList("optionFk"), Arrays.asList("optionServerId")));
        final HashSet<TableInfo.Index> _indicesGuestCustomFieldOptionsSelected = new HashSet<TableInfo.Index>(2);
        _indicesGuestCustomFieldOptionsSelected.add(new TableInfo.Index("index_GuestCustomFieldOptionsSelected_guestCustomFieldValueFk", false, Arrays.asList("guestCustomFieldValueFk"), Arrays.asList("ASC")));
        _indicesGuestCustomFieldOptionsSelected.add(new TableInfo.Index("index_GuestCustomFieldOptionsSelected_optionFk", false, Arrays.asList("optionFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestCustomFieldOptionsSelected = new TableInfo("GuestCustomFieldOptionsSelected", _columnsGuestCustomFieldOptionsSelected, _foreignKeysGuestCustomFieldOptionsSelected, _indicesGuestCustomFieldOptionsSelected);
        final TableInfo _existingGuestCustomFieldOptionsSelected = TableInfo.read(_db, "GuestCustomFieldOptionsSelected");
        if (! _infoGuestCustomFieldOptionsSelected.equals(_existingGuestCustomFieldOptionsSelected)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestCustomFieldOptionsSelected(com.priredor.android.model.GuestCustomFieldOptionsSelected).\n"
                  + " Expected:\n" + _infoGuestCustomFieldOptionsSelected + "\n"
                  + " Found:\n" + _existingGuestCustomFieldOptionsSelected);
        }
        // GuestFieldOrder expects seven columns, with guestFieldID and eventFk required besides
        // the key.
        final HashMap<String, TableInfo.Column> _columnsGuestFieldOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsGuestFieldOrder.put("guestFieldOrderPk", new TableInfo.Column("guestFieldOrderPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("guestFieldID", new TableInfo.Column("guestFieldID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("guestFieldName", new TableInfo.Column("guestFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("guestFieldOrder", new TableInfo.Column("guestFieldOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("localOrder", new TableInfo.Column("localOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("eventCustomFieldID", new TableInfo.Column("eventCustomFieldID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestFieldOrder.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestFieldOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGuestFieldOrder.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesGuestFieldOrder = new HashSet<TableInfo.Index>(3);
        // Non-unique, as created, although the column is the primary key.
        _indicesGuestFieldOrder.add(new TableInfo.Index("index_GuestFieldOrder_guestFieldOrderPk", false, Arrays.asList("guestFieldOrderPk"), Arrays.asList("ASC")));
        _indicesGuestFieldOrder.add(new TableInfo.Index("index_GuestFieldOrder_guestFieldID", false, Arrays.asList("guestFieldID"), Arrays.asList("ASC")));
        _indicesGuestFieldOrder.add(new TableInfo.Index("index_GuestFieldOrder_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestFieldOrder = new TableInfo("GuestFieldOrder", _columnsGuestFieldOrder, _foreignKeysGuestFieldOrder, _indicesGuestFieldOrder);
        final TableInfo _existingGuestFieldOrder = TableInfo.read(_db, "GuestFieldOrder");
        if (! _infoGuestFieldOrder.equals(_existingGuestFieldOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestFieldOrder(com.priredor.android.model.GuestFieldOrder).\n"
                  + " Expected:\n" + _infoGuestFieldOrder + "\n"
                  + " Found:\n" + _existingGuestFieldOrder);
        }
        // Seat expects ten columns, with seatLabel as INTEGER and the other label columns as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSeat = new HashMap<String, TableInfo.Column>(10);
        _columnsSeat.put("seatPk", new TableInfo.Column("seatPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("itemLabel", new TableInfo.Column("itemLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("itemNumber", new TableInfo.Column("itemNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("seatLabel", new TableInfo.Column("seatLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("seatLabelText", new TableInfo.Column("seatLabelText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("seatLabelIncludingPlusOnes", new TableInfo.Column("seatLabelIncludingPlusOnes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("seatNumber", new TableInfo.Column("seatNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("tableType", new TableInfo.Column("tableType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("floorPlanNumber", new TableInfo.Column("floorPlanNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeat.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeat = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeat.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesSeat = new HashSet<TableInfo.Index>(2);
        // Non-unique, as created.
        _indicesSeat.add(new TableInfo.Index("index_Seat_seatPk", false, Arrays.asList("seatPk"), Arrays.asList("ASC")));
        _indicesSeat.add(new TableInfo.Index("index_Seat_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoSeat = new TableInfo("Seat", _columnsSeat, _foreignKeysSeat, _indicesSeat);
        final TableInfo _existingSeat = TableInfo.read(_db, "Seat");
        if (! _infoSeat.equals(_existingSeat)) {
          return new RoomOpenHelper.ValidationResult(false, "Seat(com.priredor.android.model.Seat).\n"
                  + " Expected:\n" + _infoSeat + "\n"
                  + " Found:\n" + _existingSeat);
        }
        // GuestSessionCrossRef gives guestFk key position 1 and sessionServerId position 2,
        // matching PRIMARY KEY(guestFk, sessionServerId). checkInDate is its only nullable column.
        final HashMap<String, TableInfo.Column> _columnsGuestSessionCrossRef = new HashMap<String, TableInfo.Column>(5);
        _columnsGuestSessionCrossRef.put("checkInDate", new TableInfo.Column("checkInDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestSessionCrossRef.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestSessionCrossRef.put("sessionServerId", new TableInfo.Column("sessionServerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestSessionCrossRef.put("checkedGuests", new TableInfo.Column("checkedGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestSessionCrossRef.put("isGuestSessionDeleted", new TableInfo.Column("isGuestSessionDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestSessionCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGuestSessionCrossRef.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        // The child and parent columns share the name sessionServerId.
        _foreignKeysGuestSessionCrossRef.add(new TableInfo.ForeignKey("Session", "CASCADE", "NO ACTION", Arrays.asList("sessionServerId"), Arrays.asList("sessionServerId")));
        final HashSet<TableInfo.Index> _indicesGuestSessionCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesGuestSessionCrossRef.add(new TableInfo.Index("index_GuestSessionCrossRef_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        _indicesGuestSessionCrossRef.add(new TableInfo.Index("index_GuestSessionCrossRef_sessionServerId", false, Arrays.asList("sessionServerId"), Arrays.asList("ASC")));
        final TableInfo _infoGuestSessionCrossRef = new TableInfo("GuestSessionCrossRef", _columnsGuestSessionCrossRef, _foreignKeysGuestSessionCrossRef, _indicesGuestSessionCrossRef);
        final TableInfo _existingGuestSessionCrossRef = TableInfo.read(_db, "GuestSessionCrossRef");
        if (! _infoGuestSessionCrossRef.equals(_existingGuestSessionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestSessionCrossRef(com.priredor.android.model.GuestSessionCrossRef).\n"
                  + " Expected:\n" + _infoGuestSessionCrossRef + "\n"
                  + " Found:\n" + _existingGuestSessionCrossRef);
        }
        // GuestUpdate expects twenty-five columns, every one INTEGER and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGuestUpdate = new HashMap<String, TableInfo.Column>(25);
        _columnsGuestUpdate.put("guestUpdatePk", new TableInfo.Column("guestUpdatePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("guestList", new TableInfo.Column("guestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("firstName", new TableInfo.Column("firstName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("lastName", new TableInfo.Column("lastName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("totalGuests", new TableInfo.Column("totalGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("note", new TableInfo.Column("note", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("phoneNumber", new TableInfo.Column("phoneNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("organization", new TableInfo.Column("organization", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("twitter", new TableInfo.Column("twitter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("instagram", new TableInfo.Column("instagram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("guestDeleted", new TableInfo.Column("guestDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("checkedGuests", new TableInfo.Column("checkedGuests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("checkInDate", new TableInfo.Column("checkInDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("guestStatus", new TableInfo.Column("guestStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("seatingMap", new TableInfo.Column("seatingMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("seatingMapCategoryRGB", new TableInfo.Column("seatingMapCategoryRGB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("customFields", new TableInfo.Column("customFields", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("sessions", new TableInfo.Column("sessions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("covidCertificate", new TableInfo.Column("covidCertificate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("salutation", new TableInfo.Column("salutation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("externalID", new TableInfo.Column("externalID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("relationships", new TableInfo.Column("relationships", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("secondaryEmail", new TableInfo.Column("secondaryEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdate.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestUpdate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGuestUpdate.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesGuestUpdate = new HashSet<TableInfo.Index>(2);
        _indicesGuestUpdate.add(new TableInfo.Index("index_GuestUpdate_guestUpdatePk", true, Arrays.asList("guestUpdatePk"), Arrays.asList("ASC")));
        // Unique on guestFk, matching the one-row-per-guest index in the SQL.
        _indicesGuestUpdate.add(new TableInfo.Index("index_GuestUpdate_guestFk", true, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestUpdate = new TableInfo("GuestUpdate", _columnsGuestUpdate, _foreignKeysGuestUpdate, _indicesGuestUpdate);
        final TableInfo _existingGuestUpdate = TableInfo.read(_db, "GuestUpdate");
        if (! _infoGuestUpdate.equals(_existingGuestUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestUpdate(com.priredor.android.model.GuestUpdate).\n"
                  + " Expected:\n" + _infoGuestUpdate + "\n"
                  + " Found:\n" + _existingGuestUpdate);
        }
        // SeatingMap expects nine columns, with floorPlanId required.
        final HashMap<String, TableInfo.Column> _columnsSeatingMap = new HashMap<String, TableInfo.Column>(9);
        _columnsSeatingMap.put("seatingMapPk", new TableInfo.Column("seatingMapPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("floorPlanId", new TableInfo.Column("floorPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("floorPlanNumber", new TableInfo.Column("floorPlanNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("floorPlanImageURL", new TableInfo.Column("floorPlanImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("scaleFactor", new TableInfo.Column("scaleFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("floorPlanName", new TableInfo.Column("floorPlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("floorPlanOrder", new TableInfo.Column("floorPlanOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // linkedSessionId is expected nullable, and the foreign key set holds no link for it.
        _columnsSeatingMap.put("linkedSessionId", new TableInfo.Column("linkedSessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMap.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatingMap = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeatingMap.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesSeatingMap = new HashSet<TableInfo.Index>(2);
        _indicesSeatingMap.add(new TableInfo.Index("index_SeatingMap_seatingMapPk", true, Arrays.asList("seatingMapPk"), Arrays.asList("ASC")));
        _indicesSeatingMap.add(new TableInfo.Index("index_SeatingMap_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoSeatingMap = new TableInfo("SeatingMap", _columnsSeatingMap, _foreignKeysSeatingMap, _indicesSeatingMap);
        final TableInfo _existingSeatingMap = TableInfo.read(_db, "SeatingMap");
        if (! _infoSeatingMap.equals(_existingSeatingMap)) {
          return new RoomOpenHelper.ValidationResult(false, "SeatingMap(com.priredor.android.model.SeatingMap).\n"
                  + " Expected:\n" + _infoSeatingMap + "\n"
                  + " Found:\n" + _existingSeatingMap);
        }
        // SeatingMapItem expects twenty-one columns, with REAL for posX, posY and rotation.
        final HashMap<String, TableInfo.Column> _columnsSeatingMapItem = new HashMap<String, TableInfo.Column>(21);
        _columnsSeatingMapItem.put("seatingMapItemPk", new TableInfo.Column("seatingMapItemPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("itemNumber", new TableInfo.Column("itemNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("itemLabel", new TableInfo.Column("itemLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("numberingScheme", new TableInfo.Column("numberingScheme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("posX", new TableInfo.Column("posX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("posY", new TableInfo.Column("posY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("startingSeat", new TableInfo.Column("startingSeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("seatsDirection", new TableInfo.Column("seatsDirection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("rotation", new TableInfo.Column("rotation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("topSeatsCount", new TableInfo.Column("topSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("bottomSeatsCount", new TableInfo.Column("bottomSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("rightSeatsCount", new TableInfo.Column("rightSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("leftSeatsCount", new TableInfo.Column("leftSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("horizontalSeatsCount", new TableInfo.Column("horizontalSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("verticalSeatsCount", new TableInfo.Column("verticalSeatsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // blockSeats is NOT NULL, while blockSeatsType next to it is nullable.
        _columnsSeatingMapItem.put("blockSeats", new TableInfo.Column("blockSeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("blockSeatsType", new TableInfo.Column("blockSeatsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItem.put("seatingMapFk", new TableInfo.Column("seatingMapFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatingMapItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeatingMapItem.add(new TableInfo.ForeignKey("SeatingMap", "CASCADE", "NO ACTION", Arrays.asList("seatingMapFk"), Arrays.asList("seatingMapPk")));
        final HashSet<TableInfo.Index> _indicesSeatingMapItem = new HashSet<TableInfo.Index>(2);
        _indicesSeatingMapItem.add(new TableInfo.Index("index_SeatingMapItem_seatingMapItemPk", true, Arrays.asList("seatingMapItemPk"), Arrays.asList("ASC")));
        _indicesSeatingMapItem.add(new TableInfo.Index("index_SeatingMapItem_seatingMapFk", false, Arrays.asList("seatingMapFk"), Arrays.asList("ASC")));
        final TableInfo _infoSeatingMapItem = new TableInfo("SeatingMapItem", _columnsSeatingMapItem, _foreignKeysSeatingMapItem, _indicesSeatingMapItem);
        final TableInfo _existingSeatingMapItem = TableInfo.read(_db, "SeatingMapItem");
        if (! _infoSeatingMapItem.equals(_existingSeatingMapItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SeatingMapItem(com.priredor.android.model.SeatingMapItem).\n"
                  + " Expected:\n" + _infoSeatingMapItem + "\n"
                  + " Found:\n" + _existingSeatingMapItem);
        }
        // SeatingMapItemSeat expects seven columns, with guestFk nullable.
        final HashMap<String, TableInfo.Column> _columnsSeatingMapItemSeat = new HashMap<String, TableInfo.Column>(7);
        _columnsSeatingMapItemSeat.put("chairPk", new TableInfo.Column("chairPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("chairServerId", new TableInfo.Column("chairServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("seatNumber", new TableInfo.Column("seatNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("seatLabel", new TableInfo.Column("seatLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("seatingMapItemFk", new TableInfo.Column("seatingMapItemFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatingMapItemSeat.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatingMapItemSeat = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSeatingMapItemSeat.add(new TableInfo.ForeignKey("SeatingMapItem", "CASCADE", "NO ACTION", Arrays.asList("seatingMapItemFk"), Arrays.asList("seatingMapItemPk")));
        // SET NULL here matches ON DELETE SET NULL in the SQL. guestFk must also stay nullable,
        // because setting NULL in a NOT NULL column would make deleting the guest fail.
        _foreignKeysSeatingMapItemSeat.add(new TableInfo.ForeignKey("Guest", "SET NULL", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesSeatingMapItemSeat = new HashSet<TableInfo.Index>(4);
        _indicesSeatingMapItemSeat.add(new TableInfo.Index("index_SeatingMapItemSeat_chairPk", true, Arrays.asList("chairPk"), Arrays.asList("ASC")));
        // Non-unique chairServerId index, as created.
        _indicesSeatingMapItemSeat.add(new TableInfo.Index("index_SeatingMapItemSeat_chairServerId", false, Arrays.asList("chairServerId"), Arrays.asList("ASC")));
        _indicesSeatingMapItemSeat.add(new TableInfo.Index("index_SeatingMapItemSeat_seatingMapItemFk", false, Arrays.asList("seatingMapItemFk"), Arrays.asList("ASC")));
        _indicesSeatingMapItemSeat.add(new TableInfo.Index("index_SeatingMapItemSeat_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoSeatingMapItemSeat = new TableInfo("SeatingMapItemSeat", _columnsSeatingMapItemSeat, _foreignKeysSeatingMapItemSeat, _indicesSeatingMapItemSeat);
        final TableInfo _existingSeatingMapItemSeat = TableInfo.read(_db, "SeatingMapItemSeat");
        if (! _infoSeatingMapItemSeat.equals(_existingSeatingMapItemSeat)) {
          return new RoomOpenHelper.ValidationResult(false, "SeatingMapItemSeat(com.priredor.android.model.SeatingMapItemSeat).\n"
                  + " Expected:\n" + _infoSeatingMapItemSeat + "\n"
                  + " Found:\n" + _existingSeatingMapItemSeat);
        }
        // CovidCertificate expects fifteen columns, with the three flags NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCovidCertificate = new HashMap<String, TableInfo.Column>(15);
        _columnsCovidCertificate.put("covidCertificatePK", new TableInfo.Column("covidCertificatePK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("reviewedByUserName", new TableInfo.Column("reviewedByUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("isCertificateToDelete", new TableInfo.Column("isCertificateToDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("reviewedByUserID", new TableInfo.Column("reviewedByUserID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("reviewDateTime", new TableInfo.Column("reviewDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("certificateIssuer", new TableInfo.Column("certificateIssuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("uniqueCertificateIdentifier", new TableInfo.Column("uniqueCertificateIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("covidCertificateTypeId", new TableInfo.Column("covidCertificateTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificate.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidCertificate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCovidCertificate.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesCovidCertificate = new HashSet<TableInfo.Index>(2);
        _indicesCovidCertificate.add(new TableInfo.Index("index_CovidCertificate_covidCertificatePK", true, Arrays.asList("covidCertificatePK"), Arrays.asList("ASC")));
        _indicesCovidCertificate.add(new TableInfo.Index("index_CovidCertificate_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoCovidCertificate = new TableInfo("CovidCertificate", _columnsCovidCertificate, _foreignKeysCovidCertificate, _indicesCovidCertificate);
        final TableInfo _existingCovidCertificate = TableInfo.read(_db, "CovidCertificate");
        if (! _infoCovidCertificate.equals(_existingCovidCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "CovidCertificate(com.priredor.android.model.CovidCertificate).\n"
                  + " Expected:\n" + _infoCovidCertificate + "\n"
                  + " Found:\n" + _existingCovidCertificate);
        }
        // CovidVaccinationCertificate expects ten columns.
        final HashMap<String, TableInfo.Column> _columnsCovidVaccinationCertificate = new HashMap<String, TableInfo.Column>(10);
        _columnsCovidVaccinationCertificate.put("covidVaccinationCertificatePK", new TableInfo.Column("covidVaccinationCertificatePK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("countryOfVaccineAdministered", new TableInfo.Column("countryOfVaccineAdministered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("targetAgent", new TableInfo.Column("targetAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("vaccineType", new TableInfo.Column("vaccineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("vaccineProduct", new TableInfo.Column("vaccineProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("vaccineManufacturer", new TableInfo.Column("vaccineManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("dateOfVaccination", new TableInfo.Column("dateOfVaccination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("numberOfDoses", new TableInfo.Column("numberOfDoses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("totalNumberOfDoses", new TableInfo.Column("totalNumberOfDoses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVaccinationCertificate.put("covidCertificateFK", new TableInfo.Column("covidCertificateFK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidVaccinationCertificate = new HashSet<TableInfo.ForeignKey>(1);
        // Cascades from the certificate's local key.
        _foreignKeysCovidVaccinationCertificate.add(new TableInfo.ForeignKey("CovidCertificate", "CASCADE", "NO ACTION", Arrays.asList("covidCertificateFK"), Arrays.asList("covidCertificatePK")));
        final HashSet<TableInfo.Index> _indicesCovidVaccinationCertificate = new HashSet<TableInfo.Index>(2);
        _indicesCovidVaccinationCertificate.add(new TableInfo.Index("index_CovidVaccinationCertificate_covidVaccinationCertificatePK", true, Arrays.asList("covidVaccinationCertificatePK"), Arrays.asList("ASC")));
        _indicesCovidVaccinationCertificate.add(new TableInfo.Index("index_CovidVaccinationCertificate_covidCertificateFK", false, Arrays.asList("covidCertificateFK"), Arrays.asList("ASC")));
        final TableInfo _infoCovidVaccinationCertificate = new TableInfo("CovidVaccinationCertificate", _columnsCovidVaccinationCertificate, _foreignKeysCovidVaccinationCertificate, _indicesCovidVaccinationCertificate);
        final TableInfo _existingCovidVaccinationCertificate = TableInfo.read(_db, "CovidVaccinationCertificate");
        if (! _infoCovidVaccinationCertificate.equals(_existingCovidVaccinationCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "CovidVaccinationCertificate(com.priredor.android.model.CovidVaccinationCertificate).\n"
                  + " Expected:\n" + _infoCovidVaccinationCertificate + "\n"
                  + " Found:\n" + _existingCovidVaccinationCertificate);
        }
        // CovidTestCertificate expects ten columns, with isDetected required.
        final HashMap<String, TableInfo.Column> _columnsCovidTestCertificate = new HashMap<String, TableInfo.Column>(10);
        _columnsCovidTestCertificate.put("covidTestCertificatePK", new TableInfo.Column("covidTestCertificatePK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("isDetected", new TableInfo.Column("isDetected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("typeOfTest", new TableInfo.Column("typeOfTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("targetAgent", new TableInfo.Column("targetAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("countryOfTestCarriedOut", new TableInfo.Column("countryOfTestCarriedOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("testDeviceIdentifier", new TableInfo.Column("testDeviceIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("dateAndTimeOfSampleCollection", new TableInfo.Column("dateAndTimeOfSampleCollection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("testName", new TableInfo.Column("testName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("testingCenter", new TableInfo.Column("testingCenter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidTestCertificate.put("covidCertificateFK", new TableInfo.Column("covidCertificateFK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidTestCertificate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCovidTestCertificate.add(new TableInfo.ForeignKey("CovidCertificate", "CASCADE", "NO ACTION", Arrays.asList("covidCertificateFK"), Arrays.asList("covidCertificatePK")));
        final HashSet<TableInfo.Index> _indicesCovidTestCertificate = new HashSet<TableInfo.Index>(2);
        _indicesCovidTestCertificate.add(new TableInfo.Index("index_CovidTestCertificate_covidTestCertificatePK", true, Arrays.asList("covidTestCertificatePK"), Arrays.asList("ASC")));
        _indicesCovidTestCertificate.add(new TableInfo.Index("index_CovidTestCertificate_covidCertificateFK", false, Arrays.asList("covidCertificateFK"), Arrays.asList("ASC")));
        final TableInfo _infoCovidTestCertificate = new TableInfo("CovidTestCertificate", _columnsCovidTestCertificate, _foreignKeysCovidTestCertificate, _indicesCovidTestCertificate);
        final TableInfo _existingCovidTestCertificate = TableInfo.read(_db, "CovidTestCertificate");
        if (! _infoCovidTestCertificate.equals(_existingCovidTestCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "CovidTestCertificate(com.priredor.android.model.CovidTestCertificate).\n"
                  + " Expected:\n" + _infoCovidTestCertificate + "\n"
                  + " Found:\n" + _existingCovidTestCertificate);
        }
        // CovidRecoveryCertificate expects seven columns.
        final HashMap<String, TableInfo.Column> _columnsCovidRecoveryCertificate = new HashMap<String, TableInfo.Column>(7);
        _columnsCovidRecoveryCertificate.put("covidRecoveryCertificatePK", new TableInfo.Column("covidRecoveryCertificatePK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("dateOfFirstPositiveTest", new TableInfo.Column("dateOfFirstPositiveTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("certificateValidFrom", new TableInfo.Column("certificateValidFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("targetAgent", new TableInfo.Column("targetAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("certificateValidUntil", new TableInfo.Column("certificateValidUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("countryOfTestCarriedOut", new TableInfo.Column("countryOfTestCarriedOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidRecoveryCertificate.put("covidCertificateFK", new TableInfo.Column("covidCertificateFK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidRecoveryCertificate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCovidRecoveryCertificate.add(new TableInfo.ForeignKey("CovidCertificate", "CASCADE", "NO ACTION", Arrays.asList("covidCertificateFK"), Arrays.asList("covidCertificatePK")));
        final HashSet<TableInfo.Index> _indicesCovidRecoveryCertificate = new HashSet<TableInfo.Index>(2);
        _indicesCovidRecoveryCertificate.add(new TableInfo.Index("index_CovidRecoveryCertificate_covidRecoveryCertificatePK", true, Arrays.asList("covidRecoveryCertificatePK"), Arrays.asList("ASC")));
        _indicesCovidRecoveryCertificate.add(new TableInfo.Index("index_CovidRecoveryCertificate_covidCertificateFK", false, Arrays.asList("covidCertificateFK"), Arrays.asList("ASC")));
        final TableInfo _infoCovidRecoveryCertificate = new TableInfo("CovidRecoveryCertificate", _columnsCovidRecoveryCertificate, _foreignKeysCovidRecoveryCertificate, _indicesCovidRecoveryCertificate);
        final TableInfo _existingCovidRecoveryCertificate = TableInfo.read(_db, "CovidRecoveryCertificate");
        if (! _infoCovidRecoveryCertificate.equals(_existingCovidRecoveryCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "CovidRecoveryCertificate(com.priredor.android.model.CovidRecoveryCertificate).\n"
                  + " Expected:\n" + _infoCovidRecoveryCertificate + "\n"
                  + " Found:\n" + _existingCovidRecoveryCertificate);
        }
        // GuestAttachment expects five columns.
        final HashMap<String, TableInfo.Column> _columnsGuestAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsGuestAttachment.put("guestAttachmentPk", new TableInfo.Column("guestAttachmentPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAttachment.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAttachment.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAttachment.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGuestAttachment.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesGuestAttachment = new HashSet<TableInfo.Index>(2);
        _indicesGuestAttachment.add(new TableInfo.Index("index_GuestAttachment_guestAttachmentPk", true, Arrays.asList("guestAttachmentPk"), Arrays.asList("ASC")));
        _indicesGuestAttachment.add(new TableInfo.Index("index_GuestAttachment_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestAttachment = new TableInfo("GuestAttachment", _columnsGuestAttachment, _foreignKeysGuestAttachment, _indicesGuestAttachment);
        final TableInfo _existingGuestAttachment = TableInfo.read(_db, "GuestAttachment");
        if (! _infoGuestAttachment.equals(_existingGuestAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestAttachment(com.priredor.android.model.GuestAttachment).\n"
                  + " Expected:\n" + _infoGuestAttachment + "\n"
                  + " Found:\n" + _existingGuestAttachment);
        }
        // AccountRelationshipType expects three columns.
        final HashMap<String, TableInfo.Column> _columnsAccountRelationshipType = new HashMap<String, TableInfo.Column>(3);
        _columnsAccountRelationshipType.put("accountRelationshipTypePk", new TableInfo.Column("accountRelationshipTypePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRelationshipType.put("accountRelationshipTypeServerId", new TableInfo.Column("accountRelationshipTypeServerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRelationshipType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected; the capacity of 0 is just a sizing hint for an empty set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountRelationshipType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountRelationshipType = new HashSet<TableInfo.Index>(2);
        _indicesAccountRelationshipType.add(new TableInfo.Index("index_AccountRelationshipType_accountRelationshipTypePk", true, Arrays.asList("accountRelationshipTypePk"), Arrays.asList("ASC")));
        _indicesAccountRelationshipType.add(new TableInfo.Index("index_AccountRelationshipType_accountRelationshipTypeServerId", true, Arrays.asList("accountRelationshipTypeServerId"), Arrays.asList("ASC")));
        final TableInfo _infoAccountRelationshipType = new TableInfo("AccountRelationshipType", _columnsAccountRelationshipType, _foreignKeysAccountRelationshipType, _indicesAccountRelationshipType);
        final TableInfo _existingAccountRelationshipType = TableInfo.read(_db, "AccountRelationshipType");
        if (! _infoAccountRelationshipType.equals(_existingAccountRelationshipType)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountRelationshipType(com.priredor.android.model.AccountRelationshipType).\n"
                  + " Expected:\n" + _infoAccountRelationshipType + "\n"
                  + " Found:\n" + _existingAccountRelationshipType);
        }
        // GuestRelationship expects six columns, with both syncID columns as NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsGuestRelationship = new HashMap<String, TableInfo.Column>(6);
        _columnsGuestRelationship.put("guestRelationshipPK", new TableInfo.Column("guestRelationshipPK", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestRelationship.put("guestRelationshipServerId", new TableInfo.Column("guestRelationshipServerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestRelationship.put("accountRelationshipTypeFk", new TableInfo.Column("accountRelationshipTypeFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestRelationship.put("guestSyncIDFk1", new TableInfo.Column("guestSyncIDFk1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestRelationship.put("guestSyncIDFk2", new TableInfo.Column("guestSyncIDFk2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestRelationship.put("isRelationshipDeleted", new TableInfo.Column("isRelationshipDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestRelationship = new HashSet<TableInfo.ForeignKey>(3);
        // Two foreign keys share the parent table Guest and differ only in the child column, so
        // they remain separate entries in the set.
        _foreignKeysGuestRelationship.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestSyncIDFk1"), Arrays.asList("syncID")));
        _foreignKeysGuestRelationship.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestSyncIDFk2"), Arrays.asList("syncID")));
        // The type link targets accountRelationshipTypePk, the local key.
        _foreignKeysGuestRelationship.add(new TableInfo.ForeignKey("AccountRelationshipType", "CASCADE", "NO ACTION", Arrays.asList("accountRelationshipTypeFk"), Arrays.asList("accountRelationshipTypePk")));
        final HashSet<TableInfo.Index> _indicesGuestRelationship = new HashSet<TableInfo.Index>(5);
        _indicesGuestRelationship.add(new TableInfo.Index("index_GuestRelationship_guestRelationshipPK", true, Arrays.asList("guestRelationshipPK"), Arrays.asList("ASC")));
        _indicesGuestRelationship.add(new TableInfo.Index("index_GuestRelationship_guestRelationshipServerId", true, Arrays.asList("guestRelationshipServerId"), Arrays.asList("ASC")));
        _indicesGuestRelationship.add(new TableInfo.Index("index_GuestRelationship_accountRelationshipTypeFk", false, Arrays.asList("accountRelationshipTypeFk"), Arrays.asList("ASC")));
        _indicesGuestRelationship.add(new TableInfo.Index("index_GuestRelationship_guestSyncIDFk1", false, Arrays.asList("guestSyncIDFk1"), Arrays.asList("ASC")));
        _indicesGuestRelationship.add(new TableInfo.Index("index_GuestRelationship_guestSyncIDFk2", false, Arrays.asList("guestSyncIDFk2"), Arrays.asList("ASC")));
        final TableInfo _infoGuestRelationship = new TableInfo("GuestRelationship", _columnsGuestRelationship, _foreignKeysGuestRelationship, _indicesGuestRelationship);
        final TableInfo _existingGuestRelationship = TableInfo.read(_db, "GuestRelationship");
        if (! _infoGuestRelationship.equals(_existingGuestRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestRelationship(com.priredor.android.model.GuestRelationship).\n"
                  + " Expected:\n" + _infoGuestRelationship + "\n"
                  + " Found:\n" + _existingGuestRelationship);
        }
        // GuestUpdateSession expects three columns.
        final HashMap<String, TableInfo.Column> _columnsGuestUpdateSession = new HashMap<String, TableInfo.Column>(3);
        _columnsGuestUpdateSession.put("guestUpdateSessionPk", new TableInfo.Column("guestUpdateSessionPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdateSession.put("sessionServerIdFk", new TableInfo.Column("sessionServerIdFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdateSession.put("guestIdFk", new TableInfo.Column("guestIdFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestUpdateSession = new HashSet<TableInfo.ForeignKey>(1);
        // One two-column foreign key, whose child and parent column lists pair by position, so
        // their order must follow the SQL.
        _foreignKeysGuestUpdateSession.add(new TableInfo.ForeignKey("GuestSessionCrossRef", "CASCADE", "NO ACTION", Arrays.asList("sessionServerIdFk", "guestIdFk"), Arrays.asList("sessionServerId", "guestFk")));
        final HashSet<TableInfo.Index> _indicesGuestUpdateSession = new HashSet<TableInfo.Index>(3);
        _indicesGuestUpdateSession.add(new TableInfo.Index("index_GuestUpdateSession_guestUpdateSessionPk", true, Arrays.asList("guestUpdateSessionPk"), Arrays.asList("ASC")));
        _indicesGuestUpdateSession.add(new TableInfo.Index("index_GuestUpdateSession_sessionServerIdFk", false, Arrays.asList("sessionServerIdFk"), Arrays.asList("ASC")));
        _indicesGuestUpdateSession.add(new TableInfo.Index("index_GuestUpdateSession_guestIdFk", false, Arrays.asList("guestIdFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestUpdateSession = new TableInfo("GuestUpdateSession", _columnsGuestUpdateSession, _foreignKeysGuestUpdateSession, _indicesGuestUpdateSession);
        final TableInfo _existingGuestUpdateSession = TableInfo.read(_db, "GuestUpdateSession");
        if (! _infoGuestUpdateSession.equals(_existingGuestUpdateSession)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestUpdateSession(com.priredor.android.model.GuestUpdateSession).\n"
                  + " Expected:\n" + _infoGuestUpdateSession + "\n"
                  + " Found:\n" + _existingGuestUpdateSession);
        }
        // EventPermission expects sixteen columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEventPermission = new HashMap<String, TableInfo.Column>(16);
        _columnsEventPermission.put("eventPermissionPk", new TableInfo.Column("eventPermissionPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("checkInMessages", new TableInfo.Column("checkInMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("checkInStatus", new TableInfo.Column("checkInStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("consentForm", new TableInfo.Column("consentForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("deleteAndArchiveEvent", new TableInfo.Column("deleteAndArchiveEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("editEvent", new TableInfo.Column("editEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("eventFields", new TableInfo.Column("eventFields", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("eventTeam", new TableInfo.Column("eventTeam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("guestFaceSheet", new TableInfo.Column("guestFaceSheet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("guestList", new TableInfo.Column("guestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("nameBadge", new TableInfo.Column("nameBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("reporting", new TableInfo.Column("reporting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("rsvp", new TableInfo.Column("rsvp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("seatingMap", new TableInfo.Column("seatingMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPermission.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventPermission.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesEventPermission = new HashSet<TableInfo.Index>(2);
        _indicesEventPermission.add(new TableInfo.Index("index_EventPermission_eventPermissionPk", true, Arrays.asList("eventPermissionPk"), Arrays.asList("ASC")));
        _indicesEventPermission.add(new TableInfo.Index("index_EventPermission_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoEventPermission = new TableInfo("EventPermission", _columnsEventPermission, _foreignKeysEventPermission, _indicesEventPermission);
        final TableInfo _existingEventPermission = TableInfo.read(_db, "EventPermission");
        if (! _infoEventPermission.equals(_existingEventPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPermission(com.priredor.android.model.EventPermission).\n"
                  + " Expected:\n" + _infoEventPermission + "\n"
                  + " Found:\n" + _existingEventPermission);
        }
        // FaceSheetSettingsConfiguration expects three columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFaceSheetSettingsConfiguration = new HashMap<String, TableInfo.Column>(3);
        _columnsFaceSheetSettingsConfiguration.put("faceSheetSettingsConfigurationPk", new TableInfo.Column("faceSheetSettingsConfigurationPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsConfiguration.put("viewTypeId", new TableInfo.Column("viewTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsConfiguration.put("eventFk", new TableInfo.Column("eventFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceSheetSettingsConfiguration = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFaceSheetSettingsConfiguration.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventFk"), Arrays.asList("eventServerId")));
        final HashSet<TableInfo.Index> _indicesFaceSheetSettingsConfiguration = new HashSet<TableInfo.Index>(2);
        _indicesFaceSheetSettingsConfiguration.add(new TableInfo.Index("index_FaceSheetSettingsConfiguration_faceSheetSettingsConfigurationPk", true, Arrays.asList("faceSheetSettingsConfigurationPk"), Arrays.asList("ASC")));
        _indicesFaceSheetSettingsConfiguration.add(new TableInfo.Index("index_FaceSheetSettingsConfiguration_eventFk", false, Arrays.asList("eventFk"), Arrays.asList("ASC")));
        final TableInfo _infoFaceSheetSettingsConfiguration = new TableInfo("FaceSheetSettingsConfiguration", _columnsFaceSheetSettingsConfiguration, _foreignKeysFaceSheetSettingsConfiguration, _indicesFaceSheetSettingsConfiguration);
        final TableInfo _existingFaceSheetSettingsConfiguration = TableInfo.read(_db, "FaceSheetSettingsConfiguration");
        if (! _infoFaceSheetSettingsConfiguration.equals(_existingFaceSheetSettingsConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceSheetSettingsConfiguration(com.priredor.android.model.FaceSheetSettingsConfiguration).\n"
                  + " Expected:\n" + _infoFaceSheetSettingsConfiguration + "\n"
                  + " Found:\n" + _existingFaceSheetSettingsConfiguration);
        }
        // FaceSheetSettingsSelectedField expects five columns, with eventCustomFieldId the only
        // nullable one.
        final HashMap<String, TableInfo.Column> _columnsFaceSheetSettingsSelectedField = new HashMap<String, TableInfo.Column>(5);
        _columnsFaceSheetSettingsSelectedField.put("faceSheetSettingsSelectedFieldPk", new TableInfo.Column("faceSheetSettingsSelectedFieldPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsSelectedField.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsSelectedField.put("guestFieldId", new TableInfo.Column("guestFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsSelectedField.put("eventCustomFieldId", new TableInfo.Column("eventCustomFieldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsSelectedField.put("faceSheetSettingsConfigurationFk", new TableInfo.Column("faceSheetSettingsConfigurationFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceSheetSettingsSelectedField = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFaceSheetSettingsSelectedField.add(new TableInfo.ForeignKey("FaceSheetSettingsConfiguration", "CASCADE", "NO ACTION", Arrays.asList("faceSheetSettingsConfigurationFk"), Arrays.asList("faceSheetSettingsConfigurationPk")));
        final HashSet<TableInfo.Index> _indicesFaceSheetSettingsSelectedField = new HashSet<TableInfo.Index>(2);
        _indicesFaceSheetSettingsSelectedField.add(new TableInfo.Index("index_FaceSheetSettingsSelectedField_faceSheetSettingsSelectedFieldPk", true, Arrays.asList("faceSheetSettingsSelectedFieldPk"), Arrays.asList("ASC")));
        _indicesFaceSheetSettingsSelectedField.add(new TableInfo.Index("index_FaceSheetSettingsSelectedField_faceSheetSettingsConfigurationFk", false, Arrays.asList("faceSheetSettingsConfigurationFk"), Arrays.asList("ASC")));
        final TableInfo _infoFaceSheetSettingsSelectedField = new TableInfo("FaceSheetSettingsSelectedField", _columnsFaceSheetSettingsSelectedField, _foreignKeysFaceSheetSettingsSelectedField, _indicesFaceSheetSettingsSelectedField);
        final TableInfo _existingFaceSheetSettingsSelectedField = TableInfo.read(_db, "FaceSheetSettingsSelectedField");
        if (! _infoFaceSheetSettingsSelectedField.equals(_existingFaceSheetSettingsSelectedField)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceSheetSettingsSelectedField(com.priredor.android.model.FaceSheetSettingsSelectedField).\n"
                  + " Expected:\n" + _infoFaceSheetSettingsSelectedField + "\n"
                  + " Found:\n" + _existingFaceSheetSettingsSelectedField);
        }
        // FaceSheetSettingsCustomNote expects three columns.
        final HashMap<String, TableInfo.Column> _columnsFaceSheetSettingsCustomNote = new HashMap<String, TableInfo.Column>(3);
        _columnsFaceSheetSettingsCustomNote.put("faceSheetSettingsCustomNotePk", new TableInfo.Column("faceSheetSettingsCustomNotePk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsCustomNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceSheetSettingsCustomNote.put("faceSheetSettingsConfigurationFk", new TableInfo.Column("faceSheetSettingsConfigurationFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceSheetSettingsCustomNote = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFaceSheetSettingsCustomNote.add(new TableInfo.ForeignKey("FaceSheetSettingsConfiguration", "CASCADE", "NO ACTION", Arrays.asList("faceSheetSettingsConfigurationFk"), Arrays.asList("faceSheetSettingsConfigurationPk")));
        final HashSet<TableInfo.Index> _indicesFaceSheetSettingsCustomNote = new HashSet<TableInfo.Index>(2);
        _indicesFaceSheetSettingsCustomNote.add(new TableInfo.Index("index_FaceSheetSettingsCustomNote_faceSheetSettingsCustomNotePk", true, Arrays.asList("faceSheetSettingsCustomNotePk"), Arrays.asList("ASC")));
        _indicesFaceSheetSettingsCustomNote.add(new TableInfo.Index("index_FaceSheetSettingsCustomNote_faceSheetSettingsConfigurationFk", false, Arrays.asList("faceSheetSettingsConfigurationFk"), Arrays.asList("ASC")));
        final TableInfo _infoFaceSheetSettingsCustomNote = new TableInfo("FaceSheetSettingsCustomNote", _columnsFaceSheetSettingsCustomNote, _foreignKeysFaceSheetSettingsCustomNote, _indicesFaceSheetSettingsCustomNote);
        final TableInfo _existingFaceSheetSettingsCustomNote = TableInfo.read(_db, "FaceSheetSettingsCustomNote");
        if (! _infoFaceSheetSettingsCustomNote.equals(_existingFaceSheetSettingsCustomNote)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceSheetSettingsCustomNote(com.priredor.android.model.FaceSheetSettingsCustomNote).\n"
                  + " Expected:\n" + _infoFaceSheetSettingsCustomNote + "\n"
                  + " Found:\n" + _existingFaceSheetSettingsCustomNote);
        }
        // GuestUpdateSeats, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsGuestUpdateSeats = new HashMap<String, TableInfo.Column>(4);
        _columnsGuestUpdateSeats.put("guestUpdateSeatPk", new TableInfo.Column("guestUpdateSeatPk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdateSeats.put("isLocallyUnseated", new TableInfo.Column("isLocallyUnseated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdateSeats.put("guestFk", new TableInfo.Column("guestFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestUpdateSeats.put("seatFk", new TableInfo.Column("seatFk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestUpdateSeats = new HashSet<TableInfo.ForeignKey>(2);
        // ON DELETE NO ACTION for the seat link, unlike the cascading guest link added next; both
        // must agree with the SQL.
        _foreignKeysGuestUpdateSeats.add(new TableInfo.ForeignKey("SeatingMapItemSeat", "NO ACTION", "NO ACTION", Arrays.asList("seatFk"), Arrays.asList("chairPk")));
        _foreignKeysGuestUpdateSeats.add(new TableInfo.ForeignKey("Guest", "CASCADE", "NO ACTION", Arrays.asList("guestFk"), Arrays.asList("guestPk")));
        final HashSet<TableInfo.Index> _indicesGuestUpdateSeats = new HashSet<TableInfo.Index>(3);
        _indicesGuestUpdateSeats.add(new TableInfo.Index("index_GuestUpdateSeats_guestUpdateSeatPk", true, Arrays.asList("guestUpdateSeatPk"), Arrays.asList("ASC")));
        _indicesGuestUpdateSeats.add(new TableInfo.Index("index_GuestUpdateSeats_seatFk", false, Arrays.asList("seatFk"), Arrays.asList("ASC")));
        _indicesGuestUpdateSeats.add(new TableInfo.Index("index_GuestUpdateSeats_guestFk", false, Arrays.asList("guestFk"), Arrays.asList("ASC")));
        final TableInfo _infoGuestUpdateSeats = new TableInfo("GuestUpdateSeats", _columnsGuestUpdateSeats, _foreignKeysGuestUpdateSeats, _indicesGuestUpdateSeats);
        final TableInfo _existingGuestUpdateSeats = TableInfo.read(_db, "GuestUpdateSeats");
        if (! _infoGuestUpdateSeats.equals(_existingGuestUpdateSeats)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestUpdateSeats(com.priredor.android.model.GuestUpdateSeats).\n"
                  + " Expected:\n" + _infoGuestUpdateSeats + "\n"
                  + " Found:\n" + _existingGuestUpdateSeats);
        }
        // Reached only when every table matched; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: with no full-text tables, there are no sync triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fa9dc307a9a81016883513ba8be9b4f4", "2df6be9c77dd3b51dfef20f032fb83e1");
    // Builds the helper configuration from the Room configuration's context and name, plus the
    // callback above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the builder decides which SQLite implementation backs the
    // helper. The helper is returned unopened, and the callbacks run when the database is first
    // accessed.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /*
   * Database implementation class. Caches DAO instances behind lazy accessors,
   * builds the invalidation tracker, clears every table, and registers the DAO
   * type converters and auto-migration settings.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views, so every
    // name passed next is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all thirty-two tables under their exact SQL names. A table left out here would never
    // trigger refreshes of queries that observe it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Event","GuestList","Session","Guest","BadgeTemplate","BadgeImage","BadgeField","EventCustomField","EventCustomFieldOption","GuestCustomFieldValue","GuestCustomFieldOptionsSelected","GuestFieldOrder","Seat","GuestSessionCrossRef","GuestUpdate","SeatingMap","SeatingMapItem","SeatingMapItemSeat","CovidCertificate","CovidVaccinationCertificate","CovidTestCertificate","CovidRecoveryCertificate","GuestAttachment","AccountRelationshipType","GuestRelationship","GuestUpdateSession","EventPermission","FaceSheetSettingsConfiguration","FaceSheetSettingsSelectedField","FaceSheetSettingsCustomNote","GuestUpdateSeats");
  }

  /**
   * Deletes every row of every table inside one transaction, then checkpoints and compacts the
   * file. The schema and room_master_table are left untouched.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this and later parent deletes also cascade into child tables, so
      // several of the DELETEs that follow find their table already empty.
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
      // The seat link of this table does not cascade, and the deferred check only has to pass at
      // commit, after this delete has run.
      _db.execSQL("DELETE FROM `GuestUpdateSeats`");
      // Without this mark endTransaction rolls back, so an exception from any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, committing or rolling back according to the mark.
      super.endTransaction();
      // Copies the write-ahead log back into the main file before compacting, and has no effect in
      // other journal modes. The cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has a
      // transaction open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, and Room
   * checks that map against the converters the database provides. Every DAO accessor's interface
   * appears here once.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No capacity hint is given, unlike the other maps in this class.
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

  /**
   * Empty: the database declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so moving from an older schema version depends on migrations or
   * fallback settings given to the builder, never on automatic ones.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Returns the single UserDao for this database, creating it on first use. The unlocked read
   * serves every call after the first, and the synchronized block re-checks the field so that two
   * threads racing on the first call still build only one object. Every accessor below repeats
   * these steps with its own field.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks the database object itself, the monitor every accessor shares, so first calls to
      // different DAOs wait on each other briefly.
      synchronized(this) {
        if(_userDao == null) {
          // The implementation receives this database instance. Writing it to the volatile field
          // publishes it to later unlocked reads.
          _userDao = new UserDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets whichever object this thread or a competing
        // thread stored.
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked creation as userDao, caching into _eventDao.
   */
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

  /**
   * Same pattern; all callers share the one cached GuestDao_Impl.
   */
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

  @Override
  public EventCustomFieldDao eventCustomFieldDao() {
    if (_eventCustomFieldDao != null) {
      return _eventCustomFieldDao;
    } else {
      synchronized(this) {
        if(_eventCustomFieldDao == null) {
          _eventCustomFieldDao = new EventCustomFieldDao_Impl(this);
        }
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

  /**
   * The accessor name differs from its return type; creation and caching work as in userDao.
   */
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

  /**
   * Same pattern, caching the DAO for GuestUpdate rows in _guestUpdateDao.
   */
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

  /**
   * Same pattern; the cached object lives as long as this database instance.
   */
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
   * Returns the FaceSheetSettingsConfigurationDao under a shorter name, built and cached like the
   * others.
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
   * Same pattern. Adding a DAO needs a new volatile field, a method of this same shape and an
   * entry in getRequiredTypeConverters.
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
