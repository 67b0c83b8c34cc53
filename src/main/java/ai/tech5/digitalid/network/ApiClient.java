package ai.tech5.digitalid.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Retrofit needs a base URL, but every IdencodeService call passes its full address through
     * {@code @Url}, so this one is never reached.
     */
    private static final String PLACEHOLDER_BASE_URL = "http://localhost/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(PLACEHOLDER_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
