/*
 * Declares the component tree that Hilt's component managers walk to inject this app's activities,
 * fragments and location service and to supply view models. The singleton root gives out builders
 * for activity-retained and service components. A retained component gives out activity builders,
 * an activity component gives out fragment, view and view-model builders, and a fragment component
 * gives out builders for views inside it. Each builder takes its seed object, such as the
 * Activity, Fragment, View, Service or saved-state holder, and build() returns the child.
 * Components implement the GeneratedInjector interfaces of the classes injected at their level.
 */
package com.ixbetec.akshayakalpa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.autoPlayVideo.AutoPlayVideosActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.autoPlayVideo.WebViewActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressProductBottomSheet_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.CartActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.CheckoutActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.CheckoutCodActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.CheckoutSphActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.CheckoutWalletActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.OrderPlacedActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.cart.ProductModifyActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.categories.CategoriesFragment_GeneratedInjector;
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.homepage.AutopayDoneActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.homepage.WalletDoneActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment_GeneratedInjector;
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment_GeneratedInjector;
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.login.LoginActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.login.SelectCityActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.maps.MapActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.ordersModify.ScheduledOrdersModifyActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.ordersModify.ScheduledOrdersModifyBottomSheet_GeneratedInjector;
import com.ixbetec.akshayakalpa.policies.PoliciesActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.postComments.PostCommentsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.postComments.PostReplayCommentActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.ProfileFragment_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.AddressRequestsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.DeliveryPreferencesActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.FaqsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.MonthlyBillActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.OffersAndBenefitsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.referAndEarnPackage.EarningsActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn_GeneratedInjector;
import com.ixbetec.akshayakalpa.search.SearchActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.serviceses.LocationPollingService_GeneratedInjector;
import com.ixbetec.akshayakalpa.splash.AkSplashActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.splash.ErrorActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.subscription.ModifySubscriptionBottomSheet_GeneratedInjector;
import com.ixbetec.akshayakalpa.subscription.SubscriptionActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet_GeneratedInjector;
import com.ixbetec.akshayakalpa.subscription.SubscriptionCartActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.subscription.SubscriptionModifyActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.survey.SurveyActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryActivity_GeneratedInjector;
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment_GeneratedInjector;
import com.ixbetec.akshayakalpa.vacation.VacationActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Never instantiated: the private constructor below makes this class only a container for the
 * nested component types.
 */
public final class AKApplication_HiltComponents {

    /**
     * Pairs ViewWithFragmentC.Builder with ViewWithFragmentComponentBuilder, the type
     * FragmentC.viewWithFragmentComponentBuilder() returns. Each module interface below does the
     * same for one component.
     */
    interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Pairs FragmentC.Builder with FragmentComponentBuilder, the type ActivityC's fragment entry
     * point returns.
     */
    interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Pairs ViewC.Builder with ViewComponentBuilder, the return type of
     * ActivityC.viewComponentBuilder().
     */
    interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Pairs ViewModelC.Builder with ViewModelComponentBuilder, which
     * ActivityC.getViewModelComponentBuilder() returns.
     */
    interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Pairs ActivityC.Builder with ActivityComponentBuilder, the type ActivityRetainedC hands to
     * ActivityComponentManager.
     */
    interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Pairs ActivityRetainedC.Builder with ActivityRetainedComponentBuilder, the type
     * SingletonC.retainedComponentBuilder() returns.
     */
    interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Pairs ServiceC.Builder with ServiceComponentBuilder, returned by
     * SingletonC.serviceComponentBuilder().
     */
    interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    private AKApplication_HiltComponents() {
    }

    /**
     * Root of the tree. It injects AKApplication through AKApplication_GeneratedInjector, and the
     * retained-activity and service managers get their builders from it, so every other component
     * here descends from it.
     */
    public static abstract class SingletonC implements AKApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Supplies the raw-typed set that FragmentGetContextFix reads to decide whether its
         * fragment getContext fix is turned off.
         */
        @Override // dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
        public abstract Set getDisableFragmentGetContextFix();

        /**
         * Entry used by the retained-activity component manager to start building the
         * ActivityRetainedC for an activity.
         */
        @Override // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        /**
         * Entry used by ServiceComponentManager to start building a ServiceC for a service.
         */
        @Override // dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * Component that outlives an activity's configuration changes. It is the parent from which
     * activity components are built, and it exposes the lifecycle tied to that retained span.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * Its build() returns the library's ActivityRetainedComponent type, not ActivityRetainedC
         * itself.
         */
        interface Builder extends ActivityRetainedComponentBuilder {
            @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
            ActivityRetainedComponent build();

            /**
             * Takes the SavedStateHandleHolder before build(); the setter returns the builder so
             * that calls can chain.
             */
            @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        }

        /**
         * ActivityComponentManager calls this to get a builder for the ActivityC of each activity
         * instance.
         */
        @Override // dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Gives callers the ActivityRetainedLifecycle, which reports when this retained component
         * is cleared.
         */
        @Override // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Activity-level component. It implements one GeneratedInjector per injected activity in this
     * app, so a single component type can inject any of them. It is also the parent of the
     * fragment, view and view-model components.
     */
    public static abstract class ActivityC implements AKAutoPlayVideosActivity_GeneratedInjector, AutoPlayVideosActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, AutoPayActivity_GeneratedInjector, AllBestSellersActivity_GeneratedInjector, CartActivity_GeneratedInjector, CheckoutWalletActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector, CheckoutCodActivity_GeneratedInjector, CheckoutSphActivity_GeneratedInjector, OrderPlacedActivity_GeneratedInjector, ProductModifyActivity_GeneratedInjector, CategoriesActivity_GeneratedInjector, ViewAllCAtegoriesActivity_GeneratedInjector, ProductDetailsActivity_GeneratedInjector, ContactUsActivity_GeneratedInjector, AutopayDoneActivity_GeneratedInjector, HomeScreenActivity_GeneratedInjector, WalletDoneActivity_GeneratedInjector, IntroScreensActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SelectCityActivity_GeneratedInjector, MapActivity_GeneratedInjector, ScheduledOrdersModifyActivity_GeneratedInjector, PoliciesActivity_GeneratedInjector, PostCommentsActivity_GeneratedInjector, PostReplayCommentActivity_GeneratedInjector, AddressRequestsActivity_GeneratedInjector, DeliveryPreferencesActivity_GeneratedInjector, FaqsActivity_GeneratedInjector, MonthlyBillActivity_GeneratedInjector, OffersAndBenefitsActivity_GeneratedInjector, ViewProfileDetailsActivity_GeneratedInjector, EarningsActivity_GeneratedInjector, ReferAndEarn_GeneratedInjector, SearchActivity_GeneratedInjector, AkSplashActivity_GeneratedInjector, ErrorActivity_GeneratedInjector, SubscriptionActivity_GeneratedInjector, SubscriptionCartActivity_GeneratedInjector, SubscriptionModifyActivity_GeneratedInjector, SurveyActivity_GeneratedInjector, TransactionsHistoryActivity_GeneratedInjector, VacationActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        interface Builder extends ActivityComponentBuilder {
            /**
             * Seeds the builder with the Activity this component belongs to; build() then returns
             * it as an ActivityComponent.
             */
            @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
            ActivityComponentBuilder activity(Activity activity);

            @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
            ActivityComponent build();
        }

        // FragmentComponentManager calls this to build a FragmentC under this activity's
        // component.
        @Override // dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        // Hook that DefaultViewModelFactories uses to supply Hilt's view-model factory for this
        // activity.
        @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        // Starts a ViewModelC, the component that holds one view model's dependencies.
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Raw-typed map named for the view-model keys; this declaration does not fix its element
        // types.
        public abstract Map getViewModelKeys();

        // Builder for a ViewC, used for a View attached directly to this activity rather than
        // inside a fragment.
        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /**
     * Component for one view model's dependencies. HiltViewModelFactory reads its two maps to
     * create view models.
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Each setter returns the builder, so calls chain before build().
         */
        interface Builder extends ViewModelComponentBuilder {
            @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
            ViewModelComponent build();

            /**
             * The view-model component is seeded with the view model's SavedStateHandle and its
             * ViewModelLifecycle before build().
             */
            @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

            @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }

        /**
         * Map used for view models built with assisted injection, kept apart from the plain map
         * below.
         */
        @Override // dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
        public abstract Map getHiltViewModelAssistedMap();

        /**
         * Map HiltViewModelFactory consults for view models that need no assisted factory.
         */
        @Override // dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Component for a view hosted directly by an activity. It implements no GeneratedInjector, and
     * its builder is seeded only with the View.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Set the View first, then call build().
         */
        interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Fragment-level component that injects this app's fragments and bottom sheets through their
     * GeneratedInjector interfaces. It is built from an ActivityC, so it sits under that
     * activity's component.
     */
    public static abstract class FragmentC implements ExpressProductBottomSheet_GeneratedInjector, CategoriesFragment_GeneratedInjector, HomeFragment_GeneratedInjector, WalletFragment_GeneratedInjector, ScheduledOrdersModifyBottomSheet_GeneratedInjector, ProfileFragment_GeneratedInjector, ModifySubscriptionBottomSheet_GeneratedInjector, SubscriptionBottomSheet_GeneratedInjector, LanguageBottomSheetDialogFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        interface Builder extends FragmentComponentBuilder {
            @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
            FragmentComponent build();

            /**
             * Seeds the builder with the Fragment before build().
             */
            @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        /**
         * Same factory hook as on ActivityC, used for view models requested from a fragment.
         */
        @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * Builder for views created inside this fragment.
         */
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
    }

    /**
     * Component for a view inside a fragment, built from FragmentC rather than ActivityC. Like
     * ViewC, it injects no classes and is seeded only with a View.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * The View must be given before build().
         */
        interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Service-level component built from SingletonC. It injects LocationPollingService, and its
     * builder is seeded with the Service instance.
     */
    public static abstract class ServiceC implements LocationPollingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
        interface Builder extends ServiceComponentBuilder {
            @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
            ServiceComponent build();

            /**
             * Seeds the builder with the Service before build().
             */
            @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
            ServiceComponentBuilder service(Service service);
        }
    }
}
