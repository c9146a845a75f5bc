package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao

/** The SDK's own database (templates, faces, feature flags); Room's generated WelcomeDatabase_Impl fills it in. */
abstract class WelcomeDatabase : RoomDatabase() {

    abstract fun templateModelDao(): TemplateModelDao

    abstract fun faceInfoDao(): FaceInfoDao

    abstract fun featureConfigDao(): FeatureConfigDao

    companion object {
        /** Schema 1 to 2 and 3 to 4 (2 to 3 is Room's generated auto-migration). Their statements are hidden like the
         *  rest of this database's SQL, so a database of an older schema can't be brought up here: the step says so. */
        @JvmField
        val firstMigration: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) { hiddenStatements(startVersion, endVersion) }
        }

        @JvmField
        val secondMigration: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) { hiddenStatements(startVersion, endVersion) }
        }

        private fun hiddenStatements(from: Int, to: Int): Nothing =
            throw IllegalStateException("migration $from to $to: its statements are hidden")
    }
}
