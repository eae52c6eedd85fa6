/*
 * Declares the Dagger component tree for the app. SingletonC is the root, with ActivityRetainedC
 * and ServiceC beneath it; ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents
 * FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A parent learns of a child only
 * through a builder module in its modules list, which names the child as a subcomponent and binds
 * the child's Builder to the matching Hilt builder interface. Component managers fetch those
 * builders through the entry-point interfaces each component implements, and the injector
 * interfaces are how the activities, fragment and Application get their fields injected.
 */
package com.dalnevio.mod.mods.world;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dalnevio.mod.mods.world.fragments.FragmentPage_GeneratedInjector;
import com.dalnevio.mod.mods.world.viewmodels.MainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * Never instantiated; it only namespaces the nested components and modules.
   */
  private Application_HiltComponents() {}

  /**
   * Leaf component with no modules, reached from FragmentC through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs the builder module for ViewWithFragmentC, which makes that component its child, plus
   * the fragment view-model factory module.
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views, created from ActivityC via ViewCBuilderModule; it installs no
   * modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Carries the MainViewModel bindings module and the view-model factory module, so view models
   * built here can receive injected dependencies; implementing ViewModelFactoriesEntryPoint lets
   * the factory reach those bindings.
   */
  @Subcomponent(
      modules = {
          MainViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements the injectors for DialogDownloadActivity, MainActivity and FragmentPage, so those
   * classes are injected from this component; the FragmentC and ViewC builder modules make those
   * components its children.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DialogDownloadActivity_GeneratedInjector, MainActivity_GeneratedInjector, FragmentPage_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scoped with ActivityRetainedScoped, so bindings with that scope keep one instance per retained
   * activity scope across configuration changes; it parents ActivityC and ViewModelC and holds the
   * MainViewModel key module.
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.ActivityCBuilderModule.class,
          Application_HiltComponents.ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component for services, created from SingletonC via ServiceCBuilderModule; it installs no
   * modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component with Singleton scope; ApplicationContextModule supplies the application
   * context, and the two builder modules attach ActivityRetainedC and ServiceC as its only
   * children.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Each builder module below follows one pattern: the subcomponents attribute registers the child
   * with whichever component installs the module, and the Binds method lets code ask for the
   * generic builder type and receive that child's Builder.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
