/*
 * Wires the app's object graph as a tree of Hilt components. SingletonCImpl owns the app-wide
 * objects: SharedPreferences, SessionManager, the HTTP interceptors, the token authenticator and
 * one repository per feature. It also hands out builders for retained-activity, activity,
 * fragment, view, view-with-fragment, view-model and service components. Child components keep
 * references to their parents and read shared objects from SingletonCImpl. SwitchingProvider
 * classes create objects by integer id; singleton ones sit behind DoubleCheck, so each is built on
 * first get() and reused after that. View models are built fresh on each get() and found by
 * class-name strings. Use begins with builder(), applicationContextModule(...) and build().
 */
package com.ixbetec.akshayakalpa;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.ixbetec.akshayakalpa.addtocart.AddToCartRepository;
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel;
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel_HiltModules;
import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.api.Apis;
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel;
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel_HiltModules;
import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository;
import com.ixbetec.akshayakalpa.authenticator.TokenAuthenticator;
import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity;
import com.ixbetec.akshayakalpa.autoPlayVideo.AutoPlayVideosActivity;
import com.ixbetec.akshayakalpa.autoPlayVideo.WebViewActivity;
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsRepository;
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel;
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel_HiltModules;
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerRepo;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerViewModel;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerViewModel_HiltModules;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressProductBottomSheet;
import com.ixbetec.akshayakalpa.cart.CartActivity;
import com.ixbetec.akshayakalpa.cart.CheckoutActivity;
import com.ixbetec.akshayakalpa.cart.CheckoutCodActivity;
import com.ixbetec.akshayakalpa.cart.CheckoutSphActivity;
import com.ixbetec.akshayakalpa.cart.CheckoutWalletActivity;
import com.ixbetec.akshayakalpa.cart.OrderPlacedActivity;
import com.ixbetec.akshayakalpa.cart.ProductModifyActivity;
import com.ixbetec.akshayakalpa.cart.repository.CartDataRepository;
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel;
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel_HiltModules;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.ixbetec.akshayakalpa.categories.CategoriesFragment;
import com.ixbetec.akshayakalpa.categories.CategoriesRepository;
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel;
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel_HiltModules;
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsRepo;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel_HiltModules;
import com.ixbetec.akshayakalpa.common.MainApisRepository;
import com.ixbetec.akshayakalpa.common.MainApisViewModel;
import com.ixbetec.akshayakalpa.common.MainApisViewModel_HiltModules;
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity;
import com.ixbetec.akshayakalpa.contactUs.ContactUsRepo;
import com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel;
import com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel_HiltModules;
import com.ixbetec.akshayakalpa.di.AkAppModule;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideAddToCartRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideAdsRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideApisRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideAppLogRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideAuthRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideCartDataRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideCategoriesImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideContactUsImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideExpressBestSellerRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideFaqsImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideHomeRepositoryImpFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideIntroScreensRepositoryImpFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideProductDetailsImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideProductsRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideProfileRepositoryImpFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideReferAndEarnRepoImpFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideSessionManagerFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideShareRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideSharedPrefFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideSubscriptionsRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideSurveyImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideTransactionHistoryRepositoryImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvideWalletImplFactory;
import com.ixbetec.akshayakalpa.di.AkAppModule_ProvidesaveAddressImplFactory;
import com.ixbetec.akshayakalpa.di.AkNetworkModule_ProvideAllApisServiceFactory;
import com.ixbetec.akshayakalpa.di.AkNetworkModule_ProvideUAMAuthServiceFactory;
import com.ixbetec.akshayakalpa.homepage.AutopayDoneActivity;
import com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel;
import com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel_HiltModules;
import com.ixbetec.akshayakalpa.homepage.HomeRepository;
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity;
import com.ixbetec.akshayakalpa.homepage.HomeViewModel;
import com.ixbetec.akshayakalpa.homepage.HomeViewModel_HiltModules;
import com.ixbetec.akshayakalpa.homepage.WalletDoneActivity;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment;
import com.ixbetec.akshayakalpa.interceptor.AkInterceptor;
import com.ixbetec.akshayakalpa.interceptor.ResponseInterceptor;
import com.ixbetec.akshayakalpa.interceptor.TimeoutInterceptor;
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel;
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel_HiltModules;
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity;
import com.ixbetec.akshayakalpa.introscreens.IntroScreensRepository;
import com.ixbetec.akshayakalpa.login.LoginActivity;
import com.ixbetec.akshayakalpa.login.LoginViewModel;
import com.ixbetec.akshayakalpa.login.LoginViewModel_HiltModules;
import com.ixbetec.akshayakalpa.login.SelectCityActivity;
import com.ixbetec.akshayakalpa.login.repository.AuthRepository;
import com.ixbetec.akshayakalpa.maps.MapActivity;
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel;
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel_HiltModules;
import com.ixbetec.akshayakalpa.maps.address.AddressesRepository;
import com.ixbetec.akshayakalpa.ordersModify.ScheduledOrdersModifyActivity;
import com.ixbetec.akshayakalpa.ordersModify.ScheduledOrdersModifyBottomSheet;
import com.ixbetec.akshayakalpa.policies.PoliciesActivity;
import com.ixbetec.akshayakalpa.postComments.PostCommentsActivity;
import com.ixbetec.akshayakalpa.postComments.PostReplayCommentActivity;
import com.ixbetec.akshayakalpa.products.ProductsRepository;
import com.ixbetec.akshayakalpa.products.ProductsViewModel;
import com.ixbetec.akshayakalpa.products.ProductsViewModel_HiltModules;
import com.ixbetec.akshayakalpa.profile.ProfileFragment;
import com.ixbetec.akshayakalpa.profile.ProfileRepository;
import com.ixbetec.akshayakalpa.profile.ProfileViewModel;
import com.ixbetec.akshayakalpa.profile.ProfileViewModel_HiltModules;
import com.ixbetec.akshayakalpa.profile.subActivities.AddressRequestsActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.DeliveryPreferencesActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.FaqsActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.MonthlyBillActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.OffersAndBenefitsActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsRepo;
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel;
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel_HiltModules;
import com.ixbetec.akshayakalpa.referAndEarnPackage.EarningsActivity;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnRepository;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnViewModel;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnViewModel_HiltModules;
import com.ixbetec.akshayakalpa.search.SearchActivity;
import com.ixbetec.akshayakalpa.serviceses.LocationPollingService;
import com.ixbetec.akshayakalpa.serviceses.LocationPollingService_MembersInjector;
import com.ixbetec.akshayakalpa.session.SessionManager;
import com.ixbetec.akshayakalpa.share.ShareRepository;
import com.ixbetec.akshayakalpa.share.ShareViewModel;
import com.ixbetec.akshayakalpa.share.ShareViewModel_HiltModules;
import com.ixbetec.akshayakalpa.splash.AkSplashActivity;
import com.ixbetec.akshayakalpa.splash.ErrorActivity;
import com.ixbetec.akshayakalpa.splash.ErrorViewModel;
import com.ixbetec.akshayakalpa.splash.ErrorViewModel_HiltModules;
import com.ixbetec.akshayakalpa.subscription.ModifySubscriptionBottomSheet;
import com.ixbetec.akshayakalpa.subscription.SubscriptionActivity;
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet;
import com.ixbetec.akshayakalpa.subscription.SubscriptionCartActivity;
import com.ixbetec.akshayakalpa.subscription.SubscriptionModifyActivity;
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel;
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel_HiltModules;
import com.ixbetec.akshayakalpa.subscription.SubscriptionsRepository;
import com.ixbetec.akshayakalpa.survey.SurveyActivity;
import com.ixbetec.akshayakalpa.survey.SurveyRepo;
import com.ixbetec.akshayakalpa.survey.SurveyViewModel;
import com.ixbetec.akshayakalpa.survey.SurveyViewModel_HiltModules;
import com.ixbetec.akshayakalpa.transactions.TransactionHistoryViewModel;
import com.ixbetec.akshayakalpa.transactions.TransactionHistoryViewModel_HiltModules;
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryActivity;
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryRepo;
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment;
import com.ixbetec.akshayakalpa.vacation.VacationActivity;
import com.ixbetec.akshayakalpa.wallet.WalletRepository;
import com.ixbetec.akshayakalpa.wallet.WalletViewModel;
import com.ixbetec.akshayakalpa.wallet.WalletViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Has no instances, because the constructor is private, and holds no state. Every component is a
 * nested static class, and builder() is the only way in from outside; it yields the SingletonC
 * that all other components hang from.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAKApplication_HiltComponents_SingletonC {
  private DaggerAKApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Two builds give two independent graphs, each with its own
  // SessionManager, repositories and other singletons, and objects from separate builds are never
  // shared.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the singleton component depends on. AkAppModule is optional and gets
  // a default in build(). ApplicationContextModule has no default, because it supplies the
  // Application and Context used by shared preferences, interceptors and several view models.
  public static final class Builder {
    /**
     * Stays null until akAppModule(...) is called; build() replaces a null with new AkAppModule(),
     * so callers set it only to substitute their own instance.
     */
    private AkAppModule akAppModule;

    /**
     * Has no fallback: build() rejects a null value here, so applicationContextModule(...) must be
     * called before build().
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so passing null cannot be used
     * to ask for the default module. A second call replaces the first value.
     */
    public Builder akAppModule(AkAppModule akAppModule) {
      this.akAppModule = Preconditions.checkNotNull(akAppModule);
      return this;
    }

    /**
     * Follows the same null rule as akAppModule(...). The module given here becomes the sole
     * source of Application and Context for every object in this graph.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The default module is filled in before the requirement check, and then SingletonCImpl is
     * constructed. That constructor only wires 28 lazy providers and creates no repository,
     * interceptor or preferences object. Example: builder().applicationContextModule(m).build()
     * returns a component whose first real object appears only when something calls get() or
     * injectAKApplication.
     */
    public AKApplication_HiltComponents.SingletonC build() {
      if (akAppModule == null) {
        akAppModule = new AkAppModule();
      }
      // Throws an IllegalStateException if applicationContextModule(...) was never called, so a
      // half-configured component is never returned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(akAppModule, applicationContextModule);
    }
  }

  // Builds one activity-retained component for each call of build(). The SingletonCImpl reference
  // is fixed when this builder is created, so every retained component built here shares the same
  // app-wide objects.
  private static final class ActivityRetainedCBuilder implements AKApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter runs; build() refuses to continue without it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call creates a new ActivityRetainedCImpl with its own lazily made
     * ActivityRetainedLifecycle, so two builds never share that lifecycle object.
     */
    @Override
    public AKApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds an activity component linked both to the singleton and to the retained component it
  // came from. ActivityRetainedCImpl.activityComponentBuilder() creates one of these per call.
  private static final class ActivityCBuilder implements AKApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required: build() throws if activity(...) was never called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here, before build() checks the requirement again.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Passes the same two parent references into ActivityCImpl, so fragments and views built from
     * that activity component reach the same retained component and singletons.
     */
    @Override
    public AKApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates fragment components under a given activity component. Holding ActivityCImpl lets the
  // fragment component delegate view-model factory lookups to its activity.
  private static final class FragmentCBuilder implements AKApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Must be set before build(); null is rejected both by the setter and by the requirement
     * check.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment after the null check and returns this builder for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Returns a new FragmentCImpl per call; the fragment is checked here but is not kept by that
     * component.
     */
    @Override
    public AKApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds components for views hosted inside a fragment, so it needs all four ancestors:
  // singleton, retained, activity and fragment.
  private static final class ViewWithFragmentCBuilder implements AKApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Must be set before build(), which throws otherwise.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each call yields a new ViewWithFragmentCImpl bound to the four ancestors captured when this
     * builder was created.
     */
    @Override
    public AKApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds components for views attached to an activity with no fragment in between, so it takes
  // three ancestors instead of the four used by ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements AKApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required before build(), like the view field of the fragment-hosted builder.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null and returns this builder for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A view must have been supplied; each call then returns a fresh ViewCImpl.
     */
    @Override
    public AKApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds view-model components whose parents are the singleton and the retained component, not
  // an activity. A view model made here therefore holds no reference to an ActivityCImpl.
  private static final class ViewModelCBuilder implements AKApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this and viewModelLifecycle are required, and build() checks them in that order. If
     * neither is set, the failure names SavedStateHandle first.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null. None of the 24 view models constructed in this file take a SavedStateHandle
     * constructor argument.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects null; build() requires it together with the saved-state handle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both inputs, then returns a new ViewModelCImpl. That component creates its 24
     * view-model providers at once, but no view model until one is requested.
     */
    @Override
    public AKApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components need only the singleton parent; ServiceCImpl reads every injected object
  // straight from SingletonCImpl.
  private static final class ServiceCBuilder implements AKApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) is called; build() throws without it.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null and returns this builder for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws if service(...) was never called; otherwise returns a new ServiceCImpl.
     */
    @Override
    public AKApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It keeps references to its four ancestors, adds no
  // bindings or injection methods of its own, and does not store the view passed in.
  private static final class ViewWithFragmentCImpl extends AKApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Its inject methods take the fragment types the app supports, and its
  // view-model factory comes from the parent activity component instead of being built here.
  private static final class FragmentCImpl extends AKApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Called with the fragment being set up. The body is empty, so this component assigns no field
     * of the fragment and the call returns at once; the eight inject methods after it behave the
     * same way.
     */
    @Override
    public void injectLanguageBottomSheetDialogFragment(
        LanguageBottomSheetDialogFragment languageBottomSheetDialogFragment) {
    }

    @Override
    public void injectSubscriptionBottomSheet(SubscriptionBottomSheet subscriptionBottomSheet) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectModifySubscriptionBottomSheet(
        ModifySubscriptionBottomSheet modifySubscriptionBottomSheet) {
    }

    @Override
    public void injectExpressProductBottomSheet(
        ExpressProductBottomSheet expressProductBottomSheet) {
    }

    @Override
    public void injectScheduledOrdersModifyBottomSheet(
        ScheduledOrdersModifyBottomSheet scheduledOrdersModifyBottomSheet) {
    }

    /**
     * Delegates to the activity component, so a fragment's view models are looked up with the
     * activity's key map. They are built through a ViewModelCBuilder tied to the same retained
     * component. Each call returns a new factory object, because the activity method creates one
     * every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder per call, passing this fragment component along with the three
     * ancestors it was given.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for a view attached to an activity. It holds its three ancestors, declares nothing
  // else, and does not keep the view argument.
  private static final class ViewCImpl extends AKApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component, one for each ActivityCBuilder.build(). It hosts the injection entry
  // points for each activity type, creates fragment and view builders beneath itself, and supplies
  // the view-model factory that fragments reuse.
  private static final class ActivityCImpl extends AKApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Receives the activity being set up. Like every activity inject method in this class, its
     * body is empty, so no activity field is assigned here.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectCheckoutWalletActivity(CheckoutWalletActivity checkoutWalletActivity) {
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
    }

    @Override
    public void injectCheckoutCodActivity(CheckoutCodActivity checkoutCodActivity) {
    }

    @Override
    public void injectCheckoutSphActivity(CheckoutSphActivity checkoutSphActivity) {
    }

    @Override
    public void injectAutopayDoneActivity(AutopayDoneActivity autopayDoneActivity) {
    }

    @Override
    public void injectSubscriptionCartActivity(SubscriptionCartActivity subscriptionCartActivity) {
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
    }

    @Override
    public void injectProductDetailsActivity(ProductDetailsActivity productDetailsActivity) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectAddressRequestsActivity(AddressRequestsActivity addressRequestsActivity) {
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
    }

    @Override
    public void injectAutoPayActivity(AutoPayActivity autoPayActivity) {
    }

    @Override
    public void injectVacationActivity(VacationActivity vacationActivity) {
    }

    @Override
    public void injectScheduledOrdersModifyActivity(
        ScheduledOrdersModifyActivity scheduledOrdersModifyActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectViewAllCAtegoriesActivity(ViewAllCAtegoriesActivity viewAllCAtegoriesActivity) {
    }

    @Override
    public void injectPostReplayCommentActivity(PostReplayCommentActivity postReplayCommentActivity) {
    }

    @Override
    public void injectSurveyActivity(SurveyActivity surveyActivity) {
    }

    @Override
    public void injectMonthlyBillActivity(MonthlyBillActivity monthlyBillActivity) {
    }

    @Override
    public void injectAllBestSellersActivity(AllBestSellersActivity allBestSellersActivity) {
    }

    @Override
    public void injectReferAndEarn(ReferAndEarn referAndEarn) {
    }

    @Override
    public void injectAutoPlayVideosActivity(AutoPlayVideosActivity autoPlayVideosActivity) {
    }

    @Override
    public void injectFaqsActivity(FaqsActivity faqsActivity) {
    }

    @Override
    public void injectDeliveryPreferencesActivity(
        DeliveryPreferencesActivity deliveryPreferencesActivity) {
    }

    @Override
    public void injectCategoriesActivity(CategoriesActivity categoriesActivity) {
    }

    @Override
    public void injectSubscriptionModifyActivity(
        SubscriptionModifyActivity subscriptionModifyActivity) {
    }

    @Override
    public void injectPoliciesActivity(PoliciesActivity policiesActivity) {
    }

    @Override
    public void injectPostCommentsActivity(PostCommentsActivity postCommentsActivity) {
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
    }

    @Override
    public void injectHomeScreenActivity(HomeScreenActivity homeScreenActivity) {
    }

    @Override
    public void injectWalletDoneActivity(WalletDoneActivity walletDoneActivity) {
    }

    @Override
    public void injectSelectCityActivity(SelectCityActivity selectCityActivity) {
    }

    @Override
    public void injectOffersAndBenefitsActivity(OffersAndBenefitsActivity offersAndBenefitsActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public void injectAKAutoPlayVideosActivity(AKAutoPlayVideosActivity akAutoPlayVideosActivity) {
    }

    @Override
    public void injectViewProfileDetailsActivity(
        ViewProfileDetailsActivity viewProfileDetailsActivity) {
    }

    @Override
    public void injectEarningsActivity(EarningsActivity earningsActivity) {
    }

    @Override
    public void injectIntroScreensActivity(IntroScreensActivity introScreensActivity) {
    }

    @Override
    public void injectOrderPlacedActivity(OrderPlacedActivity orderPlacedActivity) {
    }

    @Override
    public void injectProductModifyActivity(ProductModifyActivity productModifyActivity) {
    }

    @Override
    public void injectTransactionsHistoryActivity(
        TransactionsHistoryActivity transactionsHistoryActivity) {
    }

    @Override
    public void injectErrorActivity(ErrorActivity errorActivity) {
    }

    @Override
    public void injectAkSplashActivity(AkSplashActivity akSplashActivity) {
    }

    /**
     * Creates a new fragment builder per call, tied to this activity component and its ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Creates a new builder for views attached directly to this activity, with no fragment level
     * in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Caches nothing: every call rebuilds the key map and a new ViewModelCBuilder bound to this
     * activity's retained component. View models created through it share that retained
     * component's parent objects.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each view-model class to the Boolean its KeyModule supplies. The keys are class-name
     * strings, which LazyClassKeyMap resolves when a Class is looked up. Example: a lookup of
     * LoginViewModel.class finds the entry stored under the string for
     * com.ixbetec.akshayakalpa.login.LoginViewModel.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Sized for exactly 24 entries. buildOrThrow throws IllegalArgumentException if two puts
      // share a key, so listing a view model twice fails when this map is built instead of
      // silently overwriting.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel, AddToCartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_maps_address_AddressViewModel, AddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel, AdsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel, AppLogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_cart_repository_CartViewModel, CartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_categories_CategoriesViewModel, CategoriesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel, ContactUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_splash_ErrorViewModel, ErrorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel, ExpressBestSellerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel, FaqsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel, HomeActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_homepage_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel, InroPagesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_common_MainApisViewModel, MainApisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel, ProductDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_products_ProductsViewModel, ProductsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel, ReferAndEarnViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_share_ShareViewModel, ShareViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel, SubscriptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_survey_SurveyViewModel, SurveyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel, TransactionHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_wallet_WalletViewModel, WalletViewModel_HiltModules.KeyModule.provide()).buildOrThrow());
    }

    /**
     * Returns a new builder per call. As with the factory above, view models built through it get
     * this activity's singleton and retained components as parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // Class names are kept as strings so the view model classes are only loaded on lookup.
    private static final class LazyClassKeyProvider {
      /**
       * Each string must match the view model's fully qualified class name exactly, because
       * LazyClassKeyMap compares it with the name of the Class being looked up. A typo would leave
       * that view model without a key.
       */
      static String com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel = "com.ixbetec.akshayakalpa.transactions.TransactionHistoryViewModel";

      static String com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel = "com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel";

      static String com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel = "com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel";

      static String com_ixbetec_akshayakalpa_products_ProductsViewModel = "com.ixbetec.akshayakalpa.products.ProductsViewModel";

      static String com_ixbetec_akshayakalpa_survey_SurveyViewModel = "com.ixbetec.akshayakalpa.survey.SurveyViewModel";

      static String com_ixbetec_akshayakalpa_maps_address_AddressViewModel = "com.ixbetec.akshayakalpa.maps.address.AddressViewModel";

      static String com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel = "com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel";

      static String com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel = "com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel";

      static String com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel = "com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel";

      static String com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel = "com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel";

      static String com_ixbetec_akshayakalpa_login_LoginViewModel = "com.ixbetec.akshayakalpa.login.LoginViewModel";

      static String com_ixbetec_akshayakalpa_splash_ErrorViewModel = "com.ixbetec.akshayakalpa.splash.ErrorViewModel";

      static String com_ixbetec_akshayakalpa_profile_ProfileViewModel = "com.ixbetec.akshayakalpa.profile.ProfileViewModel";

      static String com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel = "com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel";

      static String com_ixbetec_akshayakalpa_homepage_HomeViewModel = "com.ixbetec.akshayakalpa.homepage.HomeViewModel";

      static String com_ixbetec_akshayakalpa_wallet_WalletViewModel = "com.ixbetec.akshayakalpa.wallet.WalletViewModel";

      static String com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel = "com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel";

      static String com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel = "com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel";

      static String com_ixbetec_akshayakalpa_common_MainApisViewModel = "com.ixbetec.akshayakalpa.common.MainApisViewModel";

      static String com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel = "com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnViewModel";

      static String com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel = "com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerViewModel";

      static String com_ixbetec_akshayakalpa_cart_repository_CartViewModel = "com.ixbetec.akshayakalpa.cart.repository.CartViewModel";

      static String com_ixbetec_akshayakalpa_share_ShareViewModel = "com.ixbetec.akshayakalpa.share.ShareViewModel";

      static String com_ixbetec_akshayakalpa_categories_CategoriesViewModel = "com.ixbetec.akshayakalpa.categories.CategoriesViewModel";

      TransactionHistoryViewModel com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel2;

      HomeActivityViewModel com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel2;

      AppLogViewModel com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel2;

      ProductsViewModel com_ixbetec_akshayakalpa_products_ProductsViewModel2;

      SurveyViewModel com_ixbetec_akshayakalpa_survey_SurveyViewModel2;

      AddressViewModel com_ixbetec_akshayakalpa_maps_address_AddressViewModel2;

      FaqsViewModel com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel2;

      AdsViewModel com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel2;

      AddToCartViewModel com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel2;

      ProductDetailsViewModel com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel2;

      LoginViewModel com_ixbetec_akshayakalpa_login_LoginViewModel2;

      ErrorViewModel com_ixbetec_akshayakalpa_splash_ErrorViewModel2;

      ProfileViewModel com_ixbetec_akshayakalpa_profile_ProfileViewModel2;

      SubscriptionViewModel com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel2;

      HomeViewModel com_ixbetec_akshayakalpa_homepage_HomeViewModel2;

      WalletViewModel com_ixbetec_akshayakalpa_wallet_WalletViewModel2;

      ContactUsViewModel com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel2;

      InroPagesViewModel com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel2;

      MainApisViewModel com_ixbetec_akshayakalpa_common_MainApisViewModel2;

      ReferAndEarnViewModel com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel2;

      ExpressBestSellerViewModel com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel2;

      CartViewModel com_ixbetec_akshayakalpa_cart_repository_CartViewModel2;

      ShareViewModel com_ixbetec_akshayakalpa_share_ShareViewModel2;

      CategoriesViewModel com_ixbetec_akshayakalpa_categories_CategoriesViewModel2;
    }
  }

  // View-model-scoped component, made once for each ViewModelCBuilder.build(). It holds one
  // provider per view model and exposes them as a map keyed by class name, which the view-model
  // factory uses to pick the right constructor.
  private static final class ViewModelCImpl extends AKApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the 23 after it are set once in initialize and never reassigned. They are not
     * wrapped in DoubleCheck, so each get() constructs a new view model.
     */
    private Provider<AddToCartViewModel> addToCartViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<AppLogViewModel> appLogViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<ErrorViewModel> errorViewModelProvider;

    private Provider<ExpressBestSellerViewModel> expressBestSellerViewModelProvider;

    private Provider<FaqsViewModel> faqsViewModelProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InroPagesViewModel> inroPagesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainApisViewModel> mainApisViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReferAndEarnViewModel> referAndEarnViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Stores the parents before calling initialize, which passes those fields into every
     * SwitchingProvider. Calling initialize first would hand each provider null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 23 in alphabetical order of view-model class name. Each id must equal the
     * matching case in SwitchingProvider.get(); a mismatched id would hand out the wrong
     * view-model type under that key.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addToCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.appLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.errorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.expressBestSellerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.faqsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.inroPagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainApisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.referAndEarnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Pairs each class-name string with its provider, so a lookup by Class through LazyClassKeyMap
     * returns a provider whose get() builds a new view model. The map is rebuilt on every call,
     * but its values are the same provider objects created in initialize.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let the typed providers be stored as values of a map declared with
      // Provider<ViewModel>; they change no behaviour at run time.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel, ((Provider) addToCartViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_maps_address_AddressViewModel, ((Provider) addressViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel, ((Provider) adsViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel, ((Provider) appLogViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_cart_repository_CartViewModel, ((Provider) cartViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_categories_CategoriesViewModel, ((Provider) categoriesViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel, ((Provider) contactUsViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_splash_ErrorViewModel, ((Provider) errorViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel, ((Provider) expressBestSellerViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel, ((Provider) faqsViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel, ((Provider) homeActivityViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_homepage_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel, ((Provider) inroPagesViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_common_MainApisViewModel, ((Provider) mainApisViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel, ((Provider) productDetailsViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_products_ProductsViewModel, ((Provider) productsViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel, ((Provider) referAndEarnViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_share_ShareViewModel, ((Provider) shareViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel, ((Provider) subscriptionViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_survey_SurveyViewModel, ((Provider) surveyViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel, ((Provider) transactionHistoryViewModelProvider)).put(LazyClassKeyProvider.com_ixbetec_akshayakalpa_wallet_WalletViewModel, ((Provider) walletViewModelProvider)).buildOrThrow());
    }

    /**
     * Returns an empty map, so no view model here is built through the assisted path; all 24 come
     * from getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Class names are kept as strings so the view model classes are only loaded on lookup.
    private static final class LazyClassKeyProvider {
      /**
       * Holds the same 24 strings as the activity-level key provider. The two sets must stay
       * identical so that each key-map entry has a provider entry under the same name.
       */
      static String com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel = "com.ixbetec.akshayakalpa.transactions.TransactionHistoryViewModel";

      static String com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel = "com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel";

      static String com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel = "com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel";

      static String com_ixbetec_akshayakalpa_products_ProductsViewModel = "com.ixbetec.akshayakalpa.products.ProductsViewModel";

      static String com_ixbetec_akshayakalpa_survey_SurveyViewModel = "com.ixbetec.akshayakalpa.survey.SurveyViewModel";

      static String com_ixbetec_akshayakalpa_maps_address_AddressViewModel = "com.ixbetec.akshayakalpa.maps.address.AddressViewModel";

      static String com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel = "com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel";

      static String com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel = "com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel";

      static String com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel = "com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel";

      static String com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel = "com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel";

      static String com_ixbetec_akshayakalpa_login_LoginViewModel = "com.ixbetec.akshayakalpa.login.LoginViewModel";

      static String com_ixbetec_akshayakalpa_splash_ErrorViewModel = "com.ixbetec.akshayakalpa.splash.ErrorViewModel";

      static String com_ixbetec_akshayakalpa_profile_ProfileViewModel = "com.ixbetec.akshayakalpa.profile.ProfileViewModel";

      static String com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel = "com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel";

      static String com_ixbetec_akshayakalpa_homepage_HomeViewModel = "com.ixbetec.akshayakalpa.homepage.HomeViewModel";

      static String com_ixbetec_akshayakalpa_wallet_WalletViewModel = "com.ixbetec.akshayakalpa.wallet.WalletViewModel";

      static String com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel = "com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel";

      static String com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel = "com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel";

      static String com_ixbetec_akshayakalpa_common_MainApisViewModel = "com.ixbetec.akshayakalpa.common.MainApisViewModel";

      static String com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel = "com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnViewModel";

      static String com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel = "com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerViewModel";

      static String com_ixbetec_akshayakalpa_cart_repository_CartViewModel = "com.ixbetec.akshayakalpa.cart.repository.CartViewModel";

      static String com_ixbetec_akshayakalpa_share_ShareViewModel = "com.ixbetec.akshayakalpa.share.ShareViewModel";

      static String com_ixbetec_akshayakalpa_categories_CategoriesViewModel = "com.ixbetec.akshayakalpa.categories.CategoriesViewModel";

      AdsViewModel com_ixbetec_akshayakalpa_autoPlayVideo_repository_AdsViewModel2;

      AddToCartViewModel com_ixbetec_akshayakalpa_addtocart_AddToCartViewModel2;

      WalletViewModel com_ixbetec_akshayakalpa_wallet_WalletViewModel2;

      FaqsViewModel com_ixbetec_akshayakalpa_profile_subActivities_faqs_FaqsViewModel2;

      ShareViewModel com_ixbetec_akshayakalpa_share_ShareViewModel2;

      AppLogViewModel com_ixbetec_akshayakalpa_appLogConfiguration_AppLogViewModel2;

      InroPagesViewModel com_ixbetec_akshayakalpa_introscreens_InroPagesViewModel2;

      ProductsViewModel com_ixbetec_akshayakalpa_products_ProductsViewModel2;

      CategoriesViewModel com_ixbetec_akshayakalpa_categories_CategoriesViewModel2;

      ProfileViewModel com_ixbetec_akshayakalpa_profile_ProfileViewModel2;

      HomeViewModel com_ixbetec_akshayakalpa_homepage_HomeViewModel2;

      SurveyViewModel com_ixbetec_akshayakalpa_survey_SurveyViewModel2;

      TransactionHistoryViewModel com_ixbetec_akshayakalpa_transactions_TransactionHistoryViewModel2;

      ContactUsViewModel com_ixbetec_akshayakalpa_contactUs_ContactUsViewModel2;

      LoginViewModel com_ixbetec_akshayakalpa_login_LoginViewModel2;

      HomeActivityViewModel com_ixbetec_akshayakalpa_homepage_HomeActivityViewModel2;

      MainApisViewModel com_ixbetec_akshayakalpa_common_MainApisViewModel2;

      ErrorViewModel com_ixbetec_akshayakalpa_splash_ErrorViewModel2;

      CartViewModel com_ixbetec_akshayakalpa_cart_repository_CartViewModel2;

      ExpressBestSellerViewModel com_ixbetec_akshayakalpa_bestSellerAndExpressDelivery_ExpressBestSellerViewModel2;

      ProductDetailsViewModel com_ixbetec_akshayakalpa_categoryItemDashboard_ProductDetailsViewModel2;

      ReferAndEarnViewModel com_ixbetec_akshayakalpa_referAndEarnPackage_ReferAndEarnViewModel2;

      SubscriptionViewModel com_ixbetec_akshayakalpa_subscription_SubscriptionViewModel2;

      AddressViewModel com_ixbetec_akshayakalpa_maps_address_AddressViewModel2;
    }

    /**
     * Turns an integer id into one concrete view model. It carries all three parent references,
     * but every dependency used in the cases below comes from SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; the valid values are 0 to 23, one for each case below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Reads the needed singletons at call time, so the first view model to ask for a repository
       * causes that repository to be created. Example: id 0 calls
       * provideAddToCartRepositoryImplProvider.get(), which on first use builds AkApis, the
       * interceptors, SessionManager and SharedPreferences before returning. The next id 0 call
       * reuses those and only creates a new AddToCartViewModel.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel 
          return (T) new AddToCartViewModel(singletonCImpl.provideAddToCartRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 1: // com.ixbetec.akshayakalpa.maps.address.AddressViewModel 
          // AddressViewModel needs four singletons, among them AuthRepository and HomeRepository.
          // These are the same instances handed to every other view model that takes them.
          return (T) new AddressViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.providesaveAddressImplProvider.get(), singletonCImpl.provideAuthRepositoryImplProvider.get(), singletonCImpl.provideHomeRepositoryImpProvider.get());

          case 2: // com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel 
          // Fetches the Application from the context module on each call instead of through a
          // provider. AdsViewModel, LoginViewModel and MainApisViewModel are the only view models
          // here that receive it.
          return (T) new AdsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAdsRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 3: // com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel 
          return (T) new AppLogViewModel(singletonCImpl.provideAppLogRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 4: // com.ixbetec.akshayakalpa.cart.repository.CartViewModel 
          return (T) new CartViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideCartDataRepositoryImplProvider.get());

          case 5: // com.ixbetec.akshayakalpa.categories.CategoriesViewModel 
          return (T) new CategoriesViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideCategoriesImplProvider.get());

          case 6: // com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideContactUsImplProvider.get());

          case 7: // com.ixbetec.akshayakalpa.splash.ErrorViewModel 
          // ErrorViewModel is the one view model here built from SessionManager alone; every other
          // case passes at least one more singleton.
          return (T) new ErrorViewModel(singletonCImpl.provideSessionManagerProvider.get());

          case 8: // com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerViewModel 
          return (T) new ExpressBestSellerViewModel(singletonCImpl.provideExpressBestSellerRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 9: // com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel 
          return (T) new FaqsViewModel(singletonCImpl.provideFaqsImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 10: // com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel 
          // HomeActivityViewModel and the HomeViewModel case below receive the same three
          // singletons in the same order. Both therefore hold the identical SessionManager,
          // HomeRepository and AuthRepository instances.
          return (T) new HomeActivityViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideHomeRepositoryImpProvider.get(), singletonCImpl.provideAuthRepositoryImplProvider.get());

          case 11: // com.ixbetec.akshayakalpa.homepage.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideHomeRepositoryImpProvider.get(), singletonCImpl.provideAuthRepositoryImplProvider.get());

          case 12: // com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel 
          return (T) new InroPagesViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideIntroScreensRepositoryImpProvider.get());

          case 13: // com.ixbetec.akshayakalpa.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthRepositoryImplProvider.get(), singletonCImpl.provideHomeRepositoryImpProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 14: // com.ixbetec.akshayakalpa.common.MainApisViewModel 
          return (T) new MainApisViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApisRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 15: // com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel 
          return (T) new ProductDetailsViewModel(singletonCImpl.provideProductDetailsImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 16: // com.ixbetec.akshayakalpa.products.ProductsViewModel 
          return (T) new ProductsViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideProductsRepositoryImplProvider.get());

          case 17: // com.ixbetec.akshayakalpa.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideProfileRepositoryImpProvider.get(), singletonCImpl.provideAuthRepositoryImplProvider.get());

          case 18: // com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnViewModel 
          return (T) new ReferAndEarnViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideReferAndEarnRepoImpProvider.get());

          case 19: // com.ixbetec.akshayakalpa.share.ShareViewModel 
          return (T) new ShareViewModel(singletonCImpl.provideShareRepositoryImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 20: // com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel 
          // SubscriptionViewModel draws on two repositories, SubscriptionsRepository and
          // HomeRepository, and both are app-wide instances shared with other view models.
          return (T) new SubscriptionViewModel(singletonCImpl.provideSubscriptionsRepositoryImplProvider.get(), singletonCImpl.provideHomeRepositoryImpProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 21: // com.ixbetec.akshayakalpa.survey.SurveyViewModel 
          return (T) new SurveyViewModel(singletonCImpl.provideSurveyImplProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 22: // com.ixbetec.akshayakalpa.transactions.TransactionHistoryViewModel 
          return (T) new TransactionHistoryViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideTransactionHistoryRepositoryImplProvider.get());

          case 23: // com.ixbetec.akshayakalpa.wallet.WalletViewModel 
          return (T) new WalletViewModel(singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideWalletImplProvider.get());

          // An id outside 0 to 23 means the wiring is inconsistent, so it fails at once with an
          // AssertionError carrying that id, for example 24.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-activity component that sits between the singleton and activity components and owns
  // one ActivityRetainedLifecycle. The activity and view-model builders created below it all point
  // back to this instance.
  private static final class ActivityRetainedCImpl extends AKApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle object is created on the first
     * getActivityRetainedLifecycle() call and the same object is returned afterwards.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Assigns the singleton parent before initialize runs, because the provider created there
     * captures it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new activity builder per call, so each activity instance gets its own
     * ActivityCImpl while sharing this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Creates nothing until it is first called; repeated calls return the identical object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Defines only id 0; any other id reaches the default branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the library's lifecycle module factory. The DoubleCheck around this
          // provider is what makes the result one per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An unknown id fails at once with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component whose only parent is the singleton. It fills a
  // LocationPollingService's members from app-wide objects.
  private static final class ServiceCImpl extends AKApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Public entry point that delegates to the private helper, where the member assignments
     * happen.
     */
    @Override
    public void injectLocationPollingService(LocationPollingService locationPollingService) {
      injectLocationPollingService2(locationPollingService);
    }

    /**
     * Sets repository (an AuthRepository), then sessionManager, then appLogRepository, each taken
     * from a DoubleCheck provider. The service therefore shares those instances with the view
     * models and the application.
     */
    private LocationPollingService injectLocationPollingService2(
        LocationPollingService instance) {
      // If AuthRepository has not been requested before, it is built now, which runs a fresh
      // akApis() call.
      LocationPollingService_MembersInjector.injectRepository(instance, singletonCImpl.provideAuthRepositoryImplProvider.get());
      LocationPollingService_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      LocationPollingService_MembersInjector.injectAppLogRepository(instance, singletonCImpl.provideAppLogRepositoryImplProvider.get());
      return instance;
    }
  }

  // Root component that owns the two modules and one DoubleCheck provider per app-wide object. It
  // injects AKApplication and creates retained-activity and service builders; all child components
  // reach shared objects through the fields declared here.
  private static final class SingletonCImpl extends AKApplication_HiltComponents.SingletonC {
    private final AkAppModule akAppModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * SharedPreferences made from the Application; SessionManager and ResponseInterceptor are
     * built on it.
     */
    private Provider<SharedPreferences> provideSharedPrefProvider;

    /**
     * SessionManager built on the shared preferences. It is the most widely passed object here:
     * every view model gets it, as do AkInterceptor, TimeoutInterceptor, TokenAuthenticator, each
     * akApis() and apis() call, and three repositories.
     */
    private Provider<SessionManager> provideSessionManagerProvider;

    /**
     * The three interceptor providers and tokenAuthenticatorProvider below feed both akApis() and
     * apis(). Being DoubleCheck singletons, the same four objects go into every API service built
     * here.
     */
    private Provider<AkInterceptor> akInterceptorProvider;

    private Provider<ResponseInterceptor> responseInterceptorProvider;

    private Provider<TimeoutInterceptor> timeoutInterceptorProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    /**
     * The repository providers start here. Each is built once from AkAppModule and an API service,
     * and this AddToCartRepository is also injected into AKApplication.
     */
    private Provider<AddToCartRepository> provideAddToCartRepositoryImplProvider;

    private Provider<AddressesRepository> providesaveAddressImplProvider;

    private Provider<AuthRepository> provideAuthRepositoryImplProvider;

    private Provider<HomeRepository> provideHomeRepositoryImpProvider;

    private Provider<AdsRepository> provideAdsRepositoryImplProvider;

    private Provider<AppLogRepository> provideAppLogRepositoryImplProvider;

    private Provider<CartDataRepository> provideCartDataRepositoryImplProvider;

    private Provider<CategoriesRepository> provideCategoriesImplProvider;

    private Provider<ContactUsRepo> provideContactUsImplProvider;

    private Provider<ExpressBestSellerRepo> provideExpressBestSellerRepositoryImplProvider;

    private Provider<FaqsRepo> provideFaqsImplProvider;

    private Provider<IntroScreensRepository> provideIntroScreensRepositoryImpProvider;

    /**
     * MainApisRepository is the one repository built on apis() instead of akApis().
     */
    private Provider<MainApisRepository> provideApisRepositoryImplProvider;

    private Provider<ProductDetailsRepo> provideProductDetailsImplProvider;

    private Provider<ProductsRepository> provideProductsRepositoryImplProvider;

    private Provider<ProfileRepository> provideProfileRepositoryImpProvider;

    private Provider<ReferAndEarnRepository> provideReferAndEarnRepoImpProvider;

    private Provider<ShareRepository> provideShareRepositoryImplProvider;

    private Provider<SubscriptionsRepository> provideSubscriptionsRepositoryImplProvider;

    private Provider<SurveyRepo> provideSurveyImplProvider;

    private Provider<TransactionsHistoryRepo> provideTransactionHistoryRepositoryImplProvider;

    private Provider<WalletRepository> provideWalletImplProvider;

    /**
     * Stores both modules before initialize, because SwitchingProvider.get() reads them through
     * this instance. Construction itself creates no dependency object.
     */
    private SingletonCImpl(AkAppModule akAppModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.akAppModule = akAppModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(akAppModuleParam, applicationContextModuleParam);


    }

    /**
     * Builds an AkApis service from the four HTTP singletons, SessionManager and the app Context.
     * Nothing stores the result, so each call runs the factory again. Because the repositories sit
     * behind DoubleCheck, this happens once per repository type that uses it, at most 21 times per
     * graph.
     */
    private AkApis akApis() {
      return AkNetworkModule_ProvideUAMAuthServiceFactory.provideUAMAuthService(akInterceptorProvider.get(), responseInterceptorProvider.get(), timeoutInterceptorProvider.get(), tokenAuthenticatorProvider.get(), provideSessionManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Takes the same inputs as akApis() but builds the Apis service. Only MainApisRepository uses
     * it, so it runs at most once per graph, when that repository is first requested.
     */
    private Apis apis() {
      return AkNetworkModule_ProvideAllApisServiceFactory.provideAllApisService(akInterceptorProvider.get(), responseInterceptorProvider.get(), timeoutInterceptorProvider.get(), tokenAuthenticatorProvider.get(), provideSessionManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps all 28 SwitchingProviders in DoubleCheck. The assignment order differs from the ids
     * (SharedPreferences is id 1 but assigned first), which is harmless because providers read
     * sibling fields only when get() runs, after initialize has finished. Each id must still match
     * its case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AkAppModule akAppModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 0));
      this.akInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AkInterceptor>(singletonCImpl, 3));
      this.responseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ResponseInterceptor>(singletonCImpl, 4));
      this.timeoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TimeoutInterceptor>(singletonCImpl, 5));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 6));
      this.provideAddToCartRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AddToCartRepository>(singletonCImpl, 2));
      this.providesaveAddressImplProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRepository>(singletonCImpl, 7));
      this.provideAuthRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 8));
      this.provideHomeRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 9));
      this.provideAdsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdsRepository>(singletonCImpl, 10));
      this.provideAppLogRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppLogRepository>(singletonCImpl, 11));
      this.provideCartDataRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CartDataRepository>(singletonCImpl, 12));
      this.provideCategoriesImplProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepository>(singletonCImpl, 13));
      this.provideContactUsImplProvider = DoubleCheck.provider(new SwitchingProvider<ContactUsRepo>(singletonCImpl, 14));
      this.provideExpressBestSellerRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ExpressBestSellerRepo>(singletonCImpl, 15));
      this.provideFaqsImplProvider = DoubleCheck.provider(new SwitchingProvider<FaqsRepo>(singletonCImpl, 16));
      this.provideIntroScreensRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<IntroScreensRepository>(singletonCImpl, 17));
      this.provideApisRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MainApisRepository>(singletonCImpl, 18));
      this.provideProductDetailsImplProvider = DoubleCheck.provider(new SwitchingProvider<ProductDetailsRepo>(singletonCImpl, 19));
      this.provideProductsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProductsRepository>(singletonCImpl, 20));
      this.provideProfileRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 21));
      this.provideReferAndEarnRepoImpProvider = DoubleCheck.provider(new SwitchingProvider<ReferAndEarnRepository>(singletonCImpl, 22));
      this.provideShareRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ShareRepository>(singletonCImpl, 23));
      this.provideSubscriptionsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsRepository>(singletonCImpl, 24));
      this.provideSurveyImplProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRepo>(singletonCImpl, 25));
      this.provideTransactionHistoryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TransactionsHistoryRepo>(singletonCImpl, 26));
      this.provideWalletImplProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(singletonCImpl, 27));
    }

    /**
     * Called with the application instance; forwards to the helper that assigns its members.
     */
    @Override
    public void injectAKApplication(AKApplication akApplication) {
      injectAKApplication2(akApplication);
    }

    /**
     * Returns an empty set, so nothing in this graph contributes a value that would disable the
     * fragment context fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new retained builder per call; every retained component built from it shares this
     * singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service builder per call, bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Assigns sessionManager first, then repository (the AddToCartRepository). Because the
     * repository is requested here, injecting the application builds SharedPreferences,
     * SessionManager, the three interceptors, TokenAuthenticator and one AkApis at this point,
     * unless they already exist.
     */
    private AKApplication injectAKApplication2(AKApplication instance) {
      AKApplication_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      AKApplication_MembersInjector.injectRepository(instance, provideAddToCartRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Turns an integer id into one app-wide object. initialize wraps every instance in
     * DoubleCheck, so each case normally runs once per graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Fetches dependencies through other fields of SingletonCImpl, so requesting one object can
       * set off a chain. Example: id 0 (SessionManager) first forces id 1 (SharedPreferences),
       * which needs the Application from the context module.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixbetec.akshayakalpa.session.SessionManager 
          return (T) AkAppModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.akAppModule, singletonCImpl.provideSharedPrefProvider.get());

          case 1: // android.content.SharedPreferences 
          // SharedPreferences comes from the AkAppModule factory and the Application alone; no
          // other provider is involved, so the chain of singleton requests ends here.
          return (T) AkAppModule_ProvideSharedPrefFactory.provideSharedPref(singletonCImpl.akAppModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.ixbetec.akshayakalpa.addtocart.AddToCartRepository 
          // When the application is injected, this case runs during that injection and makes the
          // first akApis() call, unless another repository was requested earlier.
          return (T) AkAppModule_ProvideAddToCartRepositoryImplFactory.provideAddToCartRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 3: // com.ixbetec.akshayakalpa.interceptor.AkInterceptor 
          // AkInterceptor depends only on SessionManager, so creating it first builds
          // SessionManager if that does not exist yet.
          return (T) new AkInterceptor(singletonCImpl.provideSessionManagerProvider.get());

          case 4: // com.ixbetec.akshayakalpa.interceptor.ResponseInterceptor 
          // ResponseInterceptor takes SharedPreferences directly instead of going through
          // SessionManager.
          return (T) new ResponseInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefProvider.get());

          case 5: // com.ixbetec.akshayakalpa.interceptor.TimeoutInterceptor 
          return (T) new TimeoutInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 6: // com.ixbetec.akshayakalpa.authenticator.TokenAuthenticator 
          // TokenAuthenticator receives a Context from provideContext, while the interceptors
          // receive the Application from provideApplication.
          return (T) new TokenAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 7: // com.ixbetec.akshayakalpa.maps.address.AddressesRepository 
          return (T) AkAppModule_ProvidesaveAddressImplFactory.providesaveAddressImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 8: // com.ixbetec.akshayakalpa.login.repository.AuthRepository 
          // AuthRepository, like AdsRepository and MainApisRepository, also gets SessionManager
          // next to its API service; the other repositories get only AkAppModule and AkApis.
          return (T) AkAppModule_ProvideAuthRepositoryImplFactory.provideAuthRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis(), singletonCImpl.provideSessionManagerProvider.get());

          case 9: // com.ixbetec.akshayakalpa.homepage.HomeRepository 
          return (T) AkAppModule_ProvideHomeRepositoryImpFactory.provideHomeRepositoryImp(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 10: // com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsRepository 
          return (T) AkAppModule_ProvideAdsRepositoryImplFactory.provideAdsRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis(), singletonCImpl.provideSessionManagerProvider.get());

          case 11: // com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository 
          return (T) AkAppModule_ProvideAppLogRepositoryImplFactory.provideAppLogRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 12: // com.ixbetec.akshayakalpa.cart.repository.CartDataRepository 
          return (T) AkAppModule_ProvideCartDataRepositoryImplFactory.provideCartDataRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 13: // com.ixbetec.akshayakalpa.categories.CategoriesRepository 
          return (T) AkAppModule_ProvideCategoriesImplFactory.provideCategoriesImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 14: // com.ixbetec.akshayakalpa.contactUs.ContactUsRepo 
          return (T) AkAppModule_ProvideContactUsImplFactory.provideContactUsImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 15: // com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressBestSellerRepo 
          return (T) AkAppModule_ProvideExpressBestSellerRepositoryImplFactory.provideExpressBestSellerRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 16: // com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsRepo 
          return (T) AkAppModule_ProvideFaqsImplFactory.provideFaqsImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 17: // com.ixbetec.akshayakalpa.introscreens.IntroScreensRepository 
          return (T) AkAppModule_ProvideIntroScreensRepositoryImpFactory.provideIntroScreensRepositoryImp(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 18: // com.ixbetec.akshayakalpa.common.MainApisRepository 
          // Passes apis() instead of akApis(), so this repository gets the Apis service, built
          // with the same interceptors, authenticator and SessionManager.
          return (T) AkAppModule_ProvideApisRepositoryImplFactory.provideApisRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.apis(), singletonCImpl.provideSessionManagerProvider.get());

          case 19: // com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsRepo 
          return (T) AkAppModule_ProvideProductDetailsImplFactory.provideProductDetailsImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 20: // com.ixbetec.akshayakalpa.products.ProductsRepository 
          return (T) AkAppModule_ProvideProductsRepositoryImplFactory.provideProductsRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 21: // com.ixbetec.akshayakalpa.profile.ProfileRepository 
          return (T) AkAppModule_ProvideProfileRepositoryImpFactory.provideProfileRepositoryImp(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 22: // com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnRepository 
          return (T) AkAppModule_ProvideReferAndEarnRepoImpFactory.provideReferAndEarnRepoImp(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 23: // com.ixbetec.akshayakalpa.share.ShareRepository 
          return (T) AkAppModule_ProvideShareRepositoryImplFactory.provideShareRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 24: // com.ixbetec.akshayakalpa.subscription.SubscriptionsRepository 
          return (T) AkAppModule_ProvideSubscriptionsRepositoryImplFactory.provideSubscriptionsRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 25: // com.ixbetec.akshayakalpa.survey.SurveyRepo 
          return (T) AkAppModule_ProvideSurveyImplFactory.provideSurveyImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 26: // com.ixbetec.akshayakalpa.transactions.TransactionsHistoryRepo 
          return (T) AkAppModule_ProvideTransactionHistoryRepositoryImplFactory.provideTransactionHistoryRepositoryImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          case 27: // com.ixbetec.akshayakalpa.wallet.WalletRepository 
          return (T) AkAppModule_ProvideWalletImplFactory.provideWalletImpl(singletonCImpl.akAppModule, singletonCImpl.akApis());

          // Any id outside 0 to 27 fails immediately with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
