// Stands in for com.github.javiersantos.appupdater.enums.UpdateFrom (AppUpdater is not served here).
package com.github.javiersantos.appupdater.enums;

/**
 * The store asked for the latest version.
 */
public enum UpdateFrom { GOOGLE_PLAY }
