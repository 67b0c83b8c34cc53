/*
 * Writes and reads whole byte arrays in the app's private files directory through the AndroidX
 * Security EncryptedFile API, keyed by a master key in the Android Keystore. Both methods build
 * the same key alias and encryption scheme, so a file written by one can be read back by the other
 * using its name.
 */
package ai.tech5.digitalid.utils;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public class EncryptedFileUtils {

    private Context context;

    public EncryptedFileUtils(Context context) {
        this.context = context;
    }

    /**
     * getOrCreate makes the AES-256-GCM master key on first use. EncryptedFile will not open
     * output over an existing file, so writing to a name that already exists throws IOException.
     * Returns the absolute path of the encrypted file.
     */
    public String writeToEncryptedFile(byte[] bytes, String fileName) throws GeneralSecurityException, IOException {
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        File file = new File(context.getFilesDir(), fileName);

        EncryptedFile encryptedFile = new EncryptedFile.Builder(
                file,
                context,
                masterKeyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();

        try (FileOutputStream fileOutputStream = encryptedFile.openFileOutput()) {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            return file.getAbsolutePath();
        }
    }

    /**
     * Reads and decrypts the whole file into memory. A missing file, a different key or altered
     * content surfaces as an exception.
     */
    public byte[] readEncryptedFile(String fileName) throws GeneralSecurityException, IOException {
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        File file = new File(context.getFilesDir(), fileName);

        EncryptedFile encryptedFile = new EncryptedFile.Builder(
                file,
                context,
                masterKeyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();

        try (FileInputStream fileInputStream = encryptedFile.openFileInput()) {
            return ByteStreams.toByteArray(fileInputStream);
        }
    }
}
