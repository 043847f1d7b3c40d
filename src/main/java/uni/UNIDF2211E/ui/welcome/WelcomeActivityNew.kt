/*
 * Runs the app's startup screen, then opens the main screen either after a splash ad or after a
 * fixed delay. On creation it starts a remote config request through RxJava and stores the result
 * in SpUtil preferences. It also downloads the hidden-book list with OkHttp into the database and
 * clears expired cache rows in a coroutine. The splash ad listener sends dismissal and total
 * failure to initAndNavigate, which sets up device and daily state and then posts a delayed jump.
 * The shared flag adClicked links the listener to onResume: after a click the delayed jump is
 * skipped, and returning to this screen opens the main screen instead.
 */
package uni.UNIDF2211E.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lionmobo.adsdk.ApiClient
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.BaseObserver
import com.lionmobo.adsdk.ChineseConverter
import com.lionmobo.adsdk.LogUtils
import com.lionmobo.adsdk.SpUtil
import com.lionmobo.adsdk.SplashAdListener
import com.lionmobo.adsdk.SplashAdManager
import com.lionmobo.adsdk.TimeUtils
import com.lionmobo.adsdk.getPrefBoolean
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import com.alibaba.fastjson.JSON

import java.io.IOException

import uni.UNIDF2211E.AdProviderType
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.ConfigBean
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding
import uni.UNIDF2211E.help.coroutine.Coroutine
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.MainActivity

/**
 * 启动页：拉取远程配置与禁阅清单，按开关展示开屏广告，随后进入主界面。
 */
class WelcomeActivityNew : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Inflated on first access; the synchronized lazy mode makes every thread reading it get the
     * same instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    /**
     * Returns false for this screen; what that switch controls is decided by the base class.
     */
    override fun enableBackAd(): Boolean {
        return false
    }

    override fun onActivityCreated(bundle: Bundle?) {
        // 已有实例被带到前台时直接结束，避免重复初始化与重复启动首页。
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        } else {
            init()
        }
    }

    /**
     * Collects the config subscription from loadRemoteConfig so onDestroy can cancel a request
     * still in flight.
     */
    private val disposables = CompositeDisposable()

    private val TAG = "WelcomeActivity"

    /**
     * Accumulates every line passed to appendLog and is shown whole in tvLog; it only grows for
     * the life of the activity.
     */
    private var log = "日志: \n"

    /**
     * Both network requests are asynchronous, and showSplashOrEnter runs without waiting for
     * either. The splash switch is therefore read as it was stored before this launch's config
     * arrives.
     */
    fun init() {
        loadRemoteConfig()
        // 每次启动时刷新远程禁阅清单。
        loadForbiddenList()

        // Runs housekeeping in Coroutine.async so the splash decision below is not held up by
        // database work.
        Coroutine.async {
            // Drops cache rows whose deadline is earlier than the current time.
            appDb.cacheDao.clearDeadline(System.currentTimeMillis())
            // With the preference unset, the default true applies, so expired search results are
            // cleared unless the user turned this off.
            if (this@WelcomeActivityNew.getPrefBoolean("autoClearExpired", true)) {
                // The cutoff is now minus 86,400,000 ms, so search-book rows older than one day
                // are removed.
                appDb.searchBookDao
                    .clearExpired(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L))
            }
            // Runs one conversion with the converter chosen by chineseConverterType (1 simplified,
            // 2 traditional) and discards the result; any other value does nothing.
            when (AppConfig.chineseConverterType) {
                1 -> ChineseConverter.toSimplified("初始化")
                2 -> ChineseConverter.toTraditional("初始化")
                else -> null
            }
        }

        showSplashOrEnter()
    }

    /**
     * 补齐设备标识与当日计数，延迟 [delayMs] 毫秒后进入主界面。
     */
    private fun initAndNavigate(delayMs: Long) {
        // 确保设备拥有唯一标识。
        if (TextUtils.isEmpty(SpUtil.getUuid(this))) {
            // A UUID is generated only when none is stored, so the same identifier is kept across
            // later launches.
            SpUtil.setUuid(this, UUID.randomUUID().toString())
        }

        // 当天首次启动时重置按天统计的数据。
        if (!TimeUtils.isToday(SpUtil.getDailyResetTime(App.instance))) {
            // The reset time is stamped before the counters are zeroed, so later launches the same
            // day see today's date and leave the counts alone.
            SpUtil.setDailyResetTime(App.instance, System.currentTimeMillis())
            SpUtil.setTodayShowCount(App.instance, 0)
            SpUtil.setTodayClickCount(App.instance, 0)
            SpUtil.setTodayRewardCount(App.instance, 0)
            SpUtil.setTodayRecord(App.instance, "")
            SpUtil.setTodayHistory(App.instance, "")
            SpUtil.setTodayReadTime(App.instance, 0L)
            SpUtil.setSplashShowCount(App.instance, 0)
            SpUtil.setTodayRewarded(App.instance, false)
        }

        // Runs on every navigation, not only on the first launch of a day: the launch flag is
        // cleared and the launch records are replaced by an empty set.
        SpUtil.setLaunchFlag(this, false)
        SpUtil.setLaunchRecords(App.instance, HashSet())

        // 延迟后进入主界面。
        binding.root.postDelayed({ goToMainIfNotClicked() }, delayMs)
    }

    /**
     * Appends to the on-screen log used to follow splash ad events.
     */
    private fun appendLog(msg: String) {
        // 广告逻辑+程序日志
        log = log + msg + "\n"
        binding.tvLog.text = log
        // Scrolling is posted so it runs after the TextView has taken the new text, keeping the
        // newest line in view.
        binding.scrollView.post { scrollLogToBottom() }
    }

    private fun scrollLogToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }


    // 拉远端数据配置
    fun loadRemoteConfig() {
        // The request runs on the IO scheduler and onNext runs on the main thread; each field of
        // the response is copied into its own preference key.
        ApiClient.getInstance().getConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ConfigBean>() {
                override fun onNext(value: ConfigBean) {



                    // Only the provider-ratio and show-control groups are null-checked; when
                    // either is absent, its stored values stay as they were.
                    if(value.getAdProviderRatios()!=null){
                        SpUtil.setAdsgdt(App.instance,value.getAdProviderRatios().getAdsgdt())
                        SpUtil.setAdstaku(App.instance,value.getAdProviderRatios().getAdstaku())

                        SpUtil.setAdsks(App.instance,value.getAdProviderRatios().getAdsks())

                    }

                    if(value.getAdShowControl()!=null) {
                        SpUtil.setIntershowcounts(App.instance,value.getAdShowControl().getIntershowcounts())

                        SpUtil.setIntershowgap(App.instance,value.getAdShowControl().getIntershowgap())

                        SpUtil.setIntertodayTimes(App.instance,value.getAdShowControl().getIntertodayTimes())

                        SpUtil.setRewardshowcounts(App.instance,value.getAdShowControl().getRewardshowcounts())

                        SpUtil.setRewardshowgap(App.instance,value.getAdShowControl().getRewardshowgap())

                        SpUtil.setRewardtodayTimes(App.instance,value.getAdShowControl().getRewardtodayTimes())

                    }

                    // Refresh intervals, guide limit and drainage settings are stored as received,
                    // each under its own key.
                    SpUtil.setBackRefreshTime(App.appContext,value.getBackRefreshTime())

                    SpUtil.setInsertRefreshTime(App.appContext,value.getInsertRefreshTime())
                    SpUtil.setGuideLimitCount(App.appContext,value.getGuideLimitCount())

                    SpUtil.setDrainageOpen(App.appContext,value.isDrainageOpen())
                    SpUtil.setSmsOpen(App.appContext,value.isSmsOpen())
                    SpUtil.setSms1(App.appContext,value.getSms1())
                    SpUtil.setUrl(App.appContext,value.getUrl())
                    SpUtil.setDrainageTimes(App.appContext,value.getDrainageTimes())
                    SpUtil.setDrainageVersion(App.appContext,value.getDrainageVersion())


                    // Per-placement ad switches and the book insert count from the ad config
                    // block.
                    SpUtil.setAdOpen(App.appContext,value.getAdConfig().isOpen());
                    SpUtil.setBookPageOpen(App.appContext,value.getAdConfig().isBookPageOpen());
                    SpUtil.setBookBannerOpen(App.appContext,value.getAdConfig().isBookBannerOpen());
                    SpUtil.setGuideOpen(App.appContext,value.getAdConfig().isGuideOpen());
                    SpUtil.setFirstOpen(App.appContext,value.getAdConfig().isFirstOpen());
                    SpUtil.setBookInsertOpen(App.appContext,value.getAdConfig().isBookInsertOpen());
                    SpUtil.setBookInsertPageOpen(App.appContext,value.getAdConfig().isBookInsertPageOpen());
                    SpUtil.setBookInsertTimes(App.appContext,value.getAdConfig().getBookInsertTimes());


                    if(value.getAdClick().getGuideAllClick() == SpUtil.getGuideAllClick(App.appContext) && value.getAdClick().getGuideClick() == SpUtil.getGuideClick(App.appContext) )
                    {
                        SpUtil.setGuideAllClick(App.appContext,value.getAdClick().getGuideAllClick());
                        SpUtil.setGuideClick(App.appContext,value.getAdClick().getGuideClick());

                    }
                    else
                    {
                        SpUtil.setGuideAllClick(App.appContext,value.getAdClick().getGuideAllClick());
                        SpUtil.setGuideClick(App.appContext,value.getAdClick().getGuideClick());
                    }


                    // Guide click-area settings from the ad-click block.
                    SpUtil.setGuideCenter(App.appContext,value.getAdClick().getGuideCenter());
                    SpUtil.setGuideWith(App.appContext,value.getAdClick().getGuideWith());

                    SpUtil.setGuideCenterTop(App.appContext,value.getAdClick().getGuideCenterTop());
                    SpUtil.setGuideCenterBottom(App.appContext,value.getAdClick().getGuideCenterBottom());

                    //概率
                    SpUtil.setSmoGuideProbability(App.appContext,value.getAdProbability().getSMOGuideProbability());
                    // Per-provider probabilities for the guide placement, one key each; the page,
                    // small-page, banner and insert groups below follow the same pattern.
                    SpUtil.setBdGuideProbability(App.appContext,value.getAdProbability().getBDGuideProbability());
                    SpUtil.setKsGuideProbability(App.appContext,value.getAdProbability().getKSGuideProbability());
                    SpUtil.setOwnGuideProbability(App.appContext,value.getAdProbability().getOWNGuideProbability());
                    SpUtil.setCsjGuideProbability(App.appContext,value.getAdProbability().getCSJGuideProbability());
                    SpUtil.setAd1GuideProbability(App.appContext,value.getAdProbability().getAD1GuideProbability());


                    SpUtil.setSmoPageProbability(App.appContext,value.getAdProbability().getSMOPageProbability());
                    SpUtil.setBdPageProbability(App.appContext,value.getAdProbability().getBDPageProbability());
                    SpUtil.setKsPageProbability(App.appContext,value.getAdProbability().getKSPageProbability());
                    SpUtil.setOwnPageProbability(App.appContext,value.getAdProbability().getOWNPageProbability());
                    SpUtil.setCsjPageProbability(App.appContext,value.getAdProbability().getCSJPageProbability());


                    SpUtil.setSmoSmallPageProbability(App.appContext,value.getAdProbability().getSMOSmallPageProbability());
                    SpUtil.setBdSmallPageProbability(App.appContext,value.getAdProbability().getBDSmallPageProbability());
                    SpUtil.setKsSmallPageProbability(App.appContext,value.getAdProbability().getKSSmallPageProbability());
                    SpUtil.setCsjSmallPageProbability(App.appContext,value.getAdProbability().getCSJSmallPageProbability());



                    SpUtil.setSmoBannerProbability(App.appContext,value.getAdProbability().getSMOBannerProbability());
                    SpUtil.setBdBannerProbability(App.appContext,value.getAdProbability().getBDBannerProbability());
                    SpUtil.setKsBannerProbability(App.appContext,value.getAdProbability().getKSBannerProbability());
                    SpUtil.setCsjBannerProbability(App.appContext,value.getAdProbability().getCSJBannerProbability());


                    SpUtil.setSmoInsertProbability(App.appContext,value.getAdProbability().getSMOInsertProbability());
                    SpUtil.setBdInsertProbability(App.appContext,value.getAdProbability().getBDInsertProbability());
                    SpUtil.setKsInsertProbability(App.appContext,value.getAdProbability().getKSInsertProbability());
                    SpUtil.setCsjInsertProbability(App.appContext,value.getAdProbability().getCSJInsertProbability());
                    SpUtil.setAd1InsertProbability(App.appContext,value.getAdProbability().getAd1InsertProbability());

                    // Image and jump URLs, plus page title and description, for the app's own ad
                    // creatives.
                    SpUtil.setGuideImageUrl(App.appContext,value.getOwnProbability().getGuideImageUrl());
                    SpUtil.setGuideJumpUrl(App.appContext,value.getOwnProbability().getGuideJumpUrl());

                    SpUtil.setPageImageUrl(App.appContext,value.getOwnProbability().getPageImageUrl());
                    SpUtil.setPageJumpUrl(App.appContext,value.getOwnProbability().getPageJumpUrl());

                    SpUtil.setPageTitle(App.appContext,value.getOwnProbability().getPageTitle());
                    SpUtil.setPageDesc(App.appContext,value.getOwnProbability().getPageDesc());




                }

                // Registering the subscription lets onDestroy dispose it if the activity closes
                // before a response arrives.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // Errors are ignored: no retry happens, and every previously stored config value
                // stays in effect.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Set true in onResume and on an ad click, and false in onPause.
     */
    var resumed = false

    /**
     * Once a splash ad is clicked this stays true. goToMainIfNotClicked then returns early, and
     * the next onResume opens the main screen.
     */
    private var adClicked = false

    override fun onPause() {
        super.onPause()
        resumed = false
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops onNext from writing preferences for a closed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        MobclickAgent.onResume(this)
        // Covers returning from an ad's landing page: the delayed jump was skipped, so navigation
        // happens here instead.
        if (adClicked) {
            startMainActivity()
            finish()

        }
    }

    /**
     * 拉取远端禁阅清单并落库。
     * 响应为 "Not Found" 时清空本地列表。
     */
    fun loadForbiddenList() {
        // enqueue returns at once; the callback runs on an OkHttp worker thread, so its database
        // writes stay off the main thread.
        App.instance.okHttpClient!!.newCall(
            Request.Builder()
                .url("https://static.example/res/forbid.json")
                .build()
        ).enqueue(ForbidListCallback())
    }

    /**
     * 解析禁阅接口返回并批量写入 BookHidden 表。
     */
    class ForbidListCallback : Callback {
        /**
         * Failure is only logged, so the locally stored hidden list stays unchanged.
         */
        override fun onFailure(call: Call, e: IOException) {
            LogUtils.e("onFailure: ${e.message}", "TAG")
        }

        /**
         * On success the whole body is parsed as a BookHidden array before anything is deleted.
         * Malformed JSON therefore throws into the catch and keeps the old list.
         */
        override fun onResponse(call: Call, response: Response) {
            try {
                if (response.isSuccessful) {
                    val forbidBooks = JSON.parseArray(
                        response.body!!.string(),
                        BookHidden::class.java
                    )
                    // 远端为准：先清空旧列表再批量写入，确保本地数据与下发保持一致。
                    appDb.bookHiddenDao.delAllHidden()
                    // Inserts one row per parsed entry; an empty array leaves the table empty
                    // after the delete above.
                    for (book in forbidBooks) {
                        appDb.bookHiddenDao.insert(book)
                    }
                } else {
                    // Only a response message exactly equal to "Not Found" clears the list; any
                    // other HTTP error keeps it.
                    if (response.message == "Not Found") {
                        appDb.bookHiddenDao.delAllHidden()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the response on every path, including parse errors.
                response.close()
            }
        }
    }


    /**
     * 请求并展示开屏广告，关闭或全部失败后进入主界面。
     */
    fun showSplashAd() {
        mapOf(
            AdProviderType.GDT.type to 0,
            AdProviderType.KS.type to 0,
            AdProviderType.TAKU.type to 1
        )

        // Hands this activity and adContainer to SplashAdManager under the "ad_splash" key; every
        // outcome reaches the screen only through the listener callbacks below.
        SplashAdManager.showSplash(

            activity = this,
            configKey = "ad_splash",
            container = binding.adContainer,
            listener = object : SplashAdListener {
                // Setting adClicked makes the pending delayed jump do nothing, so the user stays
                // on the ad's landing page until returning here.
                override fun onAdClicked(providerType: String) {
                    appendLog("开屏广告被点击了，${providerType}")
                    LogUtils.i("onAdClicked: $providerType", TAG)
                    resumed = true
                    adClicked = true
                }

                // Adds one to the splash show count by reading and writing it back, for example 2
                // becomes 3.
                override fun onAdLoaded(providerType: String) {
                    appendLog("开屏广告请求好了，${providerType}")
                    LogUtils.i("onAdLoaded: $providerType", TAG)
                    // 取消兜底定时器
                    timer.cancel()

                    // 累加开屏广告展示次数
                    SpUtil.setSplashShowCount(App.appContext,SpUtil.getSplashShowCount(App.appContext)+1)

                }

                override fun onAdExposure(providerType: String) {
                    appendLog("开屏广告曝光了，${providerType}")
                    LogUtils.i("onAdExposure: $providerType", TAG)
                }

                override fun onAdStartRequest(providerType: String) {
                    appendLog("\n开屏广告开始请求，${providerType}")
                    LogUtils.i("onAdStartRequest: $providerType", TAG)
                }

                // When every provider has failed, the screen waits 1000 ms and then navigates.
                override fun onAdFailedAll(codeId: String?) {
                    appendLog("全部请求失败了")
                    // 全部加载失败时延迟进入主界面
                    LogUtils.e("onAdFailedAll", TAG)
                    initAndNavigate(delayMs = 1000L)
                }

                // A single provider's failure is only logged; navigation waits for onAdFailedAll
                // or onAdDismissed.
                override fun onAdFailed(providerType: String, errorMsg: String?) {
                    appendLog("开屏广告单个提供商请求失败了，${errorMsg}, ${providerType}")
                    LogUtils.e("onAdFailed: $providerType: $errorMsg", TAG)
                }

                // After a skip or the end of the countdown, the screen navigates after 500 ms. If
                // the ad was clicked earlier, that delayed jump returns early.
                override fun onAdDismissed(providerType: String) {
                    appendLog("开屏广告点了跳过或者倒计时结束， $providerType")
                    LogUtils.i("onAdDismissed: $providerType", TAG)
                    initAndNavigate(500)
                }
            }
        )
    }

    /**
     * 未点击过开屏广告时进入主界面。
     */
    private fun goToMainIfNotClicked() {
        // After a click the user may be on the ad's landing page. Navigation waits for onResume
        // instead of jumping away from it. A splash the user has already left opens nothing.
        if (adClicked || isFinishing) return
        // startMainActivity already calls finish, so finishing here again does not start anything
        // further.
        startMainActivity()
        finish()
    }

    fun startMainActivity() {
        // first_enter is true only while hasEnteredMain reports false; for example, a fresh
        // install gets true. Both branches otherwise build the same NEW_TASK intent to
        // MainActivity.
        if (!SpUtil.hasEnteredMain(this)) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.putExtra("first_enter", true)
            startActivity(mainIntent)
        } else {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.putExtra("first_enter", false)
            startActivity(mainIntent)
        }

        // The reader is started after MainActivity, so it opens on top of it.
        if (AppConfig.defaultToRead) {
            val intent = Intent(this, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        finish()
    }

    fun showSplashOrEnter() {
        // If the stored splash switch is off, no ad is requested, and the screen navigates after a
        // fixed 1500 ms delay.
        if (SpUtil.isSplashAdOpen(this)) {
            showSplashAd()
        } else {
            initAndNavigate(1500L)
        }
    }

}
