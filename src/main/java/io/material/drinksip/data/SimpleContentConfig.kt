/*
 * Holds string-to-string parse rules, a username key, a page size and an approval-rate floor.
 */
package io.material.drinksip.data

data class SimpleContentConfig(
    val parseRules: Map<String, String>,
    val parseUsernameKey: String,
    val pageSizeRequest: Long,
    val minApprovalRate: Float,
)
