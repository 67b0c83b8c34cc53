/*
 * Serves the landing screen, where the enroll, scan, face-link and QR-login buttons each clear the
 * QR login details in the activity-scoped SharedViewModel before navigating. It may have been
 * opened from a notification with both a challenge and a URL held in the application-wide view
 * model. In that case it asks the user to confirm. On confirm, those values move into
 * SharedViewModel and the QR scan screen opens with fromPushLogin set; on cancel, they are
 * discarded.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.DigitalIdApplication;
import ai.tech5.digitalid.dialog.AuthLoginDialog;
import ai.tech5.digitalid.dialog.AuthRequestListener;
import ai.tech5.digitalid.viewmodels.ApplicationSharedViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentHomeBinding;

public class HomeFragment extends Fragment implements AuthRequestListener {

    private SharedViewModel sharedViewModel;
    private NavController navController;
    private ApplicationSharedViewModel applicationSharedViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        FragmentHomeBinding fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // Scoped to the activity, so other fragments that request it with the same activity get
        // this instance and can read the login details set here.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        AuthLoginDialog authLoginDialog = new AuthLoginDialog();


        applicationSharedViewModel = ((DigitalIdApplication) getActivity().getApplication()).applicationSharedViewModel;

        navController = NavHostFragment.findNavController(this);

        fragmentHomeBinding.btnEnroll.setOnClickListener(v -> {
            sharedViewModel.resetQRLoginDetails();
            navController.navigate(R.id.action_home_fragment_to_enroll_fragment);


        });
        fragmentHomeBinding.btnScan.setOnClickListener(v -> {
            sharedViewModel.resetQRLoginDetails();
            navController.navigate(R.id.action_home_fragment_to_scan_fragment);

        });

        fragmentHomeBinding.btnFaceLink.setOnClickListener(v -> {
            sharedViewModel.resetQRLoginDetails();
            navController.navigate(R.id.action_home_fragment_to_facelink_fragment);

        });

        fragmentHomeBinding.btnLoginWithQr.setOnClickListener(v -> {
            sharedViewModel.resetQRLoginDetails();
            // A manual QR login clears the notification flag and passes fromPushLogin as false,
            // marking the scan as not coming from a notification.
            applicationSharedViewModel.setAppOpenedFromNotificationClick(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromPushLogin", false);
            navController.navigate(R.id.action_home_fragment_to_qr_scan_fragment, bundle);

        });


        // Checked each time the view is created. All three conditions must hold, because a
        // notification launch can store null for a missing challenge or URL.
        if (applicationSharedViewModel.isAppOpenedFromNotificationClick()
                && applicationSharedViewModel.getAuthLoginChallenge() != null &&
                applicationSharedViewModel.getAuthLoginUrl() != null) {
            // Ask the user to confirm the pushed login request
            authLoginDialog.showAuthRequestDialog(requireContext(), this);
        }

        fragmentHomeBinding.appVersion.setText("4.0.5");

        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onClickOK() {
        sharedViewModel.resetQRLoginDetails();
        // The URL and challenge are copied before resetAuthLoginDetails runs, because the copy
        // reads them from applicationSharedViewModel.
        sharedViewModel.setqRLoginUrl(applicationSharedViewModel.getAuthLoginUrl());
        sharedViewModel.setqRLoginChallenge(applicationSharedViewModel.getAuthLoginChallenge());
        applicationSharedViewModel.resetAuthLoginDetails();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPushLogin", true);
        navController.navigate(R.id.action_home_fragment_to_qr_scan_fragment, bundle);

    }

    @Override
    public void onClickCancel() {
        applicationSharedViewModel.resetAuthLoginDetails();
    }
}
