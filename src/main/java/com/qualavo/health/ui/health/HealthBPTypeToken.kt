/*
 * Carries the HealthBPEntity type at runtime as a Gson TypeToken subclass.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthBPEntity
import com.google.gson.reflect.TypeToken

class HealthBPTypeToken : TypeToken<HealthBPEntity>()
