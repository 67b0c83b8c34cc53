/*
 * Lets the user set barcode generation parameters. These cover the quantity and size of compressed
 * face images, face and fingerprint templates and demographic data, plus grid, thickness, style,
 * error correction and expiry settings. Each selection callback recomputes a cached per-section
 * byte total and shows their sum as the payload, while grid and error-correction changes recompute
 * the capacity shown beside it. Values come from the stored configuration at startup or from a
 * JSON file picked through the options menu, and both paths go through initValuesFromConfig.
 * Submit writes every widget into the configuration and saves it as JSON only when capacity covers
 * the payload, then either restarts the app or navigates home.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.dialog.OpenFileDialog;
import ai.tech5.digitalid.models.BarCodeGenParams;
import ai.tech5.digitalid.models.Configuration;
import ai.tech5.digitalid.models.ErrorCorrection;
import ai.tech5.digitalid.models.ExpiryDate;
import ai.tech5.digitalid.models.QuantityAndSize;
import ai.tech5.digitalid.utils.AppUtils;
import ai.tech5.digitalid.utils.FileUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentSettingsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The fragment is the listener for every spinner and for the file dialog, so onItemSelected tells
 * the sources apart by view id and onFileSelected feeds loaded files into the same path as the
 * stored configuration.
 */
public class SettingsFragment extends Fragment implements AdapterView.OnItemSelectedListener, OpenFileDialog.OnFileSelectedListener {

    private static final String JSON_EXT = ".json";
    /**
     * Kept so a second menu tap and onDestroyView can dismiss the dialog that is already showing.
     */
    private OpenFileDialog openFileDialog;
    /**
     * Per-section byte totals, each quantity times (size + 4); cached so any single callback can
     * re-sum all sections, and a section whose callback has not run yet counts as 0.
     */
    private int totalFaceTemplateSize;
    /**
     * cryptographIdTotalSize is set once in initData from the disabled size spinner plus 4 and
     * never recomputed.
     */
    private int cryptographIdTotalSize, totalCompressedFaceSize;
    private int totalFingerTmplSize;
    private int totalDemogSize;


    /**
     * Set to true by every fingerprint-type callback, the first one at startup included, and read
     * and cleared by onClickSubmit to choose between restarting the app and navigating home.
     */
    final boolean[] isUserChange = {false};
    /**
     * The size list for the current fingerprint type, chosen by setFingerPrintSizesArray; both the
     * size adapter and every size lookup use it.
     */
    private String[] fingerPrintSizesArray = null;
    private String[] gridBlocksArray = null;
    private String[] gridSizesArray = null;
    private String[] thicknessArray = null;
    /**
     * Null until a configuration with generation parameters is loaded; the type callback reads its
     * fingerprint size and submit fills and saves it.
     */
    private Configuration configuration = null;

    /**
     * NNLite offers a single size; the other lists hold every integer string in their range, e.g.
     * "184" to "789" gives 606 entries for NistT5.
     */
    private final String[] fingerPrintNNLiteSizesArray = new String[]{"264"};
    private final String[] fingerPrintNistT5SizesArray = getNumbersBetween(184, 789);
    private final String[] fingerPrintIsoSizesArray = getNumbersBetween(342, 1560);
    private final String[] fingerPrintNistSizesArray = getNumbersBetween(344, 1562);

    /**
     * True until the first fingerprint-type callback has run, and again until the callback for a
     * type changed by a loaded config has run.
     */
    private boolean isTypeSettingFromConfig = true;
    /**
     * Replaced by a new adapter on every fingerprint-type callback so the size spinner always
     * shows fingerPrintSizesArray.
     */
    private ArrayAdapter<String> spinnerArrayAdapter;
    private FragmentSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // The three lists must exist before initData, which builds adapters from them; the block
        // list holds the even values "0" to "254", 128 entries.
        gridBlocksArray = getEvenNumbersBetween(0, 254);
        gridSizesArray = getNumbersBetween(3, 32);
        thicknessArray = getNumbersBetween(1, 8);
        setupMenu();
        initData();

        binding.btnSubmit.setOnClickListener(this::onClickSubmit);
        return binding.getRoot();
    }

    /**
     * Matches exactly and case-sensitively, so any other string, "NistT5" included, takes the
     * default NistT5 list, and a null type throws NullPointerException.
     */
    private void setFingerPrintSizesArray(String bioTemplateType) {
        switch (bioTemplateType) {
            case "Iso":
                fingerPrintSizesArray = fingerPrintIsoSizesArray;
                break;
            case "Nist":
                fingerPrintSizesArray = fingerPrintNistSizesArray;
                break;
            case "NNLite":
                fingerPrintSizesArray = fingerPrintNNLiteSizesArray;
                break;

            default:
                fingerPrintSizesArray = fingerPrintNistT5SizesArray;
                break;
        }
    }

    /**
     * Registers the fragment for onCreateOptionsMenu and onOptionsItemSelected.
     */
    private void setupMenu() {
        // The served fragment library predates MenuProvider, so the menu comes through the
        // fragment's own options-menu callbacks; the fragment manager drops it with the fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog window is not left showing after the fragment's view is
        // gone.
        if (openFileDialog != null && openFileDialog.isShowing()) {
            openFileDialog.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.load_config_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any earlier dialog is dismissed before the field is replaced, so at most one file dialog
        // is showing.
        if (R.id.action_load_config == menuItem.getItemId()) {
            if (openFileDialog != null && openFileDialog.isShowing()) {
                openFileDialog.dismiss();
            }
            // Opens at the root of public external storage and lists only files ending in ".json";
            // the choice comes back through onFileSelected.
            openFileDialog = new OpenFileDialog(requireContext(), Environment.getExternalStoragePublicDirectory("").getAbsolutePath(), new String[]{JSON_EXT}, SettingsFragment.this);
            openFileDialog.setTitle("Choose config file");
            openFileDialog.show();
        }
        // Returns true for every item, so the menu reports each selection as handled.
        return true;
    }

    private void initData() {
        // The quantity spinner is fixed at index 1 and disabled, and the size is read once, so the
        // total stays constant; a parse failure leaves it at 0.
        binding.includedCryptCal.cryptographIdQuantitySpinner.setEnabled(false);
        binding.includedCryptCal.cryptographIdQuantitySpinner.setSelection(1);
        try {
            cryptographIdTotalSize = Integer.parseInt(binding.includedCryptCal.cryptographIdSizeSpinner.getSelectedItem().toString());
            cryptographIdTotalSize = cryptographIdTotalSize + 4;
        } catch (Exception e) {
            Log.e("TAG", "exception in getting crypto size : " + e.getLocalizedMessage());
        }

        binding.includedCryptCal.cryptographIdSizeSpinner.setEnabled(false);
        binding.includedCryptCal.spNumCompressedFaceImgs.setSelection(1);
        // The minus and plus buttons change the demographic size text by one, then re-sum the
        // payload.
        binding.includedCryptCal.imgDecrDemgSize.setOnClickListener(v -> {
            calculateDemogsSize(true, false);
            calculateTotalCryptoSize();
        });
        binding.includedCryptCal.imgIncrDemgSize.setOnClickListener(v -> {
            calculateDemogsSize(true, true);
            calculateTotalCryptoSize();
        });

        // "NistT5" reaches the default branch of the switch, which gives the NistT5 list.
        setFingerPrintSizesArray("NistT5");

        // The size adapter is installed before the listeners, so the first size callback reads
        // from this list.
        spinnerArrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, fingerPrintSizesArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedCryptCal.spFingerTmplSize.setAdapter(spinnerArrayAdapter);

        // Spinner callbacks are delivered after layout, so each section total is computed once the
        // view first shows, and then again on every change.
        binding.includedCryptCal.spNumCompressedFaceImgs.setOnItemSelectedListener(this);
        binding.includedCryptCal.spCompressedFaceSize.setOnItemSelectedListener(this);
        binding.includedCryptCal.spNumFaceTemplates.setOnItemSelectedListener(this);
        binding.includedCryptCal.spFaceTmplSize.setOnItemSelectedListener(this);
        binding.includedCryptCal.spFingerBiometricTemplateType.setOnItemSelectedListener(this);
        binding.includedCryptCal.spNumFingerTemplates.setOnItemSelectedListener(this);
        binding.includedCryptCal.spFingerTmplSize.setOnItemSelectedListener(this);
        binding.includedCryptCal.spNumDemogs.setOnItemSelectedListener(this);
        binding.includedCryptCal.spGridBlocksY.setOnItemSelectedListener(this);
        binding.includedCryptCal.spGridBlocksX.setOnItemSelectedListener(this);
        binding.includedCryptCal.spErrorCorrection.setOnItemSelectedListener(this);
        // The expiry flag only changes capacity, not the payload.
        binding.includedCryptCal.chkBoxIsExpiryDateEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> calculateCryptographCapacity());

        ArrayAdapter<String> gridBlocksXAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, gridBlocksArray);
        gridBlocksXAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedCryptCal.spGridBlocksX.setAdapter(gridBlocksXAdapter);
        // Default 12 blocks is index 6 in the even list "0", "2", … "254".
        binding.includedCryptCal.spGridBlocksX.setSelection(getSpinnerSelectionIndexByString(gridBlocksArray, String.valueOf(12)));

        ArrayAdapter<String> gridBlocksYAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, gridBlocksArray);
        gridBlocksYAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedCryptCal.spGridBlocksY.setAdapter(gridBlocksYAdapter);
        binding.includedCryptCal.spGridBlocksY.setSelection(getSpinnerSelectionIndexByString(gridBlocksArray, String.valueOf(12)));

        ArrayAdapter<String> gridSizesAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, gridSizesArray);
        gridSizesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedCryptCal.spGridSizes.setAdapter(gridSizesAdapter);
        // Default grid size 8 is index 5 in "3" to "32"; this spinner, thickness and style have no
        // listener because they change neither total.
        binding.includedCryptCal.spGridSizes.setSelection(getSpinnerSelectionIndexByString(getNumbersBetween(3, 32), String.valueOf(8)));

        ArrayAdapter<String> thicknessesAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, thicknessArray);
        thicknessesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedCryptCal.spThicknesses.setAdapter(thicknessesAdapter);
        // Default thickness 2 is index 1 in "1" to "8".
        binding.includedCryptCal.spThicknesses.setSelection(getSpinnerSelectionIndexByString(getNumbersBetween(1, 8), String.valueOf(2)));
        // Default 17 percent; if the resource array lacks "17", the lookup falls back to index 0.
        binding.includedCryptCal.spErrorCorrection.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.error_correction_percents), String.valueOf(17)));

        // Applied only when the configuration has generation parameters; it is kept in the field
        // so the later type callback can restore the configured fingerprint size.
        Configuration config = FileUtils.loadConfiguration(requireContext());
        Log.d("TAG", "configuration is " + new Gson().toJson(config));
        if (config != null && config.getBarcodeGenerationParameters() != null) {
            configuration = config;
            initValuesFromConfig(config.getBarcodeGenerationParameters());
        }

    }

    /**
     * Applies each section present in the parameters and leaves the widgets of absent sections as
     * they are. A value not found in its list selects index 0 through
     * getSpinnerSelectionIndexByString. The first exception, such as a null fingerprint type in
     * the switch, is logged and skips the remaining steps. Selections made here raise their own
     * callbacks later, which recompute the totals.
     */
    public void initValuesFromConfig(BarCodeGenParams barCodeGenParams) {
        try {
            if (barCodeGenParams.getCompressedFaceImage() != null) {
                binding.includedCryptCal.spNumCompressedFaceImgs.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.qty_array), String.valueOf(barCodeGenParams.getCompressedFaceImage().getQty())));
                binding.includedCryptCal.spCompressedFaceSize.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.compression_list), String.valueOf(barCodeGenParams.getCompressedFaceImage().getSize())));
            }
            if (barCodeGenParams.getFaceBiometricTemplate() != null) {
                binding.includedCryptCal.spNumFaceTemplates.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.qty_array), String.valueOf(barCodeGenParams.getFaceBiometricTemplate().getQty())));
                binding.includedCryptCal.spFaceTmplSize.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.face_biometric_template_quality_array), String.valueOf(barCodeGenParams.getFaceBiometricTemplate().getSize())));
            }
            if (barCodeGenParams.getFingerprintBiometricTemplates() != null) {
                Log.d("TAG", "setting finger template type from config");
                // The position is taken before the change so the check below can tell whether the
                // configured type differs from the current one.
                int typePosition = binding.includedCryptCal.spFingerBiometricTemplateType.getSelectedItemPosition();
                binding.includedCryptCal.spFingerBiometricTemplateType.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.finger_template_types_array), String.valueOf(barCodeGenParams.getFingerprintBiometricTemplates().getType())));
                // A changed type is reported by a type callback after this method returns; that
                // callback is from the config too, so it keeps the configured size.
                if (binding.includedCryptCal.spFingerBiometricTemplateType.getSelectedItemPosition() != typePosition) {
                    isTypeSettingFromConfig = true;
                }
                Log.d("TAG", "setting finger template sizes array");
                // Updates the list used for size lookups, but the spinner's adapter is not swapped
                // here; the pending type callback installs a matching one.
                setFingerPrintSizesArray(barCodeGenParams.getFingerprintBiometricTemplates().getType());
                Log.d("TAG", "setting finger template qty from config");
                binding.includedCryptCal.spNumFingerTemplates.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.finger_print_qty_array), String.valueOf(barCodeGenParams.getFingerprintBiometricTemplates().getQty())));
                Log.d("TAG", "setting finger template size from config");
                // The index is found in the configured type's list; if the type changed, the type
                // callback later installs that list and reapplies the size from the configuration
                // field.
                binding.includedCryptCal.spFingerTmplSize.setSelection(getSpinnerSelectionIndexByString(fingerPrintSizesArray, String.valueOf(barCodeGenParams.getFingerprintBiometricTemplates().getSize())));
            }
            binding.includedCryptCal.spGridBlocksX.setSelection(getSpinnerSelectionIndexByString(gridBlocksArray, String.valueOf(barCodeGenParams.getBlockCols())));
            binding.includedCryptCal.spGridBlocksY.setSelection(getSpinnerSelectionIndexByString(gridBlocksArray, String.valueOf(barCodeGenParams.getBlockRows())));
            binding.includedCryptCal.spGridSizes.setSelection(getSpinnerSelectionIndexByString(gridSizesArray, String.valueOf(barCodeGenParams.getGridSize())));
            binding.includedCryptCal.spThicknesses.setSelection(getSpinnerSelectionIndexByString(thicknessArray, String.valueOf(barCodeGenParams.getThickness())));
            binding.includedCryptCal.spCryptoStyles.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.crypto_styles_array), String.valueOf(barCodeGenParams.getStyle())));

            if (barCodeGenParams.getErrorCorrection() != null) {
                binding.includedCryptCal.spErrorCorrection.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.error_correction_percents), String.valueOf(barCodeGenParams.getErrorCorrection().getPercents())));
            }

            if (barCodeGenParams.getExpirationDate() != null) {
                binding.includedCryptCal.chkBoxIsExpiryDateEnabled.setChecked(barCodeGenParams.getExpirationDate().isEnabled());
            }
            if (barCodeGenParams.getDemographicData() != null) {
                binding.includedCryptCal.spNumDemogs.setSelection(getSpinnerSelectionIndexByString(getResources().getStringArray(R.array.qty_array), String.valueOf(barCodeGenParams.getDemographicData().getQty())));
                binding.includedCryptCal.txtDemogSize.setText(String.valueOf(barCodeGenParams.getDemographicData().getSize()));
                // Computed directly because the demographic size is text, not a spinner; e.g.
                // quantity 2 and size 40 give 2 × 44 = 88.
                totalDemogSize = Integer.parseInt(binding.includedCryptCal.spNumDemogs.getSelectedItem().toString()) * (barCodeGenParams.getDemographicData().getSize() + 4);
            }
            if (barCodeGenParams.getFingerprintBiometricTemplates() != null) {
                // Set again after every other selection, so the configured size is the last
                // selection made on this spinner.
                binding.includedCryptCal.spFingerTmplSize.setSelection(getSpinnerSelectionIndexByString(fingerPrintSizesArray, String.valueOf(barCodeGenParams.getFingerprintBiometricTemplates().getSize())));
            }
        } catch (Exception e) {
            Log.e("TAG", "error in initializing values from config", e);
        }
    }


    /**
     * Dispatches on the spinner's id; each branch recomputes only the affected section, then
     * re-sums all five totals.
     */
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
        int id = adapterView.getId();
        // The two compressed-face spinners reach the final else branch.
        if (id != R.id.sp_num_compressed_face_imgs && id != R.id.sp_compressed_face_size) {
            if (id == R.id.sp_num_face_templates || id == R.id.sp_face_tmpl_size) {
                calculateFaceTemplateSize();
                calculateTotalCryptoSize();

            } else if (id == R.id.sp_num_finger_templates || id == R.id.sp_finger_tmpl_size) {
                Log.d("TAG", "spinnerNUmFinger or TmplSize selected");
                calculateFingerTemplateSize();
                calculateTotalCryptoSize();

            } else if (id == R.id.sp_finger_biometric_template_type) {
                Log.d("TAG", "spinner template type changed ");
                String biometricTemplateType = binding.includedCryptCal.spFingerBiometricTemplateType.getSelectedItem().toString();
                // Any type callback marks a type change, so a later submit restarts the app.
                isUserChange[0] = true;
                setFingerPrintSizesArray(biometricTemplateType);
                // Only the first type callback, and the one for a type a loaded config changed, is
                // treated as coming from startup or config. Every other one is treated as a user
                // pick and resets the size list: NistT5 jumps to 208, and other types fall to
                // index 0 because a new adapter resets the selection.
                if (!isTypeSettingFromConfig) {
                    spinnerArrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, fingerPrintSizesArray);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.includedCryptCal.spFingerTmplSize.setAdapter(spinnerArrayAdapter);
                    if (biometricTemplateType.equalsIgnoreCase("NistT5")) {
                        binding.includedCryptCal.spFingerTmplSize.setSelection(getSpinnerSelectionIndexByString(fingerPrintSizesArray, String.valueOf(208)));
                    }
                } else {
                    // Clearing the flag makes every later type callback take the branch above
                    // unless a loaded config sets it again; without a loaded configuration the new
                    // adapter leaves the size at index 0.
                    isTypeSettingFromConfig = false;
                    spinnerArrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, fingerPrintSizesArray);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.includedCryptCal.spFingerTmplSize.setAdapter(spinnerArrayAdapter);
                    if (configuration != null && configuration.getBarcodeGenerationParameters() != null && configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates() != null) {
                        binding.includedCryptCal.spFingerTmplSize.setSelection(getSpinnerSelectionIndexByString(fingerPrintSizesArray, String.valueOf(configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().getSize())));
                    }
                }
                // Reads the size spinner as it stands after the adapter swap, so the total matches
                // the new list's selection.
                calculateFingerTemplateSize();
                calculateTotalCryptoSize();
            } else if (id == R.id.sp_num_demogs) {
                // Not manual, so the size text stays as it is and only the quantity change is
                // applied.
                calculateDemogsSize(false, false);
                calculateTotalCryptoSize();
            } else if (id == R.id.sp_grid_blocks_x || id == R.id.sp_error_correction || id == R.id.sp_grid_blocks_y) {
                calculateCryptographCapacity();
            }
        } else {
            calculateCompressedFaceImageSize();
            calculateTotalCryptoSize();
        }
    }

    /**
     * e.g. 2 images of size 500 give 2 × 504 = 1008.
     */
    private void calculateCompressedFaceImageSize() {
        totalCompressedFaceSize = Integer.parseInt(binding.includedCryptCal.spNumCompressedFaceImgs.getSelectedItem().toString())
                * (Integer.parseInt(binding.includedCryptCal.spCompressedFaceSize.getSelectedItem().toString()) + 4);

    }

    /**
     * Same rule for face templates: quantity times (template size + 4).
     */
    private void calculateFaceTemplateSize() {
        totalFaceTemplateSize = Integer.parseInt(binding.includedCryptCal.spNumFaceTemplates.getSelectedItem().toString())
                * (Integer.parseInt(binding.includedCryptCal.spFaceTmplSize.getSelectedItem().toString()) + 4);

    }

    /**
     * Reads whichever size list the spinner holds now, so it must run after any adapter swap for a
     * type change.
     */
    private void calculateFingerTemplateSize() {
        totalFingerTmplSize = Integer.parseInt(binding.includedCryptCal.spNumFingerTemplates.getSelectedItem().toString())
                * (Integer.parseInt(binding.includedCryptCal.spFingerTmplSize.getSelectedItem().toString()) + 4);
    }

    /**
     * isManual false only re-reads the size; with isManual true, isIncrement chooses plus or minus
     * one. A non-numeric text is logged and leaves the stored total unchanged.
     */
    private void calculateDemogsSize(boolean isManual, boolean isIncrement) {
        try {
            int size = Integer.parseInt(binding.includedCryptCal.txtDemogSize.getText().toString());
            if (isManual && isIncrement) {
                size++;
            } else if (isManual) {
                size--;
            }
            // Keeps the size at 0 or above, so the minus button at 0 stays at 0.
            if (size < 0) {
                size = 0;
            }
            int qty = Integer.parseInt(binding.includedCryptCal.spNumDemogs.getSelectedItem().toString());
            // The clamped size is written back before the 4 is added, so the text shows the bare
            // size while the total includes it; e.g. size 10 with quantity 3 gives 42.
            binding.includedCryptCal.txtDemogSize.setText(String.valueOf(size));
            size += 4;
            totalDemogSize = size * qty;
        } catch (Exception e) {
            Log.e("TAG", "error in calculateDemogsSize", e);
        }

    }

    /**
     * Case-insensitive linear search that returns the first matching index, or 0 when nothing
     * matches or the array is empty, so an unknown value selects the first entry.
     */
    private int getSpinnerSelectionIndexByString(String[] array, String value) {
        int pos = 0;
        int selection = 0;
        for (String str : array) {
            if (str.equalsIgnoreCase(value)) {
                selection = pos;
                break;
            }
            pos++;
        }
        return selection;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        Log.d("TAG", "onNothingSelected");
    }

    /**
     * Sums the cached totals, e.g. 104 + 1008 + 0 + 848 + 88 = 2048 when the face template
     * callback has not run yet.
     */
    private void calculateTotalCryptoSize() {
        try {

            int grandTotal = cryptographIdTotalSize + totalCompressedFaceSize + totalFaceTemplateSize + totalFingerTmplSize + totalDemogSize;
            binding.includedCryptCal.txtTotalPayload.setText(String.valueOf(grandTotal));
        } catch (Exception e) {
            Log.e("TAG", "error in calculateTotalCryptoSize", e);
        }
    }

    private void calculateCryptographCapacity() {
        try {
            int blocksY = Integer.parseInt(binding.includedCryptCal.spGridBlocksY.getSelectedItem().toString());
            int blocksX = Integer.parseInt(binding.includedCryptCal.spGridBlocksX.getSelectedItem().toString());
            // A 0 in either dimension shows "-", which the submit check treats as passing.
            if (blocksY != 0 && blocksX != 0) {
                int pos = binding.includedCryptCal.spErrorCorrection.getSelectedItemPosition();

                // The error-correction value comes from a second resource array at the same
                // position as the selected percentage, so the two arrays must stay parallel.
                int parity = Integer.parseInt(getResources().getStringArray(R.array.error_correction_values)[pos]);
                // an enabled expiry date takes 4 bytes, the header always 2
                int expiryTime = binding.includedCryptCal.chkBoxIsExpiryDateEnabled.isChecked() ? -4 : 0;
                Log.d("TAG", " header -2 rows " + blocksY + " columns " + blocksX + " errorCorretion " + parity + " expiryTime " + expiryTime);
                int headerSize = expiryTime - 2;
                // Float division then truncation toward zero; e.g. 12 × 12 blocks with a value of
                // 8 give 144 × 10 − 2 = 1438, or 1434 with the expiry date enabled.
                int availableBytes = (int) (headerSize + blocksY * blocksX * ((48 - parity) / 4f));
                binding.includedCryptCal.txtCryptoCapacity.setText(String.valueOf(availableBytes));

            } else {
                binding.includedCryptCal.txtCryptoCapacity.setText("-");
            }
        } catch (Exception e) {
            Log.e("TAG", "error in calculateCryptographCapacity()", e);
        }
    }

    /**
     * Both ends are inclusive, e.g. (3, 32) gives 30 strings; start greater than end gives an
     * empty array.
     */
    public String[] getNumbersBetween(int start, int end) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            list.add(String.valueOf(i));
        }
        return list.toArray(new String[0]);
    }

    /**
     * Keeps only even values from the inclusive range, e.g. (0, 254) gives 128 strings.
     */
    public String[] getEvenNumbersBetween(int start, int end) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            if (i % 2 == 0) list.add(String.valueOf(i));
        }
        return list.toArray(new String[0]);
    }


    /**
     * Nothing is written or saved when the payload exceeds capacity; the user only gets a message.
     */
    public void onClickSubmit(final View view) {
        Log.d("TAG", "clicked on " + view.getId());
        if (isCryprographCapacityGreaterThanPayload()) {
            setValuesToConfiguration();
            // Saves the whole configuration, including sections filled from defaults by
            // setValuesToConfiguration.
            FileUtils.saveConfigFile(requireContext(), new Gson().toJson(configuration).getBytes());
            AppUtils.showMessage(requireContext(), getString(R.string.user_settings_changed));
            if (isUserChange[0]) {
                isUserChange[0] = false;
                // Starts the launcher activity in a new task, then ends the process, so the app
                // comes back up in a new process after a fingerprint type change.
                Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(requireActivity().getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                Runtime.getRuntime().exit(0);
            } else {
                // Without a type change the settings screen simply returns to home.
                NavHostFragment.findNavController(this).navigate(R.id.action_settings_fragment_to_home_fragment);
            }
        } else {
            AppUtils.showMessage(requireContext(), getString(R.string.payload_exceeds_capacity));
        }
    }

    /**
     * Creates any missing section, then copies every widget into the configuration, so after this
     * call each section of the generation parameters is non-null.
     */
    private void setValuesToConfiguration() {
        if (configuration == null) {
            configuration = new Configuration();
        }
        if (configuration.getBarcodeGenerationParameters() == null) {
            configuration.setBarcodeGenerationParameters(new BarCodeGenParams());
        }
        if (configuration.getBarcodeGenerationParameters().getCompressedFaceImage() == null) {
            configuration.getBarcodeGenerationParameters().setCompressedFaceImage(new QuantityAndSize());
        }
        configuration.getBarcodeGenerationParameters().getCompressedFaceImage().setQty(Integer.parseInt(binding.includedCryptCal.spNumCompressedFaceImgs.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().getCompressedFaceImage().setSize(Integer.parseInt(binding.includedCryptCal.spCompressedFaceSize.getSelectedItem().toString()));

        if (configuration.getBarcodeGenerationParameters().getFaceBiometricTemplate() == null) {
            configuration.getBarcodeGenerationParameters().setFaceBiometricTemplate(new QuantityAndSize());
        }

        configuration.getBarcodeGenerationParameters().getFaceBiometricTemplate().setQty(Integer.parseInt(binding.includedCryptCal.spNumFaceTemplates.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().getFaceBiometricTemplate().setSize(Integer.parseInt(binding.includedCryptCal.spFaceTmplSize.getSelectedItem().toString()));

        if (configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates() == null) {
            configuration.getBarcodeGenerationParameters().setFingerprintBiometricTemplates(new QuantityAndSize());
        }

        configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().setType(binding.includedCryptCal.spFingerBiometricTemplateType.getSelectedItem().toString());
        configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().setQty(Integer.parseInt(binding.includedCryptCal.spNumFingerTemplates.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().getFingerprintBiometricTemplates().setSize(Integer.parseInt(binding.includedCryptCal.spFingerTmplSize.getSelectedItem().toString()));

        if (configuration.getBarcodeGenerationParameters().getDemographicData() == null) {
            configuration.getBarcodeGenerationParameters().setDemographicData(new QuantityAndSize());
        }

        configuration.getBarcodeGenerationParameters().getDemographicData().setQty(Integer.parseInt(binding.includedCryptCal.spNumDemogs.getSelectedItem().toString()));
        // Stores the bare size from the text, without the 4 added to the payload total.
        configuration.getBarcodeGenerationParameters().getDemographicData().setSize(Integer.parseInt(binding.includedCryptCal.txtDemogSize.getText().toString()));

        configuration.getBarcodeGenerationParameters().setBlockRows(Integer.parseInt(binding.includedCryptCal.spGridBlocksY.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().setBlockCols(Integer.parseInt(binding.includedCryptCal.spGridBlocksX.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().setGridSize(Integer.parseInt(binding.includedCryptCal.spGridSizes.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().setThickness(Integer.parseInt(binding.includedCryptCal.spThicknesses.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().setStyle(binding.includedCryptCal.spCryptoStyles.getSelectedItem().toString());
        if (configuration.getBarcodeGenerationParameters().getErrorCorrection() == null) {
            configuration.getBarcodeGenerationParameters().setErrorCorrection(new ErrorCorrection());
        }

        int percentPos = binding.includedCryptCal.spErrorCorrection.getSelectedItemPosition();
        // Stores both the shown percentage and the value at the same position in the parallel
        // values array.
        configuration.getBarcodeGenerationParameters().getErrorCorrection().setPercents(Integer.parseInt(binding.includedCryptCal.spErrorCorrection.getSelectedItem().toString()));
        configuration.getBarcodeGenerationParameters().getErrorCorrection().setValue(Integer.parseInt(getResources().getStringArray(R.array.error_correction_values)[percentPos]));
        if (configuration.getBarcodeGenerationParameters().getExpirationDate() == null) {
            configuration.getBarcodeGenerationParameters().setExpirationDate(new ExpiryDate());
        }
        configuration.getBarcodeGenerationParameters().getExpirationDate().setEnabled(binding.includedCryptCal.chkBoxIsExpiryDateEnabled.isChecked());
    }

    /**
     * Compares the two shown values rather than the cached totals; e.g. capacity 1438 against
     * payload 1500 returns false. Text that fails to parse also returns false.
     */
    private boolean isCryprographCapacityGreaterThanPayload() {
        try {

            if (!binding.includedCryptCal.txtCryptoCapacity.getText().toString().equals("-")) {
                int payloadSize = Integer.parseInt(binding.includedCryptCal.txtTotalPayload.getText().toString());
                int cryptoCapacity = Integer.parseInt(binding.includedCryptCal.txtCryptoCapacity.getText().toString());
                return cryptoCapacity >= payloadSize;
            }
            return true;
        } catch (Exception e) {
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
            return false;
        }
    }

    @Override
    public void onFileSelected(File selectedFile) {

        // A missing file is ignored with no message.
        if (selectedFile.exists()) {
            byte[] data = FileUtils.readFileBytes(selectedFile.getAbsolutePath());
            // Gson returns null for empty input, so an empty file changes nothing, and a file that
            // is no configuration JSON is refused with a message. The loaded values are not saved
            // until submit.
            Configuration config;
            try {
                config = new Gson().fromJson(new String(data), Configuration.class);
            } catch (JsonParseException e) {
                AppUtils.showMessage(requireContext(), "Not a valid configuration file");
                return;
            }
            // A parsed file without generation parameters is ignored, leaving the fields and the
            // stored configuration as they were.
            if (config != null && config.getBarcodeGenerationParameters() != null) {
                configuration = config;
                initValuesFromConfig(config.getBarcodeGenerationParameters());
            }
        }

    }
}
