/*
 * Shows a cryptograph image picked elsewhere, asks the view model to decode it with the stored
 * public key, and routes the outcome. The file path arrives as the "selectedImage" argument, and
 * the decode button passes it, plus the key JSON from preferences, to DecodeCryptographViewModel.
 * The fragment observes that view model's LiveData for results, error messages and a busy flag. A
 * successful result is put into the activity-scoped SharedViewModel before navigating, so the
 * result screen can read it; failures and messages become alert dialogs.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.dialog.GifProgressDialog;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.CryptographResultCode;
import ai.tech5.digitalid.viewmodels.DecodeCryptographViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.sdk.abis.cryptograph.ResultCode;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentDecodeBarcodeBinding;

import java.io.File;

public class DecodeCryptographFragment extends Fragment {

    FragmentDecodeBarcodeBinding binding;

    /**
     * Set only when the argument path names an existing file; while null, the decode button shows
     * a prompt instead of decoding.
     */
    private File selectedFile;
    private AlertDialog alertDialog;
    private GifProgressDialog gifProgressDialog;

    private DecodeCryptographViewModel decodeCryptographViewModel;
    private AppSharedPreference appSharedPreference;

    private SharedViewModel sharedViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDecodeBarcodeBinding.inflate(inflater, container, false);
        gifProgressDialog = new GifProgressDialog(requireContext());

        appSharedPreference = new AppSharedPreference(requireContext());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Clears any result left from an earlier decode so a stale value is not carried to the
        // result screen.
        sharedViewModel.setDecodedCryptographResult(null);
        // Scoped to this fragment, unlike the shared model, and given the activity's crypto client
        // before any decode can be requested.
        decodeCryptographViewModel = new ViewModelProvider(this).get(DecodeCryptographViewModel.class);
        decodeCryptographViewModel.init(sharedViewModel.getT5CryptoClient());

        if (getArguments() != null) {
            String selectedImagePath = getArguments().getString("selectedImage");
            File file = new File(selectedImagePath);
            // A missing file leaves the preview and name empty and selectedFile null.
            if (file.exists()) {
                binding.imgBarCode.setImageURI(Uri.fromFile(file));
                binding.txtBarcodeName.setText(file.getName());
                selectedFile = file;
            }

        }

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnAddBarcode.setOnClickListener(view1 -> {
            // Resets decode state in the view model before leaving for the gallery to pick another
            // image.
            decodeCryptographViewModel.reset();
            NavHostFragment.findNavController(DecodeCryptographFragment.this).navigate(R.id.action_decode_fragment_to_gallery_fragment);
        });

        binding.btnDecode.setOnClickListener(view1 -> {
            if (selectedFile != null) {
                // Decoding runs in the view model; its outcome comes back through the observers
                // registered below, not as a return value.
                decodeCryptographViewModel.decodeCryptograph(selectedFile.getAbsolutePath(), appSharedPreference.getPublicKeyJson());
            } else {
                showAlertDialog("Please add Cryptograph");
            }
        });

        decodeCryptographViewModel.getDecodedResult().observe(getViewLifecycleOwner(), result -> {
            // A null value carries no outcome and is skipped.
            if (result == null) return;
            if (result.getResultCode() == ResultCode.successful) {
                sharedViewModel.setDecodedCryptographResult(result);
                Bundle bundle = new Bundle();
                bundle.putString("fromWhere", "fromDecode");
                // fromWhere tells the result screen how it was reached: "fromQRLogin" replaces
                // "fromDecode" when a QR login challenge is held in the shared model.
                if (sharedViewModel.getqRLoginChallenge() != null) {
                    bundle.putString("fromWhere", "fromQRLogin");
                }
                NavHostFragment.findNavController(DecodeCryptographFragment.this).navigate(R.id.action_decode_fragment_to_result_fragment, bundle);
            } else {
                // Any other result code is mapped by CryptographResultCode to a readable message,
                // resolved against the current context.
                showAlertDialog(new CryptographResultCode(result.getResultCode()).getErrorDescription().asString(requireContext()));
            }
        });

        decodeCryptographViewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null)
                showAlertDialog(message);
        });

        decodeCryptographViewModel.getIsProcessing().observe(getViewLifecycleOwner(), isProcessing -> {
            // Boolean.TRUE.equals treats null as false, so a missing flag hides the progress
            // dialog.
            showProgressDialog(Boolean.TRUE.equals(isProcessing));
        });

    }


    /**
     * Each call builds and shows a new dialog and keeps only the latest in alertDialog, which is
     * the one onDestroyView dismisses.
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

    private void showProgressDialog(boolean isVisible) {
        if (isVisible) {
            gifProgressDialog.showDialog(R.raw.load, null);
        } else {
            gifProgressDialog.hideDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view it was shown over; the progress
        // dialog is hidden for the same reason.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        showProgressDialog(false);
    }
}
