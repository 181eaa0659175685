package io.material.drinksip.data.dto

import d.b.e.y.Content

/**
 * Content defaults to null, so an instance can be built with no arguments.
 */
data class ContentReference(val content: Content?=null)
