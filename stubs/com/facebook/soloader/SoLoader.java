// Stand-in for Facebook's SoLoader. React Native's native libraries do not load on the JVM, so init
// has nothing to prepare.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    private SoLoader() {
    }

    public static void init(Context context, Object soMapping) {
    }
}
