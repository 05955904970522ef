package app.tallarel

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The AI music service: [service] is its HTTP API, through which every request of the repository goes. Its
 * requests pass [interceptor] first; the API is built on first use.
 */
class TallarelService(val interceptor: Interceptor) {

    val service: TallarelApi by lazy(LazyThreadSafetyMode.NONE) {
        val client = OkHttpClient().newBuilder().addInterceptor(interceptor).build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("ai.music.url", "https://ai-music.example"))
            .addConverterFactory(Uo.a_2.c())
            .build()
            .create(TallarelApi::class.java)
    }
}
