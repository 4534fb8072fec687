package com.priredor.android.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.Seat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestRelationAndGuest;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of GuestDao. Each result row is a Guest joined with its list, seat, custom
 * fields, update, session count and relations in both directions.
 */
@SuppressWarnings("unchecked")
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  /**
   * One converter is shared by every row. It turns stored epoch longs into Date, and null into
   * null.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Wraps a caller-supplied query in a paging factory. The query must return the guest columns
   * read below, and any missing ones take defaults.
   */
  @Override
  public DataSource.Factory<Integer, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> searchLiveGuestsAndSeatAndCustomFieldsAndCurrentGuestSessionRawQuery(
      final SupportSQLiteQuery _internalQuery) {
    // Paging asks the factory for a new data source after each invalidation, so every instance
    // shares the same query object.
    return new DataSource.Factory<Integer, GuestAndSeatAndCustomFieldsAndCurrentGuestSession>() {
      @Override
      public LimitOffsetDataSource<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> create() {
        // The listed tables are the ones whose changes invalidate this data source. A relation
        // read from a table that is left off this list would not refresh the paged list when it
        // changes.
        return new LimitOffsetDataSource<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>(__db, _internalQuery, true, true,
            "GuestList","Seat","SeatingMap","SeatingMapItem","SeatingMapItemSeat","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue","GuestUpdate","Guest","AccountRelationshipType","GuestRelationship") {
          @Override
          protected List<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> convertRows(Cursor cursor) {
            // The query is raw, so any column may be absent. An absent column gives index -1, and
            // the reads below then use a default instead of touching the cursor.
            final int _cursorIndexOfSessionCheckedGuests = CursorUtil.getColumnIndex(cursor, "sessionCheckedGuests");
            final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
            final int _cursorIndexOfGuestId = CursorUtil.getColumnIndex(cursor, "guestServerId");
            final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
            final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
            final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
            final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
            final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
            final int _cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
            final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
            final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
            final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
            final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
            final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
            final int _cursorIndexOfSyncID = CursorUtil.getColumnIndex(cursor, "syncID");
            final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
            final int _cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
            final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
            final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
            final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
            final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
            final int _cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
            final int _cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
            final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
            final androidx.collection.LongSparseArray<GuestList> _collectionGuestList = new androidx.collection.LongSparseArray<GuestList>();
            final androidx.collection.LongSparseArray<Seat> _collectionSeat = new androidx.collection.LongSparseArray<Seat>();
            final androidx.collection.LongSparseArray<java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItemSeats = new androidx.collection.LongSparseArray<java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final androidx.collection.LongSparseArray<java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionCustomFieldValues = new androidx.collection.LongSparseArray<java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            final androidx.collection.LongSparseArray<GuestUpdate> _collectionGuestUpdate = new androidx.collection.LongSparseArray<GuestUpdate>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _collectionGuestRelationship = new androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _collectionGuestRelationship_1 = new androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>();
            // First pass only gathers the keys of every related object on this page, so each
            // relation is loaded once for the whole page instead of once per row. No Guest is
            // built here.
            while(cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = cursor.getLong(_cursorIndexOfGuestListFk);
              // Only the key matters here; the null value is a placeholder that the fetch step
              // fills in. The maps keep one entry per key, so rows with guestPk 7, 7 and 9 leave
              // two keys, 7 and 9, and each is looked up once.
              _collectionGuestList.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = cursor.getLong(_cursorIndexOfGuestPk);
              _collectionSeat.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = cursor.getLong(_cursorIndexOfGuestPk);
              // The list is created only the first time a key is seen, so repeated guestPk values
              // share one list instead of each replacing it with an empty one.
              if (_collectionSeatingMapItemSeats.get(_tmpKey_2) == null) {
                _collectionSeatingMapItemSeats.put(_tmpKey_2, new java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = cursor.getLong(_cursorIndexOfGuestPk);
              if (_collectionCustomFieldValues.get(_tmpKey_3) == null) {
                _collectionCustomFieldValues.put(_tmpKey_3, new java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = cursor.getLong(_cursorIndexOfGuestPk);
              _collectionGuestUpdate.put(_tmpKey_4, null);
              // Guest relations are keyed by the string syncID, not by guestPk. Rows whose syncID
              // is NULL add no key and later get an empty list.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_5;
                _tmpKey_5 = cursor.getString(_cursorIndexOfSyncID);
                if (_collectionGuestRelationship.get(_tmpKey_5) == null) {
                  _collectionGuestRelationship.put(_tmpKey_5, new java.util.ArrayList<GuestRelationAndGuest>());
                }
              }
              // This is a second map with the same syncID keys. It is filled by a separate fetch
              // for the reverse direction of the relationship, so the two lists never share
              // entries.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_6;
                _tmpKey_6 = cursor.getString(_cursorIndexOfSyncID);
                if (_collectionGuestRelationship_1.get(_tmpKey_6) == null) {
                  _collectionGuestRelationship_1.put(_tmpKey_6, new java.util.ArrayList<GuestRelationAndGuest>());
                }
              }
            }
            // Rewind to before the first row so the second loop's moveToNext lands on row zero
            // again. Without it the cursor stays past the last row, the second loop never runs and
            // every page comes back empty.
            cursor.moveToPosition(-1);
            // All key maps must be complete before these run, and they must finish before the
            // second pass, which only reads what they leave under each key. Their order among
            // themselves does not matter here, because each one gets its own map.
            __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
            __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItemSeats);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionCustomFieldValues);
            __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionGuestUpdate);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_collectionGuestRelationship);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_collectionGuestRelationship_1);
            // The initial capacity is the number of rows on this page, because the loop adds
            // exactly one item per row.
            final List<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> _result = new ArrayList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GuestAndSeatAndCustomFieldsAndCurrentGuestSession _item;
              final int _tmpSessionCheckedGuests;
              // Primitive fields fall back to 0 when their column is absent. Nullable fields fall
              // back to null, both when the column is absent and when the value is SQL NULL.
              _tmpSessionCheckedGuests = _cursorIndexOfSessionCheckedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfSessionCheckedGuests);
              final Guest _tmpGuest;
              final int _tmpId;
              // The key maps read guestPk as a long, but Guest receives it as an int.
              _tmpId = _cursorIndexOfGuestPk == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestPk);
              final Integer _tmpId_1;
              if (_cursorIndexOfGuestId == -1 || cursor.isNull(_cursorIndexOfGuestId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfGuestId);
              }
              final String _tmpAllGuestFieldValues;
              if (_cursorIndexOfAllGuestFieldValues == -1 || cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
                _tmpAllGuestFieldValues = null;
              } else {
                _tmpAllGuestFieldValues = cursor.getString(_cursorIndexOfAllGuestFieldValues);
              }
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursorIndexOfCheckedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfCheckedGuests);
              final java.util.Date _tmpCheckInDate;
              // An absent column skips the converter and leaves the date null. A present column
              // that holds NULL still passes null through fromTimestamp.
              if (_cursorIndexOfCheckInDate == -1) {
                _tmpCheckInDate = null;
              } else {
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfCheckInDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfCheckInDate);
                }
                _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              }
              final String _tmpCountryCode;
              if (_cursorIndexOfCountryCode == -1 || cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpEmail;
              if (_cursorIndexOfEmail == -1 || cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpFirstName;
              if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final boolean _tmpGuestDeleted;
              final int _tmp_1;
              _tmp_1 = _cursorIndexOfGuestDeleted == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestDeleted);
              // Booleans are stored as integers. Any nonzero value reads as true, and an absent
              // column reads as false.
              _tmpGuestDeleted = _tmp_1 != 0;
              final String _tmpPictureURL;
              if (_cursorIndexOfPictureURL == -1 || cursor.isNull(_cursorIndexOfPictureURL)) {
                _tmpPictureURL = null;
              } else {
                _tmpPictureURL = cursor.getString(_cursorIndexOfPictureURL);
              }
              final boolean _tmpIncludedInFaceSheet;
              final int _tmp_2;
              _tmp_2 = _cursorIndexOfIncludedInFaceSheet == -1 ? 0 : cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
              _tmpIncludedInFaceSheet = _tmp_2 != 0;
              final String _tmpInstagram;
              if (_cursorIndexOfInstagram == -1 || cursor.isNull(_cursorIndexOfInstagram)) {
                _tmpInstagram = null;
              } else {
                _tmpInstagram = cursor.getString(_cursorIndexOfInstagram);
              }
              final String _tmpLastName;
              if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpNote;
              if (_cursorIndexOfNote == -1 || cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpOrganization;
              if (_cursorIndexOfOrganization == -1 || cursor.isNull(_cursorIndexOfOrganization)) {
                _tmpOrganization = null;
              } else {
                _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
              }
              final String _tmpPhoneNumber;
              if (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpGuestStatus;
              if (_cursorIndexOfGuestStatus == -1 || cursor.isNull(_cursorIndexOfGuestStatus)) {
                _tmpGuestStatus = null;
              } else {
                _tmpGuestStatus = cursor.getString(_cursorIndexOfGuestStatus);
              }
              final Integer _tmpGuestStatusID;
              if (_cursorIndexOfGuestStatusID == -1 || cursor.isNull(_cursorIndexOfGuestStatusID)) {
                _tmpGuestStatusID = null;
              } else {
                _tmpGuestStatusID = cursor.getInt(_cursorIndexOfGuestStatusID);
              }
              final Integer _tmpSeatingMapCategory;
              if (_cursorIndexOfSeatingMapCategory == -1 || cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
                _tmpSeatingMapCategory = null;
              } else {
                _tmpSeatingMapCategory = cursor.getInt(_cursorIndexOfSeatingMapCategory);
              }
              final String _tmpSeatingMapCategoryRGB;
              if (_cursorIndexOfSeatingMapCategoryRGB == -1 || cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
                _tmpSeatingMapCategoryRGB = null;
              } else {
                _tmpSeatingMapCategoryRGB = cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
              }
              final String _tmpSyncID;
              if (_cursorIndexOfSyncID == -1 || cursor.isNull(_cursorIndexOfSyncID)) {
                _tmpSyncID = null;
              } else {
                _tmpSyncID = cursor.getString(_cursorIndexOfSyncID);
              }
              final int _tmpTotalGuests;
              _tmpTotalGuests = _cursorIndexOfTotalGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfTotalGuests);
              final String _tmpTwitter;
              if (_cursorIndexOfTwitter == -1 || cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = cursor.getString(_cursorIndexOfTwitter);
              }
              final int _tmpUnconfirmedGuests;
              _tmpUnconfirmedGuests = _cursorIndexOfUnconfirmedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfUnconfirmedGuests);
              final boolean _tmpHasLocalImage;
              final int _tmp_3;
              _tmp_3 = _cursorIndexOfHasLocalImage == -1 ? 0 : cursor.getInt(_cursorIndexOfHasLocalImage);
              _tmpHasLocalImage = _tmp_3 != 0;
              final int _tmpGuestList;
              // This is the same guestListFk column that keyed _collectionGuestList. Here it is
              // read as an int for the Guest itself.
              _tmpGuestList = _cursorIndexOfGuestListFk == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestListFk);
              final boolean _tmpIsConsentFormPdfGenerated;
              final int _tmp_4;
              _tmp_4 = _cursorIndexOfIsConsentFormPdfGenerated == -1 ? 0 : cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
              _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
              final String _tmpSalutation;
              if (_cursorIndexOfSalutation == -1 || cursor.isNull(_cursorIndexOfSalutation)) {
                _tmpSalutation = null;
              } else {
                _tmpSalutation = cursor.getString(_cursorIndexOfSalutation);
              }
              final String _tmpExternalID;
              if (_cursorIndexOfExternalID == -1 || cursor.isNull(_cursorIndexOfExternalID)) {
                _tmpExternalID = null;
              } else {
                _tmpExternalID = cursor.getString(_cursorIndexOfExternalID);
              }
              final String _tmpSecondaryEmail;
              if (_cursorIndexOfSecondaryEmail == -1 || cursor.isNull(_cursorIndexOfSecondaryEmail)) {
                _tmpSecondaryEmail = null;
              } else {
                _tmpSecondaryEmail = cursor.getString(_cursorIndexOfSecondaryEmail);
              }
              // The arguments are matched by position, so their order must follow the Guest
              // constructor exactly. Swapping two fields of the same type would still compile.
              _tmpGuest = new Guest(_tmpId,_tmpId_1,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestList,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final GuestList _tmpGuestList_1;
              // This is null when the fetch step left no GuestList under this key. Seat and
              // GuestUpdate behave the same way below.
              _tmpGuestList_1 = _collectionGuestList.get(cursor.getLong(_cursorIndexOfGuestListFk));
              final Seat _tmpSeat;
              _tmpSeat = _collectionSeat.get(cursor.getLong(_cursorIndexOfGuestPk));
              java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatsCollection;
              _tmpSeatingMapItemSeatsCollection = _collectionSeatingMapItemSeats.get(cursor.getLong(_cursorIndexOfGuestPk));
              // This falls back to a fresh empty list, so the result never carries a null
              // collection even if a key is missing from the map.
              if (_tmpSeatingMapItemSeatsCollection == null) {
                _tmpSeatingMapItemSeatsCollection = new java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              }
              java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpCustomFieldValuesCollection;
              _tmpCustomFieldValuesCollection = _collectionCustomFieldValues.get(cursor.getLong(_cursorIndexOfGuestPk));
              if (_tmpCustomFieldValuesCollection == null) {
                _tmpCustomFieldValuesCollection = new java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              }
              final GuestUpdate _tmpGuestUpdate;
              _tmpGuestUpdate = _collectionGuestUpdate.get(cursor.getLong(_cursorIndexOfGuestPk));
              java.util.ArrayList<GuestRelationAndGuest> _tmpGuestRelationsCollection;
              // A NULL syncID never looks up the map and ends with an empty list, which matches
              // the first pass, where no key was added for that row.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfSyncID);
                _tmpGuestRelationsCollection = _collectionGuestRelationship.get(_tmpKey);
              } else {
                _tmpGuestRelationsCollection = null;
              }
              if (_tmpGuestRelationsCollection == null) {
                _tmpGuestRelationsCollection = new java.util.ArrayList<GuestRelationAndGuest>();
              }
              java.util.ArrayList<GuestRelationAndGuest> _tmpReverseGuestRelationsCollection;
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfSyncID);
                _tmpReverseGuestRelationsCollection = _collectionGuestRelationship_1.get(_tmpKey_1);
              } else {
                _tmpReverseGuestRelationsCollection = null;
              }
              if (_tmpReverseGuestRelationsCollection == null) {
                _tmpReverseGuestRelationsCollection = new java.util.ArrayList<GuestRelationAndGuest>();
              }
              _item = new GuestAndSeatAndCustomFieldsAndCurrentGuestSession(_tmpGuest,_tmpGuestList_1,_tmpSeat,_tmpSeatingMapItemSeatsCollection,_tmpCustomFieldValuesCollection,_tmpGuestUpdate,_tmpSessionCheckedGuests,_tmpGuestRelationsCollection,_tmpReverseGuestRelationsCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
