/*
 * Loads a list of files through GalleryViewModel and decodes only the first entry as a
 * cryptograph, using the stored public key. On success the result goes into the activity-scoped
 * SharedViewModel. A push login then opens the result screen at once; otherwise the camera starts
 * a QR scan, and the scanned challenge and URL are stored before the same navigation. Decode
 * failures and error messages are shown in an alert dialog that is dismissed when the view is
 * destroyed.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.camera.CameraException;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.CryptographResultCode;
import ai.tech5.digitalid.viewmodels.DecodeCryptographViewModel;
import ai.tech5.digitalid.viewmodels.GalleryViewModel;
import ai.tech5.digitalid.viewmodels.QRScanningViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.sdk.abis.cryptograph.ResultCode;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.ScanQrLayoutBinding;

import java.util.Objects;

public class ReadLastCryptoAndQRScanScreen extends Fragment {

    ScanQrLayoutBinding binding;
    private AppSharedPreference appSharedPreference;
    private SharedViewModel sharedViewModel;
    private DecodeCryptographViewModel decodeCryptographViewModel;
    /**
     * Read from the "fromPushLogin" argument and false when no arguments are given; it decides
     * whether a decoded cryptograph skips the QR scan.
     */
    private boolean isPushLogin = false;
    private AlertDialog alertDialog;
    private QRScanningViewModel qrScanningViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScanQrLayoutBinding.inflate(inflater, container, false);
        appSharedPreference = new AppSharedPreference(requireContext());

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Clears any earlier decode so later screens cannot see a stale result.
        sharedViewModel.setDecodedCryptographResult(null);
        decodeCryptographViewModel = new ViewModelProvider(this).get(DecodeCryptographViewModel.class);
        decodeCryptographViewModel.init(sharedViewModel.getT5CryptoClient());
        qrScanningViewModel = new ViewModelProvider(this).get(QRScanningViewModel.class);

        GalleryViewModel viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);

        if (getArguments() != null) {
            isPushLogin = getArguments().getBoolean("fromPushLogin", false);
        }
        Log.d("TAG", "is push login : " + isPushLogin);
        viewModel.getListOfFiles(requireContext());
        // Gallery loading and decode processing both drive the same progress bar, so whichever
        // emits last decides its visibility.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                binding.loadingProgress.setVisibility(View.VISIBLE);
                binding.txtEmptyData.setVisibility(View.GONE);
            } else {
                binding.loadingProgress.setVisibility(View.GONE);
            }
        });
        viewModel.getImages().observe(getViewLifecycleOwner(), strings -> {
            // An empty list shows the empty-state text and nothing is decoded; otherwise only
            // index 0 is used.
            if (strings.isEmpty()) {
                binding.txtEmptyData.setVisibility(View.VISIBLE);
            } else {
                binding.txtEmptyData.setVisibility(View.GONE);
                String lastFileCryptograph = strings.get(0);
                decodeCryptographViewModel.decodeCryptograph(lastFileCryptograph, appSharedPreference.getPublicKeyJson());
            }
        });

        decodeCryptographViewModel.getDecodedResult().observe(getViewLifecycleOwner(), decodedCryptographResult -> {
            // Null results are ignored, which matches the null reset above.
            if (decodedCryptographResult == null)
                return;
            if (decodedCryptographResult.getResultCode() == ResultCode.successful) {
                sharedViewModel.setDecodedCryptographResult(decodedCryptographResult);
                if (isPushLogin) {
                    navigateToResultScreen();
                } else {
                    // The camera preview, frame overlay and hint appear only on the non-push
                    // success path, just before capture starts.
                    binding.viewFinder.setVisibility(View.VISIBLE);
                    binding.overlay.setVisibility(View.VISIBLE);
                    binding.txtToolTip.setVisibility(View.VISIBLE);
                    try {
                        qrScanningViewModel.startCapture(getViewLifecycleOwner(), binding.viewFinder);
                    } catch (CameraException e) {
                        Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
                    }
                }
            } else {
                // A non-successful code is turned into a localized description for the dialog.
                CryptographResultCode resultCode = new CryptographResultCode(decodedCryptographResult.getResultCode());
                String errorMessage = resultCode.getErrorDescription().asString(requireContext());
                showAlertDialog(errorMessage);
            }
        });

        decodeCryptographViewModel.getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            if (s == null)
                return;

            showAlertDialog(s);
        });

        decodeCryptographViewModel.getIsProcessing().observe(getViewLifecycleOwner(), aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean))
                binding.loadingProgress.setVisibility(View.VISIBLE);
            else
                binding.loadingProgress.setVisibility(View.GONE);
        });

        // The challenge and URL are stored before navigating, so the result screen can read them
        // from the shared view model.
        qrScanningViewModel.getQrCodeResult().observe(getViewLifecycleOwner(), qrData -> {
            sharedViewModel.setqRLoginChallenge(qrData.getChallenge());
            sharedViewModel.setqRLoginUrl(qrData.getUrl());
            navigateToResultScreen();
        });
        return binding.getRoot();
    }

    /**
     * Both the push login path and the QR path pass "fromWhere" as "fromQRLogin".
     */
    private void navigateToResultScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere","fromQRLogin");
        NavHostFragment.findNavController(ReadLastCryptoAndQRScanScreen.this)
                .navigate(R.id.action_qr_scan_fragment_to_result_fragment,bundle);
    }

    /**
     * Only the most recent dialog is kept in the field, so onDestroyView can dismiss that one
     * only.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setNeutralButton("Ok", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog = builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed here so it does not stay attached after the fragment's view is
        // gone.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }
}
