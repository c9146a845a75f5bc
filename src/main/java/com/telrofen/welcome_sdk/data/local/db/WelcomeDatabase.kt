package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao

/** The SDK's own database (templates, faces, feature flags); Room's generated WelcomeDatabase_Impl fills it in. */
abstract class WelcomeDatabase : RoomDatabase() {

    abstract fun templateModelDao(): TemplateModelDao

    abstract fun faceInfoDao(): FaceInfoDao

    abstract fun featureConfigDao(): FeatureConfigDao
}
