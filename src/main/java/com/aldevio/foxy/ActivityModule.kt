/*
 * Dagger module that builds activity-level objects from the Activity, which is exposed as Context.
 * Three ActivityController providers feed one multibound set, so consumers receive all of them
 * together. The other providers supply single bindings, such as the Retrofit-backed MapService.
 */
package com.aldevio.foxy

import android.app.Activity
import android.content.Context
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.NavigationStore
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.util.ActivityController
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.foxy.contollers.MapsActivityController
import com.aldevio.foxy.contollers.NavigationActivityController
import com.aldevio.foxy.contollers.OfflineActivityController
import com.aldevio.networking.NetworkStateReceiver
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Module
object ActivityModule {
    /**
     * The activity is the plain Context of this component; the classes built here cast it to
     * MainActivity.
     */
    @Provides
    fun provideContext(activity: Activity): Context = activity

    /**
     * This is a plain cast, so injecting MainActivity throws ClassCastException when the bound
     * activity is anything else.
     */
    @Provides
    fun provideMainActivityContext(context: Context) : MainActivity = context as MainActivity

    @IntoSet
    @Provides fun provideNavigationActivityController(
        context: Context,
        navigationStore : NavigationStore,
        analytics: Analytics,
    ) : ActivityController = NavigationActivityController(context, navigationStore, analytics)

    @IntoSet
    @Provides fun provideOfflineActivityController(
        networkStateReceiver : NetworkStateReceiver,
        context: Context
    ) : ActivityController = OfflineActivityController(networkStateReceiver, context)

    /**
     * The MapService and AppEventDisplayController come from the providers below. The display
     * controller is an AppEventDisplayControllerImpl built on the same Context.
     */
    @IntoSet
    @Provides fun provideMapsActivityController(
            context: Context,
            appUserStore: AppUserStore,
            appUserManager: AppUserManager,
            externalNavigationCaller: ExternalNavigationCaller,
            mapService: MapService,
            analytics: Analytics,
            appEventDisplayControllerImpl: AppEventDisplayController
    ) : ActivityController = MapsActivityController(context, appUserStore, appUserManager, externalNavigationCaller, mapService, analytics, appEventDisplayControllerImpl)

    /**
     * Binds the core IntroNavigationController type to this package's class of the same simple
     * name, which is why the fully qualified name is used.
     */
    @Provides
    fun provideIntroNavigationController(
        context: Context
    ): com.aldevio.core.util.IntroNavigationController = IntroNavigationController(context)

    /**
     * Unscoped, so Retrofit creates a new MapService each time one is injected.
     */
    @Provides
    fun provideMapService(retrofit: Retrofit) : MapService = retrofit.create(MapService::class.java)

    @Provides
    fun provideAppEventDisplayController(context: Context) : AppEventDisplayController = AppEventDisplayControllerImpl(context)

    @Provides
    fun provideExternalNavigationCaller(context: Context) : ExternalNavigationCaller = ExternalNavigationCaller(context)

}
