// Stand-in for the library's cast check on a registered callback before it is called.
package graphics;

import java.util.Objects;

public final class CastHelper {
    public static Object cast(Object value) {
        return Objects.requireNonNull(value);
    }
}
