/*
 * Builds the result screen from the Result in the activity's SharedViewModel and, for a QR login,
 * runs the face match and the sign-in. onCreateView reads the Result once into a field, adds a
 * key/value row for each item present through addRow, and picks a button from the "fromWhere"
 * argument. onFaceCaptured, inherited from the capture base, compares the live template with the
 * stored one on a new thread. It calls signIn on a match and posts the text back to the UI thread
 * through showStatus. getEmail splits the demographics the same way the rows do, so the sign-in
 * request carries the third field.
 */
package ai.tech5.digitalid.ui;

import Tech5.OmniMatch.JNI.Matchers.AuthMatcherInstance;
import Tech5.OmniMatch.JNI.Matchers.AuthMatcherNative;
import Tech5.OmniMatch.MatcherCommon;

import ai.tech5.digitalid.models.QRLoginRequest;
import ai.tech5.digitalid.models.QRLoginResponse;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.network.ApiClient;
import ai.tech5.digitalid.network.IdencodeService;
import ai.tech5.digitalid.utils.FingerTypeByPosition;
import ai.tech5.digitalid.viewmodels.OmniMatchUtil;
import ai.tech5.digitalid.viewmodels.SharedViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.ResultTemplateBinding;
import com.google.gson.Gson;
import com.ralvanor.camerakit.FaceBox;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * Shows the data read from the decoded cryptograph SharedViewModel holds. From a QR login
 * ("fromQRLogin") it offers the sign-in step instead of "again": the person's face is captured and
 * matched against the cryptograph's face template, and on a match the challenge goes to the login
 * URL and the answer is shown.
 */
public class ResultFragment extends BaseFaceAndFingerCaptureFragment {

    /**
     * As on the face-link result screen, only a score above 4 is a match.
     */
    private static final float MATCH_THRESHOLD = 4;
    /**
     * The demographics are written as "name,dob,email,refId".
     */
    private static final int[] DEMOGRAPHIC_LABELS = {R.string.name, R.string.dob_hint, R.string.email_hint, R.string.ref_id_hint};

    private SharedViewModel sharedViewModel;
    /**
     * Read once when the view is made; the match, the rows and the email all use this snapshot.
     */
    private Result result;
    /**
     * Kept for addRow, which inflates every row into rows.
     */
    private LayoutInflater inflater;
    private ViewGroup rows;
    private TextView txtMatchResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        this.inflater = inflater;
        // A ScrollView holds one child: the layout the rows go into.
        rows = (ViewGroup) ((ViewGroup) view.findViewById(R.id.resultScrollView)).getChildAt(0);
        txtMatchResult = view.findViewById(R.id.matchResult);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Null when the view model holds no result; then no rows are added, but the buttons still
        // work.
        result = sharedViewModel.getDecodedCryptographResult();
        if (result != null)
            showResult(view.findViewById(R.id.face));

        // With no arguments or an unknown value, neither flag is set: "Scan again" shows and leads
        // to the scan screen.
        String fromWhere = getArguments() != null ? getArguments().getString("fromWhere") : null;
        boolean isQRLogin = "fromQRLogin".equals(fromWhere);
        boolean isFromDecode = "fromDecode".equals(fromWhere);
        View btnVerify = view.findViewById(R.id.verify_with_face);
        Button btnAgain = view.findViewById(R.id.scan_again);
        btnVerify.setVisibility(isQRLogin ? View.VISIBLE : View.GONE);
        // Tapping starts the inherited face capture; the image and template arrive in
        // onFaceCaptured below.
        btnVerify.setOnClickListener(v -> startFaceCapture());
        btnAgain.setVisibility(isQRLogin ? View.GONE : View.VISIBLE);
        btnAgain.setText(isFromDecode ? "Decode again" : "Scan again");
        btnAgain.setOnClickListener(v -> NavHostFragment.findNavController(ResultFragment.this).navigate(isFromDecode
                ? R.id.action_result_fragment_to_decode_fragment : R.id.action_result_fragment_to_scan_fragment));
        return view;
    }

    private void showResult(ImageView face) {
        String demographics = result.getFaceLinkDemographics();
        if (demographics != null) {
            // Limit -1 keeps empty fields: "a,,b," splits into 4 values and still gets the 4
            // labels, while the default limit would drop the trailing empty field and leave 3.
            String[] values = demographics.split(",", -1);
            if (values.length == DEMOGRAPHIC_LABELS.length) {
                for (int i = 0; i < values.length; i++)
                    addRow(getString(DEMOGRAPHIC_LABELS[i]), values[i]);
            } else {
                // Any other field count shows the whole string under a single label.
                addRow(getString(R.string.demographic_data), demographics);
            }
        }
        if (result.getFaceTemplate() != null)
            addRow(getString(R.string.face_biometric_template), result.getFaceTemplate().getContent().length + " bytes");
        if (result.getCompressedFaceImage() != null)
            addRow(getString(R.string.compressed_face_image), result.getCompressedFaceImage().length + " bytes");
        if (result.getFaceImage() != null)
            addRow("Face image", result.getFaceImage().length + " bytes");
        // One row per finger, labelled by the position number decoded from its record, in the
        // map's iteration order.
        for (Map.Entry<Integer, byte[]> finger : result.getFingerTemplates().entrySet())
            addRow(getString(R.string.fingerprint) + " " + FingerTypeByPosition.getFingerPosition(finger.getKey()), finger.getValue().length + " bytes");
        if (result.getExpiryDate() != null)
            addRow(getString(R.string.expiry_date), result.getExpiryDate());
        if (result.getPinKeyId() != null)
            addRow(getString(R.string.security_pin), result.getPinKeyId());
        // A Result exists only once the signature was checked.
        addRow(getString(R.string.digital_signature), getString(R.string.signature_verified));

        // Prefers the compressed image over the full one. decodeByteArray gives null for bytes it
        // cannot read, and the image view is then left as it was.
        byte[] image = result.getCompressedFaceImage() != null ? result.getCompressedFaceImage() : result.getFaceImage();
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap != null) {
            face.setImageBitmap(bitmap);
            face.setVisibility(View.VISIBLE);
        }
    }

    private void addRow(String key, String value) {
        // Attaching to the parent appends each row to rows in call order.
        ResultTemplateBinding row = ResultTemplateBinding.inflate(inflater, rows, true);
        row.key.setText(key);
        row.value.setText(value);
    }

    /**
     * Matching and the sign-in request run off the main thread; the outcome is shown under the
     * data.
     */
    @Override
    public void onFaceCaptured(byte[] faceImage, byte[] faceTemplate, FaceBox faceBox) {
        // Checked before any thread work, so without a stored template the status shows at once
        // and no progress dialog opens.
        if (result == null || result.getFaceTemplate() == null) {
            showStatus("The cryptograph holds no face template");
            return;
        }
        showProgressDialog(true);
        // The matcher objects, URL and challenge are read here on the main thread; the worker
        // thread uses these locals.
        Activity activity = requireActivity();
        // The application context lets the worker's getString calls work even if the fragment is
        // detached by then.
        Context context = activity.getApplicationContext();
        AuthMatcherNative authMatcherNative = sharedViewModel.getAuthMatcherNative();
        AuthMatcherInstance authMatcherInstance = sharedViewModel.getAuthMatcherInstance();
        String url = sharedViewModel.getqRLoginUrl();
        String challenge = sharedViewModel.getqRLoginChallenge();
        byte[] referenceTemplate = result.getFaceTemplate().getContent();
        new Thread(() -> {
            String status;
            try {
                MatcherCommon.RecordResult match = new OmniMatchUtil().matchFaceTemplates(authMatcherNative, authMatcherInstance, faceTemplate, referenceTemplate);
                // A null match scores 0 and so fails; otherwise the score is the candidate's face
                // log-FAR.
                float score = match == null ? 0 : match.getCandidate().getScores().getFace().getLogFAR();
                // The comparison is strict: 4.0 fails and 4.1 passes, and only a pass sends the
                // sign-in request.
                if (score > MATCH_THRESHOLD)
                    status = context.getString(R.string.match_success) + " (" + score + ")\n" + signIn(context, url, challenge);
                else
                    status = context.getString(R.string.match_failure) + " (" + score + ")";
            } catch (Exception e) {
                Log.e("TAG", "QR sign-in failed : " + e.getLocalizedMessage());
                // Any exception, from matching or from the network, becomes the status text;
                // String.valueOf turns a null message into "null".
                status = String.valueOf(e.getLocalizedMessage());
            }
            String finalStatus = status;
            activity.runOnUiThread(() -> {
                // The fragment may be removed while the worker runs; the outcome is then dropped
                // and the dialog is left alone.
                if (!isAdded())
                    return;
                showProgressDialog(false);
                showStatus(finalStatus);
            });
        }).start();
    }

    /**
     * Returns the endpoint's message, for a refusal too.
     */
    private String signIn(Context context, String url, String challenge) throws IOException {
        // execute() blocks until the response arrives, which is why onFaceCaptured calls this only
        // from its worker thread.
        Response<QRLoginResponse> response = ApiClient.getRetrofitInstance().create(IdencodeService.class)
                .qrLogin(url, new QRLoginRequest(challenge, getEmail())).execute();
        QRLoginResponse answer = response.body();
        // Retrofit gives no body for an unsuccessful response, so the error body is parsed as the
        // same QRLoginResponse to show the server's refusal message.
        if (answer == null && response.errorBody() != null)
            answer = new Gson().fromJson(response.errorBody().charStream(), QRLoginResponse.class);
        // Falls back to the generic response error when neither body yields a message.
        return answer != null && answer.getMessage() != null ? answer.getMessage() : context.getString(R.string.response_error);
    }

    private String getEmail() {
        String demographics = result.getFaceLinkDemographics();
        String[] values = demographics == null ? new String[0] : demographics.split(",", -1);
        // Index 2 is the email in the "name,dob,email,refId" order; any other field count sends
        // null.
        return values.length == DEMOGRAPHIC_LABELS.length ? values[2] : null;
    }

    private void showStatus(String status) {
        txtMatchResult.setText(status);
        txtMatchResult.setVisibility(View.VISIBLE);
    }
}
