package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestAttachment;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestDetail;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * This DAO maps Guest rows to Guest and GuestDetail objects. GuestDetail results also carry the
 * guest's list, seats, custom field values, certificate, attachments and a count of live sessions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  // One converter instance serves every query in this DAO. It turns the stored checkInDate number
  // into a Date.
  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public LiveData<GuestDetail> getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(
      final String syncId) {
    // numberOfSessions counts only cross-reference rows whose isGuestSessionDeleted is 0. COUNT(*)
    // returns 0, never NULL, when there are none, so the plain getInt read of this column never
    // meets a NULL.
    final String _sql =
        "SELECT Guest.*, (SELECT COUNT(*) FROM GuestSessionCrossRef WHERE guestFk = Guest.guestPk AND GuestSessionCrossRef.isGuestSessionDeleted = 0) AS numberOfSessions FROM Guest WHERE syncID = ?";
    // The argument count of 1 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncId is bound as SQL NULL. Since "syncID = NULL" is never true in SQL, a null id
    // matches no rows and yields a null GuestDetail, not a guest whose syncID is NULL.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Every table that the query or any relation loader reads must be listed here: a write to any
    // of them re-runs the callable and pushes a new GuestDetail, and a table left off the list
    // would leave the LiveData stale after changes to it. The true flag runs the callable inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestList","SeatingMap","SeatingMapItem","SeatingMapItemSeat","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue","CovidVaccinationCertificate","CovidTestCertificate","CovidRecoveryCertificate","CovidCertificate","GuestAttachment","GuestSessionCrossRef","Guest"}, true, new Callable<GuestDetail>() {
      @Override
      public GuestDetail call() throws Exception {
        // The guest row and all the relation loads below run in one transaction, so they see the
        // same database state and cannot mix rows from before and after a concurrent write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
            // fails if a column is missing, so renaming or dropping a Guest column breaks this
            // query at run time rather than silently reading the wrong data.
            final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestPk");
            final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestServerId");
            final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allGuestFieldValues");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
            final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
            final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
            final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInFaceSheet");
            final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
            final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatusID");
            final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategory");
            final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
            final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
            final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
            final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
            final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
            final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
            final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
            final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
            final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
            final int _cursorIndexOfExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
            final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
            final int _cursorIndexOfNumberOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSessions");
            final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeat = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionEventCustomFieldValueList = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            final LongSparseArray<CovidCertificateAndCertificateType> _collectionCovidCertificateAndCertificateType = new LongSparseArray<CovidCertificateAndCertificateType>();
            final LongSparseArray<ArrayList<GuestAttachment>> _collectionGuestAttachment = new LongSparseArray<ArrayList<GuestAttachment>>();
            // The first pass only collects keys. Each related map gets an entry for this guest's
            // guestListFk or guestPk before any object is built, so every map can be handed to its
            // loader in one call instead of one query per row. Lists are created once per key, and
            // later rows with the same guestPk reuse them.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
              // The GuestList key is stored with a null placeholder. The lookup below returns
              // whatever the loader put there, and it stays null if no GuestList was found.
              _collectionGuestList.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
              // The seat, custom field value and attachment maps are all keyed by guestPk, read as
              // a long. The GuestList map is keyed by guestListFk.
              ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatCollection = _collectionSeat.get(_tmpKey_1);
              if (_tmpSeatingMapItemSeatCollection == null) {
                _tmpSeatingMapItemSeatCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
                _collectionSeat.put(_tmpKey_1, _tmpSeatingMapItemSeatCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
              ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValueCollection = _collectionEventCustomFieldValueList.get(_tmpKey_2);
              if (_tmpGuestCustomFieldValueCollection == null) {
                _tmpGuestCustomFieldValueCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
                _collectionEventCustomFieldValueList.put(_tmpKey_2, _tmpGuestCustomFieldValueCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
              _collectionCovidCertificateAndCertificateType.put(_tmpKey_3, null);
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestPk);
              ArrayList<GuestAttachment> _tmpGuestAttachmentCollection = _collectionGuestAttachment.get(_tmpKey_4);
              if (_tmpGuestAttachmentCollection == null) {
                _tmpGuestAttachmentCollection = new ArrayList<GuestAttachment>();
                _collectionGuestAttachment.put(_tmpKey_4, _tmpGuestAttachmentCollection);
              }
            }
            // This rewinds the cursor after the key pass. The build step below starts again with
            // moveToFirst.
            _cursor.moveToPosition(-1);
            __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeat);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionEventCustomFieldValueList);
            __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_collectionCovidCertificateAndCertificateType);
            __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_collectionGuestAttachment);
            final GuestDetail _result;
            // Only the first row becomes the result. If several rows share the syncID, the extra
            // rows only add keys to the maps. With no row, the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final int _tmpNumberOfSessions;
              _tmpNumberOfSessions = _cursor.getInt(_cursorIndexOfNumberOfSessions);
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
              final Integer _tmpGuestServerId;
              // isNull is checked first so that a NULL column becomes a null Integer instead of a
              // number.
              if (_cursor.isNull(_cursorIndexOfGuestServerId)) {
                _tmpGuestServerId = null;
              } else {
                _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
              }
              final String _tmpAllGuestFieldValues;
              if (_cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
                _tmpAllGuestFieldValues = null;
              } else {
                _tmpAllGuestFieldValues = _cursor.getString(_cursorIndexOfAllGuestFieldValues);
              }
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
              }
              final Date _tmpCheckInDate;
              // A NULL checkInDate reaches the converter as a null Long. Whatever the converter
              // returns for null becomes the Guest's check-in date.
              _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final boolean _tmpGuestDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfGuestDeleted);
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // both 1 and 2 give true.
              _tmpGuestDeleted = _tmp_1 != 0;
              final String _tmpPictureURL;
              if (_cursor.isNull(_cursorIndexOfPictureURL)) {
                _tmpPictureURL = null;
              } else {
                _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureURL);
              }
              final boolean _tmpIncludedInFaceSheet;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
              _tmpIncludedInFaceSheet = _tmp_2 != 0;
              final String _tmpInstagram;
              if (_cursor.isNull(_cursorIndexOfInstagram)) {
                _tmpInstagram = null;
              } else {
                _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpOrganization;
              if (_cursor.isNull(_cursorIndexOfOrganization)) {
                _tmpOrganization = null;
              } else {
                _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpGuestStatus;
              if (_cursor.isNull(_cursorIndexOfGuestStatus)) {
                _tmpGuestStatus = null;
              } else {
                _tmpGuestStatus = _cursor.getString(_cursorIndexOfGuestStatus);
              }
              final Integer _tmpGuestStatusID;
              if (_cursor.isNull(_cursorIndexOfGuestStatusID)) {
                _tmpGuestStatusID = null;
              } else {
                _tmpGuestStatusID = _cursor.getInt(_cursorIndexOfGuestStatusID);
              }
              final Integer _tmpSeatingMapCategory;
              if (_cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
                _tmpSeatingMapCategory = null;
              } else {
                _tmpSeatingMapCategory = _cursor.getInt(_cursorIndexOfSeatingMapCategory);
              }
              final String _tmpSeatingMapCategoryRGB;
              if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
                _tmpSeatingMapCategoryRGB = null;
              } else {
                _tmpSeatingMapCategoryRGB = _cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
              }
              final String _tmpSyncID;
              if (_cursor.isNull(_cursorIndexOfSyncID)) {
                _tmpSyncID = null;
              } else {
                _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
              }
              final int _tmpTotalGuests;
              _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
              final String _tmpTwitter;
              if (_cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
              }
              final int _tmpUnconfirmedGuests;
              _tmpUnconfirmedGuests = _cursor.getInt(_cursorIndexOfUnconfirmedGuests);
              final boolean _tmpHasLocalImage;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocalImage);
              _tmpHasLocalImage = _tmp_3 != 0;
              final int _tmpGuestListFk;
              // guestListFk is read as an int for the Guest constructor, while the key pass and
              // the GuestList lookup read the same column as a long.
              _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
              final boolean _tmpIsConsentFormPdfGenerated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
              _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
              final String _tmpSalutation;
              if (_cursor.isNull(_cursorIndexOfSalutation)) {
                _tmpSalutation = null;
              } else {
                _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
              }
              final String _tmpExternalID;
              if (_cursor.isNull(_cursorIndexOfExternalID)) {
                _tmpExternalID = null;
              } else {
                _tmpExternalID = _cursor.getString(_cursorIndexOfExternalID);
              }
              final String _tmpSecondaryEmail;
              if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
                _tmpSecondaryEmail = null;
              } else {
                _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
              }
              // The arguments are passed by position, so their order must match the Guest
              // constructor's parameter order exactly. Swapping two String columns here would
              // compile without error.
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final GuestList _tmpGuestList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestListFk);
              // _tmpGuestList can be null when the loader found no GuestList for this guestListFk.
              // GuestDetail receives that null as is.
              _tmpGuestList = _collectionGuestList.get(_tmpKey_5);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatCol;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeat_ = _collectionSeat.get(_tmpKey_6);
              // An empty list stands in when no entry exists, so the three list relations handed
              // to GuestDetail are never null. For a row counted in the first pass the entry is
              // always present, because that pass created it.
              if (_tmpSeat_ != null) {
                _tmpSeatCol = _tmpSeat_;
              } else {
                _tmpSeatCol = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              }
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpEventCustomFieldValueListCol;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpEventCustomFieldValueListCol_ = _collectionEventCustomFieldValueList.get(_tmpKey_7);
              if (_tmpEventCustomFieldValueListCol_ != null) {
                _tmpEventCustomFieldValueListCol = _tmpEventCustomFieldValueListCol_;
              } else {
                _tmpEventCustomFieldValueListCol = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              }
              final CovidCertificateAndCertificateType _tmpCovidCertificateAndCertificateType;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfGuestPk);
              // As with the GuestList, the certificate may be null when the loader stored nothing
              // for this guestPk.
              _tmpCovidCertificateAndCertificateType = _collectionCovidCertificateAndCertificateType.get(_tmpKey_8);
              final ArrayList<GuestAttachment> _tmpAttachments;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<GuestAttachment> _tmpAttachments_ = _collectionGuestAttachment.get(_tmpKey_9);
              if (_tmpAttachments_ != null) {
                _tmpAttachments = _tmpAttachments_;
              } else {
                _tmpAttachments = new ArrayList<GuestAttachment>();
              }
              // The guest's fields are combined with the five loaded relations and the session
              // count from the subquery.
              _result = new GuestDetail(_tmpGuest,_tmpGuestList,_tmpSeatCol,_tmpEventCustomFieldValueListCol,_tmpCovidCertificateAndCertificateType,_tmpAttachments,_tmpNumberOfSessions);
            } else {
              _result = null;
            }
            // The transaction is marked successful only once the result has been built. Any
            // exception skips this line, and endTransaction then rolls back. The cursor is closed
            // before the transaction ends because of how the finally blocks are nested.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of the callable, so it is released only when the
      // callable itself is finalized, never inside call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Guest getGuest(final int guestPk) {
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    // This blocking query runs on the calling thread and outside any transaction of its own. The
    // assertion rejects a call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData query, this one has no relations to load, so it needs no transaction,
    // and the cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestPk");
      final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestServerId");
      final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allGuestFieldValues");
      final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
      final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInFaceSheet");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
      final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatusID");
      final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategory");
      final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
      final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
      final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
      final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
      final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
      final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
      final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
      final Guest _result;
      // At most the first matching row is read. If no guest has this guestPk, the method returns
      // null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpGuestPk;
        _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
        final Integer _tmpGuestServerId;
        if (_cursor.isNull(_cursorIndexOfGuestServerId)) {
          _tmpGuestServerId = null;
        } else {
          _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
        }
        final String _tmpAllGuestFieldValues;
        if (_cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
          _tmpAllGuestFieldValues = null;
        } else {
          _tmpAllGuestFieldValues = _cursor.getString(_cursorIndexOfAllGuestFieldValues);
        }
        final int _tmpCheckedGuests;
        _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
        }
        final Date _tmpCheckInDate;
        _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final boolean _tmpGuestDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGuestDeleted);
        _tmpGuestDeleted = _tmp_1 != 0;
        final String _tmpPictureURL;
        if (_cursor.isNull(_cursorIndexOfPictureURL)) {
          _tmpPictureURL = null;
        } else {
          _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureURL);
        }
        final boolean _tmpIncludedInFaceSheet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
        _tmpIncludedInFaceSheet = _tmp_2 != 0;
        final String _tmpInstagram;
        if (_cursor.isNull(_cursorIndexOfInstagram)) {
          _tmpInstagram = null;
        } else {
          _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpOrganization;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmpOrganization = null;
        } else {
          _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGuestStatus;
        if (_cursor.isNull(_cursorIndexOfGuestStatus)) {
          _tmpGuestStatus = null;
        } else {
          _tmpGuestStatus = _cursor.getString(_cursorIndexOfGuestStatus);
        }
        final Integer _tmpGuestStatusID;
        if (_cursor.isNull(_cursorIndexOfGuestStatusID)) {
          _tmpGuestStatusID = null;
        } else {
          _tmpGuestStatusID = _cursor.getInt(_cursorIndexOfGuestStatusID);
        }
        final Integer _tmpSeatingMapCategory;
        if (_cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
          _tmpSeatingMapCategory = null;
        } else {
          _tmpSeatingMapCategory = _cursor.getInt(_cursorIndexOfSeatingMapCategory);
        }
        final String _tmpSeatingMapCategoryRGB;
        if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
          _tmpSeatingMapCategoryRGB = null;
        } else {
          _tmpSeatingMapCategoryRGB = _cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
        }
        final String _tmpSyncID;
        if (_cursor.isNull(_cursorIndexOfSyncID)) {
          _tmpSyncID = null;
        } else {
          _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
        }
        final int _tmpTotalGuests;
        _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
        final String _tmpTwitter;
        if (_cursor.isNull(_cursorIndexOfTwitter)) {
          _tmpTwitter = null;
        } else {
          _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
        }
        final int _tmpUnconfirmedGuests;
        _tmpUnconfirmedGuests = _cursor.getInt(_cursorIndexOfUnconfirmedGuests);
        final boolean _tmpHasLocalImage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocalImage);
        _tmpHasLocalImage = _tmp_3 != 0;
        final int _tmpGuestListFk;
        _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
        final boolean _tmpIsConsentFormPdfGenerated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
        _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        final String _tmpExternalID;
        if (_cursor.isNull(_cursorIndexOfExternalID)) {
          _tmpExternalID = null;
        } else {
          _tmpExternalID = _cursor.getString(_cursorIndexOfExternalID);
        }
        final String _tmpSecondaryEmail;
        if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
          _tmpSecondaryEmail = null;
        } else {
          _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
        }
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen on every path,
      // including a thrown getColumnIndexOrThrow. Because nothing observes this query after it
      // returns, the statement can be released right away.
      _cursor.close();
      _statement.release();
    }
  }

}
