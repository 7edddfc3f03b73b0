/*
 * Carries the HealthBSEntity type at runtime as a Gson TypeToken subclass.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthBSEntity
import com.google.gson.reflect.TypeToken

class HealthBSTypeToken : TypeToken<HealthBSEntity>()
