/*
 * Hands license text to a native method after rejecting null with a NullPointerException.
 */
package net.talriria.idliveface;

import java.util.Objects;

import net.talriria.idliveface.util.Helper;

public class License {
    
    private static final Object lib = Helper.NATIVE_LIBRARY;
    
    public static void setLicense(String text) {
        setLicenseInternal(Objects.requireNonNull(text));
    }
    
    private native static void setLicenseInternal(String text);
}
