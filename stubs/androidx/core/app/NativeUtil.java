package androidx.core.app;

/**
 * Stand-in for the packer's runtime. In the shipped app classes2Ini0 registers the bodies of a
 * packed class's native methods from the packer's own native library, which this project does not
 * have; this stand-in registers nothing, so those methods stay unimplemented here.
 */
public final class NativeUtil {
    private NativeUtil() {
    }

    public static void classes2Ini0(int classId) {
    }
}
