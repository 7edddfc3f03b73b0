/*
 * Passes user record reads and writes straight through to UserDao as suspend calls, with no
 * caching and no checks beyond a null guard on update.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.room.dao.UserDao
import com.qualavo.health.room.entity.UserEntity
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userDao: UserDao
)  : BaseRepository(){
    suspend fun selectAll(): List<UserEntity>{
        return userDao.selectAll()
    }

    /**
     * A null userId is forwarded unchanged, and the result is nullable.
     */
    suspend fun selectByUserId(userId: String?): UserEntity? {
        return userDao.selectByUserId(userId)
    }

    suspend fun updateUserEntity(entity: UserEntity?) {
        // A null entity is skipped silently, so no update runs and no error is raised.
        entity?.let { userDao.updateUserEntity(it) }
    }

    suspend fun deleteByUserId(userId: String){
        userDao.deleteByUserId(userId)
    }

    suspend fun insertUserInfo(userEntity: UserEntity) {
        userDao.insertUserEntity(userEntity)
    }
}
