// Stand-in for React Native's OpenSourceMergedSoMapping, the map of merged native libraries handed to SoLoader.
package com.facebook.react.soloader;

public final class OpenSourceMergedSoMapping {
    public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();

    private OpenSourceMergedSoMapping() {
    }
}
