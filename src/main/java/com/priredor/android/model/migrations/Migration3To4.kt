/*
 * Moves the schema from version 3 to 4 by creating a three-level seating hierarchy: SeatingMap
 * under Event, SeatingMapItem under SeatingMap, and SeatingMapItemSeat under SeatingMapItem. Each
 * level is linked by ON DELETE CASCADE, so when foreign keys are enforced, removing an Event or a
 * map clears everything beneath it. It then adds a text copy of the seat label to the Seat table.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3,4){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `SeatingMap` (`seatingMapPk` INTEGER NOT NULL,`floorPlanId` INTEGER NOT NULL, `floorPlanNumber` INTEGER, `floorPlanImageURL` TEXT, `scaleFactor` REAL, `eventFk` INTEGER NOT NULL, PRIMARY KEY(`seatingMapPk`), FOREIGN KEY (eventFk) REFERENCES Event(eventServerId) ON DELETE CASCADE)");
        database.execSQL("CREATE INDEX index_SeatingMap_eventFk ON SeatingMap (eventFk)");
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMap_seatingMapPk ON SeatingMap (seatingMapPk)");

        // Besides the keys, only itemId and blockSeats are required. Layout values such as
        // position, rotation and the per-side seat counts may be NULL.
        database.execSQL("CREATE TABLE `SeatingMapItem` (`seatingMapItemPk` INTEGER NOT NULL,`itemId` INTEGER NOT NULL, `name` TEXT, `itemNumber` INTEGER, `itemLabel` TEXT, `type` INTEGER, `numberingScheme` INTEGER, `posX` REAL, `posY` REAL, `startingSeat` INTEGER, `seatsDirection` INTEGER, `rotation` REAL, `topSeatsCount` INTEGER, `bottomSeatsCount` INTEGER, `rightSeatsCount` INTEGER, `leftSeatsCount` INTEGER, `horizontalSeatsCount` INTEGER, `verticalSeatsCount` INTEGER, `blockSeats` INTEGER NOT NULL, `blockSeatsType` INTEGER, `seatingMapFk` INTEGER NOT NULL, PRIMARY KEY(`seatingMapItemPk`), FOREIGN KEY (seatingMapFk) REFERENCES SeatingMap(seatingMapPk) ON DELETE CASCADE)");
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMapItem_seatingMapItemPk ON SeatingMapItem (seatingMapItemPk)");
        database.execSQL("CREATE INDEX index_SeatingMapItem_seatingMapFk ON SeatingMapItem (seatingMapFk)");

        // chairServerId gets a plain, non-unique index, so duplicate server ids are allowed while
        // lookups by server id stay indexed.
        database.execSQL("CREATE TABLE `SeatingMapItemSeat` (`chairPk` INTEGER NOT NULL,`chairServerId` INTEGER NOT NULL, `seatNumber` INTEGER, `seatLabel` TEXT, `blocked` INTEGER NOT NULL, `seatingMapItemFk` INTEGER NOT NULL, PRIMARY KEY(`chairPk`), FOREIGN KEY (seatingMapItemFk) REFERENCES SeatingMapItem(seatingMapItemPk) ON DELETE CASCADE)");
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMapItemSeat_chairPk ON SeatingMapItemSeat (chairPk)");
        database.execSQL("CREATE INDEX index_SeatingMapItemSeat_chairServerId ON SeatingMapItemSeat (chairServerId)");
        database.execSQL("CREATE INDEX index_SeatingMapItemSeat_seatingMapItemFk ON SeatingMapItemSeat (seatingMapItemFk)");

        database.execSQL("ALTER TABLE Seat ADD COLUMN seatLabelText TEXT")
        // Without this step the new column would be NULL on every existing row. Copying seatLabel
        // across means a row whose seatLabel is 12 also reads 12 in seatLabelText.
        database.execSQL("UPDATE Seat SET seatLabelText = seatLabel")
    }
}
