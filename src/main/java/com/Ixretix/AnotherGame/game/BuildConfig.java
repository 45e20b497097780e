package com.Ixretix.AnotherGame.game;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
