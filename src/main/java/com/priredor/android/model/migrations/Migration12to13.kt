package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12to13 : Migration(12,13){
    override fun migrate(database: SupportSQLiteDatabase) {
        // With enforcement on, DROP TABLE SeatingMap would perform an implicit delete whose
        // cascade reaches SeatingMapItem rows, so the checks are switched off until both rebuilds
        // finish.
        database.execSQL("PRAGMA foreign_keys = OFF")
        database.execSQL("BEGIN TRANSACTION")
        database.execSQL("CREATE TABLE `SeatingMap_new` (`seatingMapPk` INTEGER NOT NULL,`floorPlanId` INTEGER NOT NULL, `floorPlanNumber` INTEGER, `floorPlanImageURL` TEXT, `scaleFactor` REAL, `floorPlanName` TEXT, `floorPlanOrder` INTEGER, `linkedSessionId` INTEGER, `eventFk` INTEGER NOT NULL, PRIMARY KEY(`seatingMapPk`), FOREIGN KEY (eventFk) REFERENCES Event(eventServerId) ON DELETE CASCADE)")
        // Only the six old columns are copied, so floorPlanName, floorPlanOrder and
        // linkedSessionId start as NULL on every existing map.
        database.execSQL("INSERT INTO SeatingMap_new(seatingMapPk, floorPlanId, floorPlanNumber, floorPlanImageURL, scaleFactor, eventFk) SELECT seatingMapPk, floorPlanId, floorPlanNumber, floorPlanImageURL, scaleFactor, eventFk  FROM SeatingMap")
        database.execSQL("DROP TABLE SeatingMap")
        database.execSQL("ALTER TABLE SeatingMap_new RENAME TO SeatingMap")
        // Dropping the old table also dropped its indexes, so they are recreated under the same
        // names on the renamed table.
        database.execSQL("CREATE INDEX index_SeatingMap_eventFk ON SeatingMap (eventFk)")
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMap_seatingMapPk ON SeatingMap (seatingMapPk)")
        database.execSQL("COMMIT")
        database.execSQL("BEGIN TRANSACTION")
        
        database.execSQL("CREATE TABLE `SeatingMapItemSeat_new` (`chairPk` INTEGER NOT NULL,`chairServerId` INTEGER NOT NULL, `seatNumber` INTEGER, `seatLabel` TEXT, `blocked` INTEGER NOT NULL, `seatingMapItemFk` INTEGER NOT NULL, `guestFk` INTEGER, PRIMARY KEY(`chairPk`), FOREIGN KEY (seatingMapItemFk) REFERENCES SeatingMapItem(seatingMapItemPk) ON DELETE CASCADE,FOREIGN KEY (guestFk) REFERENCES Guest(guestPk) ON DELETE SET NULL)")
        // guestFk is left out of the copy, so every existing seat starts unassigned with guestFk
        // NULL. Deleting a Guest later sets the field back to NULL instead of deleting the seat.
        database.execSQL("INSERT INTO SeatingMapItemSeat_new(chairPk, chairServerId, seatNumber, seatLabel, blocked, seatingMapItemFk) SELECT chairPk, chairServerId, seatNumber, seatLabel, blocked, seatingMapItemFk  FROM SeatingMapItemSeat")
        database.execSQL("DROP TABLE SeatingMapItemSeat")
        database.execSQL("ALTER TABLE SeatingMapItemSeat_new RENAME TO SeatingMapItemSeat")
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMapItemSeat_chairPk ON SeatingMapItemSeat (chairPk)")
        database.execSQL("CREATE INDEX index_SeatingMapItemSeat_chairServerId ON SeatingMapItemSeat (chairServerId)")
        database.execSQL("CREATE INDEX index_SeatingMapItemSeat_seatingMapItemFk ON SeatingMapItemSeat (seatingMapItemFk)")
        database.execSQL("CREATE INDEX index_SeatingMapItemSeat_guestFk ON SeatingMapItemSeat (guestFk)")
        database.execSQL("COMMIT")
        database.execSQL("PRAGMA foreign_keys = ON")

        // seatFk has no ON DELETE action. With foreign keys enforced, a seat still referenced here
        // cannot be deleted until its rows are removed, while deleting a Guest deletes its rows.
        database.execSQL("CREATE TABLE `GuestUpdateSeats` (`guestUpdateSeatPk` INTEGER NOT NULL,`isLocallyUnseated` INTEGER NOT NULL DEFAULT 0, `seatFk` INTEGER NOT NULL, `guestFk` INTEGER NOT NULL, PRIMARY KEY(`guestUpdateSeatPk`), FOREIGN KEY (seatFk) REFERENCES SeatingMapItemSeat(chairPk),FOREIGN KEY (guestFk) REFERENCES Guest(guestPk) ON DELETE CASCADE)")
        database.execSQL("CREATE UNIQUE INDEX index_GuestUpdateSeats_guestUpdateSeatPk ON GuestUpdateSeats (guestUpdateSeatPk)")
        database.execSQL("CREATE INDEX index_GuestUpdateSeats_guestFk ON GuestUpdateSeats (guestFk)")
        database.execSQL("CREATE INDEX index_GuestUpdateSeats_seatFk ON GuestUpdateSeats (seatFk)")
        
        // NOT NULL needs DEFAULT 0 so that ALTER TABLE can fill existing events. The download date
        // column stays NULL until it is set.
        database.execSQL("ALTER TABLE Event ADD COLUMN allowSeatingInMultipleFloorPlans INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Event ADD COLUMN lastDownloadDateOfFacesheetSettings INTEGER")
    }
}
