package com.qualavo.health.ui.mine.service.auth

/**
 * Shared keys and values; every reader and writer must use these exact strings.
 */
internal const val AUTH_TYPE = "auth_type"
internal const val PERSONAL = "personal"
internal const val COMPANY = "company"
