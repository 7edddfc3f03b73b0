/*
 * Intent extra keys for the company id and name that SelectCompanyActivity reads and returns.
 */
package com.qualavo.health.ui.mine.service.auth

const val COMPANY_NAME = "company_name"
const val SELECT_COMPANY = "select_company"
