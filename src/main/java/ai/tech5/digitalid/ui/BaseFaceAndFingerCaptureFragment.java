/*
 * Starts face and finger capture and routes their outcomes to hooks that subclasses override.
 * startFaceCapture creates and loads the face SDK in the app's files directory on every call, then
 * starts FaceCaptureController. A captured image is turned into a template through the activity's
 * SharedViewModel and passed, with the image and face box, to onFaceCaptured. captureFingers
 * registers the fragment itself as the finger listener, so finger results land in onSuccess. Face
 * and finger failures both land in onFailure, which shows the message; showProgressDialog keeps at
 * most one dialog open.
 */
package ai.tech5.digitalid.ui;

import Tech5.OmniMatch.Common;

import ai.tech5.digitalid.dialog.GifProgressDialog;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.utils.AppUtils;
import ai.tech5.digitalid.viewmodels.OmniMatchUtil;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.finger.FingerCaptureController;
import ai.tech5.finger.utils.FingerCaptureResult;
import ai.tech5.finger.utils.SegmentationMode;
import ai.tech5.pheonix.capture.controller.FaceCaptureController;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bridalor.safetynet.R;
import com.ralvanor.camerakit.AirsnapFace;
import com.ralvanor.camerakit.FaceBox;

import java.io.File;
import java.util.LinkedHashSet;

/**
 * Hands face capture to the face SDK (AirsnapFace, loaded with the app's liveness setting) and
 * finger capture to the finger SDK, and tells the user when either fails. Subclasses receive the
 * results in onFaceCaptured and onSuccess.
 */
public class BaseFaceAndFingerCaptureFragment extends Fragment implements FingerCaptureController.FingerCaptureListener {

    /**
     * The dialog last shown; replaced each time showProgressDialog is asked to show.
     */
    private GifProgressDialog gifProgressDialog;

    /**
     * Loads the face SDK with liveness as set in the settings; a model that does not load, or a
     * refused liveness licence (code 8), is reported and nothing is captured.
     */
    public void startFaceCapture() {
        Context context = requireContext();
        // Read on every call, so a change in the settings applies to the next capture.
        boolean isLivenessEnabled = new AppSharedPreference(context).isFaceLivenessEnabled();
        String workingDir = context.getFilesDir().getAbsolutePath();
        // The factory is created and the model loaded again from the same working directory on
        // each capture start.
        AirsnapFace.Factory.create(context, workingDir);
        int code = AirsnapFace.Factory.loadModel(workingDir + File.separator + "runtime_data", workingDir, context.getAssets(),
                false, false, isLivenessEnabled);
        // Any nonzero code returns here, so the capture controller is never started after a failed
        // load.
        if (code != 0) {
            Log.e("TAG", "face SDK load failed : " + code);
            AppUtils.showMessage(requireActivity(), code == 8 ? "Face liveness licence refused: face capture is not available with liveness on"
                    : "Face SDK initialization failed (" + code + ")");
            return;
        }
        FaceCaptureController.startFaceCapture(new FaceCaptureController.FaceCaptureListener() {
            @Override
            public void onFaceCaptured(byte[] faceImage, FaceBox faceBox) {
                // A null template from a failed creation is still passed on with the image, so
                // subclasses must allow for it.
                BaseFaceAndFingerCaptureFragment.this.onFaceCaptured(faceImage, createFaceTemplate(faceImage), faceBox);
            }

            @Override
            public void onFaceCaptureFailed(String message) {
                // Face failures share the finger failure path, so overriding onFailure changes
                // both.
                BaseFaceAndFingerCaptureFragment.this.onFailure(message);
            }
        });
    }

    /**
     * Null when the template cannot be made.
     */
    private byte[] createFaceTemplate(byte[] faceImage) {
        // Scoped to the activity, so the template creators are the ones the activity's other
        // fragments share.
        SharedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        try {
            return new OmniMatchUtil().createFaceTemplate(sharedViewModel.getTemplateCreatorNNNative(),
                    sharedViewModel.getTemplateCreatorNNFaceLightInstance(), faceImage, Common.ImageFormat.JPEG);
        } catch (Exception e) {
            Log.e("TAG", "face template creation failed : " + e.getLocalizedMessage());
            return null;
        }
    }

    public void captureFingers(LinkedHashSet<SegmentationMode> segmentationModes) {
        // The fragment is its own listener; the set keeps the order the modes were added in.
        FingerCaptureController.captureFingers(segmentationModes, this);
    }

    /**
     * Empty by default; subclasses that start face capture override it.
     */
    public void onFaceCaptured(byte[] faceImage, byte[] faceTemplate, FaceBox faceBox) {
    }

    @Override
    public void onSuccess(FingerCaptureResult fingerCaptureResult) {
    }

    @Override
    public void onFailure(String message) {
        AppUtils.showMessage(requireActivity(), message);
    }

    public void showProgressDialog(boolean isVisible) {
        // Any open dialog is hidden first, so showing twice does not stack dialogs, and false only
        // hides.
        if (gifProgressDialog != null)
            gifProgressDialog.hideDialog();
        if (isVisible) {
            // A new dialog for each show.
            gifProgressDialog = new GifProgressDialog(requireContext());
            gifProgressDialog.showDialog(R.raw.load, null);
        }
    }
}
