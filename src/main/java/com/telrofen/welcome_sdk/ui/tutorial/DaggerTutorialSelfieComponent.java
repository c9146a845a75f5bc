/*
 * Builds the object graph that gives a TutorialSelfieActivity its presenter. A caller gets a
 * Builder, passes a non-null TutorialSelfiePresenterModule and calls build. The resulting
 * component's inject method creates a presenter from the module's view and assigns it to the
 * activity. Each inject call makes a new presenter; none is kept.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;

public final class DaggerTutorialSelfieComponent {
  private DaggerTutorialSelfieComponent() {  }

  public static Builder builder() {
    return new Builder();
  }

      public static final class Builder {
        private TutorialSelfiePresenterModule tutorialSelfiePresenterModule;
         Builder() { }
          public final Builder tutorialSelfiePresenterModule(TutorialSelfiePresenterModule tutorialSelfiePresenterModule) {
            // Null is rejected here, at the setter, instead of surfacing later inside build.
            this.tutorialSelfiePresenterModule = Preconditions.checkNotNull(tutorialSelfiePresenterModule);
          return this;
        }
          public final TutorialSelfieComponent build() {
          // Throws if the module setter was never called, because no presenter can be made without
          // the module.
          Preconditions.checkBuilderRequirement(tutorialSelfiePresenterModule, TutorialSelfiePresenterModule.class);
          return new TutorialSelfieComponentImpl(tutorialSelfiePresenterModule);
        } }

    static final class TutorialSelfieComponentImpl implements TutorialSelfieComponent {
      private final TutorialSelfiePresenterModule tutorialSelfiePresenterModule;
      private final TutorialSelfieComponentImpl tutorialSelfieComponentImpl = this;
      TutorialSelfieComponentImpl(TutorialSelfiePresenterModule tutorialSelfiePresenterModuleParam) {
        this.tutorialSelfiePresenterModule = tutorialSelfiePresenterModuleParam;

      }

      private TutorialSelfiePresenter getTutorialSelfiePresenter() {
        // Nothing is cached, so every injection gets its own presenter wrapping the view the
        // module returns.
        return new TutorialSelfiePresenter(TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory.provideTutorialSelfieView(tutorialSelfiePresenterModule));
      }

      @Override
      public final void inject(TutorialSelfieActivity activity) {
        injectTutorialSelfieActivity(activity);
      }

      private TutorialSelfieActivity injectTutorialSelfieActivity(TutorialSelfieActivity instance) {
        // The activity is passed in already created; only its presenter field is set, and the same
        // instance is returned.
        TutorialSelfieActivity_MembersInjector.injectPresenter(instance, getTutorialSelfiePresenter());
        return instance;
      }
    }
}
