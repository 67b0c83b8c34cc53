/*
 * Shows the stored app settings as switches and a base URL label, and writes them all back when
 * the user saves. onCreateView copies the stored base URL into a field and fills the views from
 * preferences; onResume fills them again, so on-screen edits not yet saved are replaced by stored
 * values whenever the fragment resumes. The base URL dialog only changes the label, and nothing is
 * stored until Save. Save writes every control and then compares the label with the field: if they
 * match it goes home, otherwise it clears the stored public key and restarts NavHostActivity in a
 * fresh task.
 */
package ai.tech5.digitalid.ui;

import Tech5.OmniMatch.JNI.CoreNative;

import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.sdk.abis.T5AirSnap.T5AirSnap;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvanor.camerakit.AirsnapFace;
import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentNewSettingsBinding;

public class NewSettingsFragment extends Fragment {
    private FragmentNewSettingsBinding binding = null;
    private AppSharedPreference appSharedPreference;
    /**
     * Base URL as stored when the view was created; Save compares the label against this copy,
     * because by then preferences already hold the new value.
     */
    private String baseUrl;
    private SharedViewModel sharedViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewSettingsBinding.inflate(inflater, container, false);
        appSharedPreference = new AppSharedPreference(requireContext());
        baseUrl = appSharedPreference.getBaseUrl();
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        setPreferenceData();

        // If any version lookup throws, it is only logged and the label keeps its layout text.
        try {
            CoreNative cn = new CoreNative();
            T5AirSnap airSnap = new T5AirSnap(requireContext());
            Log.d("tag", "airSnap: " + airSnap);
            // Format arguments are passed in a fixed order: core version, then AirsnapFace, then
            // T5AirSnap.
            binding.tvVersion.setText(getResources().getString(R.string.versions_label,
                    cn.GetVersion().getValue(),
                    AirsnapFace.Factory.getVersion(),T5AirSnap.getVersion()
            ));

        } catch (Exception ex) {
            Log.d("tag", "get SDK version failed ");
        }

        return binding.getRoot();
    }

    /**
     * Mirror of savePreferences: any new setting needs a read here and a write there, or it will
     * not round-trip.
     */
    private void setPreferenceData() {
        binding.tvBaseUrl.setText(appSharedPreference.getBaseUrl());
        binding.scFaceLiveness.setChecked(appSharedPreference.isFaceLivenessEnabled());
        binding.scFingerLiveness.setChecked(appSharedPreference.isFingerLivenessEnabled());
        binding.scBackendProcess.setChecked(appSharedPreference.isBackEndProcessing());
        binding.scUseBackCam.setChecked(appSharedPreference.isUseBackCamera());
        binding.scFaceAutoCapture.setChecked(appSharedPreference.isAutoCapture());

        binding.scCodeTitle.setChecked(appSharedPreference.isTitleEnabled());
        binding.scSecurity.setChecked(appSharedPreference.isSecurityPinFeatureEnabled());
        binding.scDebugFace.setChecked(appSharedPreference.isDebugFeatureEnabled());
        binding.scSignature.setChecked(appSharedPreference.isEnforceFeatureEnabled());
        // The face link values are only displayed here; this fragment never writes them, and the
        // face link screen is reached through ivFaceLink.
        binding.tvFaceLink.setText(
                getResources().getString(R.string.face_link_label, appSharedPreference.getMinFaceWidth()
                        , appSharedPreference.getMaxFaceWidth(), appSharedPreference.getBoxWidth()
                ));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from the face link or crypto screens, so values changed there
        // appear; unsaved toggles on this screen are lost at the same time.
        setPreferenceData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBaseurl.setOnClickListener(view1 -> {
            setBaseUrlAlert();
        });

        binding.ivVersion.setOnClickListener(v -> {
            showVersionDialog();
        });

        binding.ivFaceLink.setOnClickListener(view1 -> {
            NavHostFragment.findNavController(NewSettingsFragment.this).navigate(R.id.action_new_settings_fragment_to_facelink_settings_fragment);
        });

        binding.ivCrypto.setOnClickListener(view1 -> {
            NavHostFragment.findNavController(NewSettingsFragment.this).navigate(R.id.action_new_settings_fragment_to_settings_fragment);
        });

        binding.btnSave.setOnClickListener(view1 -> {
            savePreferences();
            if (baseUrl.equals(binding.tvBaseUrl.getText().toString())) {
                NavHostFragment.findNavController(NewSettingsFragment.this).navigate(R.id.action_new_settings_fragment_to_home_fragment);
            } else {
                // Base URL changed: drop the cached public key and restart the app flow
                getActivity().finish();
                appSharedPreference.setPublicKeyJson("");
                Intent intent = new Intent(requireContext(), NavHostActivity.class);
                // CLEAR_TASK with NEW_TASK removes the existing back stack, so the app starts over
                // from NavHostActivity with the new URL.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Values are stored exactly as shown, and the URL text is not trimmed.
     */
    private void savePreferences() {
        appSharedPreference.setBaseUrl(binding.tvBaseUrl.getText().toString());
        appSharedPreference.setFaceLiveness(binding.scFaceLiveness.isChecked());
        appSharedPreference.setFingerLiveness(binding.scFingerLiveness.isChecked());
        appSharedPreference.setIsBackendProcessing(binding.scBackendProcess.isChecked());
        appSharedPreference.setUseBackCamera(binding.scUseBackCam.isChecked());
        appSharedPreference.setAutoCapture(binding.scFaceAutoCapture.isChecked());

        appSharedPreference.setIsTitleEnabled(binding.scCodeTitle.isChecked());
        appSharedPreference.setIsSecurityPinFeatureEnabled(binding.scSecurity.isChecked());
        appSharedPreference.setIsDebugFeatureEnabled(binding.scDebugFace.isChecked());
        appSharedPreference.setIsEnforceFeatureEnabled(binding.scSignature.isChecked());
    }

    /**
     * The dialog edits only the on-screen label; the value is persisted later by Save.
     */
    private void setBaseUrlAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        View view1 = getLayoutInflater().inflate(R.layout.layout_custom_baseurl, null);
        builder.setView(view1);
        EditText editText = view1.findViewById(R.id.editText);
        editText.setText(appSharedPreference.getBaseUrl());
        Button btnCancel = view1.findViewById(R.id.btnCancel);
        Button btnOk = view1.findViewById(R.id.btnOk);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(requireContext().getString(R.string.app_name));
        btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            if (editText.getText().toString().trim().isEmpty()) {
                Toast.makeText(requireContext(), "Please enter base url", Toast.LENGTH_SHORT).show();
            } else {
                binding.tvBaseUrl.setText(editText.getText().toString());
                alertDialog.dismiss();
            }

        });

        alertDialog.show();
    }

    private void showVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });

        View view1 = getLayoutInflater().inflate(R.layout.layout_custom_version, null);
        builder.setView(view1);
        TextView tvOmnimatch = view1.findViewById(R.id.tvOmnimatch);
        TextView tvFace = view1.findViewById(R.id.tvFace);
        TextView tvFinger = view1.findViewById(R.id.tvFinger);
        TextView tvCrypto = view1.findViewById(R.id.tvCrypto);

        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(requireContext().getString(R.string.app_name));
        CoreNative cn = new CoreNative();
        try {
            tvOmnimatch.setText(cn.GetVersion().getValue());
            tvFace.setText(AirsnapFace.Factory.getVersion());
            tvFinger.setText(T5AirSnap.getVersion());
            // The crypto version is set only when the shared client exists; otherwise tvCrypto
            // keeps its layout text.
            if (sharedViewModel.getT5CryptoClient() != null)
                tvCrypto.setText(sharedViewModel.getT5CryptoClient().getVersion());
        } catch (Exception e) {
            // An exception stops the remaining lookups, but the dialog is still shown with the
            // fields already filled.
            Log.e("TAG", "unable to get SDK versions : " + e.getLocalizedMessage());
        }
        alertDialog.show();
    }
}
