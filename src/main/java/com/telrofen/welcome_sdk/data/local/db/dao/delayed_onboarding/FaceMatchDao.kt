/*
 * Declares reactive insert, lookup by Long id, update and deleteAll for face match entities. The
 * lookup is a Maybe, so a missing id can complete without a value.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface FaceMatchDao {

    fun insertFaceMatch(faceMatchEntity: FaceMatchEntity): Single<Long>

    fun getFaceMatchById(id: Long): Maybe<FaceMatchEntity>

    fun updateFaceMatch(faceMatchEntity: FaceMatchEntity): Completable

    fun deleteAll(): Completable
}
