/*
 * Collects thread counts and named string parameters for the native runtime. The constructor
 * passes the worker thread count to native init before any setter runs. The setters return this,
 * so calls can be chained.
 */
package net.talriria.idliveface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.talriria.idliveface.util.Helper;

public class RuntimeConfiguration {
    
    /**
     * Reading Helper.NATIVE_LIBRARY runs Helper's static initialization before the constructor can
     * call native init.
     */
    private static final Object lib = Helper.NATIVE_LIBRARY;
    
    private int workerThreads;
    private int backendThreads;
    private int backendInvocations;
    private final Map<String, String> parameters = new HashMap<>();
    
    public RuntimeConfiguration() {
        // Delegates with zero worker threads, so both constructors go through init.
        this(0);
    }
    
    public RuntimeConfiguration(int workerThreads) {
        init(workerThreads);
    }
    
    private native void init(int workerThreads);
    
    public int getBackendInvocations() {
        return backendInvocations;
    }
    
    public int getBackendThreads() {
        return backendThreads;
    }
    
    public Map<String, String> getParameters() {
        // Returns a read-only view backed by the live map, so later setParameter calls show
        // through it.
        return Collections.unmodifiableMap(parameters);
    }
    
    public int getWorkerThreads() {
        return workerThreads;
    }
    
    public RuntimeConfiguration setBackendInvocations(int backendInvocations) {
        // Like the other count setters, it does no range check, so negative values are stored as
        // given.
        this.backendInvocations = backendInvocations;
        return this;
    }
    
    public RuntimeConfiguration setBackendThreads(int backendThreads) {
        this.backendThreads = backendThreads;
        return this;
    }
    
    public RuntimeConfiguration setParameter(String name, String value) {
        // A null name or value throws NullPointerException. A repeated name replaces the earlier
        // value.
        parameters.put(Objects.requireNonNull(name), Objects.requireNonNull(value));
        return this;
    }
    
    public RuntimeConfiguration setWorkerThreads(int workerThreads) {
        this.workerThreads = workerThreads;
        return this;
    }
    
    @Override
    public String toString() {
        return Helper.toStringGenerator(this)
                .field("workerThreads", workerThreads)
                .field("backendThreads", backendThreads)
                .field("backendInvocations", backendInvocations)
                .field("parameters", parameters)
                .generate();
    }
}
