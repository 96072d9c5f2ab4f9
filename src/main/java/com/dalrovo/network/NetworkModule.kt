/*
 * Supplies Hilt's singleton graph with one shared OkHttpClient, two Retrofit setups built on it,
 * the service interfaces created from them, AppDatabase, and the editorial repository and use
 * case. Every service's requests go through the same chain: the inline token interceptor first,
 * then CustomInterceptor, backed by a disk cache in the app cache directory. Services created from
 * the provided Retrofit resolve paths against BASE_URL_NEW, while V2ApiService has its own
 * Retrofit against BASE_URL_V2.
 */
package com.dalrovo.network

import android.content.Context
import com.dalrovo.api.ApiService
import com.dalrovo.api.CustomInterceptor
import com.dalrovo.api.apiservice.EditorialsApiService
import com.dalrovo.api.apiservice.V2ApiService
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.compose.repository.EditorialRepository
import com.dalrovo.compose.repository.EditorialRepositoryImpl
import com.dalrovo.compose.repository.GetEditorialsUseCase
import com.dalrovo.extra.Constants
import com.dalrovo.network.apiservice.AiApiService
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.preferences.AppPreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // Connects time out after 15 s, and reads and writes after 60 s each. The cache limit
        // works out to 20 × 1024 × 1024 = 20,971,520 bytes.
        return okhttp3.OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    // The token is read on every request rather than once, so a token saved after
                    // the client is built is used on the next call. An empty token leaves the
                    // request unchanged.
                    val token = AppPreferenceManager.getToken(context)
                    // Only v2 requests carry the bearer token
                    val request = if (token.isNotEmpty() && original.url.toString()
                            .startsWith(Constants.BASE_URL_V2)
                    ) {
                        // header() replaces any existing Authorization value rather than adding a
                        // second one.
                        original.newBuilder()
                            .header("Authorization", "Bearer $token")
                            .build()
                    } else {
                        original
                    }
                    // Because this interceptor is added first, CustomInterceptor receives the
                    // request with the Authorization header already set.
                    return chain.proceed(request)
                }
            })
            .addInterceptor(
                CustomInterceptor(
                    context,
                    Locale.getDefault().language,
                    "252"
                )
            )
            .cache(Cache(File(context.cacheDir, "cache_file"), 20L * 1024L * 1024L))
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converter factories in order, so Scalars handles String and primitive
        // types first and all other types fall through to Gson.
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_NEW)
            .client(okHttpClient)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }  // Retrofit's Android default, also off Dalvik
            .addConverterFactory(ScalarsConverterFactory.create())  // Handle plain text response
            .addConverterFactory(GsonConverterFactory.create())     // Handle JSON response
            .build()
    }

    /**
     * ApiService, AiApiService and VocabApiService all share this Retrofit, so their relative
     * paths resolve against BASE_URL_NEW.
     */
    @Provides
    @Singleton
    fun provideLegacyApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): AiApiService {
        return retrofit.create(AiApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideEditorialsApiService(retrofit: Retrofit): VocabApiService {
        return retrofit.create(VocabApiService::class.java)
    }


    @Provides
    @Singleton
    fun provideV2ApiService(okHttpClient: OkHttpClient): V2ApiService {
        // No callback executor is set here, unlike provideRetrofit, so Retrofit's platform default
        // applies. The shared client means v2 calls receive the bearer token.
        return Retrofit.Builder()
            // Separate base URL for this service
            .baseUrl(Constants.BASE_URL_V2)
            // Use the same shared OkHttpClient
            .client(okHttpClient)
            // ScalarsConverterFactory goes before the Gson one
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(V2ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // Hilt keeps the result of AppDatabase.getInstance for the app's lifetime.
        return AppDatabase.getInstance(context)
    }

    /** The editorials of a date (compose HomeViewModel), cached in AppDatabase's editorials table. */
    @Provides
    @Singleton
    fun provideEditorialRepository(retrofit: Retrofit, database: AppDatabase): EditorialRepository {
        // The editorials API comes from the shared BASE_URL_NEW Retrofit, and the DAO comes from
        // the singleton database.
        return EditorialRepositoryImpl(retrofit.create(EditorialsApiService::class.java), database.editorialDao())
    }

    /**
     * This provider is not scoped, so each injection builds a new use case, and every one wraps
     * the same singleton repository.
     */
    @Provides
    fun provideGetEditorialsUseCase(repository: EditorialRepository): GetEditorialsUseCase {
        return GetEditorialsUseCase(repository)
    }
}
