package com.priredor.android.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.Seat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestRelationAndGuest;
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

// Raw search queries for guests and the helpers that load the relationships of guests.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // This one instance is shared by every conversion here, including those in the paging source.
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  @NonNull
  @Override
  public DataSource.Factory<Integer, GuestWithSeatAndRelationships> searchLiveSeatingGuestsRawQuery(
      final SupportSQLiteQuery internalQuery) {
    return new DataSource.Factory<Integer, GuestWithSeatAndRelationships>() {
      @NonNull
      @Override
      public LimitOffsetDataSource<GuestWithSeatAndRelationships> create() {
        // The source runs its count and page queries in a transaction and observes every listed
        // table. A write to any of these tables invalidates the page, and the factory then builds
        // a fresh source. The relationship loads in convertRows therefore see the same snapshot as
        // the page rows.
        return new LimitOffsetDataSource<GuestWithSeatAndRelationships>(__db, internalQuery, true, true, "SeatingMap","SeatingMapItem","SeatingMapItemSeat","Guest","AccountRelationshipType","GuestRelationship","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue") {
          @NonNull
          @Override
          protected List<GuestWithSeatAndRelationships> convertRows(@NonNull final Cursor cursor) {
            // getColumnIndex returns -1 for a column the raw query did not select. Each field
            // below then falls back to 0, false or null instead of reading the cursor.
            final int __cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
            final int __cursorIndexOfGuestServerId = CursorUtil.getColumnIndex(cursor, "guestServerId");
            final int __cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
            final int __cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
            final int __cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
            final int __cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
            final int __cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
            final int __cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
            final int __cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
            final int __cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
            final int __cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
            final int __cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
            final int __cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
            final int __cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
            final int __cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
            final int __cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
            final int __cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
            final int __cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
            final int __cursorIndexOfSeatingMapCategoryId = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
            final int __cursorIndexOfSeatingMapCategoryColor = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
            final int __cursorIndexOfGuestSyncId = CursorUtil.getColumnIndex(cursor, "syncID");
            final int __cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
            final int __cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
            final int __cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
            final int __cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
            final int __cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
            final int __cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
            final int __cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
            final int __cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
            final int __cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
            // Long-keyed maps use guestPk and String-keyed maps use syncID. These must match the
            // keys used in the lookups at 406 to 422.
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionGuestSeatings = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionGuestRelationshipAsGuestRelation = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
            final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionGuestRelationshipAsPartnerRelation = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
            final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValueAndSelectedOptions = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            // First pass only gathers relationship keys, so each related table can be loaded with
            // one batched query per page rather than one per row. The maps remove duplicates: a
            // guestPk or syncID that appears on several rows gets a single shared list.
            while (cursor.moveToNext()) {
              final long _tmpKey;
              // This pass reads guestPk without checking for a -1 index, so the raw query must
              // select a guestPk column even though the later building pass tolerates its absence.
              _tmpKey = cursor.getLong(__cursorIndexOfGuestPk);
              ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection = _collectionGuestSeatings.get(_tmpKey);
              if (_tmpGuestSeatingsCollection == null) {
                _tmpGuestSeatingsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
                _collectionGuestSeatings.put(_tmpKey, _tmpGuestSeatingsCollection);
              }
              // Rows with a NULL syncID register no relationship key. The building pass then gives
              // those guests empty relation lists.
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(__cursorIndexOfGuestSyncId);
                ArrayList<GuestRelationAndGuest> _tmpGuestRelationshipAsGuestRelationCollection = _collectionGuestRelationshipAsGuestRelation.get(_tmpKey_1);
                if (_tmpGuestRelationshipAsGuestRelationCollection == null) {
                  _tmpGuestRelationshipAsGuestRelationCollection = new ArrayList<GuestRelationAndGuest>();
                  _collectionGuestRelationshipAsGuestRelation.put(_tmpKey_1, _tmpGuestRelationshipAsGuestRelationCollection);
                }
              }
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                final String _tmpKey_2;
                _tmpKey_2 = cursor.getString(__cursorIndexOfGuestSyncId);
                ArrayList<GuestRelationAndGuest> _tmpGuestRelationshipAsPartnerRelationCollection = _collectionGuestRelationshipAsPartnerRelation.get(_tmpKey_2);
                if (_tmpGuestRelationshipAsPartnerRelationCollection == null) {
                  _tmpGuestRelationshipAsPartnerRelationCollection = new ArrayList<GuestRelationAndGuest>();
                  _collectionGuestRelationshipAsPartnerRelation.put(_tmpKey_2, _tmpGuestRelationshipAsPartnerRelationCollection);
                }
              }
              final long _tmpKey_3;
              _tmpKey_3 = cursor.getLong(__cursorIndexOfGuestPk);
              ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValueAndSelectedOptionsCollection = _collectionGuestCustomFieldValueAndSelectedOptions.get(_tmpKey_3);
              if (_tmpGuestCustomFieldValueAndSelectedOptionsCollection == null) {
                _tmpGuestCustomFieldValueAndSelectedOptionsCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
                _collectionGuestCustomFieldValueAndSelectedOptions.put(_tmpKey_3, _tmpGuestCustomFieldValueAndSelectedOptionsCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0. Without it the
            // building loop below would see no rows, because the key pass left the cursor after
            // the last row.
            cursor.moveToPosition(-1);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionGuestSeatings);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_collectionGuestRelationshipAsGuestRelation);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_collectionGuestRelationshipAsPartnerRelation);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValueAndSelectedOptions);
            // The capacity is the number of rows in this page, because every row yields exactly
            // one item.
            final List<GuestWithSeatAndRelationships> _result = new ArrayList<GuestWithSeatAndRelationships>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuestWithSeatAndRelationships _item;
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              // A missing guestPk column yields 0 here, but the key lookups at 406 and 422 still
              // read the column directly.
              if (__cursorIndexOfGuestPk == -1) {
                _tmpGuestPk = 0;
              } else {
                _tmpGuestPk = cursor.getInt(__cursorIndexOfGuestPk);
              }
              final Integer _tmpGuestServerId;
              if (__cursorIndexOfGuestServerId == -1) {
                _tmpGuestServerId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestServerId)) {
                  _tmpGuestServerId = null;
                } else {
                  _tmpGuestServerId = cursor.getInt(__cursorIndexOfGuestServerId);
                }
              }
              final String _tmpAllGuestFieldValues;
              if (__cursorIndexOfAllGuestFieldValues == -1) {
                _tmpAllGuestFieldValues = null;
              } else {
                if (cursor.isNull(__cursorIndexOfAllGuestFieldValues)) {
                  _tmpAllGuestFieldValues = null;
                } else {
                  _tmpAllGuestFieldValues = cursor.getString(__cursorIndexOfAllGuestFieldValues);
                }
              }
              // This count and the other primitive int fields are read without an isNull check,
              // unlike the nullable Integer and String fields.
              final int _tmpCheckedGuests;
              if (__cursorIndexOfCheckedGuests == -1) {
                _tmpCheckedGuests = 0;
              } else {
                _tmpCheckedGuests = cursor.getInt(__cursorIndexOfCheckedGuests);
              }
              final Date _tmpCheckInDate;
              if (__cursorIndexOfCheckInDate == -1) {
                _tmpCheckInDate = null;
              } else {
                final Long _tmp;
                if (cursor.isNull(__cursorIndexOfCheckInDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(__cursorIndexOfCheckInDate);
                }
                // checkInDate is stored as a Long timestamp. The NULL case is also routed through
                // the converter rather than short-circuited.
                _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              }
              final String _tmpCountryCode;
              if (__cursorIndexOfCountryCode == -1) {
                _tmpCountryCode = null;
              } else {
                if (cursor.isNull(__cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = cursor.getString(__cursorIndexOfCountryCode);
                }
              }
              final String _tmpEmail;
              if (__cursorIndexOfEmail == -1) {
                _tmpEmail = null;
              } else {
                if (cursor.isNull(__cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(__cursorIndexOfEmail);
                }
              }
              final String _tmpFirstName;
              if (__cursorIndexOfFirstName == -1) {
                _tmpFirstName = null;
              } else {
                if (cursor.isNull(__cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = cursor.getString(__cursorIndexOfFirstName);
                }
              }
              final boolean _tmpGuestDeleted;
              if (__cursorIndexOfGuestDeleted == -1) {
                _tmpGuestDeleted = false;
              } else {
                final int _tmp_1;
                _tmp_1 = cursor.getInt(__cursorIndexOfGuestDeleted);
                // Booleans are stored as integers, and any nonzero value is true; for example, 2
                // becomes true and 0 becomes false.
                _tmpGuestDeleted = _tmp_1 != 0;
              }
              final String _tmpPictureURL;
              if (__cursorIndexOfPictureURL == -1) {
                _tmpPictureURL = null;
              } else {
                if (cursor.isNull(__cursorIndexOfPictureURL)) {
                  _tmpPictureURL = null;
                } else {
                  _tmpPictureURL = cursor.getString(__cursorIndexOfPictureURL);
                }
              }
              final boolean _tmpIncludedInFaceSheet;
              if (__cursorIndexOfIncludedInFaceSheet == -1) {
                _tmpIncludedInFaceSheet = false;
              } else {
                final int _tmp_2;
                _tmp_2 = cursor.getInt(__cursorIndexOfIncludedInFaceSheet);
                _tmpIncludedInFaceSheet = _tmp_2 != 0;
              }
              final String _tmpInstagram;
              if (__cursorIndexOfInstagram == -1) {
                _tmpInstagram = null;
              } else {
                if (cursor.isNull(__cursorIndexOfInstagram)) {
                  _tmpInstagram = null;
                } else {
                  _tmpInstagram = cursor.getString(__cursorIndexOfInstagram);
                }
              }
              final String _tmpLastName;
              if (__cursorIndexOfLastName == -1) {
                _tmpLastName = null;
              } else {
                if (cursor.isNull(__cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(__cursorIndexOfLastName);
                }
              }
              final String _tmpNote;
              if (__cursorIndexOfNote == -1) {
                _tmpNote = null;
              } else {
                if (cursor.isNull(__cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = cursor.getString(__cursorIndexOfNote);
                }
              }
              final String _tmpOrganization;
              if (__cursorIndexOfOrganization == -1) {
                _tmpOrganization = null;
              } else {
                if (cursor.isNull(__cursorIndexOfOrganization)) {
                  _tmpOrganization = null;
                } else {
                  _tmpOrganization = cursor.getString(__cursorIndexOfOrganization);
                }
              }
              final String _tmpPhoneNumber;
              if (__cursorIndexOfPhoneNumber == -1) {
                _tmpPhoneNumber = null;
              } else {
                if (cursor.isNull(__cursorIndexOfPhoneNumber)) {
                  _tmpPhoneNumber = null;
                } else {
                  _tmpPhoneNumber = cursor.getString(__cursorIndexOfPhoneNumber);
                }
              }
              final String _tmpGuestStatus;
              if (__cursorIndexOfGuestStatus == -1) {
                _tmpGuestStatus = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestStatus)) {
                  _tmpGuestStatus = null;
                } else {
                  _tmpGuestStatus = cursor.getString(__cursorIndexOfGuestStatus);
                }
              }
              final Integer _tmpGuestStatusID;
              if (__cursorIndexOfGuestStatusID == -1) {
                _tmpGuestStatusID = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestStatusID)) {
                  _tmpGuestStatusID = null;
                } else {
                  _tmpGuestStatusID = cursor.getInt(__cursorIndexOfGuestStatusID);
                }
              }
              final Integer _tmpSeatingMapCategoryId;
              if (__cursorIndexOfSeatingMapCategoryId == -1) {
                _tmpSeatingMapCategoryId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSeatingMapCategoryId)) {
                  _tmpSeatingMapCategoryId = null;
                } else {
                  _tmpSeatingMapCategoryId = cursor.getInt(__cursorIndexOfSeatingMapCategoryId);
                }
              }
              final String _tmpSeatingMapCategoryColor;
              if (__cursorIndexOfSeatingMapCategoryColor == -1) {
                _tmpSeatingMapCategoryColor = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSeatingMapCategoryColor)) {
                  _tmpSeatingMapCategoryColor = null;
                } else {
                  _tmpSeatingMapCategoryColor = cursor.getString(__cursorIndexOfSeatingMapCategoryColor);
                }
              }
              final String _tmpGuestSyncId;
              if (__cursorIndexOfGuestSyncId == -1) {
                _tmpGuestSyncId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestSyncId)) {
                  _tmpGuestSyncId = null;
                } else {
                  _tmpGuestSyncId = cursor.getString(__cursorIndexOfGuestSyncId);
                }
              }
              final int _tmpTotalGuests;
              if (__cursorIndexOfTotalGuests == -1) {
                _tmpTotalGuests = 0;
              } else {
                _tmpTotalGuests = cursor.getInt(__cursorIndexOfTotalGuests);
              }
              final String _tmpTwitter;
              if (__cursorIndexOfTwitter == -1) {
                _tmpTwitter = null;
              } else {
                if (cursor.isNull(__cursorIndexOfTwitter)) {
                  _tmpTwitter = null;
                } else {
                  _tmpTwitter = cursor.getString(__cursorIndexOfTwitter);
                }
              }
              final int _tmpUnconfirmedGuests;
              if (__cursorIndexOfUnconfirmedGuests == -1) {
                _tmpUnconfirmedGuests = 0;
              } else {
                _tmpUnconfirmedGuests = cursor.getInt(__cursorIndexOfUnconfirmedGuests);
              }
              final boolean _tmpHasLocalImage;
              if (__cursorIndexOfHasLocalImage == -1) {
                _tmpHasLocalImage = false;
              } else {
                final int _tmp_3;
                _tmp_3 = cursor.getInt(__cursorIndexOfHasLocalImage);
                _tmpHasLocalImage = _tmp_3 != 0;
              }
              final int _tmpGuestListFk;
              if (__cursorIndexOfGuestListFk == -1) {
                _tmpGuestListFk = 0;
              } else {
                _tmpGuestListFk = cursor.getInt(__cursorIndexOfGuestListFk);
              }
              final boolean _tmpIsConsentFormPdfGenerated;
              if (__cursorIndexOfIsConsentFormPdfGenerated == -1) {
                _tmpIsConsentFormPdfGenerated = false;
              } else {
                final int _tmp_4;
                _tmp_4 = cursor.getInt(__cursorIndexOfIsConsentFormPdfGenerated);
                _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
              }
              final String _tmpSalutation;
              if (__cursorIndexOfSalutation == -1) {
                _tmpSalutation = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSalutation)) {
                  _tmpSalutation = null;
                } else {
                  _tmpSalutation = cursor.getString(__cursorIndexOfSalutation);
                }
              }
              final String _tmpExternalID;
              if (__cursorIndexOfExternalID == -1) {
                _tmpExternalID = null;
              } else {
                if (cursor.isNull(__cursorIndexOfExternalID)) {
                  _tmpExternalID = null;
                } else {
                  _tmpExternalID = cursor.getString(__cursorIndexOfExternalID);
                }
              }
              final String _tmpSecondaryEmail;
              if (__cursorIndexOfSecondaryEmail == -1) {
                _tmpSecondaryEmail = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSecondaryEmail)) {
                  _tmpSecondaryEmail = null;
                } else {
                  _tmpSecondaryEmail = cursor.getString(__cursorIndexOfSecondaryEmail);
                }
              }
              // The argument order must match the Guest constructor's parameter order exactly.
              // Several neighbouring parameters share a type, so a swap would still compile.
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategoryId,_tmpSeatingMapCategoryColor,_tmpGuestSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              // Every guestPk was registered in the first pass, so this lookup finds a list. The
              // empty-list fallback guarantees the wrapper never receives null.
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection_1 = _collectionGuestSeatings.get(cursor.getLong(__cursorIndexOfGuestPk));
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection_2 = _tmpGuestSeatingsCollection_1 != null ? _tmpGuestSeatingsCollection_1 : new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection;
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                // The list from the GuestRelation map goes into _tmpPartnerRelationshipCollection,
                // and it becomes the third constructor argument at 424.
                _tmpPartnerRelationshipCollection = _collectionGuestRelationshipAsGuestRelation.get(cursor.getString(__cursorIndexOfGuestSyncId));
              } else {
                _tmpPartnerRelationshipCollection = null;
              }
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_1 = _tmpPartnerRelationshipCollection != null ? _tmpPartnerRelationshipCollection : new ArrayList<GuestRelationAndGuest>();
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_2;
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                // The list from the PartnerRelation map becomes the fourth constructor argument.
                // Swapping the two maps would swap the directions of the relationships.
                _tmpPartnerRelationshipCollection_2 = _collectionGuestRelationshipAsPartnerRelation.get(cursor.getString(__cursorIndexOfGuestSyncId));
              } else {
                _tmpPartnerRelationshipCollection_2 = null;
              }
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_3 = _tmpPartnerRelationshipCollection_2 != null ? _tmpPartnerRelationshipCollection_2 : new ArrayList<GuestRelationAndGuest>();
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldEntriesCollection = _collectionGuestCustomFieldValueAndSelectedOptions.get(cursor.getLong(__cursorIndexOfGuestPk));
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldEntriesCollection_1 = _tmpGuestCustomFieldEntriesCollection != null ? _tmpGuestCustomFieldEntriesCollection : new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              // The collection arguments must stay in the order seatings, GuestRelation list,
              // PartnerRelation list, custom field entries.
              _item = new GuestWithSeatAndRelationships(_tmpGuest,_tmpGuestSeatingsCollection_2,_tmpPartnerRelationshipCollection_1,_tmpPartnerRelationshipCollection_3,_tmpGuestCustomFieldEntriesCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  @NonNull
  public List<Guest> searchGuestsRawQuery(@NonNull final SupportSQLiteQuery query) {
    // Blocking entry point: it refuses to run on a thread that holds a suspending Room
    // transaction. Reading inside a transaction also keeps the cursor's rows consistent while they
    // are converted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Guest _item = __entityCursorConverter_comPriredorAndroidModelGuest(_cursor);
          _result.add(_item);
        }
        // The transaction is marked successful only after all rows are converted. An exception in
        // a converter rolls it back through the finally at 453.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, in both the normal and the exceptional
        // path.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public LiveData<Integer> countSearchLiveGuestsRawQuery(
      @NonNull final SupportSQLiteQuery internalQuery) {
    // Only writes to Guest re-run the count; changes to other tables that the query reads do not
    // refresh it. The callable runs inside a transaction on each re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, true, new Callable<Integer>() {
      @Nullable
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            final Integer _result;
            // Only the first column of the first row is used. An empty result and an SQL NULL both
            // yield null, never 0.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because the DateConverter is created by this
    // class itself.
    return Collections.emptyList();
  }

  // Appends each GuestSessionCrossRef row to the list stored under its guestFk. An empty map
  // returns at once without running a query.
  private void __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(
      @NonNull final LongSparseArray<ArrayList<GuestSessionCrossRef>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits the key set into chunks of at most MAX_BIND_PARAMETER_CNT so that no IN list binds
    // more parameters than that limit. For example, with a limit of 999 and 2,100 keys, the query
    // runs for 999, then 999, then a final 102 keys; the check at 518 sends the leftover chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestSessionCrossRef>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own ArrayList objects, so rows appended during the
        // recursive call land in the caller's lists. That is why this variant needs no putAll
        // afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checkInDate`,`guestFk`,`sessionServerId`,`checkedGuests`,`isGuestSessionDeleted` FROM `GuestSessionCrossRef` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument is used per key. Binding starts at index 1, as SQLite parameters are
    // 1-based.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // If the key column is missing from the result, nothing is attached and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT at 524. Reordering or adding
      // columns there requires renumbering them.
      final int _cursorIndexOfCheckInDate = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfSessionServerId = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfIsGuestSessionDeleted = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are skipped. Every matching row is appended, so a guest
        // can collect several cross-refs.
        final ArrayList<GuestSessionCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestServerId;
          // The value in the guestFk column fills the second GuestSessionCrossRef constructor
          // argument.
          _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          _tmpRelation.add(new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestServerId,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested guestListServerId key with its GuestList. Keys with no matching row stay
  // mapped to null.
  private void __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(
      @NonNull final LongSparseArray<GuestList> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<GuestList> _tmpInnerMap = new LongSparseArray<GuestList>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Single-valued relations start each key at null, and the recursive call replaces that
        // null with the loaded object. The putAll afterwards copies the results back into the
        // caller's map, because the inner map is a separate container.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestList>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lookup is keyed by guestListServerId, not guestListPk, so the map's keys must be server
    // ids.
    _stringBuilder.append("SELECT `guestListPk`,`guestListServerId`,`name`,`eventFk` FROM `GuestList` WHERE `guestListServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestListServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that follow the column order of the SELECT at 607.
      final int _cursorIndexOfGuestListPk = 0;
      final int _cursorIndexOfGuestListServerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEventFk = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Uses containsKey rather than get, because requested keys are still mapped to null at
        // this point. If several rows share a key, the last row read overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final GuestList _tmpRelation;
          final int _tmpGuestListPk;
          _tmpGuestListPk = _cursor.getInt(_cursorIndexOfGuestListPk);
          final int _tmpGuestListServerId;
          _tmpGuestListServerId = _cursor.getInt(_cursorIndexOfGuestListServerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          _tmpRelation = new GuestList(_tmpGuestListPk,_tmpGuestListServerId,_tmpName,_tmpEventFk);
          // This replaces the null placeholder, so after the query a null value means no GuestList
          // row matched.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested guestFk key with a Seat. Keys with no matching row stay mapped to null.
  private void __fetchRelationshipSeatAscomPriredorAndroidModelSeat(
      @NonNull final LongSparseArray<Seat> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Seat> _tmpInnerMap = new LongSparseArray<Seat>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Seat>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatPk`,`itemLabel`,`itemNumber`,`seatLabel`,`seatLabelText`,`seatLabelIncludingPlusOnes`,`seatNumber`,`tableType`,`floorPlanNumber`,`guestFk` FROM `Seat` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that follow the column order of the SELECT at 684. guestFk is both the
      // lookup key and the last constructor argument.
      final int _cursorIndexOfSeatPk = 0;
      final int _cursorIndexOfItemLabel = 1;
      final int _cursorIndexOfItemNumber = 2;
      final int _cursorIndexOfSeatLabel = 3;
      final int _cursorIndexOfSeatLabelText = 4;
      final int _cursorIndexOfSeatLabelIncludingPlusOnes = 5;
      final int _cursorIndexOfSeatNumber = 6;
      final int _cursorIndexOfTableType = 7;
      final int _cursorIndexOfFloorPlanNumber = 8;
      final int _cursorIndexOfGuestFk = 9;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only one Seat is kept per guestFk. When a guest has several Seat rows, the one read last
        // wins.
        if (_map.containsKey(_tmpKey)) {
          final Seat _tmpRelation;
          final int _tmpSeatPk;
          _tmpSeatPk = _cursor.getInt(_cursorIndexOfSeatPk);
          final String _tmpItemLabel;
          if (_cursor.isNull(_cursorIndexOfItemLabel)) {
            _tmpItemLabel = null;
          } else {
            _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
          }
          final Integer _tmpItemNumber;
          if (_cursor.isNull(_cursorIndexOfItemNumber)) {
            _tmpItemNumber = null;
          } else {
            _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
          }
          final Integer _tmpSeatLabel;
          if (_cursor.isNull(_cursorIndexOfSeatLabel)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getInt(_cursorIndexOfSeatLabel);
          }
          final String _tmpSeatLabelText;
          if (_cursor.isNull(_cursorIndexOfSeatLabelText)) {
            _tmpSeatLabelText = null;
          } else {
            _tmpSeatLabelText = _cursor.getString(_cursorIndexOfSeatLabelText);
          }
          final String _tmpSeatLabelIncludingPlusOnes;
          if (_cursor.isNull(_cursorIndexOfSeatLabelIncludingPlusOnes)) {
            _tmpSeatLabelIncludingPlusOnes = null;
          } else {
            _tmpSeatLabelIncludingPlusOnes = _cursor.getString(_cursorIndexOfSeatLabelIncludingPlusOnes);
          }
          final Integer _tmpSeatNumber;
          if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
          }
          final Integer _tmpTableType;
          if (_cursor.isNull(_cursorIndexOfTableType)) {
            _tmpTableType = null;
          } else {
            _tmpTableType = _cursor.getInt(_cursorIndexOfTableType);
          }
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _tmpRelation = new Seat(_tmpSeatPk,_tmpItemLabel,_tmpItemNumber,_tmpSeatLabel,_tmpSeatLabelText,_tmpSeatLabelIncludingPlusOnes,_tmpSeatNumber,_tmpTableType,_tmpFloorPlanNumber,_tmpGuestFk);
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
