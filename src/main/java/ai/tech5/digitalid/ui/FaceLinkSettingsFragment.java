/*
 * Edits three face-capture size settings stored in AppSharedPreference: box width, minimum face
 * width and maximum face width. The fields start with the stored values. Save checks them in order
 * and stops at the first problem, flagging that field. Only when every check passes does it write
 * all three values and pop back to the previous screen.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.databinding.FragmentFacelinkSettingsBinding;

public class FaceLinkSettingsFragment extends Fragment {

    FragmentFacelinkSettingsBinding binding = null;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFacelinkSettingsBinding.inflate(inflater, container, false);

        AppSharedPreference appSharedPreference = new AppSharedPreference(requireContext());

        binding.etBoxWidth.setText(String.valueOf(appSharedPreference.getBoxWidth()));
        binding.etMinWidth.setText(String.valueOf(appSharedPreference.getMinFaceWidth()));
        binding.etMaxWidth.setText(String.valueOf(appSharedPreference.getMaxFaceWidth()));
        binding.btnSave.setOnClickListener(view -> {
            // Emptiness is checked for all three fields first, so a blank field is reported before
            // any parse error.
            if (isEmpty(binding.etBoxWidth)) {
                binding.etBoxWidth.setError("Box width should not be empty");
                return;
            }
            if (isEmpty(binding.etMinWidth)) {
                binding.etMinWidth.setError("Min Face width should not be empty");
                return;
            }
            if (isEmpty(binding.etMaxWidth)) {
                binding.etMaxWidth.setError("Max Face width should not be empty");
                return;
            }

            // toNumber flags its own field, so a null result just ends the save.
            Integer boxWidth = toNumber(binding.etBoxWidth);
            if (boxWidth == null) {
                return;
            }
            Integer minWidth = toNumber(binding.etMinWidth);
            if (minWidth == null) {
                return;
            }
            Integer maxWidth = toNumber(binding.etMaxWidth);
            if (maxWidth == null) {
                return;
            }

            // The bounds are inclusive: 50 and 100 pass, 49 and 101 fail.
            if (boxWidth < 50 || boxWidth > 100) {
                binding.etBoxWidth.setError("Box Width should be between 50 to 100");
                return;
            }

            // Max must be strictly larger: min 100 with max 100 is rejected, while 100 and 101 are
            // saved.
            if (maxWidth <= minWidth) {
                binding.etMaxWidth.setError("Max Face width should be greater than min face width");
                return;
            }

            // Nothing is written until every check passes, so the three stored values change
            // together.
            appSharedPreference.setBoxWidth(boxWidth);
            appSharedPreference.setMinFaceWidth(minWidth);
            appSharedPreference.setMaxFaceWidth(maxWidth);

            NavHostFragment.findNavController(FaceLinkSettingsFragment.this)
                    .popBackStack();
        });

        return binding.getRoot();
    }

    /**
     * Whitespace-only text counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /**
     * Flags the field and returns null when its text is no int, such as a number too large for one.
     */
    private Integer toNumber(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            editText.setError("Please enter a valid number");
            return null;
        }
    }
}
