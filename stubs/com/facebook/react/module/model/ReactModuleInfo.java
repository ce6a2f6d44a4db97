// Stand-in for React Native's ReactModuleInfo: what a package declares of one native module.
package com.facebook.react.module.model;

public record ReactModuleInfo(String name, String className, boolean canOverrideExistingModule,
        boolean needsEagerInit, boolean isCxxModule, boolean isTurboModule) {
}
