/*
 * Splash screen that gets the app ready and then moves on to the home screen. When the view is
 * created, it copies the bundled configuration into app storage if no copy exists. It then works
 * out which runtime permissions this OS level needs, and either requests the missing ones or
 * starts SDK setup in the activity-scoped view model. Three LiveData observers chain the rest of
 * startup: SDK ready triggers the public key fetch, the key response triggers token retrieval, and
 * the token response navigates home. Keys and token are saved to preferences only when non-empty,
 * but each step moves on either way.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.SplashFragmentBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SplashFragment extends Fragment {

    private static final String TAG = "TAG";

    /**
     * Filled by checkPermissionsToRequest with each permission not yet granted. Whether it is
     * empty decides between launching the request and starting SDK setup directly.
     */
    private final ArrayList<String> permissionsToRequest = new ArrayList<>();
    AppSharedPreference appSharedPreference;
    private SharedViewModel sharedViewModel;
    /**
     * Insertion-ordered map from each required permission to its current grant state, rebuilt on
     * every onCreateView.
     */
    private LinkedHashMap<String, Boolean> allPermissions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SplashFragmentBinding binding = SplashFragmentBinding.inflate(inflater, container, false);
        appSharedPreference = new AppSharedPreference(requireContext());

        // Scoped to the activity, so SDK and key state outlive this fragment and are shared with
        // other screens that use the same view model.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // Seeds the working configuration only on first run. Later launches keep any saved copy
        // instead of overwriting it with the asset.
        if (!FileUtils.isConfigFileExists(requireContext())) {
            byte[] fileBytesConfig = FileUtils.readFileFromAssets(requireContext(), "working_copy.json");
            FileUtils.saveConfigFile(requireContext(), fileBytesConfig);
        }

        String[] permissions;
        // API 33 and up adds the notification permission. API 29 to 32 need only the camera. Older
        // versions also need external storage write, which FileUtils.saveImage uses for its direct
        // DCIM path on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }


        allPermissions = new LinkedHashMap<>();
        for (String permission : permissions) {
            allPermissions.put(permission, false);
        }
        checkPermissionsToRequest();
        Log.d(TAG, "Permissions to request " + permissionsToRequest);
        // SDK setup starts either here, when nothing is missing, or from the launcher callback
        // once every requested permission is granted.
        if (!permissionsToRequest.isEmpty()) {
            requestPermissionLauncher.launch(permissionsToRequest.toArray(new String[0]));
        } else {
            sharedViewModel.initSDKs(requireContext());
        }

        // The key fetch runs only on a true emission, so a false or null result leaves the splash
        // screen in place.
        sharedViewModel.isSDKInitialized().observe(getViewLifecycleOwner(), isInitialized -> {
            if (Boolean.TRUE.equals(isInitialized)) {
                sharedViewModel.getPublicKeys(requireContext());
            }
        });

        sharedViewModel.getJwsKeys().observe(getViewLifecycleOwner(), publicKeys -> {
            Log.d(TAG, "on jws response received");
            // A null or empty key response is not stored, but the token step still runs so startup
            // is not blocked.
            if (publicKeys != null && publicKeys.length() > 0) {
                appSharedPreference.setPublicKeyJson(publicKeys);
            }
            sharedViewModel.retrieveFCMToken();
        });

        sharedViewModel.getFcmToken().observe(getViewLifecycleOwner(), fcmToken -> {
            if (fcmToken != null && !fcmToken.isEmpty()) {
                appSharedPreference.setFCMToken(fcmToken);
            }
            // Navigation happens on any token emission, including null or empty, once the token
            // step reports back.
            NavHostFragment.findNavController(this).navigate(R.id.action_splash_fragment_to_home_fragment);
        });

        binding.tvBuildVersion.setText("4.0.5");

        return binding.getRoot();
    }

    /**
     * Records the live grant state for each required permission and appends the missing ones to
     * permissionsToRequest. The put calls only replace values of keys already present, so changing
     * the map while iterating its entry set does not alter its structure.
     */
    private void checkPermissionsToRequest() {
        for (Map.Entry<String, Boolean> entry : allPermissions.entrySet()) {
            allPermissions.put(entry.getKey(), hasPermission(entry.getKey()));

            if (hasPermission(entry.getKey())) {
                allPermissions.put(entry.getKey(), true);
            } else {
                allPermissions.put(entry.getKey(), false);
                permissionsToRequest.add(entry.getKey());
            }
        }
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Registered as a field initializer, before the fragment is created, which
     * registerForActivityResult requires. If any permission comes back denied, the callback
     * returns early, so initSDKs is not called and the observer chain does not start.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                for (Boolean isGranted : result.values()) {
                    if (Boolean.FALSE.equals(isGranted)) {
                        return;
                    }
                }

                sharedViewModel.initSDKs(requireContext());

            });
}
