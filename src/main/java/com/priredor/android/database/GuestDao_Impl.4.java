package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestWithAllSessions;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for Guest. Queries here read through the shared RoomDatabase and map
 * cursor columns by name onto Guest constructor arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
    // One converter instance serves every row this DAO maps.
    private final DateConverter __dateConverter = new DateConverter();

    private final RoomDatabase __db;

    @Override
    public LiveData<GuestWithAllSessions> getLiveGuestAndAllSessions(final int guestPk) {
        final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
        // Acquires a pooled statement sized for exactly one bind argument, which matches the
        // single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, and the int key is widened to long for binding.
        _statement.bindLong(_argIndex, guestPk);
        // Re-runs the query whenever Room reports a write to either GuestSessionCrossRef or Guest,
        // so session links and guest fields both refresh the observer. The true flag runs the
        // callable inside a transaction on Room's query executor, not on the caller's thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest"}, true, new Callable<GuestWithAllSessions>() {
            @Override
            public GuestWithAllSessions call() throws Exception {
                // Reading the guest rows and the cross-ref rows under one transaction keeps both
                // reads consistent with each other, even though they are separate queries.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each lookup throws if the Guest table lacks that column, so a schema
                        // that drops or renames one of these fields fails here on the first
                        // emission.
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
                        // First pass: one empty list per distinct guestPk in the result. The null
                        // check stops a repeated key from replacing a list that is already there.
                        final LongSparseArray<ArrayList<GuestSessionCrossRef>> _collectionGuestSessionCrossRefs = new LongSparseArray<ArrayList<GuestSessionCrossRef>>();
                        while (_cursor.moveToNext()) {
                            final long _key;
                            _key = _cursor.getLong(_cursorIndexOfGuestPk);
                            if (_collectionGuestSessionCrossRefs.get(_key) == null) {
                                _collectionGuestSessionCrossRefs.put(_key, new ArrayList<GuestSessionCrossRef>());
                            }
                        }
                        // Rewinds the cursor after the key scan so it can be read again for the
                        // entity fields.
                        _cursor.moveToPosition(-1);
                        // Runs after the key scan and before any Guest is built. The map's keys
                        // are every guestPk the main query returned.
                        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_collectionGuestSessionCrossRefs);
                        final GuestWithAllSessions _result;
                        // Only the first row is turned into a result. If no guest has this
                        // guestPk, the LiveData emits null rather than an empty wrapper.
                        if (_cursor.moveToFirst()) {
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
                            // Non-nullable int columns skip the isNull check. A NULL in such a
                            // column would read as 0.
                            final int _tmpCheckedGuests;
                            _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
                            // The check-in date is stored as a long. A NULL column stays null and
                            // goes to the converter as null rather than 0.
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
                            // Booleans are stored as integers. Any nonzero value reads as true, so
                            // 1 or 5 gives true and 0 gives false. A NULL also reads as 0 through
                            // getInt, so it gives false.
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
                            final Guest _tmpGuest;
                            // Arguments are positional and must follow the order of Guest's
                            // constructor parameters. Two adjacent parameters of the same type,
                            // such as the String ones, would compile even if swapped.
                            _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
                            final ArrayList<GuestSessionCrossRef> _tmpSessionsCollection;
                            final long _tmpKey;
                            // Read again as a long because the sparse array is keyed by long. The
                            // int read above would give the same value for any guestPk that fits
                            // in an int.
                            _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
                            _tmpSessionsCollection = _collectionGuestSessionCrossRefs.get(_tmpKey);
                            final ArrayList<GuestSessionCrossRef> _tmpSessions;
                            // A guestPk missing from the map still yields an empty session list,
                            // so GuestWithAllSessions never holds a null list.
                            if(_tmpSessionsCollection != null) {
                                _tmpSessions = _tmpSessionsCollection;
                            } else {
                                _tmpSessions = new ArrayList<GuestSessionCrossRef>();
                            }
                            _result = new GuestWithAllSessions(_tmpGuest,_tmpSessions);
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the result is fully built. An exception
                        // while reading skips this line, and the transaction ends without being
                        // committed.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, before endTransaction runs in
                        // the outer one. It is closed on both the success path and the exception
                        // path.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The same bound statement is reused on every re-run of the callable, so it cannot be
            // released after each query. It goes back to the RoomSQLiteQuery pool only when this
            // callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
