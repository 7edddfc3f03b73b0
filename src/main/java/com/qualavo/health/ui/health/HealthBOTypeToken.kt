/*
 * Carries the HealthBOEntity type at runtime as a Gson TypeToken subclass.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthBOEntity
import com.google.gson.reflect.TypeToken

class HealthBOTypeToken : TypeToken<HealthBOEntity>()
