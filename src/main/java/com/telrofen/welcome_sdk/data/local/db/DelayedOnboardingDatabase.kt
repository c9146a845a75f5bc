/*
 * Declares the delayed-onboarding database as an abstract RoomDatabase whose only members are
 * fifteen abstract DAO accessors, so a concrete subclass must supply every one of them. Five
 * capture DAOs come paired with a result DAO: process ID, document scan, ID scan, selfie scan and
 * face match. The rest cover session and flow configuration, module types and the links from flows
 * to modules. No state is kept here, so callers fetch a DAO and then work through its reactive
 * methods.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

abstract class DelayedOnboardingDatabase : RoomDatabase() {

    abstract fun delayedOnboardingDao(): DelayedOnboardingDao

    abstract fun sessionConfigDao(): SessionConfigDao

    abstract fun flowConfigDao(): FlowConfigDao

    abstract fun processIdDao(): ProcessIdDao

    abstract fun documentScanDao(): DocumentScanDao

    abstract fun selfieScanDao(): SelfieScanDao

    abstract fun idScanResultDao(): IdScanResultDao

    abstract fun documentScanResultDao(): DocumentScanResultDao

    abstract fun processIdResultDao(): ProcessIdResultDao

    abstract fun idScanDao(): IdScanDao

    /**
     * The creation callback fills the module type rows, so any lookup through this DAO depends on
     * that seeding having finished.
     */
    abstract fun moduleTypeDao(): ModuleTypeDao

    abstract fun selfieScanResultDao(): SelfieScanResultDao

    abstract fun faceMatchDao(): FaceMatchDao

    abstract fun faceMatchResultDao(): FaceMatchResultDao

    /**
     * Links a flow configuration to its modules by table name, and its lookup is doubly nullable;
     * see FlowModulesDao.
     */
    abstract fun flowModulesDao(): FlowModulesDao
}
