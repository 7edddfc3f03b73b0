/*
 * Carries the HealthECGEntity type at runtime as a Gson TypeToken subclass.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthECGEntity
import com.google.gson.reflect.TypeToken

class HealthECGTypeToken : TypeToken<HealthECGEntity>()
