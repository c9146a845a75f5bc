/*
 * Declares reactive storage of FaceInfo records, read and cleared as a whole list or per customer
 * UUID, and list reads may complete empty or emit null.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FaceInfo

import io.reactivex.Completable
import io.reactivex.Maybe

interface FaceInfoDao {
    fun getFaceInfos(): Maybe<List<FaceInfo>?>

    fun setFaceInfos(faces: List<FaceInfo>): Completable

    fun addFaceInfo(faceInfo: FaceInfo): Completable

    fun deleteFaceInfos(): Completable

    fun getFaceInfosByCustomerId(customerUUID: String): Maybe<List<FaceInfo>?>

    fun removeFaceInfo(customerUUID: String): Completable
}
