/*
 * Wraps a nullable Firestore document reference that defaults to null, so it needs no arguments.
 */
package io.material.drinksip.data.dto

import com.google.firebase.firestore.DocumentReference

data class ContentReference(val content: DocumentReference?=null)
