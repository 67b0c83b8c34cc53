/*
 * Declares the Retrofit calls the app makes: a multipart upload that returns a barcode result, a
 * GET for public keys read as a raw body, a PUT that registers a token and a POST for QR login.
 * Every method takes its target through @Url, so each caller chooses the address.
 */
package ai.tech5.digitalid.network;

import ai.tech5.digitalid.models.BarCodeResponse;
import ai.tech5.digitalid.models.QRLoginRequest;
import ai.tech5.digitalid.models.QRLoginResponse;
import ai.tech5.digitalid.models.RegisterTokenRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface IdencodeService {

    @Multipart
    @POST
    Call<BarCodeResponse> createBarCode(@Url String url, @Part List<MultipartBody.Part> files);

    @GET
    Call<ResponseBody> getPublicKeys(@Url String endpoint);

    /**
     * The server's reply is parsed into the same model type that was sent as the request body.
     */
    @PUT
    Call<RegisterTokenRequest> registerToken(@Url String url, @Body RegisterTokenRequest requestModel);

    @POST
    Call<QRLoginResponse> qrLogin(@Url String url, @Body QRLoginRequest requestModel);
}
