package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import androidx.room.RoomDatabase;

/** The water screen's database "room_db" (built with Room.databaseBuilder; AppDatabase_Impl creates the table). */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "room_db";

    public abstract WaterIntakeDaoImpl waterIntakeDao();
}
