/*
 * Keys that pick which configured interstitial ad slot to load or show.
 */
package io.material.drinksip.service;

public enum AdLocation {
    backToMainMenu,
    bannerInGame,
    whilePlaying
}
