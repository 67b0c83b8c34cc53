/*
 * Base for objects holding a native address, where zero means closed. close calls release once and
 * then zeroes the address, so repeated close calls and finalization do nothing.
 */
package net.talriria.idliveface;

import net.talriria.idliveface.util.Helper;

public abstract class NativeObject implements AutoCloseable {
    
    private static final Object lib = Helper.NATIVE_LIBRARY;
    
    private long address;
    
    public NativeObject(long address) {
        this.address = address;
    }
    
    @Override
    public final void close() {
        if (!isClosed()) {
            release();
            
            address = 0;
        }
    }
    
    @Override
    public final void finalize() {
        // An object never closed is released if it is finalized.
        close();
    }
    
    public final boolean isClosed() {
        return address == 0;
    }
    
    public abstract void release();
}
