/*
 * Hosts the navigation graph behind a toolbar and turns push-login requests into a confirmation
 * dialog. Launch extras "sessionId" and "authEndpoint" go into the application-wide view model and
 * mark the app as opened from a notification, which HomeFragment checks. A notification that
 * arrives while the app is running is observed and shows the dialog directly. The settings item
 * appears only on the home screen, and the toolbar hides on the scan and face-link screens.
 * Confirming copies the login details into SharedViewModel and opens the QR scan screen with
 * fromPushLogin set.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.DigitalIdApplication;
import ai.tech5.digitalid.dialog.AuthLoginDialog;
import ai.tech5.digitalid.dialog.AuthRequestListener;
import ai.tech5.digitalid.viewmodels.ApplicationSharedViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.NavHostActivityBinding;

public class NavHostActivity extends AppCompatActivity implements AuthRequestListener {
    NavHostActivityBinding binding;
    NavController navController;
    private SharedViewModel sharedViewModel;
    private ApplicationSharedViewModel applicationSharedViewModel;
    private AuthLoginDialog authLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applicationSharedViewModel = ((DigitalIdApplication) getApplication()).applicationSharedViewModel;
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        binding = NavHostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        applicationSharedViewModel.isNotificationReceived().observe(this, notificationReceived -> {
            if (Boolean.TRUE.equals(notificationReceived)) {
                authLoginDialog.showAuthRequestDialog(this, this);
            }
        });

        handleNotification(getIntent());

        authLoginDialog = new AuthLoginDialog();
    }

    private void handleNotification(Intent intent) {
        Log.d("TAG", "checking for extras ");
        Bundle bundle = intent.getExtras();
        // Any extras bundle counts as a notification launch. A missing key stores null, which
        // HomeFragment's null checks filter out.
        if (bundle != null) {
            applicationSharedViewModel.setAuthLoginChallenge(bundle.getString("sessionId"));
            applicationSharedViewModel.setAuthLoginUrl(bundle.getString("authEndpoint"));
            applicationSharedViewModel.setAppOpenedFromNotificationClick(true);
        } else {
            Log.d("TAG", "no extras ");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        handleNavDestinationChange(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Uses the action that starts from home, which is the only screen where this item is
            // visible.
            navController.navigate(R.id.action_home_fragment_to_new_settings_fragment);
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleNavDestinationChange(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_settings);
        menuItem.setVisible(false);

        // If a destination is already current, the listener runs at once, so the settings item and
        // toolbar match the screen without waiting for a navigation.
        navController.addOnDestinationChangedListener((controller, destination, args) -> {
            menuItem.setVisible(destination.getId() == R.id.home_fragment);
            ActionBar action = getSupportActionBar();
            if (action == null) {
                return;
            }
            if (destination.getId() == R.id.scan_fragment ||
                    destination.getId() == R.id.facelink_fragment) {
                action.hide();
            } else {
                action.show();
            }
            // Every destination gets no up button and no title, so the toolbar carries only the
            // menu.
            action.setHomeButtonEnabled(false);
            action.setDisplayHomeAsUpEnabled(false);
            action.setDisplayShowHomeEnabled(false);
            action.setTitle(null);
        });
    }

    @Override
    public void onClickOK() {
        sharedViewModel.resetQRLoginDetails();
        sharedViewModel.setqRLoginUrl(applicationSharedViewModel.getAuthLoginUrl());
        sharedViewModel.setqRLoginChallenge(applicationSharedViewModel.getAuthLoginChallenge());
        applicationSharedViewModel.resetAuthLoginDetails();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPushLogin", true);

        // Off the home screen, this pops one level first. It then opens the QR scan screen by
        // destination id, which works from whatever screen the stack now shows.
        NavDestination currentFragment = navController.getCurrentDestination();
        if (currentFragment != null && currentFragment.getId() != R.id.home_fragment) {
            navController.navigateUp();
        }

        navController
                .navigate(R.id.qr_scan_fragment, bundle);

    }

    @Override
    public void onClickCancel() {
        // Declining drops the pending challenge and URL.
        applicationSharedViewModel.resetAuthLoginDetails();
    }
}
