/*
 * Shows the outcome passed in by FaceLinkFragment. A score above 4 marks a match and lists the
 * comma-separated demographics, and anything else marks a failure. In both cases the face image
 * named in the arguments is read through EncryptedFileUtils and decoded into the image view.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.utils.EncryptedFileUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragemntFacelinkResultBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceLinkResultFragment extends Fragment {

    FragemntFacelinkResultBinding binding;
    /**
     * Backs the adapter directly, so adding to this list and notifying the adapter refreshes the
     * rows.
     */
    private ArrayList<String> demographics = new ArrayList<>();


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragemntFacelinkResultBinding.inflate(inflater, container, false);
        DemographicsAdapter adapter = new DemographicsAdapter(demographics);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        if (getArguments() != null) {
            float score = getArguments().getFloat("score");
            // The test is strictly above 4: 4.0 is a failure and 4.5 a success; a missing score
            // reads as 0 and fails.
            if (score > 4) {
                binding.ivStatusImage.setBackgroundResource(R.drawable.green_check_circle);
                binding.tvStatus.setText("Match Success");
                binding.tvResult.setText(String.valueOf(score));
                if (getArguments().getString("demographics") != null && getArguments().getString("demographics").trim().length() > 0) {
                    // Splitting "a,b" yields two rows, while a lone "," yields an empty array that
                    // the isEmpty check skips.
                    List<String> demographicValues = Arrays.asList(getArguments().getString("demographics").split(","));
                    if (!demographicValues.isEmpty()) {
                        demographics.addAll(demographicValues);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                binding.ivStatusImage.setBackgroundResource(R.drawable.wrong);
                binding.tvStatus.setText("Match Failure");
                binding.tvResult.setText(String.valueOf(score));
            }

            // Any exception while reading, decrypting or decoding leaves the image view empty
            // rather than ending the screen.
            try {

                String faceImageFileName = getArguments().getString("faceImageName");
                EncryptedFileUtils encryptedFileUtils = new EncryptedFileUtils(requireContext());
                byte[] decryptedFaceImageBytes = encryptedFileUtils.readEncryptedFile(faceImageFileName);

                Log.d("TAG", "decrypted face image bytes length : " + decryptedFaceImageBytes.length);

                // Bytes that are not a decodable image give a null bitmap and an empty view.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decryptedFaceImageBytes, 0, decryptedFaceImageBytes.length);
                if (bitmap != null)
                    binding.ivFaceimage.setImageBitmap(bitmap);
                else
                    binding.ivFaceimage.setImageBitmap(null);
            } catch (Exception e) {
                binding.ivFaceimage.setImageBitmap(null);
            }
        }

        return binding.getRoot();
    }
}
