/*
 * Four quality constants; new_ has a trailing underscore because new is a reserved word in Java.
 */
package io.material.drinksip.data.dto;

public enum Quality {
    new_,
    top,
    average,
    bad,
}
