/*
 * Stand-in for the liveness SDK's Blueprint: the model set opened from the SDK's unpacked data
 * directory (AndroidSupport.openBlueprint).
 */
package net.talriria.idliveface;

import java.io.File;

public class Blueprint {

    private final File dataDir;

    public Blueprint(File dataDir) {
        this.dataDir = dataDir;
    }
}
