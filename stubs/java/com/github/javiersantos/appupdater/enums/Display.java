// Stands in for com.github.javiersantos.appupdater.enums.Display (AppUpdater is not served here).
package com.github.javiersantos.appupdater.enums;

/**
 * How an available update would be shown.
 */
public enum Display { DIALOG }
