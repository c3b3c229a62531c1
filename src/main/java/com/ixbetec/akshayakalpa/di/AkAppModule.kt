/*
 * Hilt's application-wide component gets the app's data layer from this module: one
 * SharedPreferences file backs a SessionManager, and each provider wraps an injected API client in
 * the repository interface that callers request. Every provider is @Singleton, so each repository
 * and the session store are built once on first request and then shared for the application's
 * lifetime. Most repositories take only AkApis. The main-APIs, ads and auth repositories also
 * receive the same SessionManager instance.
 */
package com.ixbetec.akshayakalpa.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.ixbetec.akshayakalpa.addtocart.AddToCartRepository
import com.ixbetec.akshayakalpa.addtocart.AddToCartRepositoryImpl
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.api.Apis
import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository
import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepositoryImpl
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsRepository
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsRepositoryImpl
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerRepo
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerRepoImpl
import com.ixbetec.akshayakalpa.cart.repository.CartDataRepository
import com.ixbetec.akshayakalpa.cart.repository.CartDataRepositoryImpl
import com.ixbetec.akshayakalpa.categories.CategoriesImpl
import com.ixbetec.akshayakalpa.categories.CategoriesRepository
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsRepo
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsRepoImpl
import com.ixbetec.akshayakalpa.common.ApisRepositoryImpl
import com.ixbetec.akshayakalpa.common.MainApisRepository
import com.ixbetec.akshayakalpa.contactUs.ContactUsRepo
import com.ixbetec.akshayakalpa.contactUs.ContactUsRepoImpl
import com.ixbetec.akshayakalpa.homepage.HomeRepository
import com.ixbetec.akshayakalpa.homepage.HomeRepositoryImp
import com.ixbetec.akshayakalpa.introscreens.IntroScreensRepository
import com.ixbetec.akshayakalpa.introscreens.IntroScreensRepositoryImp
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.login.repository.AuthRepositoryImpl
import com.ixbetec.akshayakalpa.maps.address.AddressesRepository
import com.ixbetec.akshayakalpa.maps.address.saveAddressImpl
import com.ixbetec.akshayakalpa.products.ProductsRepository
import com.ixbetec.akshayakalpa.products.ProductsRepositoryImpl
import com.ixbetec.akshayakalpa.profile.ProfileRepository
import com.ixbetec.akshayakalpa.profile.ProfileRepositoryImpl
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsRepo
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsRepoImpl
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnRepoImpl
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.session.SessionManagerImpl
import com.ixbetec.akshayakalpa.share.ShareRepository
import com.ixbetec.akshayakalpa.share.ShareRepositoryImpl
import com.ixbetec.akshayakalpa.subscription.SubscriptionsRepository
import com.ixbetec.akshayakalpa.subscription.SubscriptionsRepositoryImpl
import com.ixbetec.akshayakalpa.survey.SurveyRepo
import com.ixbetec.akshayakalpa.survey.SurveyRepoImpl
import com.ixbetec.akshayakalpa.transactions.TransactionHistoryRepoImpl
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryRepo
import com.ixbetec.akshayakalpa.wallet.WalletImpl
import com.ixbetec.akshayakalpa.wallet.WalletRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installing in SingletonComponent ties each binding to the Application's lifetime. A second
 * module in this component that provides any of these same interfaces would cause Dagger to report
 * a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
class AkAppModule {

    /**
     * Hilt supplies the Application for SingletonComponent. The file name identifies what is
     * already stored on the device, so renaming it starts every user with empty preferences;
     * MODE_PRIVATE limits the file to this app.
     */
    @Singleton
    @Provides
    fun provideSharedPref(app: Application): SharedPreferences =
        app.getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE)


    /**
     * Every consumer gets one shared SessionManager only because this provider and the prefs
     * provider are both singletons; an unscoped provider would read the same file but create a new
     * manager object per injection.
     */
    @Singleton
    @Provides
    fun provideSessionManager(sharedPreferences: SharedPreferences): SessionManager = SessionManagerImpl(sharedPreferences)

    @Singleton
    @Provides
    fun provideIntroScreensRepositoryImp(
        akApis: AkApis
    ): IntroScreensRepository = IntroScreensRepositoryImp(akApis)

    @Singleton
    @Provides
    fun provideAddToCartRepositoryImpl(
        akApis: AkApis
    ): AddToCartRepository = AddToCartRepositoryImpl(akApis)


    @Singleton
    @Provides
    fun provideHomeRepositoryImp(
        akApis: AkApis
    ): HomeRepository = HomeRepositoryImp(akApis)

    /**
     * This is the only provider here that asks for Apis rather than AkApis, so it depends on a
     * separate binding of that type.
     */
    @Singleton
    @Provides
    fun provideApisRepositoryImpl(
        akApis: Apis,
        sessionManager: SessionManager
    ): MainApisRepository = ApisRepositoryImpl(akApis,sessionManager)

    /**
     * Every injection of ContactUsRepo, including ContactUsViewModel's constructor argument,
     * resolves to this single instance.
     */
    @Singleton
    @Provides
    fun provideContactUsImpl(
        akApis: AkApis
    ): ContactUsRepo = ContactUsRepoImpl(akApis)

    @Singleton
    @Provides
    fun provideSurveyImpl(
        akApis: AkApis
    ): SurveyRepo = SurveyRepoImpl(akApis)


    /**
     * The block body acts the same as the expression-bodied providers; Dagger binds the declared
     * return type, not the concrete class.
     */
    @Singleton
    @Provides
    fun provideSubscriptionsRepositoryImpl(akApis: AkApis): SubscriptionsRepository {
        return SubscriptionsRepositoryImpl(akApis)
    }


    @Singleton
    @Provides
    fun provideCartDataRepositoryImpl(
        akApis: AkApis
    ): CartDataRepository = CartDataRepositoryImpl(akApis)

    @Singleton
    @Provides
    fun provideFaqsImpl(
        akApis: AkApis
    ): FaqsRepo = FaqsRepoImpl(akApis)


    @Singleton
    @Provides
    fun provideExpressBestSellerRepositoryImpl(
        akApis: AkApis
    ): ExpressBestSellerRepo = ExpressBestSellerRepoImpl(akApis)

    @Singleton
    @Provides
    fun provideCategoriesImpl(
        akApis: AkApis
    ): CategoriesRepository = CategoriesImpl(akApis)

    @Singleton
    @Provides
    fun provideProductsRepositoryImpl(
        akApis: AkApis
    ): ProductsRepository = ProductsRepositoryImpl(akApis)


    @Singleton
    @Provides
    fun provideTransactionHistoryRepositoryImpl(
        akApis: AkApis
    ): TransactionsHistoryRepo = TransactionHistoryRepoImpl(akApis)

    /**
     * Binds saveAddressImpl under AddressesRepository, so injection sites must request the
     * interface type.
     */
    @Singleton
    @Provides
    fun providesaveAddressImpl(
        akApis: AkApis
    ): AddressesRepository = saveAddressImpl(akApis)

    @Singleton
    @Provides
    fun provideWalletImpl(
        akApis: AkApis
    ): WalletRepository = WalletImpl(akApis)


    @Singleton
    @Provides
    fun provideProductDetailsImpl(
        akApis: AkApis
    ): ProductDetailsRepo = ProductDetailsRepoImpl(akApis)


    @Singleton
    @Provides
    fun provideShareRepositoryImpl(
        akApis: AkApis
    ): ShareRepository = ShareRepositoryImpl(akApis)


    /**
     * Ads, auth and main-APIs repositories all work against the one SessionManager instance
     * provided above.
     */
    @Singleton
    @Provides
    fun provideAdsRepositoryImpl(
        akApis: AkApis,
        sessionManager: SessionManager
    ): AdsRepository = AdsRepositoryImpl(akApis,sessionManager)

    @Singleton
    @Provides
    fun provideReferAndEarnRepoImp(
        akApis: AkApis
    ): ReferAndEarnRepository = ReferAndEarnRepoImpl(akApis)

    /**
     * Dagger calls these constructors directly, so changing a repository's constructor parameters
     * means updating its provider here.
     */
    @Singleton
    @Provides
    fun provideAuthRepositoryImpl(
        akApis: AkApis,
        sessionManager: SessionManager
    ): AuthRepository = AuthRepositoryImpl(akApis,sessionManager)

    @Singleton
    @Provides
    fun provideAppLogRepositoryImpl(
        akApis: AkApis
    ): AppLogRepository = AppLogRepositoryImpl(akApis)

    /**
     * Provider method names only need to be unique within the module; Dagger matches this binding
     * on its ProfileRepository return type.
     */
    @Singleton
    @Provides
    fun provideProfileRepositoryImp(
        akApis: AkApis
    ): ProfileRepository = ProfileRepositoryImpl(akApis)

}
