/*
 * Seeds the module type table when Room first creates the database. onCreate hands off to
 * seedModuleTypes, which builds one ModuleTypeEntity for each of five module table names. It
 * inserts them through the repository of the singleton from getInstance(), not through the db
 * handle that onCreate receives.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DelayedOnboardingDatabaseCallback() : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        seedModuleTypes()
    }

    companion object {
        // Fills the module type table in the background once the database is created
        private fun seedModuleTypes() {
            val modulesTypes = arrayOf(
                ModuleTypeEntity(ModuleTypeTables.SESSION_CONFIG.tableName),
                ModuleTypeEntity(ModuleTypeTables.FLOW_CONFIG.tableName),
                ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.ID_SCAN.tableName),
                ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.tableName)
            )
            // The insert runs on the io scheduler and onCreate returns before it is done, so code
            // that reads module types right after creation may briefly find none.
            Completable.fromAction {
                IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
                    .delayedOnboardingRepository
                    .insertModules(modulesTypes)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }
}
