/*
 * Runs a live camera face search. The view model drives the camera into the preview view, reports
 * detected faces for the overlay to draw, and signals when detection is complete. On completion
 * the fragment starts matching, shows a spinner and stops the camera. The match response is timed
 * from the first detected face, and its score, face image file name and demographics go to the
 * result screen. Engines come from the activity-scoped SharedViewModel, while FaceLinkViewModel
 * lives with this fragment.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.camera.CameraException;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.viewmodels.FaceLinkViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.camera.view.transform.OutputTransform;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FaceLinkFragmentBinding;

public class FaceLinkFragment extends Fragment {

    FaceLinkFragmentBinding binding;
    SharedViewModel sharedViewModel = null;
    FaceLinkViewModel faceLinkViewModel = null;
    /**
     * Time of the first non-empty detection; -1 means none yet, so only the first one is recorded.
     */
    long startTime = -1;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FaceLinkFragmentBinding.inflate(inflater, container, false);
        AppSharedPreference appSharedPreference = new AppSharedPreference(requireContext());
        binding.graphicOverlay.init(appSharedPreference);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // The full display size in pixels is handed to the view model, along with the overlay it
        // draws on.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        faceLinkViewModel = new ViewModelProvider(this).get(FaceLinkViewModel.class);
        faceLinkViewModel.init(appSharedPreference, binding.graphicOverlay);
        faceLinkViewModel.setDisplaySize(width, height);
        faceLinkViewModel.initOmniMatchInstances(
                sharedViewModel.getTemplateCreatorNNNative(),
                sharedViewModel.getTemplateCreatorNNFaceLightInstance(),
                sharedViewModel.getAuthMatcherNative(),
                sharedViewModel.getAuthMatcherInstance(),
                sharedViewModel.getFaceDetectorNative(),
                sharedViewModel.getFaceDetectorInstance(),
                sharedViewModel.getT5CryptoClient()
        );
        observeViewModelResults();
        // Posting to the preview view defers the start until the view is attached; a camera
        // failure is only logged, which leaves the screen without a preview.
        binding.viewFinder.post(() -> {
            try {
                faceLinkViewModel.startCapture(this, binding.viewFinder);
            } catch (CameraException e) {
                Log.e("TAG", "unable to start camera : " + e.getLocalizedMessage());
            }
        });

        binding.flash.setOnClickListener(v -> faceLinkViewModel.toggleFlash());

        return binding.getRoot();
    }

    private void observeViewModelResults() {
        faceLinkViewModel.getIsPreviewingStarted().observe(getViewLifecycleOwner(), isPreviewingStarted -> {
            // The transform can be null, so the source is set only once previewing has started and
            // a transform exists.
            OutputTransform outputTransform = binding.viewFinder.getOutputTransform();
            if (Boolean.TRUE.equals(isPreviewingStarted) && outputTransform != null)
                faceLinkViewModel.setSource(outputTransform);
        });

        faceLinkViewModel.getDetectedFaces().observe(getViewLifecycleOwner(), detectedFaces -> {

            binding.graphicOverlay.drawFaceBoundingBoxes(detectedFaces);
            if (detectedFaces != null && !detectedFaces.isEmpty() && startTime == -1)
                startTime = System.currentTimeMillis();
        });

        faceLinkViewModel.isDetectionCompleted().observe(getViewLifecycleOwner(), isDetectionCompleted -> {
            if (Boolean.TRUE.equals(isDetectionCompleted)) {
                // Completion hands off to matching and stops the camera; the spinner stays visible
                // until a response arrives.
                faceLinkViewModel.perfromMatching();
                binding.progressCircular.setVisibility(View.VISIBLE);
                faceLinkViewModel.stopCamera();
            }
        });

        faceLinkViewModel.getDetectionError().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                // An error also stops the camera, and the screen stays with the message shown.
                faceLinkViewModel.stopCamera();
                Toast.makeText(requireContext(), errorMessage.asString(requireContext()), Toast.LENGTH_LONG).show();
            }
        });

        faceLinkViewModel.getMatchingResponse().observe(getViewLifecycleOwner(), matchResponse -> {
            // The spinner is hidden on any response, null included, before the null check.
            binding.progressCircular.setVisibility(View.GONE);

            if (matchResponse == null)
                return;

            Log.d("TAG", "start time :" + startTime + " current time : " + System.currentTimeMillis());
            // Example: faces first seen at 10,000 ms and a response at 12,345 ms give a toast
            // reading Total time : 2.35 s.
            double totalTime = (System.currentTimeMillis() - startTime) / (double) 1000;
            Toast.makeText(requireContext(), String.format("Total time : %.2f s", totalTime),
                    Toast.LENGTH_LONG).show();

            Bundle bundle = new Bundle();
            // These keys match the ones FaceLinkResultFragment reads from its arguments.
            bundle.putFloat("score", matchResponse.getMatchScore());
            bundle.putString("faceImageName", matchResponse.getFaceImageFileName());
            bundle.putString("demographics", matchResponse.getDemographics());
            NavHostFragment.findNavController(FaceLinkFragment.this)
                    .navigate(R.id.action_facelink_fragment_to_facelink_result_fragment, bundle);
        });

        faceLinkViewModel.getFlashState().observe(getViewLifecycleOwner(), state -> {
            // State 0 shows the flash-off icon and 1 the flash-on icon; other states leave the
            // icon unchanged.
            if (state == 0)
                binding.flash.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_flash_off_black_24dp, null));
            else if (state == 1)
                binding.flash.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_flash_on_black_24dp, null));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here releases the camera when the view goes, whether or not detection finished.
        faceLinkViewModel.stopCamera();
    }
}
