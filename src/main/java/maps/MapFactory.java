package maps;

import java.util.HashMap;

public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
