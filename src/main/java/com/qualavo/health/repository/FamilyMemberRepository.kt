/*
 * Gives injected callers suspend access to stored family members by passing each call unchanged to
 * FamilyMemberDao, with no caching, mapping or checks added.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.room.dao.FamilyMemberDao
import com.qualavo.health.room.entity.FamilyMemberEntity
import javax.inject.Inject

class FamilyMemberRepository @Inject constructor(
    private val familyMemberDao: FamilyMemberDao
) : BaseRepository() {

    suspend fun selectAll(): List<FamilyMemberEntity> {
        return familyMemberDao.selectAll()
    }

    /**
     * Returns a list rather than one entity, so a uid can match no rows or several.
     */
    suspend fun selectByUid(uid: String): List<FamilyMemberEntity> {
        return familyMemberDao.selectByUid(uid)
    }

    suspend fun deleteByUid(uid: String) {
        familyMemberDao.deleteFamilyByUid(uid)
    }

    suspend fun deleteAll() {
        familyMemberDao.deleteAll()
    }

    suspend fun insertFamily(familyMemberEntity: FamilyMemberEntity) {
        familyMemberDao.insertFamily(familyMemberEntity)
    }
}
