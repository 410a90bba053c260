/*
 * Declares the Room database and hands out one shared instance per process, built on the first
 * request.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.HistoryDao

/** The app's database: calculator history and weight entries (MyDatabase_Impl creates the tables). */
abstract class MyDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao

    companion object {
        const val NAME = "my_database"

        @Volatile
        private var instance: MyDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): MyDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, NAME)
                    .build().also { instance = it }
            }
    }
}
