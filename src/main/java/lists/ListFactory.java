package lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {

    private ListFactory() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }
}
