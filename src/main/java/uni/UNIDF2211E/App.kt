package uni.UNIDF2211E

import android.app.Application
import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class App : Application() {

    /**
     * The app's one HTTP client. With the setting [LOCAL_SERVER] given (a system property such as
     * `localhost:8765`), requests for the hosts the app names go to that server on this machine.
     */
    var okHttpClient: OkHttpClient? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        builder.addInterceptor { chain ->
            val request = chain.request()
            val server = System.getProperty(LOCAL_SERVER)
            if (!server.isNullOrBlank() && request.url.host in MAPPED_HOSTS) {
                val target = "http://$server/".toHttpUrl()
                val url = request.url.newBuilder()
                    .scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            } else {
                chain.proceed(request)
            }
        }
        okHttpClient = builder.build()
    }

    companion object {
        const val LOCAL_SERVER = "app.localServer"

        /** The hosts the app's code and bundled data name. */
        val MAPPED_HOSTS = setOf("static.example", "api.example", "book.example")

        lateinit var instance: App
            private set

        lateinit var appContext: Context
            private set
    }
}
