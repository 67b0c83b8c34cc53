/*
 * Stand-in for the liveness SDK's Blueprint: the model set opened from the SDK's unpacked data
 * directory (AndroidSupport.openBlueprint). Nothing in the app reads it further.
 */
package net.talriria.idliveface;

import java.io.File;

public class Blueprint {

    public Blueprint(File dataDir) {
    }
}
