package com.priredor.android.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.priredor.android.model.CovidCertificate;
import com.priredor.android.model.CovidRecoveryCertificate;
import com.priredor.android.model.CovidTestCertificate;
import com.priredor.android.model.CovidVaccinationCertificate;
import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.GuestAttachment;
import com.priredor.android.model.GuestCustomFieldValue;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;

import java.util.ArrayList;
import java.util.Date;

/**
 * Relation loaders for guests. Each one fills a caller-supplied LongSparseArray keyed by a parent
 * id, running one IN query per batch of at most 999 keys.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // Turns stored Long timestamps into Date values for the certificate and test columns.
  private final DateConverter __dateConverter = new DateConverter();

  // The database every relation query here runs against.
  private final RoomDatabase __db;

  // Appends each guest's custom field values, together with their EventCustomField and selected
  // options, to the list stored under that guest key. A key whose value is null receives nothing.
  private void __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _map) {
    // Nothing to look up, so no query is built. This also avoids an IN list with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // each batch shares the caller's lists, so the results land in them directly
      LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
      // Worked example: 2500 keys run as batches of 999, 999 and 502. The last partial batch is
      // flushed after the loop.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the caller's own list objects. Rows added during the recursive call
        // therefore land in them directly, and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
        }
      }
      // Flushes the final partial batch. When the key count is an exact multiple of 999, the
      // counter is zero here, so no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestCustomFieldValuePk`,`value`,`guestFk`,`eventCustomFieldFk` FROM `GuestCustomFieldValue` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN-list keys are bound. The argument count must equal the number of placeholders
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based. The first key goes to index 1 and the last to index equal to the
    // key count, one per placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // True here because this cursor is walked twice, once to collect nested keys and once to build
    // the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // If the cursor has no guestFk column, the caller's lists are left as they were and no
      // nested relation is fetched.
      if (_cursorIndexOfGuestFk == -1) {
        return;
      }
      // collect the keys of the nested relations
      final LongSparseArray<EventCustomField> _mapOfEventCustomField = new LongSparseArray<EventCustomField>();
      final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _mapOfGuestCustomFieldOptionsSelected = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>();
      while (_cursor.moveToNext()) {
        // By the SELECT order, column 3 is eventCustomFieldFk and column 0 is
        // guestCustomFieldValuePk. These are the keys for the two nested fetches.
        final long _tmpKey = _cursor.getLong(3);
        if (!_mapOfEventCustomField.containsKey(_tmpKey)) {
          _mapOfEventCustomField.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpGuestCustomFieldOptionsSelectedCollection = _mapOfGuestCustomFieldOptionsSelected.get(_tmpKey_1);
        if (_tmpGuestCustomFieldOptionsSelectedCollection == null) {
          _tmpGuestCustomFieldOptionsSelectedCollection = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          // Every value key gets an empty list up front. The nested fetch can then add options to
          // it, and a value with no options still ends up with an empty list.
          _mapOfGuestCustomFieldOptionsSelected.put(_tmpKey_1, _tmpGuestCustomFieldOptionsSelectedCollection);
        }
      }
      // Rewinds to before the first row so the building loop starts from the top after the nested
      // fetches.
      _cursor.moveToPosition(-1);
      // fetch nested relations
      __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_mapOfEventCustomField);
      // Keyed by the custom field value primary key, not by the guest key.
      __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_mapOfGuestCustomFieldOptionsSelected);
      // second pass: build the items with their nested relations
      while (_cursor.moveToNext()) {
        // A row whose guestFk has no list in the caller's map is skipped.
        final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfGuestFk));
        if (_tmpRelation != null) {
          final GuestCustomFieldValueAndSelectedOptions _item_1;
          final GuestCustomFieldValue _tmpEntity;
          final int _tmpGuestCustomFieldValuePk;
          _tmpGuestCustomFieldValuePk = _cursor.getInt(0);
          final String _tmpValue;
          if (_cursor.isNull(1)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(1);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(2);
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(3);
          _tmpEntity = new GuestCustomFieldValue(_tmpGuestCustomFieldValuePk,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
          final EventCustomField _tmpEventCustomField;
          final long _tmpKey_2 = _cursor.getLong(3);
          // Null when no EventCustomField row was found for this key.
          _tmpEventCustomField = _mapOfEventCustomField.get(_tmpKey_2);
          ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpGuestCustomFieldOptionsSelectedCollection_1;
          final long _tmpKey_3 = _cursor.getLong(0);
          _tmpGuestCustomFieldOptionsSelectedCollection_1 = _mapOfGuestCustomFieldOptionsSelected.get(_tmpKey_3);
          // Guarantees the relation always receives a list, never null.
          if(_tmpGuestCustomFieldOptionsSelectedCollection_1 == null) {
            _tmpGuestCustomFieldOptionsSelectedCollection_1 = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          }
          _item_1 = new GuestCustomFieldValueAndSelectedOptions(_tmpEntity,_tmpEventCustomField,_tmpGuestCustomFieldOptionsSelectedCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its vaccination certificate. Keys with no matching row stay
  // null.
  private void __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(
      @NonNull final LongSparseArray<CovidVaccinationCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidVaccinationCertificate> _tmpInnerMap = new LongSparseArray<CovidVaccinationCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Only keys are carried into the batch. Values start as null and are filled by the
        // recursive call, then copied back below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_tmpInnerMap);
          // Copies this batch's results into the caller's map. A key with no matching row is
          // written back as null.
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidVaccinationCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidVaccinationCertificatePK`,`countryOfVaccineAdministered`,`targetAgent`,`vaccineType`,`vaccineProduct`,`vaccineManufacturer`,`dateOfVaccination`,`numberOfDoses`,`totalNumberOfDoses`,`covidCertificateFK` FROM `CovidVaccinationCertificate` WHERE `covidCertificateFK` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      // Without the key column no row can be matched, so every value in the map stays as passed
      // in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Reordering or adding columns
      // there means renumbering these.
      final int _cursorIndexOfCovidVaccinationCertificatePK = 0;
      final int _cursorIndexOfCountryOfVaccineAdministered = 1;
      final int _cursorIndexOfTargetAgent = 2;
      final int _cursorIndexOfVaccineType = 3;
      final int _cursorIndexOfVaccineProduct = 4;
      final int _cursorIndexOfVaccineManufacturer = 5;
      final int _cursorIndexOfDateOfVaccination = 6;
      final int _cursorIndexOfNumberOfDoses = 7;
      final int _cursorIndexOfTotalNumberOfDoses = 8;
      final int _cursorIndexOfCovidCertificateFK = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose certificate key is not in this batch are ignored.
        if (_map.containsKey(_tmpKey)) {
          final CovidVaccinationCertificate _item_1;
          final int _tmpCovidVaccinationCertificatePK;
          _tmpCovidVaccinationCertificatePK = _cursor.getInt(_cursorIndexOfCovidVaccinationCertificatePK);
          final String _tmpCountryOfVaccineAdministered;
          if (_cursor.isNull(_cursorIndexOfCountryOfVaccineAdministered)) {
            _tmpCountryOfVaccineAdministered = null;
          } else {
            _tmpCountryOfVaccineAdministered = _cursor.getString(_cursorIndexOfCountryOfVaccineAdministered);
          }
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final String _tmpVaccineType;
          if (_cursor.isNull(_cursorIndexOfVaccineType)) {
            _tmpVaccineType = null;
          } else {
            _tmpVaccineType = _cursor.getString(_cursorIndexOfVaccineType);
          }
          final String _tmpVaccineProduct;
          if (_cursor.isNull(_cursorIndexOfVaccineProduct)) {
            _tmpVaccineProduct = null;
          } else {
            _tmpVaccineProduct = _cursor.getString(_cursorIndexOfVaccineProduct);
          }
          final String _tmpVaccineManufacturer;
          if (_cursor.isNull(_cursorIndexOfVaccineManufacturer)) {
            _tmpVaccineManufacturer = null;
          } else {
            _tmpVaccineManufacturer = _cursor.getString(_cursorIndexOfVaccineManufacturer);
          }
          // Read as raw text. Unlike the timestamp columns, no DateConverter is applied here.
          final String _tmpDateOfVaccination;
          if (_cursor.isNull(_cursorIndexOfDateOfVaccination)) {
            _tmpDateOfVaccination = null;
          } else {
            _tmpDateOfVaccination = _cursor.getString(_cursorIndexOfDateOfVaccination);
          }
          final Integer _tmpNumberOfDoses;
          if (_cursor.isNull(_cursorIndexOfNumberOfDoses)) {
            _tmpNumberOfDoses = null;
          } else {
            _tmpNumberOfDoses = _cursor.getInt(_cursorIndexOfNumberOfDoses);
          }
          final Integer _tmpTotalNumberOfDoses;
          if (_cursor.isNull(_cursorIndexOfTotalNumberOfDoses)) {
            _tmpTotalNumberOfDoses = null;
          } else {
            _tmpTotalNumberOfDoses = _cursor.getInt(_cursorIndexOfTotalNumberOfDoses);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidVaccinationCertificate(_tmpCovidVaccinationCertificatePK,_tmpCountryOfVaccineAdministered,_tmpTargetAgent,_tmpVaccineType,_tmpVaccineProduct,_tmpVaccineManufacturer,_tmpDateOfVaccination,_tmpNumberOfDoses,_tmpTotalNumberOfDoses,_tmpCovidCertificateFK);
          // One certificate per key. If several rows share a covidCertificateFK, the last one read
          // wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its test certificate. Keys with no matching row stay null.
  private void __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(
      @NonNull final LongSparseArray<CovidTestCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidTestCertificate> _tmpInnerMap = new LongSparseArray<CovidTestCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidTestCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidTestCertificatePK`,`isDetected`,`typeOfTest`,`targetAgent`,`countryOfTestCarriedOut`,`testDeviceIdentifier`,`dateAndTimeOfSampleCollection`,`testName`,`testingCenter`,`covidCertificateFK` FROM `CovidTestCertificate` WHERE `covidCertificateFK` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      // Without the key column no row can be matched, so every value in the map stays as passed
      // in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfCovidTestCertificatePK = 0;
      final int _cursorIndexOfIsDetected = 1;
      final int _cursorIndexOfTypeOfTest = 2;
      final int _cursorIndexOfTargetAgent = 3;
      final int _cursorIndexOfCountryOfTestCarriedOut = 4;
      final int _cursorIndexOfTestDeviceIdentifier = 5;
      final int _cursorIndexOfDateAndTimeOfSampleCollection = 6;
      final int _cursorIndexOfTestName = 7;
      final int _cursorIndexOfTestingCenter = 8;
      final int _cursorIndexOfCovidCertificateFK = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CovidTestCertificate _item_1;
          final int _tmpCovidTestCertificatePK;
          _tmpCovidTestCertificatePK = _cursor.getInt(_cursorIndexOfCovidTestCertificatePK);
          final boolean _tmpIsDetected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDetected);
          // Any nonzero stored integer reads as true, and zero reads as false.
          _tmpIsDetected = _tmp != 0;
          final String _tmpTypeOfTest;
          if (_cursor.isNull(_cursorIndexOfTypeOfTest)) {
            _tmpTypeOfTest = null;
          } else {
            _tmpTypeOfTest = _cursor.getString(_cursorIndexOfTypeOfTest);
          }
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final String _tmpCountryOfTestCarriedOut;
          if (_cursor.isNull(_cursorIndexOfCountryOfTestCarriedOut)) {
            _tmpCountryOfTestCarriedOut = null;
          } else {
            _tmpCountryOfTestCarriedOut = _cursor.getString(_cursorIndexOfCountryOfTestCarriedOut);
          }
          final String _tmpTestDeviceIdentifier;
          if (_cursor.isNull(_cursorIndexOfTestDeviceIdentifier)) {
            _tmpTestDeviceIdentifier = null;
          } else {
            _tmpTestDeviceIdentifier = _cursor.getString(_cursorIndexOfTestDeviceIdentifier);
          }
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateAndTimeOfSampleCollection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateAndTimeOfSampleCollection);
          }
          final Date _tmpDateAndTimeOfSampleCollection;
          _tmpDateAndTimeOfSampleCollection = __dateConverter.fromTimestamp(_tmp_1);
          final String _tmpTestName;
          if (_cursor.isNull(_cursorIndexOfTestName)) {
            _tmpTestName = null;
          } else {
            _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
          }
          final String _tmpTestingCenter;
          if (_cursor.isNull(_cursorIndexOfTestingCenter)) {
            _tmpTestingCenter = null;
          } else {
            _tmpTestingCenter = _cursor.getString(_cursorIndexOfTestingCenter);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidTestCertificate(_tmpCovidTestCertificatePK,_tmpIsDetected,_tmpTypeOfTest,_tmpTargetAgent,_tmpCountryOfTestCarriedOut,_tmpTestDeviceIdentifier,_tmpDateAndTimeOfSampleCollection,_tmpTestName,_tmpTestingCenter,_tmpCovidCertificateFK);
          // One test certificate per key. A later row with the same covidCertificateFK replaces
          // the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its recovery certificate. Keys with no matching row stay null.
  private void __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(
      @NonNull final LongSparseArray<CovidRecoveryCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidRecoveryCertificate> _tmpInnerMap = new LongSparseArray<CovidRecoveryCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidRecoveryCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidRecoveryCertificatePK`,`dateOfFirstPositiveTest`,`certificateValidFrom`,`targetAgent`,`certificateValidUntil`,`countryOfTestCarriedOut`,`covidCertificateFK` FROM `CovidRecoveryCertificate` WHERE `covidCertificateFK` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfCovidRecoveryCertificatePK = 0;
      final int _cursorIndexOfDateOfFirstPositiveTest = 1;
      final int _cursorIndexOfCertificateValidFrom = 2;
      final int _cursorIndexOfTargetAgent = 3;
      final int _cursorIndexOfCertificateValidUntil = 4;
      final int _cursorIndexOfCountryOfTestCarriedOut = 5;
      final int _cursorIndexOfCovidCertificateFK = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CovidRecoveryCertificate _item_1;
          final int _tmpCovidRecoveryCertificatePK;
          _tmpCovidRecoveryCertificatePK = _cursor.getInt(_cursorIndexOfCovidRecoveryCertificatePK);
          final String _tmpDateOfFirstPositiveTest;
          if (_cursor.isNull(_cursorIndexOfDateOfFirstPositiveTest)) {
            _tmpDateOfFirstPositiveTest = null;
          } else {
            _tmpDateOfFirstPositiveTest = _cursor.getString(_cursorIndexOfDateOfFirstPositiveTest);
          }
          final Long _tmp;
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          if (_cursor.isNull(_cursorIndexOfCertificateValidFrom)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCertificateValidFrom);
          }
          final Date _tmpCertificateValidFrom;
          _tmpCertificateValidFrom = __dateConverter.fromTimestamp(_tmp);
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCertificateValidUntil)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCertificateValidUntil);
          }
          final Date _tmpCertificateValidUntil;
          _tmpCertificateValidUntil = __dateConverter.fromTimestamp(_tmp_1);
          final String _tmpCountryOfTestCarriedOut;
          if (_cursor.isNull(_cursorIndexOfCountryOfTestCarriedOut)) {
            _tmpCountryOfTestCarriedOut = null;
          } else {
            _tmpCountryOfTestCarriedOut = _cursor.getString(_cursorIndexOfCountryOfTestCarriedOut);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidRecoveryCertificate(_tmpCovidRecoveryCertificatePK,_tmpDateOfFirstPositiveTest,_tmpCertificateValidFrom,_tmpTargetAgent,_tmpCertificateValidUntil,_tmpCountryOfTestCarriedOut,_tmpCovidCertificateFK);
          // One recovery certificate per key. A later row with the same covidCertificateFK
          // replaces the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each guest key with a certificate together with its vaccination, test and recovery
  // details. Nested details are loaded in batches before the items are built.
  private void __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(
      @NonNull final LongSparseArray<CovidCertificateAndCertificateType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidCertificateAndCertificateType> _tmpInnerMap = new LongSparseArray<CovidCertificateAndCertificateType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidCertificateAndCertificateType>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidCertificatePK`,`reviewedByUserName`,`dateOfBirth`,`isCertificateToDelete`,`version`,`isApproved`,`surname`,`forename`,`reviewedByUserID`,`reviewDateTime`,`certificateIssuer`,`isValid`,`uniqueCertificateIdentifier`,`covidCertificateTypeId`,`guestFk` FROM `CovidCertificate` WHERE `guestFk` IN (");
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
    // True here, unlike the single-pass queries below, because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // Without the guestFk column no row can be matched, so the caller's map is left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // collect the certificate keys of the nested relations, to be fetched in a separate pass
      final LongSparseArray<CovidVaccinationCertificate> _mapOfCovidVaccinationCertificate = new LongSparseArray<CovidVaccinationCertificate>();
      final LongSparseArray<CovidTestCertificate> _mapOfCovidTestCertificate = new LongSparseArray<CovidTestCertificate>();
      final LongSparseArray<CovidRecoveryCertificate> _mapOfCovidRecoveryCertificate = new LongSparseArray<CovidRecoveryCertificate>();
      while (_cursor.moveToNext()) {
        // Every nested map is keyed by the certificate primary key in column 0. That is the value
        // the nested queries match against covidCertificateFK. A certificate seen on several rows
        // is stored only once.
        final long _tmpKey = _cursor.getLong(0);
        _mapOfCovidVaccinationCertificate.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(0);
        _mapOfCovidTestCertificate.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(0);
        _mapOfCovidRecoveryCertificate.put(_tmpKey_2, null);
      }
      // Rewinds to before the first row so the second loop sees every row again. Without this,
      // moveToNext would return false at once and nothing would be built.
      _cursor.moveToPosition(-1);
      // fetch nested relations
      __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_mapOfCovidVaccinationCertificate);
      __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_mapOfCovidTestCertificate);
      __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_mapOfCovidRecoveryCertificate);
      // second pass: build the items with their nested relations
      while (_cursor.moveToNext()) {
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        // Rows whose guestFk is not in the caller's map are ignored.
        if (_map.containsKey(_tmpKey_3)) {
          final CovidCertificateAndCertificateType _item_1;
          final CovidCertificate _tmpCovidCertificate;
          final int _tmpCovidCertificatePK;
          _tmpCovidCertificatePK = _cursor.getInt(0);
          final String _tmpReviewedByUserName;
          if (_cursor.isNull(1)) {
            _tmpReviewedByUserName = null;
          } else {
            _tmpReviewedByUserName = _cursor.getString(1);
          }
          final String _tmpDateOfBirth;
          if (_cursor.isNull(2)) {
            _tmpDateOfBirth = null;
          } else {
            _tmpDateOfBirth = _cursor.getString(2);
          }
          final boolean _tmpIsCertificateToDelete;
          final int _tmp;
          _tmp = _cursor.getInt(3);
          // Any nonzero stored integer reads as true, and zero reads as false.
          _tmpIsCertificateToDelete = _tmp != 0;
          final String _tmpVersion;
          if (_cursor.isNull(4)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(4);
          }
          final boolean _tmpIsApproved;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          _tmpIsApproved = _tmp_1 != 0;
          final String _tmpSurname;
          if (_cursor.isNull(6)) {
            _tmpSurname = null;
          } else {
            _tmpSurname = _cursor.getString(6);
          }
          final String _tmpForename;
          if (_cursor.isNull(7)) {
            _tmpForename = null;
          } else {
            _tmpForename = _cursor.getString(7);
          }
          final Integer _tmpReviewedByUserID;
          if (_cursor.isNull(8)) {
            _tmpReviewedByUserID = null;
          } else {
            _tmpReviewedByUserID = _cursor.getInt(8);
          }
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          final Long _tmp_2;
          if (_cursor.isNull(9)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(9);
          }
          final Date _tmpReviewDateTime;
          _tmpReviewDateTime = __dateConverter.fromTimestamp(_tmp_2);
          final String _tmpCertificateIssuer;
          if (_cursor.isNull(10)) {
            _tmpCertificateIssuer = null;
          } else {
            _tmpCertificateIssuer = _cursor.getString(10);
          }
          final boolean _tmpIsValid;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(11);
          _tmpIsValid = _tmp_3 != 0;
          final String _tmpUniqueCertificateIdentifier;
          if (_cursor.isNull(12)) {
            _tmpUniqueCertificateIdentifier = null;
          } else {
            _tmpUniqueCertificateIdentifier = _cursor.getString(12);
          }
          final Integer _tmpCovidCertificateTypeId;
          if (_cursor.isNull(13)) {
            _tmpCovidCertificateTypeId = null;
          } else {
            _tmpCovidCertificateTypeId = _cursor.getInt(13);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(14);
          _tmpCovidCertificate = new CovidCertificate(_tmpCovidCertificatePK,_tmpReviewedByUserName,_tmpDateOfBirth,_tmpIsCertificateToDelete,_tmpVersion,_tmpIsApproved,_tmpSurname,_tmpForename,_tmpReviewedByUserID,_tmpReviewDateTime,_tmpCertificateIssuer,_tmpIsValid,_tmpUniqueCertificateIdentifier,_tmpCovidCertificateTypeId,_tmpGuestFk);
          final CovidVaccinationCertificate _tmpCovidVaccinationCertificate;
          // All three lookups use the certificate primary key, the same key the first pass
          // registered.
          final long _tmpKey_4 = _cursor.getLong(0);
          _tmpCovidVaccinationCertificate = _mapOfCovidVaccinationCertificate.get(_tmpKey_4);
          final CovidTestCertificate _tmpCovidTestCertificate;
          final long _tmpKey_5 = _cursor.getLong(0);
          _tmpCovidTestCertificate = _mapOfCovidTestCertificate.get(_tmpKey_5);
          final CovidRecoveryCertificate _tmpCovidRecoveryCertificate;
          final long _tmpKey_6 = _cursor.getLong(0);
          _tmpCovidRecoveryCertificate = _mapOfCovidRecoveryCertificate.get(_tmpKey_6);
          _item_1 = new CovidCertificateAndCertificateType(_tmpCovidCertificate,_tmpCovidVaccinationCertificate,_tmpCovidTestCertificate,_tmpCovidRecoveryCertificate);
          // Keyed by guestFk. When a guest has several certificate rows, the row read last
          // replaces the earlier ones in the caller's map.
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each guest's attachments to the list stored under that guest key. A key whose value is
  // null receives nothing.
  private void __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(
      @NonNull final LongSparseArray<ArrayList<GuestAttachment>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // each batch shares the caller's lists, so the results land in them directly
      LongSparseArray<ArrayList<GuestAttachment>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestAttachment>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestAttachment>>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestAttachmentPk`,`downloadURL`,`fileName`,`fileType`,`guestFk` FROM `GuestAttachment` WHERE `guestFk` IN (");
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
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfGuestAttachmentPk = 0;
      final int _cursorIndexOfDownloadURL = 1;
      final int _cursorIndexOfFileName = 2;
      final int _cursorIndexOfFileType = 3;
      final int _cursorIndexOfGuestFk = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose guestFk has no list in the caller's map is skipped.
        final ArrayList<GuestAttachment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestAttachment _item_1;
          final int _tmpGuestAttachmentPk;
          _tmpGuestAttachmentPk = _cursor.getInt(_cursorIndexOfGuestAttachmentPk);
          final String _tmpDownloadURL;
          if (_cursor.isNull(_cursorIndexOfDownloadURL)) {
            _tmpDownloadURL = null;
          } else {
            _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
          }
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          final String _tmpFileType;
          if (_cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _item_1 = new GuestAttachment(_tmpGuestAttachmentPk,_tmpDownloadURL,_tmpFileName,_tmpFileType,_tmpGuestFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
