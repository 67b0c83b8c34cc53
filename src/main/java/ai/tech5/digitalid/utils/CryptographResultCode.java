package ai.tech5.digitalid.utils;

import com.bridalor.safetynet.R;

/**
 * Turns a numeric cryptograph result code into a displayable message. Most error messages receive
 * the code itself as a format argument.
 */
public class CryptographResultCode {

    private final int resultCode;

    public CryptographResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public UiText getErrorDescription() {
        // 0 is the only success code; every other code yields an error message.
        if (resultCode == 0) {
            return UiText.stringResource(R.string.decode_successful);
        } else if (resultCode == 1) {
            return UiText.stringResource(R.string.crypto_err_no_init, resultCode);
        } else if (resultCode == 2) {
            return UiText.stringResource(R.string.crypto_err_low_memory, resultCode);
        } else if (resultCode == 3) {
            return UiText.stringResource(R.string.crypto_err_bad_license, resultCode);
        } else if (resultCode == 4) {
            return UiText.stringResource(R.string.crypto_err_license_expired, resultCode);
        } else if (resultCode == 5) {
            return UiText.stringResource(R.string.crypto_err_wrong_params, resultCode);
        } else if (resultCode == 6) {
            return UiText.stringResource(R.string.crypto_err_low_memory_result, resultCode);
        } else if (resultCode == 7) {
            return UiText.stringResource(R.string.crypto_err_small_data, resultCode);
        } else if (resultCode == 8) {
            return UiText.stringResource(R.string.crypto_err_big_data, resultCode);
        } else if (resultCode == 9) {
            return UiText.stringResource(R.string.crypto_err_encode, resultCode);
        } else if (resultCode == 10) {
            return UiText.stringResource(R.string.crypto_err_decode, resultCode);
        } else if (resultCode == 11) {
            return UiText.stringResource(R.string.crypto_err_sym_key, resultCode);
        } else if (resultCode == 12) {
            return UiText.stringResource(R.string.crypto_err_key, resultCode);
        } else if (resultCode == 13) {
            return UiText.stringResource(R.string.crypto_err_empty_barcode, resultCode);
        } else if (resultCode == 14) {
            return UiText.stringResource(R.string.crypto_err_row_count, resultCode);
        } else if (resultCode == 15) {
            return UiText.stringResource(R.string.crypto_err_column_count, resultCode);
        } else if (resultCode == 16) {
            return UiText.stringResource(R.string.crypto_err_block_count, resultCode);
        } else if (resultCode == 17) {
            return UiText.stringResource(R.string.crypto_err_load_enc_key, resultCode);
        } else if (resultCode == 18) {
            return UiText.stringResource(R.string.crypto_err_created_enc_key, resultCode);
        } else if (resultCode == 19) {
            return UiText.stringResource(R.string.crypto_err_no_enc_key, resultCode);
        } else if (resultCode == 20) {
            return UiText.stringResource(R.string.crypto_err_bad_compact_data, resultCode);
        } else if (resultCode == 100) {
            return UiText.stringResource(R.string.crypto_err_jni_error, resultCode);
        } else if (resultCode == 21) {
            return UiText.stringResource(R.string.crypto_err_bad_key, resultCode);
        } else if (resultCode == 22) {
            return UiText.stringResource(R.string.crypto_err_big_barcode, resultCode);
        } else if (resultCode == 23) {
            return UiText.stringResource(R.string.crypto_err_wrong_expiry_time, resultCode);
        } else if (resultCode == 24) {
            // This message is built without a format argument, so its string resource must not
            // expect one.
            return UiText.stringResource(R.string.crypto_err_data_expired);
        } else {
            return UiText.stringResource(R.string.crypto_err_unknown, resultCode);
        }
    }

}
