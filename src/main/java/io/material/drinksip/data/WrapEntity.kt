/*
 * Pairs a string id with a value of the generic type TObject.
 */
package io.material.drinksip.data

data class WrapEntity<TObject>(
    val id: String,
    val value: TObject,
)
