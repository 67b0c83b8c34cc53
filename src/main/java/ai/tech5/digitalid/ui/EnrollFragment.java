/*
 * Collects an enrollment and hands it to EnrollViewModel: name, email, date of birth, reference
 * id, a barcode validity choice, one accepted face image and optional finger images. Capture is
 * started through inherited methods, and results arrive in the overridden callbacks onFaceCaptured
 * and onSuccess. A face counts only once its preview is accepted, and finger images build up in
 * capturedFingerImages across capture rounds. Pressing enroll validates the form, asks for a PIN
 * if that preference is on, then calls enroll. Observers on the view model show a progress dialog,
 * a failure alert, or a success alert that returns home.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.dialog.DatePickerFragment;
import ai.tech5.digitalid.dialog.FacePreviewDialog;
import ai.tech5.digitalid.dialog.PinDialog;
import ai.tech5.digitalid.dialog.PreviewDialogListener;
import ai.tech5.digitalid.models.Configuration;
import ai.tech5.digitalid.models.EnrollFields;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.AppUtils;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.viewmodels.EnrollViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.finger.utils.FingerCaptureResult;
import ai.tech5.finger.utils.SegmentationMode;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralvanor.camerakit.FaceBox;
import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentEnrollBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TreeMap;

public class EnrollFragment extends BaseFaceAndFingerCaptureFragment {

    private FragmentEnrollBinding binding;
    private AppSharedPreference appSharedPreference;
    private EnrollViewModel enrollViewModel;
    /**
     * Set only by the PIN dialog and reset to null on each enroll attempt, so enroll sends null
     * when the PIN feature is off.
     */
    private String pin;
    /**
     * Holds the last alert shown so onDestroyView can dismiss it if it is still on screen.
     */
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Finger images keyed by finger position and kept across capture rounds; a later image for the
     * same position replaces the earlier one, and onSuccess reorders the map ascending by key.
     */
    LinkedHashMap<Integer, byte[]> capturedFingerImages = new LinkedHashMap<>();
    /**
     * Stays null until the user accepts a preview, and onEnrollClicked refuses to enroll while it
     * is null.
     */
    private byte[] faceImage;

    /**
     * One format both shows and re-parses the date of birth; Locale.ENGLISH keeps month
     * abbreviations such as Mar parseable whatever the device language.
     */
    private final DateFormat appDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private final DatePickerDialog.OnDateSetListener onDobSetListener = (v, year, month, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog reports months from 0, as Calendar does, so they pass straight through:
        // 1990, 2, 5 is formatted as 05-Mar-1990.
        calendar.set(year, month, dayOfMonth);
        binding.etDob.setText(appDateFormat.format(calendar.getTime()));
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEnrollBinding.inflate(inflater, container, false);
        appSharedPreference = new AppSharedPreference(requireContext());
        // Preselects validity item 5; position 0 is rejected by isValidData, so the form starts
        // with a choice that passes.
        binding.spValidityList.setSelection(5);

        Configuration configuration = FileUtils.loadConfiguration(requireContext());

        // The shared model is scoped to the activity and supplies the template creator and digital
        // id engines, while the enroll model is scoped to this fragment.
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        enrollViewModel = new ViewModelProvider(this).get(EnrollViewModel.class);
        enrollViewModel.init(configuration,
                sharedViewModel.getTemplateCreatorNNNative(),
                sharedViewModel.getTemplateCreatorNNFaceLightInstance(),
                sharedViewModel.getTemplateCreatorPropFingerNative(),
                sharedViewModel.getTemplateCreatorPropFingerInstance(),
                sharedViewModel.getFaceDigitalIdNative(),
                sharedViewModel.getFaceDigitalIdInstance());
        enrollViewModel.setFingerNNInstance(sharedViewModel.getTemplateCreatorNNFingerLightInstance());
        // Finger capture is hidden when the loaded configuration, its barcode parameters or its
        // fingerprint template settings are missing, or when the fingerprint quantity is 0.
        if (configuration == null || configuration.getBarcodeGenerationParameters() == null ||
                configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates() == null || configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getQty() == 0) {
            binding.fingerCaptureLayout.setVisibility(View.GONE);
        }
        if (configuration != null && configuration.getBarcodeGenerationParameters() != null &&
                configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates()!= null &&configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getQty() == 0) {
            binding.fingerCaptureLayout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.etDob.setOnClickListener(v -> onDobDateClicked());
        binding.btnCaptureFace.setOnClickListener(v -> startFaceCapture());
        binding.btnCaptureFinger.setOnClickListener(view1 -> captureFingers(getFingerSegmentationMode()));
        binding.btnEnroll.setOnClickListener(v -> onEnrollClicked());

        // A null value is treated as not processing, so the progress dialog is hidden.
        enrollViewModel.getIsProcessing().observe(getViewLifecycleOwner(), isProcessing -> showProgressDialog(Boolean.TRUE.equals(isProcessing)));
        enrollViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {

            // A null error is ignored so that no empty alert is shown.
            if (errorMessage == null) return;

            Log.d("TAG", "failure msg : " + errorMessage);
            showFailureAlert(errorMessage.asString(requireContext()));
        });
        // Only a true result shows the success alert, and its OK button navigates home.
        enrollViewModel.getIsCryptographCreatedAndSaved().observe(getViewLifecycleOwner(), isDataSaved -> {
            if (Boolean.TRUE.equals(isDataSaved))
                showSuccessAlert(getResources().getString(R.string.crypto_saved));
        });

        // Only an explicit false reports failure; null or true stays silent.
        enrollViewModel.isTokenRegistered().observe(getViewLifecycleOwner(), isRegistered -> {
            if (Boolean.FALSE.equals(isRegistered)) {

                Toast.makeText(requireContext(), "Token registration with auth server failed", Toast.LENGTH_LONG).show();
            }
        });
    }


    private void onEnrollClicked() {

        // Form validation runs before the face check, so missing form data is reported first. With
        // both fine, a PIN is asked for only when the preference enables it.
        if (isValidData() && faceImage != null) {
            // Cleared so that a PIN from an earlier attempt is not reused.
            pin = null;
            boolean isSecurityPinFeatureEnabled = appSharedPreference.isSecurityPinFeatureEnabled();
            if (isSecurityPinFeatureEnabled)
                showPinDialog();
            else
                enroll();
        } else if (!isValidData()) {
            AppUtils.showMessage(requireContext(), getString(R.string.fill_data));
        } else if (faceImage == null) {
            AppUtils.showMessage(requireContext(), "Please add face image");
        }
    }


    private boolean isValidData() {

        // Name and email are both checked so both fields can show errors at once; a validity at
        // position 0 returns false right away with a message.
        boolean validate = true;
        if (isEmpty(binding.etName)) {
            binding.etName.setError("Name should not be empty");
            validate = false;
        }

        if (!AppUtils.isValidEmail(getString(binding.etEmail))) {
            binding.etEmail.setError("Please enter valid Email Id");
            validate = false;
        }

        if (binding.spValidityList.getSelectedItemPosition() == 0) {
            AppUtils.showMessage(requireContext(), "Select Barcode Validity");
            return false;
        }

        return validate;
    }

    private void enroll() {
        EnrollFields enrollFields = new EnrollFields();
        enrollFields.setName(binding.etName.getText().toString());
        enrollFields.setDob(binding.etDob.getText().toString());
        enrollFields.setEmail(binding.etEmail.getText().toString());
        enrollFields.setRefId(binding.etRefId.getText().toString());
        enrollFields.setPin(pin);
        // The validity is sent as the spinner item's text, not its position.
        enrollFields.setValidity(binding.spValidityList.getSelectedItem().toString());
        Log.d("aaa", String.valueOf(capturedFingerImages.size()));
        // The view model receives the map itself, with its entries ordered by ascending finger
        // position.
        enrollViewModel.enroll(enrollFields, faceImage, capturedFingerImages);
    }


    public void onDobDateClicked() {
        // Reopens the picker on the date already shown; empty text or text that does not parse,
        // such as 5/3/1990, passes null instead.
        if (binding.etDob.length() > 0) {
            try {
                Date date = appDateFormat.parse(binding.etDob.getText().toString());
                showDatePicker(date);
            } catch (ParseException e) {
                showDatePicker(null);
            }
        } else
            showDatePicker(null);
    }

    private void showDatePicker(Date date) {
        // The child fragment manager ties the picker to this fragment, and the chosen date comes
        // back through onDobSetListener.
        new DatePickerFragment().showDatePicker(date, getChildFragmentManager(), onDobSetListener);
    }

    private void showPinDialog() {
        // The callback's pin parameter shadows the field, hence this.pin; a PIN that was not set
        // shows a toast and skips enrolling.
        new PinDialog().showPinDialog(requireActivity(), (isPinSet, pin) -> {
            if (isPinSet) {
                this.pin = pin;
                enroll();
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.invalid_pin), Toast.LENGTH_LONG).show();
        });
    }


    @Override
    public void onFaceCaptured(byte[] faceImageBytes, byte[] faceTemplateBytes, FaceBox faceBox) {

        // Null or empty image bytes end capture handling silently.
        if (faceImageBytes == null || faceImageBytes.length <= 0)
            return;

        boolean shouldContinue = true;
        String message = null;

        boolean isFaceLiveness = appSharedPreference.isFaceLivenessEnabled();
        if (isFaceLiveness) {
            // With liveness on, the score must reach 0.5: 0.5 passes, while 0.42 shows a toast
            // reading Face liveness failed (0.42) and no preview.
            float threshold = 0.5f;
            shouldContinue = faceBox.mLiveness >= threshold;
            if (!shouldContinue)
                message = "Face liveness failed (" + faceBox.mLiveness + ")";
        }

        if (shouldContinue)
            showPreviewDialog(faceImageBytes);
        else
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    private void showPreviewDialog(byte[] faceImageBytes) {

        // Retake starts a fresh capture without touching faceImage; only accept stores these
        // bytes, replacing any earlier face.
        new FacePreviewDialog().showPreviewDialog(requireActivity(), faceImageBytes, new PreviewDialogListener() {
            @Override
            public void onRetakeFaceImage() {
                startFaceCapture();
            }

            @Override
            public void onAcceptFaceImage() {
                EnrollFragment.this.faceImage = faceImageBytes;
            }
        });
    }


    @Override
    public void onSuccess(FingerCaptureResult fingerCaptureResult) {
        // A null result, or one with no fingers, leaves the map as it was.
        if (fingerCaptureResult!=null && !fingerCaptureResult.fingers.isEmpty()) {
            for(int i=0; i < fingerCaptureResult.fingers.size(); i++) {
                Log.d("aaaa", String.valueOf(fingerCaptureResult.fingers.get(i).primaryImage.length));
                // Keyed by finger position, so recapturing a finger overwrites it while fingers
                // from earlier rounds stay.
                capturedFingerImages.put(fingerCaptureResult.fingers.get(i).pos, fingerCaptureResult.fingers.get(i).primaryImage);
            }
            if (capturedFingerImages.size() > 0) {
                // Sort hashMap
                TreeMap<Integer, byte[]> sortedMap = new TreeMap<>(capturedFingerImages);
                Collections.reverseOrder();
                // Clearing the map and re-adding from the TreeMap rebuilds the insertion order
                // ascending by key: positions 7, 6, 9 come out as 6, 7, 9.
                capturedFingerImages.clear();
                capturedFingerImages.putAll(sortedMap);
            }
        }
    }

    /**
     * Maps the finger spinner position to one segmentation mode: 0 left slap, 1 right slap, 2 left
     * thumb, 3 right thumb, anything else left slap. The returned set always holds exactly one
     * mode.
     */
    public LinkedHashSet<SegmentationMode> getFingerSegmentationMode() {
        LinkedHashSet<SegmentationMode> s = new LinkedHashSet<>();
        switch (binding.spFingerSelection.getSelectedItemPosition()) {
            case 0:
                s.add(SegmentationMode.SEGMENTATION_MODE_LEFT_SLAP);
                break;
            case 1:
                s.add(SegmentationMode.SEGMENTATION_MODE_RIGHT_SLAP);
                break;
            case 2:
                s.add(SegmentationMode.SEGMENTATION_MODE_LEFT_THUMB);
                break;
            case 3:
                s.add(SegmentationMode.SEGMENTATION_MODE_RIGHT_THUMB);
                break;
            default:
                s.add(SegmentationMode.SEGMENTATION_MODE_LEFT_SLAP);
                break;
        }
        return s;
    }


    private void showSuccessAlert(String message) {
        // Replaces the stored dialog reference so onDestroyView dismisses the newest alert.
        sweetAlertDialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setConfirmText("OK")
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    // Navigation happens only on confirm, so the screen is left only after a saved
                    // result.
                    NavHostFragment.findNavController(EnrollFragment.this)
                            .navigate(R.id.action_enroll_fragment_to_home_fragment);
                })
                .show();
    }

    private void showFailureAlert(String message) {
        // The warning alert sets no confirm handler, so the user stays on the form to correct it
        // and retry.
        sweetAlertDialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.app_name))
                .setContentText(message)
                .show();
    }

    /**
     * Returns trimmed text, so surrounding spaces do not fail the email check.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Whitespace-only input counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the alert and the progress dialog from outliving the view.
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing())
            sweetAlertDialog.dismiss();
        showProgressDialog(false);
    }
}
