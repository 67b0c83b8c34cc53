// Installs the Android keystore stand-in (AndroidKeyStoreProvider) inside each Robolectric sandbox
// before a test's application is set up; registered in
// META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
package androidkeystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class AndroidKeyStoreInstaller implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
