/*
 * Hands out one shared Gson through a lazily built GsonInstance singleton: callers call
 * getInstance() and then getGson(). Each of the two objects is created on first use under a lock
 * on the GsonInstance class.
 */
package com.qualavo.health.room.entity

import com.google.gson.Gson

class GsonInstance {
    // 内部缓存单例
    companion object {
        private var instance: GsonInstance? = null
        private var gson: Gson? = null
        fun getInstance(): GsonInstance {
            if (instance == null) {
                synchronized(GsonInstance::class.java) {
                    if (instance == null) {
                        instance = GsonInstance()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * gson lives in the companion object, so every GsonInstance returns the same Gson.
     */
    fun getGson(): Gson {
        if (gson == null) {
            synchronized(GsonInstance::class.java) {
                if (gson == null) {
                    gson = Gson()
                }
            }
        }
        return gson!!
    }
}
