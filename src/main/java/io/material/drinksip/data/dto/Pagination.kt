/*
 * Pairs a start position with a page size, both Long, with no defaults.
 */
package io.material.drinksip.data.dto

data class Pagination(val StartAt: Long, val PageSize: Long)
