package com.tornerix.selfiewithselina;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
