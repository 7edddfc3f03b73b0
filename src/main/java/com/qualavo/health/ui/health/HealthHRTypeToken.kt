/*
 * Carries the HealthHREntity type at runtime as a Gson TypeToken subclass.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthHREntity
import com.google.gson.reflect.TypeToken

class HealthHRTypeToken : TypeToken<HealthHREntity>()
