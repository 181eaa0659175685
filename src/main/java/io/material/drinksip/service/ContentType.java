/*
 * Three enum constants naming kinds of content for callers to branch on.
 */
package io.material.drinksip.service;

public enum ContentType {
    simpleContent,
    dualContent,
    truthDare
}
