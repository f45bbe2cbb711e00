package com.valdario.locker.threedcube.redcar.livewallpaper3d;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
